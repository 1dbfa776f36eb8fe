/*
 * Declares the binding for the savings-account summary screen. It keeps final references to a
 * barrier, the next button, the terms checkbox, two image views and a set of text views. Most of
 * those text views come in title and value pairs: account name, currency, interest, mail,
 * statement frequency, option and period, and withdrawal amount. Its two bindable inputs, an
 * AccountSummary and the AddAccountViewModel, have getters that read the protected fields and
 * abstract setters. The static inflate and bind factories all resolve to layout
 * fragment_add_account_savings_summary, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel;
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds no binding logic itself; how the two inputs reach the views is decided by the subclass
 * that implements the setters.
 */
public abstract class FragmentAddAccountSavingsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull public final AppCheckboxWithoutClick cbTermsConditions;

  @NonNull
  public final ImageView imgSavingAccount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull public final MaterialTextView tvAccountAvailableBalance;

  @NonNull public final MaterialTextView tvAccountName;

  @NonNull public final MaterialTextView tvAccountNameHeader;

  /**
   * Text views for the same row share a name stem, for example tvAccountNameTitle and
   * tvAccountNameValue.
   */
  @NonNull public final MaterialTextView tvAccountNameTitle;

  @NonNull public final MaterialTextView tvAccountNameValue;

  @NonNull public final MaterialTextView tvAccountSummary;

  @NonNull public final MaterialTextView tvCurrencyTitle;

  @NonNull public final MaterialTextView tvCurrencyValue;

  @NonNull public final MaterialTextView tvFrom;

  @NonNull public final MaterialTextView tvInterest;

  @NonNull public final MaterialTextView tvInterestInfo;

  @NonNull public final MaterialTextView tvInterestTitle;

  @NonNull public final MaterialTextView tvMailTitle;

  @NonNull public final MaterialTextView tvMailValue;

  @NonNull public final MaterialTextView tvStatementFrequencyTitle;

  @NonNull public final MaterialTextView tvStatementFrequencyValue;

  @NonNull public final MaterialTextView tvStatementOptionTitle;

  @NonNull public final MaterialTextView tvStatementOptionValue;

  @NonNull public final MaterialTextView tvStatementPeriodTitle;

  @NonNull public final MaterialTextView tvStatementPeriodValue;

  @NonNull public final MaterialTextView tvSubtitle;

  @NonNull public final MaterialTextView tvWithdrawalAmount;

  @NonNull public final MaterialTextView tvWithdrawalAmountTitle;

  /**
   * Starts as null and getAccountSummary returns it unchanged, so callers must handle null before
   * a summary is set.
   */
  @Bindable
  protected AccountSummary mAccountSummary;

  @Bindable
  protected AddAccountViewModel mVm;

  /**
   * Every text view parameter has the same type, so passing two of them in swapped order still
   * compiles but stores the wrong view in a field; callers must follow the declared order exactly.
   */
  protected FragmentAddAccountSavingsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnNext, AppCheckboxWithoutClick cbTermsConditions,
      ImageView imgSavingAccount, ImageView ivAccount, MaterialTextView tvAccountAvailableBalance,
      MaterialTextView tvAccountName, MaterialTextView tvAccountNameHeader,
      MaterialTextView tvAccountNameTitle, MaterialTextView tvAccountNameValue,
      MaterialTextView tvAccountSummary, MaterialTextView tvCurrencyTitle,
      MaterialTextView tvCurrencyValue, MaterialTextView tvFrom, MaterialTextView tvInterest,
      MaterialTextView tvInterestInfo, MaterialTextView tvInterestTitle,
      MaterialTextView tvMailTitle, MaterialTextView tvMailValue,
      MaterialTextView tvStatementFrequencyTitle, MaterialTextView tvStatementFrequencyValue,
      MaterialTextView tvStatementOptionTitle, MaterialTextView tvStatementOptionValue,
      MaterialTextView tvStatementPeriodTitle, MaterialTextView tvStatementPeriodValue,
      MaterialTextView tvSubtitle, MaterialTextView tvWithdrawalAmount,
      MaterialTextView tvWithdrawalAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.cbTermsConditions = cbTermsConditions;
    this.imgSavingAccount = imgSavingAccount;
    this.ivAccount = ivAccount;
    this.tvAccountAvailableBalance = tvAccountAvailableBalance;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameHeader = tvAccountNameHeader;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountNameValue = tvAccountNameValue;
    this.tvAccountSummary = tvAccountSummary;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvFrom = tvFrom;
    this.tvInterest = tvInterest;
    this.tvInterestInfo = tvInterestInfo;
    this.tvInterestTitle = tvInterestTitle;
    this.tvMailTitle = tvMailTitle;
    this.tvMailValue = tvMailValue;
    this.tvStatementFrequencyTitle = tvStatementFrequencyTitle;
    this.tvStatementFrequencyValue = tvStatementFrequencyValue;
    this.tvStatementOptionTitle = tvStatementOptionTitle;
    this.tvStatementOptionValue = tvStatementOptionValue;
    this.tvStatementPeriodTitle = tvStatementPeriodTitle;
    this.tvStatementPeriodValue = tvStatementPeriodValue;
    this.tvSubtitle = tvSubtitle;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalAmountTitle = tvWithdrawalAmountTitle;
  }

  /**
   * Abstract so the implementation decides how a new summary refreshes the views; the annotation
   * allows null.
   */
  public abstract void setAccountSummary(@Nullable AccountSummary accountSummary);

  @Nullable
  public AccountSummary getAccountSummary() {
    return mAccountSummary;
  }

  /**
   * Same pattern for the view model; getVm returns the last value stored in mVm, or null.
   */
  public abstract void setVm(@Nullable AddAccountViewModel vm);

  @Nullable
  public AddAccountViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static FragmentAddAccountSavingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAccountSavingsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_add_account_savings_summary instead of creating
   * one.
   */
  @NonNull
  public static FragmentAddAccountSavingsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the overloads above pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAccountSavingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountSavingsSummaryBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAccountSavingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentAddAccountSavingsSummaryBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary, null, false, component);
  }

  @Deprecated
  public static FragmentAddAccountSavingsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (FragmentAddAccountSavingsSummaryBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary);
  }
}
