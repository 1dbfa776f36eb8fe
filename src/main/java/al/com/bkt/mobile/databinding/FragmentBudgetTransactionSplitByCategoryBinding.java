/*
 * Holds typed references to the views of the fragment_budget_transaction_split_by_category layout
 * and one bindable BudgetTransaction, and offers static factories that inflate or bind that
 * layout. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads hand the fixed layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result. Subclasses fill the view fields through the
 * protected constructor and implement setData, which stores the value that getData reads back.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.budget.BudgetTransaction;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBudgetTransactionSplitByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCategory;

  @NonNull
  public final AppButton btnSplitCategories;

  /**
   * This field holds the binding of an included layout rather than a plain view, so its own views
   * and pending work are reached and driven through this binding.
   */
  @NonNull
  public final ItemBudgetEmptyInformationCardViewBinding emptyViewCategorized;

  @NonNull
  public final ImageView ivTransactionIcon;

  @NonNull
  public final RecyclerView rvCategorized;

  @NonNull
  public final MaterialTextView tvGeneralDescription;

  @NonNull
  public final MaterialTextView tvRemainingDescription;

  @NonNull
  public final MaterialTextView tvSetCategoriesTitle;

  @NonNull
  public final MaterialTextView tvTransactionAmount;

  @NonNull
  public final MaterialTextView tvTransactionAmountLabel;

  @NonNull
  public final MaterialTextView tvTransactionCategory;

  @NonNull
  public final MaterialTextView tvTransactionName;

  /**
   * Holds the transaction last passed to setData. It is null until set, and getData and the
   * subclass's rebind pass read it.
   */
  @Bindable
  protected BudgetTransaction mData;

  /**
   * Each view argument is stored unchanged in the matching final field. _localFieldCount goes to
   * the superclass; the subclass passes 1, for the included empty-view binding.
   */
  protected FragmentBudgetTransactionSplitByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddCategory, AppButton btnSplitCategories,
      ItemBudgetEmptyInformationCardViewBinding emptyViewCategorized, ImageView ivTransactionIcon,
      RecyclerView rvCategorized, MaterialTextView tvGeneralDescription,
      MaterialTextView tvRemainingDescription, MaterialTextView tvSetCategoriesTitle,
      MaterialTextView tvTransactionAmount, MaterialTextView tvTransactionAmountLabel,
      MaterialTextView tvTransactionCategory, MaterialTextView tvTransactionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCategory = btnAddCategory;
    this.btnSplitCategories = btnSplitCategories;
    this.emptyViewCategorized = emptyViewCategorized;
    this.ivTransactionIcon = ivTransactionIcon;
    this.rvCategorized = rvCategorized;
    this.tvGeneralDescription = tvGeneralDescription;
    this.tvRemainingDescription = tvRemainingDescription;
    this.tvSetCategoriesTitle = tvSetCategoriesTitle;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmountLabel = tvTransactionAmountLabel;
    this.tvTransactionCategory = tvTransactionCategory;
    this.tvTransactionName = tvTransactionName;
  }

  /**
   * The implementation stores the value in mData and schedules a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable BudgetTransaction data);

  @Nullable
  public BudgetTransaction getData() {
    return mData;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentBudgetTransactionSplitByCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentBudgetTransactionSplitByCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBudgetTransactionSplitByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetTransactionSplitByCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so the returned binding always belongs to this layout. The
    // component, which may be null, is passed along unchanged.
    return ViewDataBinding.<FragmentBudgetTransactionSplitByCategoryBinding>inflateInternal(inflater, R.layout.fragment_budget_transaction_split_by_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBudgetTransactionSplitByCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBudgetTransactionSplitByCategoryBinding>inflateInternal(inflater, R.layout.fragment_budget_transaction_split_by_category, null, false, component);
  }

  @Deprecated
  public static FragmentBudgetTransactionSplitByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout. The component goes first in
    // the superclass bind call.
    return (FragmentBudgetTransactionSplitByCategoryBinding)bind(component, view, R.layout.fragment_budget_transaction_split_by_category);
  }
}
