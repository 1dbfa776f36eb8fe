/*
 * Holds the single included transactions-list binding of the
 * fragment_budget_uncategorized_transactions layout and offers static factories to inflate or bind
 * it. The shorter overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding with this layout id and cast the result. The class declares no
 * variables, so callers work through the contained LayoutBaseTransactionsBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBudgetUncategorizedTransactionsBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; its views and state are reached through it.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  /**
   * Subclasses pass in the included binding, which is stored unchanged.
   */
  protected FragmentBudgetUncategorizedTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseTransactionsBinding transactionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionsView = transactionsView;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentBudgetUncategorizedTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetUncategorizedTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static FragmentBudgetUncategorizedTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetUncategorizedTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetUncategorizedTransactionsBinding>inflateInternal(inflater, R.layout.fragment_budget_uncategorized_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetUncategorizedTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentBudgetUncategorizedTransactionsBinding>inflateInternal(inflater, R.layout.fragment_budget_uncategorized_transactions, null, false, component);
  }

  @Deprecated
  public static FragmentBudgetUncategorizedTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (FragmentBudgetUncategorizedTransactionsBinding)bind(component, view, R.layout.fragment_budget_uncategorized_transactions);
  }
}
