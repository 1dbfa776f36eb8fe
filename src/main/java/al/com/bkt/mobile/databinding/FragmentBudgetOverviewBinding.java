/*
 * Defines the typed handle for the fragment_budget_overview layout: one public final field per
 * referenced view, plus the bindable view model slot. Callers get instances through the static
 * inflate and bind factories. The factories without a component argument fill in the library's
 * default binding component and hand off to the deprecated overloads. Those overloads pass the
 * fixed layout id to ViewDataBinding. A concrete subclass supplies the views through the protected
 * constructor and implements setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewViewModel;
import al.com.bkt.mobile.uicomponents.BudgetChartView;
import al.com.bkt.mobile.uicomponents.FadingMonthView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentBudgetOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddSpending;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnShowMorePlannedSpendings;

  @NonNull
  public final BudgetChartView budgetChartView;

  /**
   * These five empty-state fields and the five error fields below are bindings of included
   * layouts, not views. Reach their inner views through each binding's own fields.
   */
  @NonNull
  public final ItemBudgetEmptyInformationCardViewBinding emptyViewChart;

  @NonNull
  public final ItemBudgetEmptyInformationCardViewBinding emptyViewMonths;

  @NonNull
  public final ItemBudgetEmptyInformationCardViewBinding emptyViewPlanned;

  @NonNull
  public final ItemBudgetEmptyInformationCardViewBinding emptyViewSpent;

  @NonNull
  public final ItemBudgetEmptyInformationCardViewBinding emptyViewUncategorized;

  @NonNull
  public final LayoutErrorMediumBinding errorChart;

  @NonNull
  public final LayoutErrorMediumBinding errorMonths;

  @NonNull
  public final LayoutErrorMediumBinding errorPlanned;

  @NonNull
  public final LayoutErrorMediumBinding errorSpent;

  @NonNull
  public final LayoutErrorMediumBinding errorUncategorized;

  @NonNull
  public final KeyValueLabel kvPlannedSpendings;

  @NonNull
  public final KeyValueLabel kvSpent;

  @NonNull
  public final LinearLayout llPlannedSpendings;

  @NonNull
  public final FadingMonthView monthView;

  @NonNull
  public final ProgressBar progressChart;

  @NonNull
  public final ProgressBar progressMonths;

  @NonNull
  public final ProgressBar progressPlanned;

  @NonNull
  public final ProgressBar progressSpent;

  @NonNull
  public final ProgressBar progressUncategorized;

  @NonNull
  public final RecyclerView rvPlannedSpendingsList;

  @NonNull
  public final RecyclerView rvSpent;

  @NonNull
  public final RecyclerView rvUncategorizedTransactions;

  @NonNull
  public final MaterialTextView tvBudgetInformation;

  @NonNull
  public final MaterialTextView tvByCategoryTitle;

  /**
   * Holds the view model last passed to setVm. getVm returns it unchanged, so it stays null until
   * setVm stores a non-null value.
   */
  @Bindable
  protected BudgetOverviewViewModel mVm;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view in the field of the same name. A subclass must pass the views in exactly
   * this parameter order, since neighbouring parameters share a type and a swap would still
   * compile.
   */
  protected FragmentBudgetOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddSpending, MaterialButton btnSettings,
      MaterialButton btnShowMorePlannedSpendings, BudgetChartView budgetChartView,
      ItemBudgetEmptyInformationCardViewBinding emptyViewChart,
      ItemBudgetEmptyInformationCardViewBinding emptyViewMonths,
      ItemBudgetEmptyInformationCardViewBinding emptyViewPlanned,
      ItemBudgetEmptyInformationCardViewBinding emptyViewSpent,
      ItemBudgetEmptyInformationCardViewBinding emptyViewUncategorized,
      LayoutErrorMediumBinding errorChart, LayoutErrorMediumBinding errorMonths,
      LayoutErrorMediumBinding errorPlanned, LayoutErrorMediumBinding errorSpent,
      LayoutErrorMediumBinding errorUncategorized, KeyValueLabel kvPlannedSpendings,
      KeyValueLabel kvSpent, LinearLayout llPlannedSpendings, FadingMonthView monthView,
      ProgressBar progressChart, ProgressBar progressMonths, ProgressBar progressPlanned,
      ProgressBar progressSpent, ProgressBar progressUncategorized,
      RecyclerView rvPlannedSpendingsList, RecyclerView rvSpent,
      RecyclerView rvUncategorizedTransactions, MaterialTextView tvBudgetInformation,
      MaterialTextView tvByCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSpending = btnAddSpending;
    this.btnSettings = btnSettings;
    this.btnShowMorePlannedSpendings = btnShowMorePlannedSpendings;
    this.budgetChartView = budgetChartView;
    this.emptyViewChart = emptyViewChart;
    this.emptyViewMonths = emptyViewMonths;
    this.emptyViewPlanned = emptyViewPlanned;
    this.emptyViewSpent = emptyViewSpent;
    this.emptyViewUncategorized = emptyViewUncategorized;
    this.errorChart = errorChart;
    this.errorMonths = errorMonths;
    this.errorPlanned = errorPlanned;
    this.errorSpent = errorSpent;
    this.errorUncategorized = errorUncategorized;
    this.kvPlannedSpendings = kvPlannedSpendings;
    this.kvSpent = kvSpent;
    this.llPlannedSpendings = llPlannedSpendings;
    this.monthView = monthView;
    this.progressChart = progressChart;
    this.progressMonths = progressMonths;
    this.progressPlanned = progressPlanned;
    this.progressSpent = progressSpent;
    this.progressUncategorized = progressUncategorized;
    this.rvPlannedSpendingsList = rvPlannedSpendingsList;
    this.rvSpent = rvSpent;
    this.rvUncategorizedTransactions = rvUncategorizedTransactions;
    this.tvBudgetInformation = tvBudgetInformation;
    this.tvByCategoryTitle = tvByCategoryTitle;
  }

  /**
   * The subclass implementation decides whether setting the view model triggers any rebind; getVm
   * only reads back mVm.
   */
  public abstract void setVm(@Nullable BudgetOverviewViewModel vm);

  @Nullable
  public BudgetOverviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBudgetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component installed globally with
    // DataBindingUtil.setDefaultComponent applies to this inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached, and no parent-derived layout params are
    // applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetOverviewBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_budget_overview layout, because
    // the lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. inflateInternal inflates through
    // DataBindingUtil, which builds the binding registered for that layout and casts it to this
    // type.
    return ViewDataBinding.<FragmentBudgetOverviewBinding>inflateInternal(inflater, R.layout.fragment_budget_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentBudgetOverviewBinding>inflateInternal(inflater, R.layout.fragment_budget_overview, null, false, component);
  }

  @Deprecated
  public static FragmentBudgetOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for the given layout id, hence
    // the explicit cast.
    return (FragmentBudgetOverviewBinding)bind(component, view, R.layout.fragment_budget_overview);
  }
}
