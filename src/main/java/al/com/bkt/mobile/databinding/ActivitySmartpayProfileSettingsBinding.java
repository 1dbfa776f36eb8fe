/*
 * Binds the SmartPay profile settings layout, which exposes a single fragment container; the
 * content comes from whatever fragment is placed into it. The inflate overloads create the view
 * tree from this layout, and the bind overloads attach to a tree already inflated. Each overload
 * without a component argument supplies DataBindingUtil's default before delegating.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for the SmartPay profile settings host; the hosted fragment binds its own layout.
 */
public abstract class ActivitySmartpayProfileSettingsBinding extends ViewDataBinding {
  /**
   * Holds the view mapped from fragment_container; it is final, so it stays fixed for the
   * binding's life.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivitySmartpayProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only informs layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance created for it, cast to
    // this type.
    return ViewDataBinding.<ActivitySmartpayProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_smartpay_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout params are left for the eventual container.
    return ViewDataBinding.<ActivitySmartpayProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_smartpay_profile_settings, null, false, component);
  }

  public static ActivitySmartpayProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartpayProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smartpay_profile_settings, or the cast fails.
    return (ActivitySmartpayProfileSettingsBinding)bind(component, view, R.layout.activity_smartpay_profile_settings);
  }
}
