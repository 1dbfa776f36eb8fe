/*
 * Gives typed access to the fragment container and navigation bar of the activity_qr_soft_otp
 * layout. The inflate overloads create the tree and bind wraps an existing one; every path hands
 * R.layout.activity_qr_soft_otp to ViewDataBinding. A subclass such as
 * ActivityQrSoftOtpBindingImpl fills the two final fields through the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityQrSoftOtpBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Order matters: the fragment container comes before the toolbar, and the subclass's super call
   * follows that order.
   */
  protected ActivityQrSoftOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQrSoftOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, detached result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout id with the overload below and with bind; all three must agree.
    return ViewDataBinding.<ActivityQrSoftOtpBinding>inflateInternal(inflater, R.layout.activity_qr_soft_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrSoftOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityQrSoftOtpBinding>inflateInternal(inflater, R.layout.activity_qr_soft_otp, null, false, component);
  }

  public static ActivityQrSoftOtpBinding bind(@NonNull View view) {
    // Wraps a tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrSoftOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so the view must come from activity_qr_soft_otp.
    return (ActivityQrSoftOtpBinding)bind(component, view, R.layout.activity_qr_soft_otp);
  }
}
