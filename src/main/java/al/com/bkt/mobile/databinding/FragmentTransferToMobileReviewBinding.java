/*
 * Typed handle for the transfer-to-mobile review layout. Its public final fields cover the confirm
 * button, the beneficiary card and its texts, the source account image and texts, and the amount,
 * payment date, details and exchange info texts. It also holds the binding of the included
 * debited/credited amount layout. Two bindable variables, a review item and the view model, live
 * in protected fields with getters here and abstract setters left to a subclass. Static inflate
 * and bind factories go through the library's inflateInternal or bind with this layout id, which
 * choose that subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileReviewItem;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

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

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferToMobileReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ConstraintLayout csBeneficiary;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ProfileImageView imgProfile;

  /**
   * This field holds the binding of an included layout rather than a view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount;

  @NonNull
  public final MaterialTextView tvAccountAmount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvBeneficiaryMobileNo;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvDetails;

  @NonNull
  public final MaterialTextView tvDetailsTxt;

  @NonNull
  public final MaterialTextView tvExchangeInfo;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvPaymentDate;

  @NonNull
  public final MaterialTextView tvPaymentDateValue;

  @NonNull
  public final MaterialTextView tvTo;

  @Bindable
  protected TransferToMobileReviewItem mReviewItem;

  @Bindable
  protected TransferToMobileViewModel mVm;

  /**
   * Stores each view the subclass located. _localFieldCount is passed to the base class as the
   * number of observable slots the subclass can register.
   */
  protected FragmentTransferToMobileReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ConstraintLayout csBeneficiary, ImageView imgAccount,
      ProfileImageView imgProfile, LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount,
      MaterialTextView tvAccountAmount, MaterialTextView tvAccountName, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvBeneficiaryMobileNo,
      MaterialTextView tvBeneficiaryName, MaterialTextView tvDetails, MaterialTextView tvDetailsTxt,
      MaterialTextView tvExchangeInfo, MaterialTextView tvFrom, MaterialTextView tvPaymentDate,
      MaterialTextView tvPaymentDateValue, MaterialTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.csBeneficiary = csBeneficiary;
    this.imgAccount = imgAccount;
    this.imgProfile = imgProfile;
    this.layoutDebitedCreditedAmount = layoutDebitedCreditedAmount;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvBeneficiaryMobileNo = tvBeneficiaryMobileNo;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvDetails = tvDetails;
    this.tvDetailsTxt = tvDetailsTxt;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvFrom = tvFrom;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateValue = tvPaymentDateValue;
    this.tvTo = tvTo;
  }

  /**
   * Inflates a detached tree using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentTransferToMobileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component. The non-deprecated overloads forward here
   * with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentTransferToMobileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTransferToMobileReviewBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_review, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. root also supplies layout params.
   */
  @NonNull
  public static FragmentTransferToMobileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferToMobileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTransferToMobileReviewBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_review, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentTransferToMobileReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToMobileReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTransferToMobileReviewBinding)bind(bindingComponent, view, R.layout.fragment_transfer_to_mobile_review);
  }

  /**
   * Returns the mReviewItem field, which is null until a setter assigns it.
   */
  @Nullable
  public TransferToMobileReviewItem getReviewItem() {
    return mReviewItem;
  }

  /**
   * Returns the mVm field, which is null until a setter assigns it.
   */
  @Nullable
  public TransferToMobileViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the concrete binding. The annotation allows null for either variable.
   */
  public abstract void setReviewItem(@Nullable TransferToMobileReviewItem reviewItem);

  public abstract void setVm(@Nullable TransferToMobileViewModel vm);
}
