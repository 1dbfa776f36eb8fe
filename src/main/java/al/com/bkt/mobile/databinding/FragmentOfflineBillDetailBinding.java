/*
 * Declares the abstract binding for the offline bill detail layout. It exposes each bound view as
 * a public final field, and the included small error layout as its binding object. It holds two
 * bindable variables, the accounts error state and the view model, read back through plain
 * getters. The setters are abstract, so a subclass decides how a new value marks the views for
 * rebinding. The static inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline.OfflineBillDetailViewModel;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOfflineBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePayment;

  @NonNull
  public final AppTextField edtBillNumber;

  @NonNull
  public final AppTextField edtDetails;

  @NonNull
  public final InformationView infoView;

  /**
   * This is the binding of the included error layout rather than a view, so its own variables are
   * set through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView txtFrom;

  /**
   * Written by the subclass setters, and read by its rebind pass and by getAccountsErrorViewState.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Holds the view model that supplies the next-button state and the bill details shown in the
   * info view.
   */
  @Bindable
  protected OfflineBillDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * listeners. The remaining arguments are stored unchanged.
   */
  protected FragmentOfflineBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, AppButton btnNext, AppDatePicker datePayment,
      AppTextField edtBillNumber, AppTextField edtDetails, InformationView infoView,
      LayoutErrorSmallBinding layoutErrorAccounts, MaterialTextView txtFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.btnNext = btnNext;
    this.datePayment = datePayment;
    this.edtBillNumber = edtBillNumber;
    this.edtDetails = edtDetails;
    this.infoView = infoView;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.txtFrom = txtFrom;
  }

  /**
   * The implementation must store the value and schedule a rebind; the getter below only returns
   * the stored field.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable OfflineBillDetailViewModel vm);

  @Nullable
  public OfflineBillDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfflineBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false the inflated view is
    // only sized against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_offline_bill_detail and returns the binding created for
    // that layout, which is cast to this type.
    return (FragmentOfflineBillDetailBinding)ViewDataBinding.<FragmentOfflineBillDetailBinding>inflateInternal(inflater, R.layout.fragment_offline_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentOfflineBillDetailBinding)ViewDataBinding.<FragmentOfflineBillDetailBinding>inflateInternal(inflater, R.layout.fragment_offline_bill_detail, null, false, component);
  }

  public static FragmentOfflineBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_offline_bill_detail instead of inflating a new
    // one.
    return (FragmentOfflineBillDetailBinding)bind(component, view, R.layout.fragment_offline_bill_detail);
  }
}
