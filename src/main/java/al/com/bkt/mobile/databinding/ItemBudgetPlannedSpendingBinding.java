/*
 * Exposes the views and the bound model of the item_budget_planned_spending layout: one
 * BudgetCardItemView and a nullable PlannedSpendingModel. Every inflate and bind overload resolves
 * to a variant that takes a component and passes the layout resource to ViewDataBinding. The
 * subclass implements setModel.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.PlannedSpendingModel;
import al.com.bkt.mobile.uicomponents.BudgetCardItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBudgetPlannedSpendingBinding extends ViewDataBinding {
  /**
   * Card view, fixed at construction.
   */
  @NonNull
  public final BudgetCardItemView bciSpending;

  /**
   * Model read back by getModel; the subclass maps four of its strings onto the card.
   */
  @Bindable
  protected PlannedSpendingModel mModel;

  protected ItemBudgetPlannedSpendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BudgetCardItemView bciSpending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bciSpending = bciSpending;
  }

  public abstract void setModel(@Nullable PlannedSpendingModel model);

  @Nullable
  public PlannedSpendingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBudgetPlannedSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetPlannedSpendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetPlannedSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemBudgetPlannedSpendingBinding>inflateInternal(inflater, R.layout.item_budget_planned_spending, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetPlannedSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ItemBudgetPlannedSpendingBinding>inflateInternal(inflater, R.layout.item_budget_planned_spending, null, false, component);
  }

  @Deprecated
  public static ItemBudgetPlannedSpendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from this layout.
    return (ItemBudgetPlannedSpendingBinding)bind(component, view, R.layout.item_budget_planned_spending);
  }

  public static ItemBudgetPlannedSpendingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
