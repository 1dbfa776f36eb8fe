/*
 * Declares typed view references and two bindable variables for the investment fund entry layout,
 * and supplies static factories that either inflate R.layout.fragment_investment_fund or bind an
 * already inflated view. The setters for both variables are abstract, so a concrete subclass
 * decides how a new value marks views for rebinding. The getters here only read the protected
 * fields that subclass writes. Factory overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views are exposed as public final fields fixed at construction, so callers can reach them
 * without a lookup by id.
 */
public abstract class FragmentInvestmentFundBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final AppButton btnNext;

  /**
   * Binding of the included small error layout rather than a plain view, so its content is set
   * through that binding's own variables.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorAccounts;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvInvestmentDetailsDescription;

  /**
   * Both bindable fields start null and are assigned only by the subclass setters, so each getter
   * returns whatever was last set, including null.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  @Bindable
  protected InvestmentFundViewModel mVm;

  /**
   * The local field count tells the base class how many observable slots to track; each view
   * argument is stored unchanged in its matching final field.
   */
  protected FragmentInvestmentFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent,
      Barrier barrierAccounts, AppButton btnNext, LayoutErrorSmallBinding errorAccounts,
      MaterialTextView tvFrom, MaterialTextView tvInvestmentDetailsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrierAccounts = barrierAccounts;
    this.btnNext = btnNext;
    this.errorAccounts = errorAccounts;
    this.tvFrom = tvFrom;
    this.tvInvestmentDetailsDescription = tvInvestmentDetailsDescription;
  }

  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable InvestmentFundViewModel vm);

  @Nullable
  public InvestmentFundViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInvestmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentFundBinding>inflateInternal(inflater, R.layout.fragment_investment_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvestmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the inflated tree comes back detached, and the
    // caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentInvestmentFundBinding>inflateInternal(inflater, R.layout.fragment_investment_fund, null, false, component);
  }

  public static FragmentInvestmentFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this abstract type.
    return (FragmentInvestmentFundBinding)bind(component, view, R.layout.fragment_investment_fund);
  }
}
