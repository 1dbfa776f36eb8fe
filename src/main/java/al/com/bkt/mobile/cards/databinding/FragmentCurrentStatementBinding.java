/*
 * Declares the typed binding for the current-statement layout. Final fields hold the layout's
 * views and two included-layout bindings, and four bindable variables (bonus points text,
 * statement, summary error state and summary loading flag) carry data into them. A concrete
 * subclass fills the fields through the constructor and implements the setters, while the getters
 * here only return what a setter stored. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.detail.Statement;
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppKeyValueView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Abstract because each setter has to mark its variable dirty and schedule a rebind, and only the
 * subclass holds the dirty mask that does this.
 */
public abstract class FragmentCurrentStatementBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBonus;

  @NonNull
  public final Barrier barrierSummary;

  @NonNull
  public final ConstraintLayout clUnpaid;

  /**
   * A nested binding for an included layout rather than a view; its own variables, such as the
   * error state, are set through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorTransactionSummary;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUnpaid;

  @NonNull
  public final AppKeyValueView kvEarnedBonus;

  @NonNull
  public final KeyValueLabel kvEndingBalance;

  @NonNull
  public final KeyValueLabel kvMinimumPayment;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final AppKeyValueView kvSpentBonus;

  @NonNull
  public final KeyValueLabel kvStatementDate;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final View seperator;

  /**
   * Also a nested binding for an included layout, so its content views are reached through this
   * object.
   */
  @NonNull
  public final LayoutNewBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvBonusTitle;

  @NonNull
  public final MaterialTextView tvMinimumPayment;

  @NonNull
  public final MaterialTextView tvMinimumPaymentValue;

  @NonNull
  public final MaterialTextView tvSummaryTitle;

  @NonNull
  public final MaterialTextView tvTransactionsTitle;

  /**
   * Written only by the subclass setters and read by the subclass when it pushes values to views;
   * protected so that subclass can reach it.
   */
  @Bindable
  protected String mBonusPoints;

  @Bindable
  protected Statement mStatement;

  @Bindable
  protected ErrorViewState mSummaryErrorState;

  /**
   * Observable so that a change to the wrapped boolean, and not only a new object, can lead to a
   * rebind once the subclass registers a listener on it.
   */
  @Bindable
  protected ObservableBoolean mSummaryLoadingState;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * passes 3. The view arguments must arrive in the declared order, because each one is assigned
   * to the field of the same position.
   */
  protected FragmentCurrentStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBonus, Barrier barrierSummary, ConstraintLayout clUnpaid,
      LayoutErrorMediumBinding errorTransactionSummary, ImageView ivDownload, ImageView ivShare,
      ImageView ivUnpaid, AppKeyValueView kvEarnedBonus, KeyValueLabel kvEndingBalance,
      KeyValueLabel kvMinimumPayment, KeyValueLabel kvPaymentDate, AppKeyValueView kvSpentBonus,
      KeyValueLabel kvStatementDate, LottieAnimationView nonBlockingProgress,
      RecyclerView rvSummary, View seperator, LayoutNewBaseTransactionsBinding transactionsView,
      MaterialTextView tvBonusTitle, MaterialTextView tvMinimumPayment,
      MaterialTextView tvMinimumPaymentValue, MaterialTextView tvSummaryTitle,
      MaterialTextView tvTransactionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBonus = barrierBonus;
    this.barrierSummary = barrierSummary;
    this.clUnpaid = clUnpaid;
    this.errorTransactionSummary = errorTransactionSummary;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivUnpaid = ivUnpaid;
    this.kvEarnedBonus = kvEarnedBonus;
    this.kvEndingBalance = kvEndingBalance;
    this.kvMinimumPayment = kvMinimumPayment;
    this.kvPaymentDate = kvPaymentDate;
    this.kvSpentBonus = kvSpentBonus;
    this.kvStatementDate = kvStatementDate;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvSummary = rvSummary;
    this.seperator = seperator;
    this.transactionsView = transactionsView;
    this.tvBonusTitle = tvBonusTitle;
    this.tvMinimumPayment = tvMinimumPayment;
    this.tvMinimumPaymentValue = tvMinimumPaymentValue;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTransactionsTitle = tvTransactionsTitle;
  }

  /**
   * Implementations store the value and request a rebind, so the view updates on the next binding
   * pass and not within this call.
   */
  public abstract void setBonusPoints(@Nullable String bonusPoints);

  @Nullable
  public String getBonusPoints() {
    return mBonusPoints;
  }

  public abstract void setStatement(@Nullable Statement statement);

  @Nullable
  public Statement getStatement() {
    return mStatement;
  }

  public abstract void setSummaryErrorState(@Nullable ErrorViewState summaryErrorState);

  @Nullable
  public ErrorViewState getSummaryErrorState() {
    return mSummaryErrorState;
  }

  public abstract void setSummaryLoadingState(@Nullable ObservableBoolean summaryLoadingState);

  @Nullable
  public ObservableBoolean getSummaryLoadingState() {
    return mSummaryLoadingState;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * and root also supplies layout params.
   */
  @NonNull
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied to the root view.
   */
  @NonNull
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the result is never attached.
    return ViewDataBinding.<FragmentCurrentStatementBinding>inflateInternal(inflater, R.layout.fragment_current_statement, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource, so a change of layout id
    // only needs to be made in these calls.
    return ViewDataBinding.<FragmentCurrentStatementBinding>inflateInternal(inflater, R.layout.fragment_current_statement, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated; the layout id is passed along with it, so the view is
   * expected to be the root of that layout.
   */
  public static FragmentCurrentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind method returning a binding for this layout id.
    return (FragmentCurrentStatementBinding)bind(component, view, R.layout.fragment_current_statement);
  }
}
