/*
 * Abstract data-binding holder for item_qr_account: it exposes six views (a QR button, a QR image,
 * three text views and a background view) plus one bindable variable, mQrAccount, which holds a
 * QrAccountModel. Callers set the model through setQrAccount, which subclasses implement to store
 * it, mark it dirty and schedule a rebind. getQrAccount returns whatever was last set. The static
 * inflate and bind overloads resolve the item_qr_account layout id through ViewDataBinding and
 * fall back to the default binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemQrAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnQr;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvQrDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @Bindable
  protected QrAccountModel mQrAccount;

  /**
   * The order of the view parameters must match the order in which the subclass passes views from
   * its mapped array.
   */
  protected ItemQrAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnQr, ImageView ivQr, TextView tvAccountNo, TextView tvQrDate, TextView tvTitle,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQr = btnQr;
    this.ivQr = ivQr;
    this.tvAccountNo = tvAccountNo;
    this.tvQrDate = tvQrDate;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemQrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQrAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQrAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemQrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQrAccountBinding>inflateInternal(inflater, R.layout.item_qr_account, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemQrAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQrAccountBinding>inflateInternal(inflater, R.layout.item_qr_account, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemQrAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQrAccountBinding)bind(component, view, R.layout.item_qr_account);
  }

  @Nullable
  public QrAccountModel getQrAccount() {
    // Returns null until a model is set, and again after setQrAccount(null).
    return mQrAccount;
  }

  /**
   * Abstract so that the subclass pairs the assignment with dirty marking and a rebind request.
   */
  public abstract void setQrAccount(@Nullable QrAccountModel qrAccount);
}
