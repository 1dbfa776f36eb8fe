/*
 * Declares the binding for the consent list layout. It exposes the included error layout, the
 * progress animation and the RecyclerView holding the consents. It also holds two bindable
 * variables, the consents error state and the loading flag, whose setters are abstract and whose
 * getters only return the stored fields. Static inflate and bind overloads create or attach the
 * binding for R.layout.fragment_consent_list through ViewDataBinding.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentConsentListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorLargeBinding errorConsents;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  /**
   * The list view itself. No adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView rvConsents;

  @Bindable
  protected ErrorViewState mConsentsErrorState;

  /**
   * An ObservableBoolean, so the binding can follow value flips as well as replacement of the
   * object.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Views are passed in already resolved. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentConsentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding errorConsents, LottieAnimationView nonBlockingProgress,
      RecyclerView rvConsents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorConsents = errorConsents;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvConsents = rvConsents;
  }

  /**
   * Abstract so the concrete binding stores the value and marks its views for recomputation.
   */
  public abstract void setConsentsErrorState(@Nullable ErrorViewState consentsErrorState);

  @Nullable
  public ErrorViewState getConsentsErrorState() {
    return mConsentsErrorState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Delegates with the default component. With attachToRoot false, the view only takes root's
   * layout parameters.
   */
  @NonNull
  public static FragmentConsentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentListBinding>inflateInternal(inflater, R.layout.fragment_consent_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters and is returned
   * detached.
   */
  @NonNull
  public static FragmentConsentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentListBinding>inflateInternal(inflater, R.layout.fragment_consent_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_consent_list. The two-argument overload casts the
   * looked-up binding to this type.
   */
  public static FragmentConsentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConsentListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consent_list);
  }
}
