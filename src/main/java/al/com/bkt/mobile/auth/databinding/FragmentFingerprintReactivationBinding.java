/*
 * Abstract binding for the fragment_fingerprint_reactivation layout, exposing its two buttons as
 * public fields and declaring no bindable variables. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_fingerprint_reactivation. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class FragmentFingerprintReactivationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnLinkFingerprint;

  @NonNull
  public final AppButton btnNotNow;

  /**
   * _localFieldCount is how many observables the subclass tracks; the reactivation implementation
   * passes 0.
   */
  protected FragmentFingerprintReactivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnLinkFingerprint, AppButton btnNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkFingerprint = btnLinkFingerprint;
    this.btnNotNow = btnNotNow;
  }

  @NonNull
  public static FragmentFingerprintReactivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFingerprintReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFingerprintReactivationBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_reactivation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFingerprintReactivationBinding>inflateInternal(inflater, R.layout.fragment_fingerprint_reactivation, null, false, component);
  }

  public static FragmentFingerprintReactivationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFingerprintReactivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call to this binding type.
    return (FragmentFingerprintReactivationBinding)bind(component, view, R.layout.fragment_fingerprint_reactivation);
  }
}
