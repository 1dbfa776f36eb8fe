/*
 * Typed binding for the activity_allow_soft_otp layout: it holds the layout's fragment container
 * view and offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component. Every path reaches ViewDataBinding with this layout's
 * resource id, which ties the returned binding to this layout.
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
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_allow_soft_otp.
 */
public abstract class ActivityAllowSoftOtpBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view that carries id fragment_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityAllowSoftOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityAllowSoftOtpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllowSoftOtpBinding>inflateInternal(inflater, R.layout.activity_allow_soft_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the four-argument form with null
    // and false.
    return ViewDataBinding.<ActivityAllowSoftOtpBinding>inflateInternal(inflater, R.layout.activity_allow_soft_otp, null, false, component);
  }

  public static ActivityAllowSoftOtpBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowSoftOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_allow_soft_otp, or the cast fails.
    return (ActivityAllowSoftOtpBinding)bind(component, view, R.layout.activity_allow_soft_otp);
  }
}
