/*
 * Declares the view handles and the data property for a row that splits a transaction by category:
 * a delete button, an amount input, an icon and two texts. The views passed to the constructor are
 * stored once in final fields. setData is left to the subclass, and getData returns the stored
 * model. Static helpers inflate this row's layout or attach to a view already inflated from it,
 * and the non-deprecated ones supply DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetCategorizedTransactionModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBudgetTrancationSplitByCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvCurrency;

  /**
   * Holds the model last given to setData; it is null until one is set.
   */
  @Bindable
  protected BudgetCategorizedTransactionModel mData;

  protected ItemBudgetTrancationSplitByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, AppAmountInputView edtAmount, ImageView ivIcon,
      MaterialTextView tvCategory, MaterialTextView tvCurrency) {
    // The local field count is handed to ViewDataBinding unchanged before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.edtAmount = edtAmount;
    this.ivIcon = ivIcon;
    this.tvCategory = tvCategory;
    this.tvCurrency = tvCurrency;
  }

  public abstract void setData(@Nullable BudgetCategorizedTransactionModel data);

  @Nullable
  public BudgetCategorizedTransactionModel getData() {
    return mData;
  }

  @NonNull
  public static ItemBudgetTrancationSplitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetTrancationSplitByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetTrancationSplitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a row that has no parent layout parameters.
    return ViewDataBinding.<ItemBudgetTrancationSplitByCategoryBinding>inflateInternal(inflater, R.layout.item_budget_trancation_split_by_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetTrancationSplitByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBudgetTrancationSplitByCategoryBinding>inflateInternal(inflater, R.layout.item_budget_trancation_split_by_category, root, attachToRoot, component);
  }

  public static ItemBudgetTrancationSplitByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBudgetTrancationSplitByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind builds the binding that matches this layout id for view, and the cast
    // narrows it to this type.
    return (ItemBudgetTrancationSplitByCategoryBinding)bind(component, view, R.layout.item_budget_trancation_split_by_category);
  }
}
