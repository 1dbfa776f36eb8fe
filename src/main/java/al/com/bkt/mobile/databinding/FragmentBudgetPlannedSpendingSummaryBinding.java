/*
 * Exposes the views of the planned-spending summary screen: five key-value labels and a confirm
 * button. Static inflate and bind methods create these bindings for
 * fragment_budget_planned_spending_summary. Each overload without a component argument fills in
 * DataBindingUtil's default component and calls the overload that takes one. That overload passes
 * the layout id to ViewDataBinding, which returns the concrete subclass with these fields set
 * through the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentBudgetPlannedSpendingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvCategory;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvDescription;

  /**
   * The one label not found on the delete and detail screens, holding the kind of spending being
   * planned.
   */
  @NonNull
  public final KeyValueLabel kvSpendingType;

  /**
   * Stores views already located in the layout; _localFieldCount is how many observable fields the
   * base class tracks.
   */
  protected FragmentBudgetPlannedSpendingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, KeyValueLabel kvAmount,
      KeyValueLabel kvCategory, KeyValueLabel kvDate, KeyValueLabel kvDescription,
      KeyValueLabel kvSpendingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.kvAmount = kvAmount;
    this.kvCategory = kvCategory;
    this.kvDate = kvDate;
    this.kvDescription = kvDescription;
    this.kvSpendingType = kvSpendingType;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters,
   * if it is given.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingSummaryBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingSummaryBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary, null, false, component);
  }

  /**
   * Builds a binding on a view already inflated from this layout, which must be its root.
   */
  public static FragmentBudgetPlannedSpendingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetPlannedSpendingSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBudgetPlannedSpendingSummaryBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary);
  }
}
