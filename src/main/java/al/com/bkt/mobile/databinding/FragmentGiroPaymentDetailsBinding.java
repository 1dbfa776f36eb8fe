/*
 * Holds the views and bindable variables for the giro payment details screen: one final field per
 * view the layout exposes, plus the view model and the accounts error state. The setters for those
 * two variables are abstract, so the concrete subclass can mark its own change flags and schedule
 * a rebind. The fields are filled once in the constructor and never reassigned. Every static
 * inflate and bind overload ends in the base class with R.layout.fragment_giro_payment_details, so
 * the instance returned always matches that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentGiroPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final ImageView imgTax;

  @NonNull
  public final KeyValueList kvlDetails;

  /**
   * This is the binding of an included layout, not a view; the subclass forwards invalidation,
   * pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvFundError;

  @NonNull
  public final MaterialTextView tvGiroPaymentsDetails;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView tvSelectedCurrency;

  /**
   * Stays null until setAccountsErrorViewState is called; the subclass reads it during binding to
   * decide whether the account picker or the error block is shown.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Stays null until setVm is called; while null, the subclass binds the selected currency text as
   * null and disables btnNext.
   */
  @Bindable
  protected GiroPaymentDetailsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it must match the
   * cases its onFieldChange handles, which is three for this layout.
   */
  protected FragmentGiroPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, Barrier barrier, Barrier barrierAmount, AppButton btnNext,
      AppDatePicker datePicker, AppAmountInputView edtAmount, AppTextField etDescription,
      ImageView imgTax, KeyValueList kvlDetails, LayoutErrorSmallBinding layoutErrorAccounts,
      MaterialTextView tvAmount, MaterialTextView tvCurrency, MaterialTextView tvFrom,
      MaterialTextView tvFundError, MaterialTextView tvGiroPaymentsDetails,
      MaterialTextView tvOverdraftInfo, MaterialTextView tvSelectedCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.barrierAmount = barrierAmount;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.edtAmount = edtAmount;
    this.etDescription = etDescription;
    this.imgTax = imgTax;
    this.kvlDetails = kvlDetails;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvFrom = tvFrom;
    this.tvFundError = tvFundError;
    this.tvGiroPaymentsDetails = tvGiroPaymentsDetails;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.tvSelectedCurrency = tvSelectedCurrency;
  }

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * Implementations store the value and request a rebind; writing mAccountsErrorViewState directly
   * would not refresh any view.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public GiroPaymentDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable GiroPaymentDetailsViewModel vm);

  @NonNull
  public static FragmentGiroPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiroPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed only for LayoutInflater's usual handling: with attachToRoot false it
    // still provides the layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiroPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiroPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_giro_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiroPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params declared on the layout's root are
    // not resolved against any container.
    return ViewDataBinding.<FragmentGiroPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_giro_payment_details, null, false, component);
  }

  public static FragmentGiroPaymentDetailsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiroPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiroPaymentDetailsBinding)bind(component, view, R.layout.fragment_giro_payment_details);
  }
}
