/*
 * Gives typed access to each view in the fragment_credit_card_details layout and holds three
 * bindable variables: a CreditCardDetailsViewModel and two ErrorViewState values. Callers get an
 * instance through inflate, which builds a new view tree from that layout, or through bind, which
 * wraps an existing view. Both routes go through ViewDataBinding helpers, using either a supplied
 * binding component or the default one. The constructor stores each resolved view in a final
 * field, so the view references are fixed for the binding's lifetime. Variables are written
 * through abstract setters and read back through the getters here.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.details.CreditCardDetailsViewModel;
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButtonGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract because the variable setters, and the work of pushing their values into views, live in
 * a subclass; this class only declares the view references and the variable storage.
 */
public abstract class FragmentCreditCardDetailsBinding extends ViewDataBinding {
  /**
   * The four Barrier fields are ConstraintLayout helpers that place other views against the
   * outermost edge of a referenced group of views; they show no content themselves.
   */
  @NonNull
  public final Barrier barrierCashAdvance;

  @NonNull
  public final Barrier barrierRemainingAmounts;

  @NonNull
  public final Barrier barrierScopes;

  @NonNull
  public final Barrier barrierStatement;

  @NonNull
  public final AppButton btnCashAdvance;

  @NonNull
  public final AppButton btnRepay;

  @NonNull
  public final MaterialButton btnShowPreviousStatements;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final ConstraintLayout clStatement;

  /**
   * Typed as a binding rather than a view, so this field exposes the included error layout's own
   * views and variables; layoutCardsErrors, layoutErrorStatements and transactionsView follow the
   * same pattern.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorCardScopes;

  @NonNull
  public final ExpandableButtonGroup expandableButtonGroup;

  @NonNull
  public final ExpandableDropDownView expandableSubscriptions;

  @NonNull
  public final ImageView imgAvailableBalance;

  @NonNull
  public final ImageView imgAvailableLimit;

  /**
   * ScrollingPagerIndicator draws page dots; nothing in this class links it to rvCards.
   */
  @NonNull
  public final ScrollingPagerIndicator indicatorCards;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final KeyValueLabel kvCashAdvanceLimit;

  @NonNull
  public final KeyValueLabel kvLimit;

  @NonNull
  public final LayoutErrorLargeBinding layoutCardsErrors;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorStatements;

  @NonNull
  public final ConstraintLayout limitView;

