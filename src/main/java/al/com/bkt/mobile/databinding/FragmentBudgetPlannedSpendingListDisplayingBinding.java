/*
 * Exposes the RecyclerView of the planned-spending list screen as a typed field, with static
 * inflate and bind methods for fragment_budget_planned_spending_list_displaying. Each overload
 * without a component supplies DataBindingUtil's default component and calls the overload that
 * accepts one. That overload lets ViewDataBinding inflate or wrap the layout and return the
 * concrete subclass. The subclass passes the found RecyclerView to the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBudgetPlannedSpendingListDisplayingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; recyclerView is the
   * view already located in the layout.
   */
  protected FragmentBudgetPlannedSpendingListDisplayingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The new tree is added to root only when attachToRoot is true; otherwise root at most provides
   * layout parameters.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingListDisplayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingListDisplayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingListDisplayingBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_list_displaying, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingListDisplayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingListDisplayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingListDisplayingBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_list_displaying, null, false, component);
  }

  /**
   * Wraps an already inflated view, which has to be the root of this layout.
   */
  public static FragmentBudgetPlannedSpendingListDisplayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetPlannedSpendingListDisplayingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBudgetPlannedSpendingListDisplayingBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_list_displaying);
  }
}
