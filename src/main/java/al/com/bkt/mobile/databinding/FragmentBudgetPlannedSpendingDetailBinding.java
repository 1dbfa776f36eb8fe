/*
 * Exposes the views of the planned-spending detail screen: four key-value labels, a divider and
 * two titled buttons. Static inflate and bind overloads create or attach the binding for
 * fragment_budget_planned_spending_detail. Each overload without a component argument substitutes
 * DataBindingUtil's default component and defers to the overload that takes one. That overload
 * asks ViewDataBinding to produce the concrete subclass, which then fills these fields through the
 * protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentBudgetPlannedSpendingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnDelete;

  @NonNull
  public final ButtonsWithTitle btnModify;

  /**
   * A plain View with no wrapper type, because the layout uses it only as a separator.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvCategory;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvDescription;

  /**
   * Takes each view as the caller found it, and _localFieldCount is the number of observable
   * fields whose changes the base class listens for.
   */
  protected FragmentBudgetPlannedSpendingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnDelete, ButtonsWithTitle btnModify, View divider,
      KeyValueLabel kvAmount, KeyValueLabel kvCategory, KeyValueLabel kvDate,
      KeyValueLabel kvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.divider = divider;
    this.kvAmount = kvAmount;
    this.kvCategory = kvCategory;
    this.kvDate = kvDate;
    this.kvDescription = kvDescription;
  }

  /**
   * Inflates under an optional parent; attachToRoot decides whether the new tree is added to root
   * or only takes its layout parameters.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingDetailBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to add getRoot() to the hierarchy.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingDetailBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_detail, null, false, component);
  }

  /**
   * Builds a binding over an existing view, which must be the root of this same layout; nothing is
   * inflated.
   */
  public static FragmentBudgetPlannedSpendingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetPlannedSpendingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBudgetPlannedSpendingDetailBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_detail);
  }
}
