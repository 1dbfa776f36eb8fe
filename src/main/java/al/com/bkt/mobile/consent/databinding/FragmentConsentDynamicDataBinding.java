/*
 * Gives typed access to the fragment_consent_dynamic_data layout. It exposes a nested
 * LayoutErrorLargeBinding for the included error layout, a LottieAnimationView progress indicator
 * and a RecyclerView. It also holds two bindable variables, errorViewState and loadingState. The
 * concrete binding implements the setters: it decides from these two values whether the progress
 * view or the list is visible, and it forwards the error state into the included binding.
 * Instances come from the inflate and bind factories keyed on
 * R.layout.fragment_consent_dynamic_data.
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

public abstract class FragmentConsentDynamicDataBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included error layout; the concrete class forwards
   * errorViewState, the lifecycle owner, invalidation and pending-binding checks to it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorConsentDetail;

  /**
   * In the concrete binding this view shows only while loading with no error, and rvData shows
   * only when not loading with no error.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Set it through setErrorViewState so the dirty bit and rebind request are recorded; the value
   * is also passed on to layoutErrorConsentDetail.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * The concrete class passes 2: slot 0 for the included error binding and slot 1 for
   * loadingState, matching its onFieldChange cases.
   */
  protected FragmentConsentDynamicDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutErrorConsentDetail,
      LottieAnimationView nonBlockingProgress, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorConsentDetail = layoutErrorConsentDetail;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvData = rvData;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * The concrete setter registers the observable, so toggling it later switches progress and list
   * visibility without calling the setter again.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Chains to the two-argument overload with the default component, which inflates with a null
   * parent and no attaching.
   */
  @NonNull
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentDynamicDataBinding>inflateInternal(inflater, R.layout.fragment_consent_dynamic_data, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsentDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentDynamicDataBinding>inflateInternal(inflater, R.layout.fragment_consent_dynamic_data, null, false, component);
  }

  public static FragmentConsentDynamicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentDynamicDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of R.layout.fragment_consent_dynamic_data.
    return (FragmentConsentDynamicDataBinding)bind(component, view, R.layout.fragment_consent_dynamic_data);
  }
}
