/*
 * Declares the typed view references and two bindable variables for the treasury payment summary
 * screen, plus static factories that inflate or bind the fragment_treasury_payment_summary layout.
 * A concrete subclass finds the views, passes them to the protected constructor and implements the
 * two abstract setters. The getters here just return whatever those setters last stored. The
 * inflate overloads that take no component use DataBindingUtil's default component and funnel into
 * inflateInternal, while bind funnels into the base bind with the same layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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

/**
 * Instances come from inflate or bind, and each view field is final and set once in the
 * constructor.
 */
public abstract class FragmentTreasuryPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appBtnNext;

  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  @NonNull
  public final ImageView imgInstitution;

  @NonNull
  public final SelectedAccountView selectedAccount;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvCompanyCode;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvInstitutionTitle;

  @NonNull
  public final MaterialTextView tvTreasuryBranch;

  @NonNull
  public final MaterialTextView tvTreasuryBranchCode;

  @NonNull
  public final MaterialTextView txtDescriptionTitle;

  @NonNull
  public final MaterialTextView txtInstitutionName;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  @NonNull
  public final MaterialTextView txtTotalAmountTitle;

  /**
   * Holds the value given to setAccountsErrorViewState; the field is protected so the subclass
   * writes it directly.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Holds the item the subclass reads to fill the summary texts and the company code.
   */
  @Bindable
  protected TreasuryPaymentDetailsItem mTreasuryPaymentDetails;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentTreasuryPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnNext, ExpandableDropDownView expandableLiabilities,
      ImageView imgInstitution, SelectedAccountView selectedAccount, View separator,
      MaterialTextView tvCompanyCode, MaterialTextView tvDescription, MaterialTextView tvFrom,
      MaterialTextView tvInstitutionTitle, MaterialTextView tvTreasuryBranch,
      MaterialTextView tvTreasuryBranchCode, MaterialTextView txtDescriptionTitle,
      MaterialTextView txtInstitutionName, MaterialTextView txtTotalAmount,
      MaterialTextView txtTotalAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnNext = appBtnNext;
    this.expandableLiabilities = expandableLiabilities;
    this.imgInstitution = imgInstitution;
    this.selectedAccount = selectedAccount;
    this.separator = separator;
    this.tvCompanyCode = tvCompanyCode;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
    this.tvInstitutionTitle = tvInstitutionTitle;
    this.tvTreasuryBranch = tvTreasuryBranch;
    this.tvTreasuryBranchCode = tvTreasuryBranchCode;
    this.txtDescriptionTitle = txtDescriptionTitle;
    this.txtInstitutionName = txtInstitutionName;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountTitle = txtTotalAmountTitle;
  }

  /**
   * The subclass decides whether storing the value also marks a dirty bit or schedules a rebind.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setTreasuryPaymentDetails(
      @Nullable TreasuryPaymentDetailsItem treasuryPaymentDetails);

  @Nullable
  public TreasuryPaymentDetailsItem getTreasuryPaymentDetails() {
    return mTreasuryPaymentDetails;
  }

  @NonNull
  public static FragmentTreasuryPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreasuryPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreasuryPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_treasury_payment_summary and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentTreasuryPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_treasury_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTreasuryPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container supplies layout params and the new view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentTreasuryPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_treasury_payment_summary, null, false, component);
  }

  public static FragmentTreasuryPaymentSummaryBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreasuryPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_treasury_payment_summary, which is the
    // layout id given to the base bind.
    return (FragmentTreasuryPaymentSummaryBinding)bind(component, view, R.layout.fragment_treasury_payment_summary);
  }
}
