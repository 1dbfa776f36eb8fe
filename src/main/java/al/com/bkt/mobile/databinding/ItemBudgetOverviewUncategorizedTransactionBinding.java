/*
 * Exposes the views and the bound model of the item_budget_overview_uncategorized_transaction
 * layout: one BudgetCardItemView and a nullable BudgetTransactionOverviewListingModel. The
 * concrete subclass implements setModel. Each inflate and bind overload ends in a variant that
 * takes a binding component and hands the layout resource to ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetTransactionOverviewListingModel;
import al.com.bkt.mobile.uicomponents.BudgetCardItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBudgetOverviewUncategorizedTransactionBinding extends ViewDataBinding {
  /**
   * Card view from the layout; it is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final BudgetCardItemView bciTransaction;

  /**
   * Last model passed to setModel, read back by getModel; the subclass copies its name and amount
   * onto the card.
   */
  @Bindable
  protected BudgetTransactionOverviewListingModel mModel;

  protected ItemBudgetOverviewUncategorizedTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BudgetCardItemView bciTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bciTransaction = bciTransaction;
  }

  /**
   * Implementations must store the model and schedule a rebind so the card reflects it.
   */
  public abstract void setModel(@Nullable BudgetTransactionOverviewListingModel model);

  @Nullable
  public BudgetTransactionOverviewListingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBudgetOverviewUncategorizedTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetOverviewUncategorizedTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetOverviewUncategorizedTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ItemBudgetOverviewUncategorizedTransactionBinding>inflateInternal(inflater, R.layout.item_budget_overview_uncategorized_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetOverviewUncategorizedTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the root view detached and without parent layout
    // params.
    return ViewDataBinding.<ItemBudgetOverviewUncategorizedTransactionBinding>inflateInternal(inflater, R.layout.item_budget_overview_uncategorized_transaction, null, false, component);
  }

  @Deprecated
  public static ItemBudgetOverviewUncategorizedTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view really comes from
    // this layout.
    return (ItemBudgetOverviewUncategorizedTransactionBinding)bind(component, view, R.layout.item_budget_overview_uncategorized_transaction);
  }

  public static ItemBudgetOverviewUncategorizedTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
