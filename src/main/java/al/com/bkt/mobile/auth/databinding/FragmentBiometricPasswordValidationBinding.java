/*
 * Binds fragment_biometric_password_validation, exposing the password text field and next button
 * as final typed fields. The static inflate methods send this layout id to the library's
 * inflateInternal. The bind methods cast the binding found for an existing root view. Overloads
 * without a component fill in DataBindingUtil's default component, and the deprecated ones take it
 * from the caller.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the password check before biometrics: the password field and the next button.
 */
public abstract class FragmentBiometricPasswordValidationBinding extends ViewDataBinding {
  /**
   * Proceed action for the password step. It is set only in the constructor.
   */
  @NonNull
  public final AppButton btnNext;

  /**
   * Custom field where the password is typed.
   */
  @NonNull
  public final AppTextField etPassword;

  /**
   * Button first, then field, matching alphabetical field order. The subclass passes the slots in
   * this order.
   */
  protected FragmentBiometricPasswordValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppTextField etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPassword = etPassword;
  }

  @NonNull
  public static FragmentBiometricPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentBiometricPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricPasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_biometric_password_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBiometricPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<FragmentBiometricPasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_biometric_password_validation, null, false, component);
  }

  public static FragmentBiometricPasswordValidationBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use bind(View) unless a specific component is needed.
   */
  @Deprecated
  public static FragmentBiometricPasswordValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_biometric_password_validation, or the cast fails.
    return (FragmentBiometricPasswordValidationBinding)bind(component, view, R.layout.fragment_biometric_password_validation);
  }
}
