/*
 * Gives typed, non-null access to each view of the invoice payment settings layout and to its
 * nested error layout binding, and holds one bindable value, the accounts error view state. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_invoice_payment_settings, and casts the result to this type. The shorter
 * overloads only add the default binding component and, when there is no parent, a null root with
 * attachToRoot false. The concrete subclass supplies the mapped views and implements the setter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a subclass can map the inflated view tree into these final fields and define
 * the variable setter; each field is set once in the constructor, so a view is never looked up
 * again.
 */
public abstract class FragmentInvoicePaymentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier accountBarrier;

  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnFinish;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clThirdPartyNotifications;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextField edtUniqueCode;

  /**
   * A nested binding for an included error layout rather than a View; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentMode;

  @NonNull
  public final RecyclerView rvBusinessCodes;

  @NonNull
  public final AppSwitch swThirdPartyNotifications;

  @NonNull
  public final MaterialTextView tvAddBusinessCode;

  @NonNull
  public final MaterialTextView tvBusinessCodes;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvSelectAccount;

  @NonNull
  public final MaterialTextView tvThirdPartyNotifications;

  /**
   * Backing field for the accountsErrorViewState layout variable; it stays null until
   * setAccountsErrorViewState is called.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * The view arguments arrive in the order of the fields above and are stored unchanged;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentInvoicePaymentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier accountBarrier, AccountPicker accountPicker, Barrier barrier,
      AppButton btnFinish, ConstraintLayout clRoot, ConstraintLayout clThirdPartyNotifications,
      View divider, AppTextField edtUniqueCode, LayoutErrorMediumBinding errorAccounts,
      RadioButtonsGroupView rbgPaymentMode, RecyclerView rvBusinessCodes,
      AppSwitch swThirdPartyNotifications, MaterialTextView tvAddBusinessCode,
      MaterialTextView tvBusinessCodes, MaterialTextView tvInfo,
      MaterialTextView tvSelectAccount, MaterialTextView tvThirdPartyNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBarrier = accountBarrier;
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.btnFinish = btnFinish;
    this.clRoot = clRoot;
    this.clThirdPartyNotifications = clThirdPartyNotifications;
    this.divider = divider;
    this.edtUniqueCode = edtUniqueCode;
    this.errorAccounts = errorAccounts;
    this.rbgPaymentMode = rbgPaymentMode;
    this.rvBusinessCodes = rvBusinessCodes;
    this.swThirdPartyNotifications = swThirdPartyNotifications;
    this.tvAddBusinessCode = tvAddBusinessCode;
    this.tvBusinessCodes = tvBusinessCodes;
    this.tvInfo = tvInfo;
    this.tvSelectAccount = tvSelectAccount;
    this.tvThirdPartyNotifications = tvThirdPartyNotifications;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaching it only when attachToRoot
    // is true, and returns the binding for the inflated view; component is passed through and may
    // be null.
    return ViewDataBinding.<FragmentInvoicePaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvoicePaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is inflated unattached, and attachToRoot false is the only
    // meaningful value.
    return ViewDataBinding.<FragmentInvoicePaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_invoice_payment_settings, null, false, component);
  }

  public static FragmentInvoicePaymentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicePaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of R.layout.fragment_invoice_payment_settings.
    return (FragmentInvoicePaymentSettingsBinding)bind(component, view, R.layout.fragment_invoice_payment_settings);
  }
}
