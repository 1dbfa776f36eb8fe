/*
 * Declares the typed handle for the transactions-list layout. It holds one final reference for
 * each identified view or included error layout, plus two error-state variables that the layout
 * binds. Callers get an instance through the static inflate or bind methods. These methods resolve
 * the same layout resource and return a binding whose constructor has already filled every field.
 * The two setters are abstract, and the getters return whatever a subclass setter last stored,
 * which may be null.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that the layout-specific rebinding logic lives in a subclass; this type only holds
 * view references and the bindable state.
 */
public abstract class LayoutNewBaseTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFilterSort;

  @NonNull
  public final Barrier barrierLoading;

  @NonNull
  public final Barrier barrierPendingTransactions;

  @NonNull
  public final LinearLayout containerSortItem;

  @NonNull
  public final MaterialCardView cvExtraFilter;

  @NonNull
  public final ExpandableDropDownView expandablePendingTransactions;

  @NonNull
  public final Group grFilter;

  /**
   * The small error layout is kept as its own binding rather than as a View, so its error-state
   * variable can be set directly.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorPendingTransactions;

  /**
   * The medium error layout is also kept as a binding; it shows the state held in
   * mTransactionsErrorViewState.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorTransactions;

  @NonNull
  public final LottieAnimationView nonBlockingPendingTransactionProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvEmptyStateInfo;

  @NonNull
  public final MaterialTextView tvExtraFilterTitle;

  @NonNull
  public final MaterialTextView tvExtraFilterValue;

  @NonNull
  public final MaterialTextView tvNoTransaction;

  @NonNull
  public final MaterialTextView tvShowMoreTransactions;

  @NonNull
  public final MaterialTextView tvSortByTitle;

  @NonNull
  public final TextView txtSortName;

  /**
   * Written by subclass setters and read by the getters; both fields stay null until a setter
   * runs.
   */
  @Bindable
  protected ErrorViewState mPendingTransactionsErrorViewState;

  @Bindable
  protected ErrorViewState mTransactionsErrorViewState;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable slots to track for change callbacks.
   */
  protected LayoutNewBaseTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFilterSort, Barrier barrierLoading,
      Barrier barrierPendingTransactions, LinearLayout containerSortItem,
      MaterialCardView cvExtraFilter, ExpandableDropDownView expandablePendingTransactions,
      Group grFilter, LayoutErrorSmallBinding layoutErrorPendingTransactions,
      LayoutErrorMediumBinding layoutErrorTransactions,
      LottieAnimationView nonBlockingPendingTransactionProgress,
      LottieAnimationView nonBlockingProgress, RecyclerView rvFilters, RecyclerView rvTransactions,
      SearchBarWithButtons searchBar, MaterialTextView tvEmptyStateInfo,
      MaterialTextView tvExtraFilterTitle, MaterialTextView tvExtraFilterValue,
      MaterialTextView tvNoTransaction, MaterialTextView tvShowMoreTransactions,
      MaterialTextView tvSortByTitle, TextView txtSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFilterSort = barrierFilterSort;
    this.barrierLoading = barrierLoading;
    this.barrierPendingTransactions = barrierPendingTransactions;
    this.containerSortItem = containerSortItem;
    this.cvExtraFilter = cvExtraFilter;
    this.expandablePendingTransactions = expandablePendingTransactions;
    this.grFilter = grFilter;
    this.layoutErrorPendingTransactions = layoutErrorPendingTransactions;
    this.layoutErrorTransactions = layoutErrorTransactions;
    this.nonBlockingPendingTransactionProgress = nonBlockingPendingTransactionProgress;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvFilters = rvFilters;
    this.rvTransactions = rvTransactions;
    this.searchBar = searchBar;
    this.tvEmptyStateInfo = tvEmptyStateInfo;
    this.tvExtraFilterTitle = tvExtraFilterTitle;
    this.tvExtraFilterValue = tvExtraFilterValue;
    this.tvNoTransaction = tvNoTransaction;
    this.tvShowMoreTransactions = tvShowMoreTransactions;
    this.tvSortByTitle = tvSortByTitle;
    this.txtSortName = txtSortName;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
   * and passed on to the included layout.
   */
  public abstract void setPendingTransactionsErrorViewState(
      @Nullable ErrorViewState pendingTransactionsErrorViewState);

  @Nullable
  public ErrorViewState getPendingTransactionsErrorViewState() {
    return mPendingTransactionsErrorViewState;
  }

  public abstract void setTransactionsErrorViewState(
      @Nullable ErrorViewState transactionsErrorViewState);

  @Nullable
  public ErrorViewState getTransactionsErrorViewState() {
    return mTransactionsErrorViewState;
  }

  /**
   * Uses the default component with no parent, so the root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static LayoutNewBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutNewBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the next method, and both pass the same layout resource,
   * so the result always matches this class.
   */
  @Deprecated
  @NonNull
  public static LayoutNewBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewBaseTransactionsBinding>inflateInternal(inflater, R.layout.layout_new_base_transactions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutNewBaseTransactionsBinding>inflateInternal(inflater, R.layout.layout_new_base_transactions, null, false, component);
  }

  /**
   * For a view that was inflated without a binding; the view must be the root of this layout.
   */
  public static LayoutNewBaseTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewBaseTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create for the view, and the result is cast
    // to this type.
    return (LayoutNewBaseTransactionsBinding)bind(component, view, R.layout.layout_new_base_transactions);
  }
}
