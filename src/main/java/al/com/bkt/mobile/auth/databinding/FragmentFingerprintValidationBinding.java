/*
 * Abstract binding for the fragment_fingerprint_validation layout, exposing its fingerprint and
 * password buttons and declaring no bindable variables. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_fingerprint_validation.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFingerprintValidationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnUseFingerprint;

  @NonNull
  public final AppButton btnUsePassword;

  /**
   * _localFieldCount is how many observables the subclass tracks; the validation implementation
   * passes 0.
   */
  protected FragmentFingerprintValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnUseFingerprint, AppButton btnUsePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseFingerprint = btnUseFingerprint;
    this.btnUsePassword = btnUsePassword;
  }

  @NonNull
  public static FragmentFingerprintValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFingerprintValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFingerprintValidationBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_validation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFingerprintValidationBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_validation, null, false, component);
  }

  public static FragmentFingerprintValidationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFingerprintValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call to this binding type.
    return (FragmentFingerprintValidationBinding)bind(component, view, R.layout.fragment_fingerprint_validation);
  }
}
