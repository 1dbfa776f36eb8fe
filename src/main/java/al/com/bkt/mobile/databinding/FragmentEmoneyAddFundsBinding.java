/*
 * Exposes the e-money add-funds layout's views and a bindable view-model slot, and supplies static
 * methods that inflate that layout or attach to an existing view. The account picker, balance
 * input, next button and two text views are plain view fields. layoutErrorAccounts, by contrast,
 * is itself a binding for an included error layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the forms that call ViewDataBinding with
 * R.layout.fragment_emoney_add_funds. setVm is abstract and left to a subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds.EMoneyAddFundsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEmoneyAddFundsBinding extends ViewDataBinding {

  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final AppButton btnNext;

  /**
   * A nested binding for an included layout rather than a view, so its own views are reached
   * through its fields or its root.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtTransactionDetails;

  /**
   * Written by the subclass's setVm, and getVm returns null until a model has been given.
   */
  @Bindable
  protected EMoneyAddFundsViewModel mVm;

  /**
   * Views and the included binding arrive already resolved and are stored unchanged in these final
   * fields.
   */
  protected FragmentEmoneyAddFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, AppButton btnNext,
      LayoutErrorSmallBinding layoutErrorAccounts, MaterialTextView txtFrom,
      MaterialTextView txtTransactionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.btnNext = btnNext;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.txtFrom = txtFrom;
    this.txtTransactionDetails = txtTransactionDetails;
  }

  public abstract void setVm(@Nullable EMoneyAddFundsViewModel vm);

  @Nullable
  public EMoneyAddFundsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEmoneyAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmoneyAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmoneyAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoneyAddFundsBinding>inflateInternal(inflater, R.layout.fragment_emoney_add_funds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmoneyAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoneyAddFundsBinding>inflateInternal(inflater, R.layout.fragment_emoney_add_funds, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from fragment_emoney_add_funds instead of creating a new
   * one.
   */
  public static FragmentEmoneyAddFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoneyAddFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmoneyAddFundsBinding)bind(component, view, R.layout.fragment_emoney_add_funds);
  }
}