  /**
   * Three LottieAnimationView fields are declared, and nothing here starts or stops them.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgressCardScopes;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final LinearProgressIndicator prAvailableBalance;

  @NonNull
  public final LinearProgressIndicator prLimit;

  @NonNull
  public final LottieAnimationView progressCards;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final View separatorButtons;

  @NonNull
  public final View separatorLimit;

  @NonNull
  public final View separatorStatement;

  @NonNull
  public final View separatorSubscriptions;

  @NonNull
  public final LayoutNewBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAvailableBalance;

  @NonNull
  public final MaterialTextView tvAvailableBalanceTitle;

  @NonNull
  public final MaterialTextView tvAvailableLimit;

  @NonNull
  public final MaterialTextView tvCardInfo;

  @NonNull
  public final MaterialTextView tvDays;

  @NonNull
  public final MaterialTextView tvNextMinimum;

  @NonNull
  public final MaterialTextView tvRemainingDebtAmountTitle;

  @NonNull
  public final MaterialTextView tvRemainingDebtAmountValue;

  @NonNull
  public final MaterialTextView tvRemainingMinAmountTitle;

  @NonNull
  public final MaterialTextView tvRemainingMinAmountValue;

  @NonNull
  public final MaterialTextView tvStatements;

  @NonNull
  public final MaterialTextView tvUnstatedTransactionsTitle;

  @Bindable
  protected ErrorViewState mCardsErrorViewState;

  @Bindable
  protected ErrorViewState mStatementsErrorViewState;

  /**
   * Holds the view model last passed to setVm, and stays null until one is set.
   */
  @Bindable
  protected CreditCardDetailsViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding so it can size its tracking of the observable
   * values that the layout's expressions read; the other parameters arrive already resolved from
   * the view tree and are stored without checks.
   */
  protected FragmentCreditCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCashAdvance, Barrier barrierRemainingAmounts,
      Barrier barrierScopes, Barrier barrierStatement, AppButton btnCashAdvance, AppButton btnRepay,
      MaterialButton btnShowPreviousStatements, ConstraintLayout clRemaining,
      ConstraintLayout clStatement, LayoutErrorSmallBinding errorCardScopes,
      ExpandableButtonGroup expandableButtonGroup, ExpandableDropDownView expandableSubscriptions,
      ImageView imgAvailableBalance, ImageView imgAvailableLimit,
      ScrollingPagerIndicator indicatorCards, ImageView ivInfo, KeyValueLabel kvCashAdvanceLimit,
      KeyValueLabel kvLimit, LayoutErrorLargeBinding layoutCardsErrors,
      LayoutErrorMediumBinding layoutErrorStatements, ConstraintLayout limitView,
      LottieAnimationView nonBlockingProgress, LottieAnimationView nonBlockingProgressCardScopes,
      NestedScrollView nsvContainer, LinearProgressIndicator prAvailableBalance,
      LinearProgressIndicator prLimit, LottieAnimationView progressCards, RecyclerView rvCards,
      View separatorButtons, View separatorLimit, View separatorStatement,
      View separatorSubscriptions, LayoutNewBaseTransactionsBinding transactionsView,
      MaterialTextView tvAmount, MaterialTextView tvAvailableBalance,
      MaterialTextView tvAvailableBalanceTitle, MaterialTextView tvAvailableLimit,
      MaterialTextView tvCardInfo, MaterialTextView tvDays, MaterialTextView tvNextMinimum,
      MaterialTextView tvRemainingDebtAmountTitle, MaterialTextView tvRemainingDebtAmountValue,
      MaterialTextView tvRemainingMinAmountTitle, MaterialTextView tvRemainingMinAmountValue,
      MaterialTextView tvStatements, MaterialTextView tvUnstatedTransactionsTitle) {
    // Java requires this call first; it records the root view and the binding component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCashAdvance = barrierCashAdvance;
    this.barrierRemainingAmounts = barrierRemainingAmounts;
    this.barrierScopes = barrierScopes;
    this.barrierStatement = barrierStatement;
    this.btnCashAdvance = btnCashAdvance;
    this.btnRepay = btnRepay;
    this.btnShowPreviousStatements = btnShowPreviousStatements;
    this.clRemaining = clRemaining;
    this.clStatement = clStatement;
    this.errorCardScopes = errorCardScopes;
    this.expandableButtonGroup = expandableButtonGroup;
    this.expandableSubscriptions = expandableSubscriptions;
    this.imgAvailableBalance = imgAvailableBalance;
    this.imgAvailableLimit = imgAvailableLimit;
    this.indicatorCards = indicatorCards;
    this.ivInfo = ivInfo;
    this.kvCashAdvanceLimit = kvCashAdvanceLimit;
    this.kvLimit = kvLimit;
    this.layoutCardsErrors = layoutCardsErrors;
    this.layoutErrorStatements = layoutErrorStatements;
    this.limitView = limitView;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nonBlockingProgressCardScopes = nonBlockingProgressCardScopes;
    this.nsvContainer = nsvContainer;
    this.prAvailableBalance = prAvailableBalance;
    this.prLimit = prLimit;
    this.progressCards = progressCards;
    this.rvCards = rvCards;
    this.separatorButtons = separatorButtons;
    this.separatorLimit = separatorLimit;
    this.separatorStatement = separatorStatement;
    this.separatorSubscriptions = separatorSubscriptions;
    this.transactionsView = transactionsView;
    this.tvAmount = tvAmount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceTitle = tvAvailableBalanceTitle;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvCardInfo = tvCardInfo;
    this.tvDays = tvDays;
    this.tvNextMinimum = tvNextMinimum;
    this.tvRemainingDebtAmountTitle = tvRemainingDebtAmountTitle;
    this.tvRemainingDebtAmountValue = tvRemainingDebtAmountValue;
    this.tvRemainingMinAmountTitle = tvRemainingMinAmountTitle;
    this.tvRemainingMinAmountValue = tvRemainingMinAmountValue;
    this.tvStatements = tvStatements;
    this.tvUnstatedTransactionsTitle = tvUnstatedTransactionsTitle;
  }

  /**
   * Implemented in the subclass, which stores the value in mCardsErrorViewState; the annotation
   * allows null, so the layout must handle a missing state.
   */
  public abstract void setCardsErrorViewState(@Nullable ErrorViewState cardsErrorViewState);

  /**
   * Returns the last value stored, not anything read back from the views.
   */
  @Nullable
  public ErrorViewState getCardsErrorViewState() {
    return mCardsErrorViewState;
  }

  public abstract void setStatementsErrorViewState(@Nullable
      ErrorViewState statementsErrorViewState);

  @Nullable
  public ErrorViewState getStatementsErrorViewState() {
    return mStatementsErrorViewState;
  }

  /**
   * Null is allowed by the annotation, so binding expressions that read the view model must cope
   * with its absence.
   */
  public abstract void setVm(@Nullable CreditCardDetailsViewModel vm);

  @Nullable
  public CreditCardDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * while with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no root and does not attach, so the resulting root view has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of a
   * fragment_credit_card_details tree.
   */
  public static FragmentCreditCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component that is passed through to binding adapters needing one;
   * the three-argument inflate delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_credit_card_details and returns the binding for
    // its root, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentCreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, which the one-argument inflate relies on.
    return ViewDataBinding.<FragmentCreditCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_card_details, null, false, component);
  }

  @Deprecated
  public static FragmentCreditCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, so the cast narrows it;
    // the layout id tells it which binding to create for the view.
    return (FragmentCreditCardDetailsBinding)bind(component, view, R.layout.fragment_credit_card_details);
  }
}
