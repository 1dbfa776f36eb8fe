/*
 * Declares the binding type for the data-preparation layout, holding its two buttons and waiting
 * illustration as public final fields and offering static factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind R.layout.fragment_digital_onboarding_data_preparation through ViewDataBinding.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDigitalOnboardingDataPreparationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnFirst;

  @NonNull
  public final AppButton btnSecond;

  @NonNull
  public final IllustrationView ivWaiting;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observer slots. The three views
   * are supplied by a subclass after it has mapped the layout.
   */
  protected FragmentDigitalOnboardingDataPreparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnFirst, AppButton btnSecond, IllustrationView ivWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.ivWaiting = ivWaiting;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to it.
   */
  @NonNull
  public static FragmentDigitalOnboardingDataPreparationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalOnboardingDataPreparationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalOnboardingDataPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOnboardingDataPreparationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalOnboardingDataPreparationBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_data_preparation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOnboardingDataPreparationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalOnboardingDataPreparationBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_data_preparation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOnboardingDataPreparationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout id.
    return (FragmentDigitalOnboardingDataPreparationBinding)bind(component, view, R.layout.fragment_digital_onboarding_data_preparation);
  }
}
