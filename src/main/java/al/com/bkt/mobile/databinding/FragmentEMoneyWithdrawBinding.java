/*
 * Declares the binding for the e-money withdraw screen. It holds typed references to the account
 * picker, next button, amount input, the nested error-layout binding and the title, currency and
 * details labels, plus the bindable EMoneyWithdrawViewModel. The constructor only stores views
 * handed in by a subclass, which also implements setVm. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_e_money_withdraw, using the DataBindingUtil default component when none is
 * given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw.EMoneyWithdrawViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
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

public abstract class FragmentEMoneyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmount;

  /**
   * This holds the binding of an included layout rather than a view, so the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtTransactionDetails;

  @Bindable
  protected EMoneyWithdrawViewModel mVm;

  /**
   * Every view argument is stored in a final field; the local field count tells the base class how
   * many observables it may track.
   */
  protected FragmentEMoneyWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppButton btnNext,
      AppAmountInputView edtAmount, LayoutErrorSmallBinding layoutErrorAccounts,
      MaterialTextView tvAmountTitle, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyTitle, MaterialTextView txtFrom,
      MaterialTextView txtTransactionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.txtFrom = txtFrom;
    this.txtTransactionDetails = txtTransactionDetails;
  }

  /**
   * Returns the last value stored in mVm, which is null until a model is set.
   */
  @Nullable
  public EMoneyWithdrawViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable EMoneyWithdrawViewModel vm);

  @NonNull
  public static FragmentEMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated views.
   */
  @NonNull
  public static FragmentEMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEMoneyWithdrawBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_e_money_withdraw, root, attachToRoot, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static FragmentEMoneyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEMoneyWithdrawBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_e_money_withdraw, null, false, component);
  }

  @Deprecated
  public static FragmentEMoneyWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEMoneyWithdrawBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_e_money_withdraw);
  }
}
