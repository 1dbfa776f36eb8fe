/*
 * Static factories inflate the fragment_soft_otp_loading layout or wrap a root view that was
 * already inflated, and return a binding that has no view fields or variables. The overloads
 * without a component argument pass the default binding component to the overloads that call
 * ViewDataBinding.inflateInternal, or to the bind overload that takes a component. Every path uses
 * the same layout id, so the returned binding always matches that layout.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the soft OTP validation screen, which has no bound views.
 */
public abstract class FragmentSoftOtpLoadingBinding extends ViewDataBinding {
  /**
   * Only the parent's bookkeeping is set up. _localFieldCount is zero when the subclass calls
   * this.
   */
  protected FragmentSoftOtpLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSoftOtpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoftOtpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding subclass registered for this layout id.
    return ViewDataBinding.<FragmentSoftOtpLoadingBinding>inflateInternal(inflater, R.layout.fragment_soft_otp_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftOtpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoftOtpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without parent layout parameters.
    return ViewDataBinding.<FragmentSoftOtpLoadingBinding>inflateInternal(inflater, R.layout.fragment_soft_otp_loading, null, false, component);
  }

  public static FragmentSoftOtpLoadingBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoftOtpLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_soft_otp_loading, or the cast fails.
    return (FragmentSoftOtpLoadingBinding)bind(component, view, R.layout.fragment_soft_otp_loading);
  }
}
