/*
 * Declares the binding for the savings-account amount screen. It keeps final references to that
 * layout's views, including two nested LayoutErrorSmallBinding objects for included error layouts.
 * It also holds three bindable inputs: the accounts error state, the interest rate error state and
 * the AddAccountViewModel. Getters read the protected fields directly, while the setters are
 * abstract so a subclass can record the change and refresh the views. Each static factory resolves
 * to inflateInternal or the base bind with layout fragment_add_account_savings_amount, and the
 * shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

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

public abstract class FragmentAddAccountSavingsAmountBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextField edtInterest;

  /**
   * Not a view but the binding of an included error layout, so its own inputs, such as its error
   * state, are set through this object rather than on a view.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorInterestRate;

  @NonNull
  public final RadioButtonsGroupView rbgAccountClass;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvInterestInfo;

  @NonNull
  public final MaterialTextView tvSubtitle;

  /**
   * Holds whatever was last passed to setAccountsErrorViewState; assigning the field directly
   * skips that setter and so triggers no refresh of the views.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  @Bindable
  protected ErrorViewState mInterestRateErrorViewState;

  @Bindable
  protected AddAccountViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the views arrive already
   * looked up and are only stored here, so callers must pass them in exactly this order.
   */
  protected FragmentAddAccountSavingsAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent,
      Barrier barrier, AppButton btnNext, AppTextField edtInterest,
      LayoutErrorSmallBinding layoutErrorAccounts, LayoutErrorSmallBinding layoutErrorInterestRate,
      RadioButtonsGroupView rbgAccountClass, MaterialTextView tvFrom, MaterialTextView tvInterestInfo,
      MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.edtInterest = edtInterest;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.layoutErrorInterestRate = layoutErrorInterestRate;
    this.rbgAccountClass = rbgAccountClass;
    this.tvFrom = tvFrom;
    this.tvInterestInfo = tvInterestInfo;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract so the implementation can mark this input changed and schedule a rebind; a null state
   * is accepted.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setInterestRateErrorViewState(
      @Nullable ErrorViewState interestRateErrorViewState);

  @Nullable
  public ErrorViewState getInterestRateErrorViewState() {
    return mInterestRateErrorViewState;
  }

  public abstract void setVm(@Nullable AddAccountViewModel vm);

  @Nullable
  public AddAccountViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddAccountSavingsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAccountSavingsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_add_account_savings_amount instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentAddAccountSavingsAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; callers that pass none get the default
   * component from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAccountSavingsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountSavingsAmountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAccountSavingsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentAddAccountSavingsAmountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount, null, false, component);
  }

  @Deprecated
  public static FragmentAddAccountSavingsAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddAccountSavingsAmountBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount);
  }
}
