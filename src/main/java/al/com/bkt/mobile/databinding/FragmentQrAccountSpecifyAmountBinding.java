/*
 * Gives typed access to the views of the fragment_qr_account_specify_amount layout. These include
 * an AppAmountInputView for the amount, a next button, account name and number views, and currency
 * views, along with a bindable QrTicketModel. A concrete subclass turns the model into the name,
 * account number and currency text. The inflate overloads build the hierarchy from this layout id
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * the same layout. Callers set the model through setItem, which schedules the rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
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

public abstract class FragmentQrAccountSpecifyAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmountValue;

  @NonNull
  public final ImageView imgQrAccount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAccountNo;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvQrAccountTitle;

  /**
   * Holds the model shown by the layout. The subclass's setItem both writes it and marks it dirty,
   * so writing the field directly does not refresh the views.
   */
  @Bindable
  protected QrTicketModel mItem;

  /**
   * Receives views the subclass resolved from the mapped bindings array. _localFieldCount is the
   * number of observable fields tracked, and the shown subclass passes zero.
   */
  protected FragmentQrAccountSpecifyAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppAmountInputView edtAmountValue,
      ImageView imgQrAccount, MaterialTextView tvAccountName, MaterialTextView tvAccountNo,
      MaterialTextView tvAmountTitle, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvQrAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAmountValue = edtAmountValue;
    this.imgQrAccount = imgQrAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvQrAccountTitle = tvQrAccountTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable QrTicketModel item);

  /**
   * Returns the last value given to setItem, or null before the first call.
   */
  @Nullable
  public QrTicketModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes inflateInternal return this binding type.
    return ViewDataBinding.<FragmentQrAccountSpecifyAmountBinding>inflateInternal(inflater, R.layout.fragment_qr_account_specify_amount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static FragmentQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAccountSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrAccountSpecifyAmountBinding>inflateInternal(inflater, R.layout.fragment_qr_account_specify_amount, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_qr_account_specify_amount. The cast in the
   * overload below relies on the library mapping that layout id to this type.
   */
  public static FragmentQrAccountSpecifyAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrAccountSpecifyAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQrAccountSpecifyAmountBinding)bind(component, view, R.layout.fragment_qr_account_specify_amount);
  }
}
