/*
 * Gives typed handles to the views of the QR bill detail layout and holds two bindable inputs: a
 * QrBillDetailViewModel and an ErrorViewState for the account list. The constructor receives the
 * views once and stores them in final fields. The two inputs change through abstract setters,
 * which FragmentQrBillDetailBindingImpl implements so that each change schedules a rebind. Every
 * static bind and inflate entry point resolves to R.layout.fragment_qr_bill_detail, and the
 * shorter overloads fill in DataBindingUtil's default component before delegating to the longer
 * ones.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQrBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePayment;

  @NonNull
  public final AppTextField edtDetails;

  @NonNull
  public final InformationView infoView;

  /**
   * This is the binding of an included layout rather than a view, and the implementation forwards
   * its lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView tvFundError;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtBillAmount;

  @NonNull
  public final MaterialTextView txtFrom;

  /**
   * The implementation reads this when its dirty bit is set. A null value leaves the account
   * picker visible, as traced in executeBindings.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Supplies the bill amount and the next button's enabled state. A null value gives a zero amount
   * and a disabled button.
   */
  @Bindable
  protected QrBillDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the
   * implementation passes 2. The views arrive already cast from the bindings array, so the
   * parameter order must match the order the implementation supplies them in.
   */
  protected FragmentQrBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, Barrier barrier, AppButton btnNext, AppDatePicker datePayment,
      AppTextField edtDetails, InformationView infoView, LayoutErrorSmallBinding layoutErrorAccounts,
      MaterialTextView tvFundError, MaterialTextView tvOverdraftInfo,
      MaterialTextView txtAmountTitle, MaterialTextView txtBillAmount, MaterialTextView txtFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.datePayment = datePayment;
    this.edtDetails = edtDetails;
    this.infoView = infoView;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.tvFundError = tvFundError;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.txtAmountTitle = txtAmountTitle;
    this.txtBillAmount = txtBillAmount;
    this.txtFrom = txtFrom;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on a
   * later binding pass rather than inside this call.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable QrBillDetailViewModel vm);

  @Nullable
  public QrBillDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Casts the binding that ViewDataBinding's bind returns for this layout; component may be null.
   */
  @Deprecated
  public static FragmentQrBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrBillDetailBinding)bind(component, view, R.layout.fragment_qr_bill_detail);
  }

  /**
   * Same as the two-argument form, using DataBindingUtil's default component.
   */
  public static FragmentQrBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (FragmentQrBillDetailBinding)inflateInternal(inflater, R.layout.fragment_qr_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (FragmentQrBillDetailBinding)inflateInternal(inflater, R.layout.fragment_qr_bill_detail, null, false, component);
  }

  @NonNull
  public static FragmentQrBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
