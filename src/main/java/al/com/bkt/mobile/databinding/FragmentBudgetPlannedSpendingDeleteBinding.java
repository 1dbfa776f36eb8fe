/*
 * Exposes the views of the planned-spending delete screen as typed fields, and offers static entry
 * points that inflate the fragment_budget_planned_spending_delete layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component. Those twins pass the layout id
 * to ViewDataBinding, which builds the concrete subclass and hands the located views to the
 * protected constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentBudgetPlannedSpendingDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDelete;

  @NonNull
  public final KeyValueLabel kvAmount;

  @NonNull
  public final KeyValueLabel kvCategory;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final MaterialTextView tvDeletionInformation;

  /**
   * Receives views that were already found in the layout; _localFieldCount tells the base class
   * how many observable fields it must track for change listeners.
   */
  protected FragmentBudgetPlannedSpendingDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDelete, KeyValueLabel kvAmount, KeyValueLabel kvCategory,
      KeyValueLabel kvDate, KeyValueLabel kvDescription, MaterialTextView tvDeletionInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.kvAmount = kvAmount;
    this.kvCategory = kvCategory;
    this.kvDate = kvDate;
    this.kvDescription = kvDescription;
    this.tvDeletionInformation = tvDeletionInformation;
  }

  /**
   * When attachToRoot is true the new view tree is added to root; otherwise root, if present, only
   * supplies layout parameters for the inflated root.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingDeleteBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentBudgetPlannedSpendingDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetPlannedSpendingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetPlannedSpendingDeleteBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this same layout, and the view must be that layout's root;
   * it does not inflate anything.
   */
  public static FragmentBudgetPlannedSpendingDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetPlannedSpendingDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBudgetPlannedSpendingDeleteBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete);
  }
}
