/*
 * Declares the typed view holder for the loan confirmation layout. Final fields expose each view,
 * and the included small error layout is exposed as its own binding. Two bindable variables are
 * set through abstract setters: an ErrorViewState named paymentPlan and the screen's
 * DigitalLoanConfirmationViewModel. The implementations of those setters store the values for the
 * layout's expressions, and the getters return the stored values, which stay null until set. The
 * static inflate and bind methods use this layout resource and return the concrete subclass, so
 * callers never construct it directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

@SuppressWarnings("unchecked")
public abstract class FragmentDigitalLoanConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckboxWithoutClick cbCrkTerms;

  @NonNull
  public final AppCheckboxWithoutClick cbTermsConditions;

  /**
   * The layout's ConstraintLayout is exposed by id, so code can reach the container directly.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A constraint barrier carries no content; it only positions the views constrained to it.
   */
  @NonNull
  public final Barrier detailBarrier;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Image view for the loan type, set by code or the layout rather than by this class.
   */
  @NonNull
  public final ImageView imgLoanType;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final KeyValueLabel kvPersonalNumber;

  @NonNull
  public final KeyValueLabel kvTelephone;

  /**
   * List of key and value rows for the loan details; its rows are not filled by this class.
   */
  @NonNull
  public final KeyValueList kvlDetails;

  /**
   * Binding of an included small error layout rather than a plain view, so its own variables are
   * set through this field.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorDetails;

  @NonNull
  public final MaterialTextView tvApplicantTitle;

  @NonNull
  public final MaterialTextView tvFirstInstallmentDate;

  @NonNull
  public final MaterialTextView tvLoanTypeDesc;

  @NonNull
  public final MaterialTextView tvLoanTypeTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPaymentPlan;

  @NonNull
  public final MaterialTextView tvPeriod;

  @NonNull
  public final MaterialTextView tvStartDate;

  @NonNull
  public final MaterialTextView tvTitleAmount;

  @NonNull
  public final MaterialTextView tvTitleFirstInstallmentDate;

  @NonNull
  public final MaterialTextView tvTitlePeriod;

  @NonNull
  public final MaterialTextView tvTitleStartDate;

  @NonNull
  public final MaterialTextView tvValueAmount;

  /**
   * Holds an ErrorViewState despite the name paymentPlan; it is null until setPaymentPlan is
   * called.
   */
  @Bindable
  protected ErrorViewState mPaymentPlan;

  /**
   * View model the layout's expressions read from, null until setVm is called.
   */
  @Bindable
  protected DigitalLoanConfirmationViewModel mVm;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed fields used for change listeners.
   */
  protected FragmentDigitalLoanConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, AppCheckboxWithoutClick cbCrkTerms,
      AppCheckboxWithoutClick cbTermsConditions, ConstraintLayout clRoot, Barrier detailBarrier,
      View divider, View divider2, ImageView imgLoanType, ProfileImageView ivUser,
      KeyValueLabel kvPersonalNumber, KeyValueLabel kvTelephone, KeyValueList kvlDetails,
      LayoutErrorSmallBinding layoutErrorDetails, MaterialTextView tvApplicantTitle,
      MaterialTextView tvFirstInstallmentDate, MaterialTextView tvLoanTypeDesc,
      MaterialTextView tvLoanTypeTitle, MaterialTextView tvName, MaterialTextView tvPaymentPlan,
      MaterialTextView tvPeriod, MaterialTextView tvStartDate, MaterialTextView tvTitleAmount,
      MaterialTextView tvTitleFirstInstallmentDate, MaterialTextView tvTitlePeriod,
      MaterialTextView tvTitleStartDate, MaterialTextView tvValueAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbCrkTerms = cbCrkTerms;
    this.cbTermsConditions = cbTermsConditions;
    this.clRoot = clRoot;
    this.detailBarrier = detailBarrier;
    this.divider = divider;
    this.divider2 = divider2;
    this.imgLoanType = imgLoanType;
    this.ivUser = ivUser;
    this.kvPersonalNumber = kvPersonalNumber;
    this.kvTelephone = kvTelephone;
    this.kvlDetails = kvlDetails;
    this.layoutErrorDetails = layoutErrorDetails;
    this.tvApplicantTitle = tvApplicantTitle;
    this.tvFirstInstallmentDate = tvFirstInstallmentDate;
    this.tvLoanTypeDesc = tvLoanTypeDesc;
    this.tvLoanTypeTitle = tvLoanTypeTitle;
    this.tvName = tvName;
    this.tvPaymentPlan = tvPaymentPlan;
    this.tvPeriod = tvPeriod;
    this.tvStartDate = tvStartDate;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleFirstInstallmentDate = tvTitleFirstInstallmentDate;
    this.tvTitlePeriod = tvTitlePeriod;
    this.tvTitleStartDate = tvTitleStartDate;
    this.tvValueAmount = tvValueAmount;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setPaymentPlan(@Nullable ErrorViewState paymentPlan);

  @Nullable
  public ErrorViewState getPaymentPlan() {
    return mPaymentPlan;
  }

  /**
   * Implementations store the view model so the layout's expressions can read it on the next
   * rebind; null is accepted.
   */
  public abstract void setVm(@Nullable DigitalLoanConfirmationViewModel vm);

  @Nullable
  public DigitalLoanConfirmationViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false the root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentDigitalLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanConfirmationBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentDigitalLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanConfirmationBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDigitalLoanConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLoanConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout resource, which maps to this
    // binding type.
    return (FragmentDigitalLoanConfirmationBinding)bind(component, view, R.layout.fragment_digital_loan_confirmation);
  }
}
