/*
 * Declares the view handles and the data property for the category spending row, plus static
 * helpers that either inflate that layout or attach to a view already inflated from it. A subclass
 * passes the views into the constructor, where they are stored once in final fields. setData is
 * abstract so the subclass decides how a new model reaches the views, while getData reads back the
 * same mData field. Each non-deprecated helper forwards to a deprecated overload, supplying
 * DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByCategoryModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBudgetSpendingsByCategoryBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearProgressIndicator prCashAdvanceLimit;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPercent;

  /**
   * Written only through the subclass's setData and returned as is by getData, so it stays null
   * until a model is set.
   */
  @Bindable
  protected BudgetSpendingsByCategoryModel mData;

  protected ItemBudgetSpendingsByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, ImageView ivIcon, LinearProgressIndicator prCashAdvanceLimit,
      MaterialTextView tvAmount, MaterialTextView tvName, MaterialTextView tvPercent) {
    // The local field count goes to ViewDataBinding unchanged; the subclass passes 0 because no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.ivIcon = ivIcon;
    this.prCashAdvanceLimit = prCashAdvanceLimit;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  public abstract void setData(@Nullable BudgetSpendingsByCategoryModel data);

  @Nullable
  public BudgetSpendingsByCategoryModel getData() {
    return mData;
  }

  @NonNull
  public static ItemBudgetSpendingsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetSpendingsByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetSpendingsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the row is inflated detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ItemBudgetSpendingsByCategoryBinding>inflateInternal(inflater, R.layout.item_budget_spendings_by_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetSpendingsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBudgetSpendingsByCategoryBinding>inflateInternal(inflater, R.layout.item_budget_spendings_by_category, root, attachToRoot, component);
  }

  public static ItemBudgetSpendingsByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBudgetSpendingsByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ItemBudgetSpendingsByCategoryBinding)bind(component, view, R.layout.item_budget_spendings_by_category);
  }
}
