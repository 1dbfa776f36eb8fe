/*
 * Holds typed references to the four views of one bill item so callers can reach them without
 * lookups by id. There are no bindable variables, setters or rebind logic, so any content has to
 * be set on the views through these public fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemAtkPaymentsBillBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnPay;

  @NonNull
  public final ImageView imgBillerLogo;

  @NonNull
  public final KeyValueList kvAtkBill;

  @NonNull
  public final MaterialTextView tvAtkName;

  /**
   * Stores each view once; the references do not change after construction.
   */
  protected ItemAtkPaymentsBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnPay, ImageView imgBillerLogo, KeyValueList kvAtkBill,
      MaterialTextView tvAtkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.imgBillerLogo = imgBillerLogo;
    this.kvAtkBill = kvAtkBill;
    this.tvAtkName = tvAtkName;
  }

  /**
   * Delegates with the default binding component to the overload that inflates
   * item_atk_payments_bill.
   */
  @NonNull
  public static ItemAtkPaymentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed and the result is not attached, so the caller adds the root view where it
   * is needed.
   */
  @NonNull
  public static ItemAtkPaymentsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAtkPaymentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAtkPaymentsBillBinding>inflateInternal(inflater, R.layout.item_atk_payments_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAtkPaymentsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtkPaymentsBillBinding>inflateInternal(inflater, R.layout.item_atk_payments_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from the bill item layout; the cast assumes that layout.
   */
  public static ItemAtkPaymentsBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAtkPaymentsBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAtkPaymentsBillBinding)bind(component, view, R.layout.item_atk_payments_bill);
  }
}
