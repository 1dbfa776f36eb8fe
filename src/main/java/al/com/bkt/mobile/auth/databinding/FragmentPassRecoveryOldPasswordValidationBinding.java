/*
 * Abstract binding for the fragment_pass_recovery_old_password_validation layout, exposing its
 * next button, password field and info text. It declares no variables, so a caller only inflates
 * or binds and then reads these fields. Every inflate and bind overload ends in ViewDataBinding
 * with that fixed layout id, using DataBindingUtil's default component when none is passed.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPassRecoveryOldPasswordValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField etPassword;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views are
   * stored as passed.
   */
  protected FragmentPassRecoveryOldPasswordValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppTextField etPassword, MaterialTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentPassRecoveryOldPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPassRecoveryOldPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassRecoveryOldPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the fixed layout id, so the result is always built for this layout.
    return ViewDataBinding.<FragmentPassRecoveryOldPasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_pass_recovery_old_password_validation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPassRecoveryOldPasswordValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentPassRecoveryOldPasswordValidationBinding>inflateInternal(inflater, R.layout.fragment_pass_recovery_old_password_validation, null, false, component);
  }

  public static FragmentPassRecoveryOldPasswordValidationBinding bind(@NonNull View view) {
    // Wraps an already inflated view, expected to be the root of this layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassRecoveryOldPasswordValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPassRecoveryOldPasswordValidationBinding)bind(component, view, R.layout.fragment_pass_recovery_old_password_validation);
  }
}
