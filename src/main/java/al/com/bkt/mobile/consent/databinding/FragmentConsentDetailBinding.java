/*
 * Gives typed access to the fragment_consent_detail layout: an action button, a nested fragment
 * container and a consents-count text view. It also holds four bindable variables: three
 * ObservableBoolean flags and an ErrorViewState. The getters read the protected fields directly.
 * The abstract setters are implemented by the concrete binding, which stores the value, records a
 * dirty bit and schedules a rebind. Instances come from the inflate and bind factories, which pass
 * R.layout.fragment_consent_detail to ViewDataBinding.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentConsentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialTextView tvConsentsCount;

  /**
   * Set these through the abstract setters; assigning a field directly skips the dirty bit and
   * rebind request the setters add, leaving the button stale until another rebind.
   */
  @Bindable
  protected ObservableBoolean mButtonActive;

  @Bindable
  protected ObservableBoolean mButtonEnabled;

  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * The concrete class passes 3, one slot per ObservableBoolean it registers through
   * updateRegistration (0 buttonEnabled, 1 loadingState, 2 buttonActive).
   */
  protected FragmentConsentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAction, FragmentContainerView fragmentContainer,
      MaterialTextView tvConsentsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.fragmentContainer = fragmentContainer;
    this.tvConsentsCount = tvConsentsCount;
  }

  /**
   * The concrete setter registers the observable, so later set() calls on the same instance also
   * refresh the button's visibility.
   */
  public abstract void setButtonActive(@Nullable ObservableBoolean buttonActive);

  /**
   * Returns whatever was last passed to the setter, which may be null; a null value is read as
   * false during binding.
   */
  @Nullable
  public ObservableBoolean getButtonActive() {
    return mButtonActive;
  }

  public abstract void setButtonEnabled(@Nullable ObservableBoolean buttonEnabled);

  @Nullable
  public ObservableBoolean getButtonEnabled() {
    return mButtonEnabled;
  }

  /**
   * ErrorViewState is read through isError() during binding; the concrete setter does not register
   * it for change callbacks.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * While this is true the action button is hidden, whatever buttonActive and errorViewState hold.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with a null
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones delegate here
    // with the default one.
    return ViewDataBinding.<FragmentConsentDetailBinding>inflateInternal(inflater, R.layout.fragment_consent_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentDetailBinding>inflateInternal(inflater, R.layout.fragment_consent_detail, null, false, component);
  }

  public static FragmentConsentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of R.layout.fragment_consent_detail.
    return (FragmentConsentDetailBinding)bind(component, view, R.layout.fragment_consent_detail);
  }
}
