/*
 * Binds the views of the transfer-to-bank-account details layout to Java references and to three
 * data-binding variables: an accounts error state, a drawable provider and the screen's view
 * model. A concrete subclass supplies the views through the constructor and implements the three
 * setters. The getters only read the protected fields those setters are meant to fill. Callers
 * obtain an instance through the static inflate or bind factories. The short forms pass the
 * default binding component to the deprecated long forms, which hand the layout resource id to the
 * ViewDataBinding helpers.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details.TransferToBankAccountDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.util.DrawableProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the variable setters are left to a subclass. Every view field is final and set
 * once in the constructor, so a binding always points at the same view objects for its whole life.
 */
public abstract class FragmentPaymentTransferToBankAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckbox cbInternationalTransferTermsConditions;

  @NonNull
  public final ConstraintLayout csBeneficiary;

  @NonNull
  public final MaterialCardView cvConfirmationOfBeneficiary;

  @NonNull
  public final MaterialCardView cvCustomerClassification;

  @NonNull
  public final MaterialCardView cvRegulatoryReporting;

  @NonNull
  public final MaterialCardView cvTransferPurpose;

  @NonNull
  public final MaterialCardView cvTransferPurposeSubcategory;

  @NonNull
  public final AppTextField edtDetails;

  @NonNull
  public final AppTextField etBeneficiaryPhone;

  /**
   * ConstraintLayout Group views control the visibility of the views they reference as a unit.
   * Hiding one of these four groups hides every member view at once, without touching each view.
   */
  @NonNull
  public final Group groupInternalTransferCorp;

  @NonNull
  public final Group groupInternationalTransferAl;

  @NonNull
  public final Group groupInternationalTransferKs;

  @NonNull
  public final Group groupTransferForeignBktAl;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClassificationExpand;

  @NonNull
  public final ImageView ivConfirmationOfBeneficiaryExpand;

  @NonNull
  public final ImageView ivPurposeExpand;

  @NonNull
  public final ImageView ivPurposeSubcategoryExpand;

  @NonNull
  public final ImageView ivRegulatoryReportingExpand;

  /**
   * A nested binding object rather than a view. Reach the included error layout's views through
   * its own fields, not through this class.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorTransferToBank;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final RadioButtonsGroupView rbTransferPurpose;

  @NonNull
  public final MaterialTextView tvBeneficiaryAccountNo;

  @NonNull
  public final MaterialTextView tvBeneficiaryBank;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvConfirmationOfBeneficiaryTitle;

  @NonNull
  public final MaterialTextView tvConfirmationOfBeneficiaryValue;

  @NonNull
  public final MaterialTextView tvCustomerClassificationValue;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvInternationalCustomerClassificationTitle;

  @NonNull
  public final MaterialTextView tvInternationalTransferPurposeSubcategoryTitle;

  @NonNull
  public final MaterialTextView tvInternationalTransferPurposeTitle;

  @NonNull
  public final MaterialTextView tvLastTransfer;

  @NonNull
  public final MaterialTextView tvLastTransferCcy;

  @NonNull
  public final MaterialTextView tvLimitInformation;

  @NonNull
  public final MaterialTextView tvRegulatoryReportingTitle;

  @NonNull
  public final MaterialTextView tvRegulatoryReportingValue;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final MaterialTextView tvTransferPurposeSubcategoryValue;

  @NonNull
  public final MaterialTextView tvTransferPurposeValue;

  @NonNull
  public final MaterialTextView txtDateTitle;

  @NonNull
  public final MaterialTextView txtDateValue;

  /**
   * Starts as null and stays null until assigned; getAccountsErrorViewState returns this field
   * unchanged.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Like the other bindable fields, read back as-is by its getter, with no default and no copy.
   */
  @Bindable
  protected DrawableProvider mDrawableProvider;

  /**
   * The screen's view model. getVm returns whatever was last stored here, or null if nothing was.
   */
  @Bindable
  protected TransferToBankAccountDetailsViewModel mVm;

  protected FragmentPaymentTransferToBankAccountDetailsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, AppButton btnNext,
      AppCheckbox cbInternationalTransferTermsConditions, ConstraintLayout csBeneficiary,
      MaterialCardView cvConfirmationOfBeneficiary, MaterialCardView cvCustomerClassification,
      MaterialCardView cvRegulatoryReporting, MaterialCardView cvTransferPurpose,
      MaterialCardView cvTransferPurposeSubcategory, AppTextField edtDetails,
      AppTextField etBeneficiaryPhone, Group groupInternalTransferCorp,
      Group groupInternationalTransferAl, Group groupInternationalTransferKs,
      Group groupTransferForeignBktAl, ImageView imgBank, ProfileImageView imgProfile,
      ImageView ivCalendar, ImageView ivClassificationExpand,
      ImageView ivConfirmationOfBeneficiaryExpand, ImageView ivPurposeExpand,
      ImageView ivPurposeSubcategoryExpand, ImageView ivRegulatoryReportingExpand,
      LayoutErrorMediumBinding layoutErrorTransferToBank, LinearLayout llDatePicker,
      RadioButtonsGroupView rbTransferPurpose, MaterialTextView tvBeneficiaryAccountNo,
      MaterialTextView tvBeneficiaryBank, MaterialTextView tvBeneficiaryName,
      MaterialTextView tvConfirmationOfBeneficiaryTitle,
      MaterialTextView tvConfirmationOfBeneficiaryValue,
      MaterialTextView tvCustomerClassificationValue, MaterialTextView tvFrom,
      MaterialTextView tvInternationalCustomerClassificationTitle,
      MaterialTextView tvInternationalTransferPurposeSubcategoryTitle,
      MaterialTextView tvInternationalTransferPurposeTitle, MaterialTextView tvLastTransfer,
      MaterialTextView tvLastTransferCcy, MaterialTextView tvLimitInformation,
      MaterialTextView tvRegulatoryReportingTitle, MaterialTextView tvRegulatoryReportingValue,
      MaterialTextView tvTo, MaterialTextView tvTransferPurposeSubcategoryValue,
      MaterialTextView tvTransferPurposeValue, MaterialTextView txtDateTitle,
      MaterialTextView txtDateValue) {
    // Java requires the superclass constructor first. It receives the binding component, the root
    // view and the count of local observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.btnNext = btnNext;
    this.cbInternationalTransferTermsConditions = cbInternationalTransferTermsConditions;
    this.csBeneficiary = csBeneficiary;
    this.cvConfirmationOfBeneficiary = cvConfirmationOfBeneficiary;
    this.cvCustomerClassification = cvCustomerClassification;
    this.cvRegulatoryReporting = cvRegulatoryReporting;
    this.cvTransferPurpose = cvTransferPurpose;
    this.cvTransferPurposeSubcategory = cvTransferPurposeSubcategory;
    this.edtDetails = edtDetails;
    this.etBeneficiaryPhone = etBeneficiaryPhone;
    this.groupInternalTransferCorp = groupInternalTransferCorp;
    this.groupInternationalTransferAl = groupInternationalTransferAl;
    this.groupInternationalTransferKs = groupInternationalTransferKs;
    this.groupTransferForeignBktAl = groupTransferForeignBktAl;
    this.imgBank = imgBank;
    this.imgProfile = imgProfile;
    this.ivCalendar = ivCalendar;
    this.ivClassificationExpand = ivClassificationExpand;
    this.ivConfirmationOfBeneficiaryExpand = ivConfirmationOfBeneficiaryExpand;
    this.ivPurposeExpand = ivPurposeExpand;
    this.ivPurposeSubcategoryExpand = ivPurposeSubcategoryExpand;
    this.ivRegulatoryReportingExpand = ivRegulatoryReportingExpand;
    this.layoutErrorTransferToBank = layoutErrorTransferToBank;
    this.llDatePicker = llDatePicker;
    this.rbTransferPurpose = rbTransferPurpose;
    this.tvBeneficiaryAccountNo = tvBeneficiaryAccountNo;
    this.tvBeneficiaryBank = tvBeneficiaryBank;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvConfirmationOfBeneficiaryTitle = tvConfirmationOfBeneficiaryTitle;
    this.tvConfirmationOfBeneficiaryValue = tvConfirmationOfBeneficiaryValue;
    this.tvCustomerClassificationValue = tvCustomerClassificationValue;
    this.tvFrom = tvFrom;
    this.tvInternationalCustomerClassificationTitle = tvInternationalCustomerClassificationTitle;
    this.tvInternationalTransferPurposeSubcategoryTitle = tvInternationalTransferPurposeSubcategoryTitle;
    this.tvInternationalTransferPurposeTitle = tvInternationalTransferPurposeTitle;
    this.tvLastTransfer = tvLastTransfer;
    this.tvLastTransferCcy = tvLastTransferCcy;
    this.tvLimitInformation = tvLimitInformation;
    this.tvRegulatoryReportingTitle = tvRegulatoryReportingTitle;
    this.tvRegulatoryReportingValue = tvRegulatoryReportingValue;
    this.tvTo = tvTo;
    this.tvTransferPurposeSubcategoryValue = tvTransferPurposeSubcategoryValue;
    this.tvTransferPurposeValue = tvTransferPurposeValue;
    this.txtDateTitle = txtDateTitle;
    this.txtDateValue = txtDateValue;
  }

  /**
   * Declared without a body, so storing the value and refreshing the bound views depend on the
   * subclass implementation. The matching getter only reads mAccountsErrorViewState.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * Same pattern as the other setters. A null argument is allowed by the annotation, and
   * getDrawableProvider just returns the field.
   */
  public abstract void setDrawableProvider(@Nullable DrawableProvider drawableProvider);

  @Nullable
  public DrawableProvider getDrawableProvider() {
    return mDrawableProvider;
  }

  /**
   * Accepts null per its annotation. getVm below returns mVm without any lookup.
   */
  public abstract void setVm(@Nullable TransferToBankAccountDetailsViewModel vm);

  @Nullable
  public TransferToBankAccountDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates using DataBindingUtil's default component. With attachToRoot true, the new view is
   * added to root; with false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentPaymentTransferToBankAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so layout parameters declared on the layout's root element are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentPaymentTransferToBankAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, again with the default
   * binding component.
   */
  public static FragmentPaymentTransferToBankAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The full form that the non-deprecated overloads delegate to. The explicit type witness on
   * inflateInternal makes the returned binding come back typed as this class. The layout id fixes
   * which layout is inflated regardless of the caller.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentTransferToBankAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentTransferToBankAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account_details, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentTransferToBankAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentTransferToBankAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_transfer_to_bank_account_details, null, false, component);
  }

  /**
   * The inherited bind takes its arguments in the order component, view, layout id, which differs
   * from this method's parameter order. Its result is a ViewDataBinding, hence the cast to this
   * class.
   */
  @Deprecated
  public static FragmentPaymentTransferToBankAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentTransferToBankAccountDetailsBinding)bind(component, view, R.layout.fragment_payment_transfer_to_bank_account_details);
  }
}
