/*
 * Exposes the back icon, terms confirmation checkbox and start button of the SmartPay onboarding
 * layout, with factory methods that either inflate the layout or bind an existing view tree of it.
 * Each short overload fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload ends in inflateInternal or bind with this layout's id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the SmartPay onboarding screen: back, the terms confirmation checkbox and the start
 * button.
 */
public abstract class ActivitySmartpayOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnStart;

  @NonNull
  public final AppCheckboxWithoutClick cbConfirmation;

  @NonNull
  public final ImageView ivBack;

  /**
   * Receives the three views already located by the subclass; the local field count is passed
   * straight to ViewDataBinding.
   */
  protected ActivitySmartpayOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnStart, AppCheckboxWithoutClick cbConfirmation,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.cbConfirmation = cbConfirmation;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySmartpayOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartpayOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_smartpay_onboarding and returns the binding created for it; attachToRoot
    // decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ActivitySmartpayOnboardingBinding>inflateInternal(inflater, R.layout.activity_smartpay_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartpayOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartpayOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySmartpayOnboardingBinding>inflateInternal(inflater, R.layout.activity_smartpay_onboarding, null, false, component);
  }

  public static ActivitySmartpayOnboardingBinding bind(@NonNull View view) {
    // The default component is null unless one was registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartpayOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smartpay_onboarding, or the cast fails.
    return (ActivitySmartpayOnboardingBinding)bind(component, view, R.layout.activity_smartpay_onboarding);
  }
}
