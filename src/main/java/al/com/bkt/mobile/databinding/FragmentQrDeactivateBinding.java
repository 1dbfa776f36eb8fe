/*
 * Holds handles to the confirm button, QR image and information text of the QR deactivation
 * layout, plus one bindable DeactivateModel called qrData. FragmentQrDeactivateBindingImpl
 * implements the abstract setQrData, and the getter returns whatever was last stored. Every static
 * bind and inflate method targets R.layout.fragment_qr_deactivate, and the shorter overloads
 * supply DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQrDeactivateBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final MaterialTextView tvInformation;

  @Bindable
  protected DeactivateModel mQrData;

  /**
   * The views arrive pre-cast from the implementation's bindings array, and the implementation
   * passes 0 observable slots.
   */
  protected FragmentQrDeactivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, ImageView ivQr, MaterialTextView tvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivQr = ivQr;
    this.tvInformation = tvInformation;
  }

  public abstract void setQrData(@Nullable DeactivateModel qrData);

  @Nullable
  public DeactivateModel getQrData() {
    return mQrData;
  }

  @Deprecated
  public static FragmentQrDeactivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding's bind returns for this layout; component may be
    // null.
    return (FragmentQrDeactivateBinding)bind(component, view, R.layout.fragment_qr_deactivate);
  }

  public static FragmentQrDeactivateBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (FragmentQrDeactivateBinding)inflateInternal(inflater, R.layout.fragment_qr_deactivate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentQrDeactivateBinding)inflateInternal(inflater, R.layout.fragment_qr_deactivate, null, false, component);
  }

  @NonNull
  public static FragmentQrDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
