/*
 * Declares the view references and the bound LoanDetail for the loan detail screen, plus the
 * static factories that create the binding from the fragment_loan_detail layout. Each inflate or
 * bind overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the overload that takes one, which calls into ViewDataBinding. The constructor
 * receives every view already resolved and stores it in a final public field, so callers read
 * views straight from the binding. The bound loan lives in mLoan; setLoan is left to subclasses,
 * and getLoan only returns the field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail;
import al.com.bkt.mobile.uicomponents.AppLinearProgressIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentLoanDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShowMoreNextPayments;

  @NonNull
  public final ConstraintLayout clDebtInfo;

  @NonNull
  public final ConstraintLayout clNextPaymentInfo;

  @NonNull
  public final ConstraintLayout clPaidInformation;

  @NonNull
  public final ImageView icBarcodeTitle;

  @NonNull
  public final ImageView icDebt;

  @NonNull
  public final ImageView icPaid;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as ConstraintLayout, unlike the KeyValueLabel fields that share the kv prefix, so
   * KeyValueLabel methods can't be called on it without a cast.
   */
  @NonNull
  public final ConstraintLayout kvDelayedInstallments;

  @NonNull
  public final KeyValueLabel kvLoanDetails;

  @NonNull
  public final KeyValueLabel kvNextPaymentAmount;

  @NonNull
  public final KeyValueLabel kvNextPaymentDate;

  /**
   * Also a ConstraintLayout; its key and value texts are reached through tvTotalPenaltyAmountKey
   * and tvTotalPenaltyAmountValue.
   */
  @NonNull
  public final ConstraintLayout kvTotalPenaltyAmount;

  /**
   * Progress indicators for the paid amount and the elapsed time; this class only stores them and
   * sets no values.
   */
  @NonNull
  public final AppLinearProgressIndicator prPaidAmount;

  @NonNull
  public final AppLinearProgressIndicator prTime;

  @NonNull
  public final MaterialTextView tvAccountNumber;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  @NonNull
  public final MaterialTextView tvDebt;

  @NonNull
  public final MaterialTextView tvDelayedInstallmentsKey;

  @NonNull
  public final MaterialTextView tvDelayedInstallmentsValue;

  @NonNull
  public final MaterialTextView tvInterestRate;

  @NonNull
  public final MaterialTextView tvInterestRateValue;

  @NonNull
  public final MaterialTextView tvLimitInformation;

  @NonNull
  public final MaterialTextView tvOutstandingAmount;

  @NonNull
  public final MaterialTextView tvOutstandingAmountValue;

  @NonNull
  public final MaterialTextView tvPaidAmount;

  @NonNull
  public final MaterialTextView tvPaidInstallmentTitle;

  @NonNull
  public final MaterialTextView tvProduct;

  @NonNull
  public final MaterialTextView tvProductCode;

  @NonNull
  public final MaterialTextView tvProductName;

  @NonNull
  public final MaterialTextView tvTimeTitle;

  @NonNull
  public final MaterialTextView tvTimeValue;

  @NonNull
  public final MaterialTextView tvTotalPenaltyAmountKey;

  @NonNull
  public final MaterialTextView tvTotalPenaltyAmountValue;

  @NonNull
  public final MaterialTextView tvUnpaidSum;

  @NonNull
  public final MaterialTextView tvUnpaidSumValue;

  @Bindable
  protected LoanDetail mLoan;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the remaining parameters are
   * the resolved views, taken in the order the caller passes them.
   */
  protected FragmentLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShowMoreNextPayments, ConstraintLayout clDebtInfo,
      ConstraintLayout clNextPaymentInfo, ConstraintLayout clPaidInformation,
      ImageView icBarcodeTitle, ImageView icDebt, ImageView icPaid, ImageView icTime,
      ImageView ivDownload, ImageView ivProductIcon, ImageView ivShare,
      ConstraintLayout kvDelayedInstallments, KeyValueLabel kvLoanDetails,
      KeyValueLabel kvNextPaymentAmount, KeyValueLabel kvNextPaymentDate,
      ConstraintLayout kvTotalPenaltyAmount, AppLinearProgressIndicator prPaidAmount,
      AppLinearProgressIndicator prTime, MaterialTextView tvAccountNumber,
      MaterialTextView tvAccountTitle, MaterialTextView tvDebt,
      MaterialTextView tvDelayedInstallmentsKey, MaterialTextView tvDelayedInstallmentsValue,
      MaterialTextView tvInterestRate, MaterialTextView tvInterestRateValue,
      MaterialTextView tvLimitInformation, MaterialTextView tvOutstandingAmount,
      MaterialTextView tvOutstandingAmountValue, MaterialTextView tvPaidAmount,
      MaterialTextView tvPaidInstallmentTitle, MaterialTextView tvProduct,
      MaterialTextView tvProductCode, MaterialTextView tvProductName, MaterialTextView tvTimeTitle,
      MaterialTextView tvTimeValue, MaterialTextView tvTotalPenaltyAmountKey,
      MaterialTextView tvTotalPenaltyAmountValue, MaterialTextView tvUnpaidSum,
      MaterialTextView tvUnpaidSumValue) {
    // The superclass has to be built first; after that, every final view field is assigned exactly
    // once, from the matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMoreNextPayments = btnShowMoreNextPayments;
    this.clDebtInfo = clDebtInfo;
    this.clNextPaymentInfo = clNextPaymentInfo;
    this.clPaidInformation = clPaidInformation;
    this.icBarcodeTitle = icBarcodeTitle;
    this.icDebt = icDebt;
    this.icPaid = icPaid;
    this.icTime = icTime;
    this.ivDownload = ivDownload;
    this.ivProductIcon = ivProductIcon;
    this.ivShare = ivShare;
    this.kvDelayedInstallments = kvDelayedInstallments;
    this.kvLoanDetails = kvLoanDetails;
    this.kvNextPaymentAmount = kvNextPaymentAmount;
    this.kvNextPaymentDate = kvNextPaymentDate;
    this.kvTotalPenaltyAmount = kvTotalPenaltyAmount;
    this.prPaidAmount = prPaidAmount;
    this.prTime = prTime;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDebt = tvDebt;
    this.tvDelayedInstallmentsKey = tvDelayedInstallmentsKey;
    this.tvDelayedInstallmentsValue = tvDelayedInstallmentsValue;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvLimitInformation = tvLimitInformation;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvOutstandingAmountValue = tvOutstandingAmountValue;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidInstallmentTitle = tvPaidInstallmentTitle;
    this.tvProduct = tvProduct;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalPenaltyAmountKey = tvTotalPenaltyAmountKey;
    this.tvTotalPenaltyAmountValue = tvTotalPenaltyAmountValue;
    this.tvUnpaidSum = tvUnpaidSum;
    this.tvUnpaidSumValue = tvUnpaidSumValue;
  }

  /**
   * Left to subclasses; getLoan returns whatever they have stored in mLoan.
   */
  public abstract void setLoan(@Nullable LoanDetail loan);

  @Nullable
  public LoanDetail getLoan() {
    // Returns null while no loan has been set.
    return mLoan;
  }

  @NonNull
  public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal, together with the given
    // component.
    return ViewDataBinding.<FragmentLoanDetailBinding>inflateInternal(inflater, R.layout.fragment_loan_detail, null, false, component);
  }

  @NonNull
  public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to return
    // for it.
    return ViewDataBinding.<FragmentLoanDetailBinding>inflateInternal(inflater, R.layout.fragment_loan_detail, root, attachToRoot, component);
  }

  public static FragmentLoanDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; the layout id identifies which
    // layout's binding the view should get.
    return (FragmentLoanDetailBinding)bind(component, view, R.layout.fragment_loan_detail);
  }
}
