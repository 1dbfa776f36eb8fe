/*
 * Binds the dialog_loyalty_barcode layout to a typed object exposing its close button, background
 * card, barcode image and title text. The argument-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.dialog_loyalty_barcode to ViewDataBinding. ViewDataBinding then builds the concrete
 * subclass for that layout. The four view fields are final and are filled once by the subclass
 * constructor.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogLoyaltyBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * The subclass supplies the views in this parameter order: close button, card, barcode image,
   * title.
   */
  protected DialogLoyaltyBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CardView cvBackground, ImageView ivBarcode,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cvBackground = cvBackground;
    this.ivBarcode = ivBarcode;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the dialog content is added
    // to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoyaltyBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates for the inflated view.
    return ViewDataBinding.<DialogLoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.dialog_loyalty_barcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoyaltyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoyaltyBarcodeBinding>inflateInternal(inflater, R.layout.dialog_loyalty_barcode, null, false, component);
  }

  @Deprecated
  public static DialogLoyaltyBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this dialog layout; a binding of another type throws
    // ClassCastException.
    return (DialogLoyaltyBarcodeBinding)bind(component, view, R.layout.dialog_loyalty_barcode);
  }
}
