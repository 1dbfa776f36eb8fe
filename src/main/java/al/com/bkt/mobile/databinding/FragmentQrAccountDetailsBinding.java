/*
 * Gives typed access to the views of the fragment_qr_account_details layout: three
 * ButtonsWithTitle actions, an AppButton for specifying an amount, a divider, the QR image and the
 * card that holds it. It declares no bindable variable, so it only provides view references, and
 * its subclass sets fixed localized titles. The inflate overloads build the hierarchy from this
 * layout id through ViewDataBinding.inflateInternal. The bind overloads wrap a view already
 * inflated from the same layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentQrAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnCancel;

  @NonNull
  public final ButtonsWithTitle btnSettings;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final AppButton btnSpecifyAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final MaterialCardView qrContainer;

  /**
   * Takes views the subclass resolved from the mapped bindings array, in the order of this
   * parameter list. _localFieldCount is the number of tracked observable fields.
   */
  protected FragmentQrAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnCancel, ButtonsWithTitle btnSettings,
      ButtonsWithTitle btnShare, AppButton btnSpecifyAmount, View divider, ImageView ivQr,
      MaterialCardView qrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSettings = btnSettings;
    this.btnShare = btnShare;
    this.btnSpecifyAmount = btnSpecifyAmount;
    this.divider = divider;
    this.ivQr = ivQr;
    this.qrContainer = qrContainer;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated and which binding type comes back.
    return ViewDataBinding.<FragmentQrAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_qr_account_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_qr_account_details, null, false, component);
  }

  /**
   * The view must come from fragment_qr_account_details. The cast below assumes the library maps
   * that layout id to this type.
   */
  public static FragmentQrAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQrAccountDetailsBinding)bind(component, view, R.layout.fragment_qr_account_details);
  }
}
