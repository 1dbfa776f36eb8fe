/*
 * Exposes the start button of the Smart POS onboarding layout and offers the usual ways to get the
 * binding: inflate a new view tree, with or without a parent, or bind to a view already inflated
 * from this layout. The overloads without a component argument pass the default binding component
 * and delegate to the deprecated ones that take it explicitly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Smart POS onboarding screen and its start button.
 */
public abstract class ActivitySmartPosOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnStart;

  protected ActivitySmartPosOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the view is the one mapBindings found for btn_start.
    this.btnStart = btnStart;
  }

  @NonNull
  public static ActivitySmartPosOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false still uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPosOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartPosOnboardingBinding>inflateInternal(inflater, R.layout.activity_smart_pos_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartPosOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPosOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivitySmartPosOnboardingBinding>inflateInternal(inflater, R.layout.activity_smart_pos_onboarding, null, false, component);
  }

  public static ActivitySmartPosOnboardingBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartPosOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smart_pos_onboarding, or the cast fails.
    return (ActivitySmartPosOnboardingBinding)bind(component, view, R.layout.activity_smart_pos_onboarding);
  }
}
