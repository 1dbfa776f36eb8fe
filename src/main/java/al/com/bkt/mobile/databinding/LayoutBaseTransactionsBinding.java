/*
 * Declares the view-binding type for the base transactions layout. It holds typed references to
 * the layout's views and to two nested error-layout bindings, stores three bindable variables, and
 * offers static factories that inflate the layout or attach to an existing view. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.layout_base_transactions. The setters are abstract, so writing a variable and
 * refreshing the views is left to a subclass, while the getters read the protected fields that
 * subclass writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel;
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

public abstract class LayoutBaseTransactionsBinding extends ViewDataBinding {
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
   * A binding for an included small error layout rather than a plain view; the Impl subclass
   * pushes the pending-transactions error state into it, as it does with the medium one below.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorPendingTransactions;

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
   * Backing fields for the bindable variables. They are protected so the subclass setters can
   * write them, and each one stays null until its setter is called.
   */
  @Bindable
  protected ErrorViewState mPendingTransactionsErrorViewState;

  @Bindable
  protected ErrorViewState mTransactionsErrorViewState;

  @Bindable
  protected AccountDetailsViewModel mVm;

  /**
   * Stores each view reference handed in by the subclass, which resolves them from the inflated
   * hierarchy. _localFieldCount tells ViewDataBinding how many observable local fields to track,
   * such as the nested bindings.
   */
  protected LayoutBaseTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFilterSort, Barrier barrierLoading, Barrier barrierPendingTransactions,
      LinearLayout containerSortItem, MaterialCardView cvExtraFilter,
      ExpandableDropDownView expandablePendingTransactions, Group grFilter,
      LayoutErrorSmallBinding layoutErrorPendingTransactions,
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
   * Abstract so the concrete binding decides how a new value marks views for rebinding; null is
   * accepted as a value.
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

  public abstract void setVm(@Nullable AccountDetailsViewModel vm);

  @Nullable
  public AccountDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot true the new hierarchy is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static LayoutBaseTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for it; the explicit type
    // argument only fixes the return type.
    return ViewDataBinding.<LayoutBaseTransactionsBinding>inflateInternal(inflater, R.layout.layout_base_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and attachToRoot set to false.
    return ViewDataBinding.<LayoutBaseTransactionsBinding>inflateInternal(inflater, R.layout.layout_base_transactions, null, false, component);
  }

  @Deprecated
  public static LayoutBaseTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so the view must
    // come from layout_base_transactions.
    return (LayoutBaseTransactionsBinding)bind(component, view, R.layout.layout_base_transactions);
  }
}
