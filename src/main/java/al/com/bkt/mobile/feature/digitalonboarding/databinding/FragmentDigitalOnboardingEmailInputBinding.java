/*
 * Declares the binding type for the email-input layout. It holds public final fields for the next
 * button, the email field and the stage progress view, plus an EmailInputViewModel kept in mVm.
 * setVm is abstract, so a concrete subclass decides how the model reaches the views. getVm only
 * returns the stored reference, which is null until a model is set. Static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which work against R.layout.fragment_digital_onboarding_email_input.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.feature.digitalonboarding.ui.email.EmailInputViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDigitalOnboardingEmailInputBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etEmail;

  @NonNull
  public final StageStepView stateProgressBar;

  @Bindable
  protected EmailInputViewModel mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's observer slots. The three views are supplied by a
   * subclass after it has mapped the layout.
   */
  protected FragmentDigitalOnboardingEmailInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppTextField etEmail,
      StageStepView stateProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.stateProgressBar = stateProgressBar;
  }

  /**
   * Must store the model in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable EmailInputViewModel vm);

  @Nullable
  public EmailInputViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDigitalOnboardingEmailInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalOnboardingEmailInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalOnboardingEmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOnboardingEmailInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalOnboardingEmailInputBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_email_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOnboardingEmailInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalOnboardingEmailInputBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_email_input, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOnboardingEmailInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout id.
    return (FragmentDigitalOnboardingEmailInputBinding)bind(component, view, R.layout.fragment_digital_onboarding_email_input);
  }
}
