/*
 * Holds typed references to the views of the treasury payment details layout, plus the two
 * bindable variables that drive them: a view model and an account error state. A caller gets an
 * instance from one of the static inflate or bind methods, which pass the layout resource to
 * ViewDataBinding to create the binding. The caller then supplies the variables through setVm and
 * setAccountsErrorViewState. Those setters are abstract and the subclass that implements them
 * records the change and schedules a rebind, while the getters here only return the last stored
 * value.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTreasuryPaymentDetailsBinding extends ViewDataBinding {

  /**
   * Last value passed to setAccountsErrorViewState; it is null until set and the getter returns it
   * unchanged.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Last view model passed to setVm; it is null until set.
   */
  @Bindable
  protected TreasuryPaymentDetailsViewModel mVm;

  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton appBtnNext;

  @NonNull
  public final AppBalanceLabelComponent balanceLabelComponent;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  @NonNull
  public final ImageView imgInstitution;

  /**
   * Binding of an included error layout rather than a plain view, so it carries its own variables
   * and pending bindings.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorTransactions;

  @NonNull
  public final MaterialTextView tvCompanyCode;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvInstitutionTitle;

  @NonNull
  public final MaterialTextView tvTreasuryBranch;

  @NonNull
  public final MaterialTextView tvTreasuryBranchCode;

  @NonNull
  public final MaterialTextView txtInstitutionName;

  /**
   * Stores each view reference once, and because the fields are final the set of views is fixed
   * for the life of the binding. _localFieldCount tells the base class how many observable slots
   * the subclass may register.
   */
  protected FragmentTreasuryPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppButton appBtnNext,
      AppBalanceLabelComponent balanceLabelComponent, AppTextField etDescription,
      ExpandableDropDownView expandableLiabilities, ImageView imgInstitution,
      LayoutErrorSmallBinding layoutErrorAccounts, NestedScrollView scrollView,
      View separatorTransactions, MaterialTextView tvCompanyCode, MaterialTextView tvFrom,
      MaterialTextView tvInfo, MaterialTextView tvInstitutionTitle,
      MaterialTextView tvTreasuryBranch, MaterialTextView tvTreasuryBranchCode,
      MaterialTextView txtInstitutionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.appBtnNext = appBtnNext;
    this.balanceLabelComponent = balanceLabelComponent;
    this.etDescription = etDescription;
    this.expandableLiabilities = expandableLiabilities;
    this.imgInstitution = imgInstitution;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.scrollView = scrollView;
    this.separatorTransactions = separatorTransactions;
    this.tvCompanyCode = tvCompanyCode;
    this.tvFrom = tvFrom;
    this.tvInfo = tvInfo;
    this.tvInstitutionTitle = tvInstitutionTitle;
    this.tvTreasuryBranch = tvTreasuryBranch;
    this.tvTreasuryBranchCode = tvTreasuryBranchCode;
    this.txtInstitutionName = txtInstitutionName;
  }

  /**
   * Abstract so the implementing subclass can mark its dirty state and request a rebind; assigning
   * the field directly would not refresh any view.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable TreasuryPaymentDetailsViewModel vm);

  @Nullable
  public TreasuryPaymentDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, LayoutInflater uses root only for
   * layout parameters and does not add the view to it.
   */
  public static FragmentTreasuryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  public static FragmentTreasuryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from fragment_treasury_payment_details, using the
   * default component.
   */
  public static FragmentTreasuryPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the non-deprecated overloads call it with
   * the default one.
   */
  @Deprecated
  public static FragmentTreasuryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasuryPaymentDetailsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_treasury_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTreasuryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasuryPaymentDetailsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_treasury_payment_details, null, false, component);
  }

  /**
   * Casts the base-class result to this type, relying on the layout id to select the matching
   * binding class.
   */
  @Deprecated
  public static FragmentTreasuryPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTreasuryPaymentDetailsBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_treasury_payment_details);
  }
}
