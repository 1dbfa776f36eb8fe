/*
 * Holds typed references to the views of the instant payment transfer success layout, including
 * separate save and share controls. It creates them by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component argument fetch the default binding
 * component and forward to the ones that take it, which pass this layout's id to the data binding
 * base class.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInstantPaymentTransferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationView animationView;

  @NonNull
  public final AppButton btnPrimary;

  @NonNull
  public final ButtonsWithTitle btnSave;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final AppButton btnTertiary;

  /**
   * Stores the views a subclass located; the base constructor keeps the root and the count of
   * observed local fields.
   */
  protected FragmentInstantPaymentTransferSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationView animationView, AppButton btnPrimary,
      ButtonsWithTitle btnSave, ButtonsWithTitle btnShare, AppButton btnTertiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnPrimary = btnPrimary;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnTertiary = btnTertiary;
  }

  @NonNull
  public static FragmentInstantPaymentTransferSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPaymentTransferSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentInstantPaymentTransferSuccessBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_transfer_success, null, false, component);
  }

  @NonNull
  public static FragmentInstantPaymentTransferSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPaymentTransferSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root and attachToRoot go straight to the inflater; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInstantPaymentTransferSuccessBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_transfer_success, root, attachToRoot, component);
  }

  public static FragmentInstantPaymentTransferSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentTransferSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from the transfer success layout, since the result is cast to
    // this binding type.
    return (FragmentInstantPaymentTransferSuccessBinding)bind(component, view, R.layout.fragment_instant_payment_transfer_success);
  }
}
