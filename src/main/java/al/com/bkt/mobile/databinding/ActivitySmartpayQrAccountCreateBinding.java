/*
 * Binds the SmartPay QR account creation layout, exposing its navigation bar and the container
 * that hosts the screen's fragments. Callers get an instance by inflating the layout, optionally
 * into a parent, or by binding to a view tree already inflated from it. Overloads that omit the
 * component use DataBindingUtil's default and delegate to those that take one.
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

/**
 * Binding for activity_smartpay_qr_account_create.
 */
public abstract class ActivitySmartpayQrAccountCreateBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The parameter order, fragmentContainer then toolbar, is the order the subclass's casts must
   * follow.
   */
  protected ActivitySmartpayQrAccountCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySmartpayQrAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartpayQrAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for activity_smartpay_qr_account_create;
    // when attachToRoot is true, root gets the new view as a child.
    return ViewDataBinding.<ActivitySmartpayQrAccountCreateBinding>inflateInternal(inflater, R.layout.activity_smartpay_qr_account_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartpayQrAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartpayQrAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivitySmartpayQrAccountCreateBinding>inflateInternal(inflater, R.layout.activity_smartpay_qr_account_create, null, false, component);
  }

  public static ActivitySmartpayQrAccountCreateBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartpayQrAccountCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smartpay_qr_account_create, or the cast fails.
    return (ActivitySmartpayQrAccountCreateBinding)bind(component, view, R.layout.activity_smartpay_qr_account_create);
  }
}
