/*
 * Abstract binding for the bank-account transfer review layout: it holds a final reference to each
 * view of that layout and a bindable view model slot, and offers static factories that either
 * inflate the layout or wrap a view already inflated from it. Callers get an instance through
 * inflate or bind, then hand it a view model through setVm, which a concrete subclass implements.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated counterpart.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review.TransferToBankAccountReviewViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentPaymentTransferToBankAccountReviewBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Barrier; it takes its position from the outermost edge of the views it
   * references, so other views constrained to it move as those views grow or shrink.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckbox cbSaveBeneficiary;

  /**
   * ConstraintLayout Group; setting its visibility applies to every view it references, so the
   * domestic receiver views can be shown or hidden together.
   */
  @NonNull
  public final Group domesticTransferGroup;

  @NonNull
  public final Group groupCharges;

  @NonNull
  public final ImageView imgDomesticReceiverBankIcon;

  @NonNull
  public final ImageView imgFromAccountType;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * Group counterpart for the international receiver views, toggled as one unit the same way as
   * domesticTransferGroup.
   */
  @NonNull
  public final Group internationalTransferGroup;

  @NonNull
  public final ImageView ivInternationalTransferBankLogo;

  @NonNull
  public final KeyValueLabel kvConfirmationOfBeneficiaryInformation;

  @NonNull
  public final KeyValueLabel kvCustomerClassification;

  @NonNull
  public final KeyValueLabel kvTransferPurpose;

  /**
   * Binding object for an included layout rather than a View, so the amount and commission views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutDebitedCreditedAmountWithCommissionBinding layoutDebitedCreditedAmount;

  @NonNull
  public final RadioButtonsGroupView rbgFeePaidTypes;

  /**
   * Plain View with no widget behaviour of its own; the name is kept exactly as spelled because
   * code reads this field under it.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvCommissionDescription;

  @NonNull
  public final MaterialTextView tvDetailsTitle;

  @NonNull
  public final MaterialTextView tvDetailsValue;

  @NonNull
  public final MaterialTextView tvDomesticReceiverIban;

  @NonNull
  public final MaterialTextView tvDomesticReceiverName;

  @NonNull
  public final MaterialTextView tvFeePaidByTitle;

  @NonNull
  public final MaterialTextView tvFeeTitle;

  @NonNull
  public final MaterialTextView tvFeeValue;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvInternationalReceiverAddress;

  @NonNull
  public final MaterialTextView tvInternationalReceiverBank;

  @NonNull
  public final MaterialTextView tvInternationalReceiverBankAddress;

  @NonNull
  public final MaterialTextView tvInternationalReceiverIban;

  @NonNull
  public final MaterialTextView tvInternationalReceiverName;

  @NonNull
  public final MaterialTextView tvToTitle;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  @NonNull
  public final MaterialTextView tvTransferDateValue;

  @Bindable
  protected TransferToBankAccountReviewViewModel mVm;

  /**
   * Takes each view already resolved from the inflated layout and stores it in its final field.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected FragmentPaymentTransferToBankAccountReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnConfirm, AppCheckbox cbSaveBeneficiary,
      Group domesticTransferGroup, Group groupCharges, ImageView imgDomesticReceiverBankIcon,
      ImageView imgFromAccountType, ProfileImageView imgProfile, Group internationalTransferGroup,
      ImageView ivInternationalTransferBankLogo,
      KeyValueLabel kvConfirmationOfBeneficiaryInformation,
      KeyValueLabel kvCustomerClassification, KeyValueLabel kvTransferPurpose,
      LayoutDebitedCreditedAmountWithCommissionBinding layoutDebitedCreditedAmount,
      RadioButtonsGroupView rbgFeePaidTypes, View seperator, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvCommissionDescription,
      MaterialTextView tvDetailsTitle, MaterialTextView tvDetailsValue,
      MaterialTextView tvDomesticReceiverIban, MaterialTextView tvDomesticReceiverName,
      MaterialTextView tvFeePaidByTitle, MaterialTextView tvFeeTitle, MaterialTextView tvFeeValue,
      MaterialTextView tvFromAccountBalance, MaterialTextView tvFromAccountName,
      MaterialTextView tvFromTitle, MaterialTextView tvInternationalReceiverAddress,
      MaterialTextView tvInternationalReceiverBank,
      MaterialTextView tvInternationalReceiverBankAddress,
      MaterialTextView tvInternationalReceiverIban, MaterialTextView tvInternationalReceiverName,
      MaterialTextView tvToTitle, MaterialTextView tvTransferDateTitle,
      MaterialTextView tvTransferDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.cbSaveBeneficiary = cbSaveBeneficiary;
    this.domesticTransferGroup = domesticTransferGroup;
    this.groupCharges = groupCharges;
    this.imgDomesticReceiverBankIcon = imgDomesticReceiverBankIcon;
    this.imgFromAccountType = imgFromAccountType;
    this.imgProfile = imgProfile;
    this.internationalTransferGroup = internationalTransferGroup;
    this.ivInternationalTransferBankLogo = ivInternationalTransferBankLogo;
    this.kvConfirmationOfBeneficiaryInformation = kvConfirmationOfBeneficiaryInformation;
    this.kvCustomerClassification = kvCustomerClassification;
    this.kvTransferPurpose = kvTransferPurpose;
    this.layoutDebitedCreditedAmount = layoutDebitedCreditedAmount;
    this.rbgFeePaidTypes = rbgFeePaidTypes;
    this.seperator = seperator;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvCommissionDescription = tvCommissionDescription;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsValue = tvDetailsValue;
    this.tvDomesticReceiverIban = tvDomesticReceiverIban;
    this.tvDomesticReceiverName = tvDomesticReceiverName;
    this.tvFeePaidByTitle = tvFeePaidByTitle;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvFromTitle = tvFromTitle;
    this.tvInternationalReceiverAddress = tvInternationalReceiverAddress;
    this.tvInternationalReceiverBank = tvInternationalReceiverBank;
    this.tvInternationalReceiverBankAddress = tvInternationalReceiverBankAddress;
    this.tvInternationalReceiverIban = tvInternationalReceiverIban;
    this.tvInternationalReceiverName = tvInternationalReceiverName;
    this.tvToTitle = tvToTitle;
    this.tvTransferDateTitle = tvTransferDateTitle;
    this.tvTransferDateValue = tvTransferDateValue;
  }

  /**
   * Implemented by the concrete subclass; null is accepted, as the annotation allows.
   */
  public abstract void setVm(@Nullable TransferToBankAccountReviewViewModel vm);

  @Nullable
  public TransferToBankAccountReviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPaymentTransferToBankAccountReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a view that has no parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentTransferToBankAccountReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentTransferToBankAccountReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no parent and no layout parameters
    // from one.
    return ViewDataBinding.<FragmentPaymentTransferToBankAccountReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentTransferToBankAccountReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the review layout and returns its binding, typed here by the
    // explicit type argument.
    return ViewDataBinding.<FragmentPaymentTransferToBankAccountReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account_review, root, attachToRoot, component);
  }

  public static FragmentPaymentTransferToBankAccountReviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentTransferToBankAccountReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the result is cast to
    // this binding type.
    return (FragmentPaymentTransferToBankAccountReviewBinding)bind(component, view, R.layout.fragment_payment_transfer_to_bank_account_review);
  }
}
