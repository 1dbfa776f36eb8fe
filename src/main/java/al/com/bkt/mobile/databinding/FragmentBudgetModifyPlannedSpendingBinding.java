/*
 * Declares the public, non-null view fields of the layout for modifying planned spending, together
 * with the static ways to get a binding for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_budget_modify_planned_spending
 * and cast the result to this type. A concrete subclass supplies the views through the protected
 * constructor, in that constructor's parameter order.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBudgetModifyPlannedSpendingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final MaterialCardView cvSelectCategory;

  @NonNull
  public final MaterialCardView cvSelectSpendingType;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppAmountInputView edtAmountValue;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvCategories;

  @NonNull
  public final MaterialTextView tvCategorySelection;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvEnterAmountDescription;

  @NonNull
  public final MaterialTextView tvSpendingType;

  @NonNull
  public final MaterialTextView tvSpendingTypeSelection;

  /**
   * Parameters are matched by position only. Many of them share the MaterialTextView type, so
   * swapping two would still compile but would wire the wrong views to the fields.
   */
  protected FragmentBudgetModifyPlannedSpendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, MaterialCardView cvSelectCategory,
      MaterialCardView cvSelectSpendingType, AppDatePicker datePicker,
      AppAmountInputView edtAmountValue, AppTextField etDescription,
      MaterialTextView tvAmountTitle, MaterialTextView tvCategories,
      MaterialTextView tvCategorySelection, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvEnterAmountDescription,
      MaterialTextView tvSpendingType, MaterialTextView tvSpendingTypeSelection) {
    // _localFieldCount sets how many observable fields the base class tracks. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvSelectCategory = cvSelectCategory;
    this.cvSelectSpendingType = cvSelectSpendingType;
    this.datePicker = datePicker;
    this.edtAmountValue = edtAmountValue;
    this.etDescription = etDescription;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCategories = tvCategories;
    this.tvCategorySelection = tvCategorySelection;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvEnterAmountDescription = tvEnterAmountDescription;
    this.tvSpendingType = tvSpendingType;
    this.tvSpendingTypeSelection = tvSpendingTypeSelection;
  }

  /**
   * The view must be the root of a view tree inflated from this layout, because binding is
   * resolved from the layout id.
   */
  public static FragmentBudgetModifyPlannedSpendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBudgetModifyPlannedSpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBudgetModifyPlannedSpendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding implementation is built, and the cast narrows the
    // generic result to this class.
    return (FragmentBudgetModifyPlannedSpendingBinding)bind(component, view, R.layout.fragment_budget_modify_planned_spending);
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetModifyPlannedSpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return (FragmentBudgetModifyPlannedSpendingBinding)inflateInternal(inflater, R.layout.fragment_budget_modify_planned_spending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBudgetModifyPlannedSpendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBudgetModifyPlannedSpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The tree is left detached, and the root view's
    // layout parameters from the XML are not resolved against a parent.
    return (FragmentBudgetModifyPlannedSpendingBinding)inflateInternal(inflater, R.layout.fragment_budget_modify_planned_spending, null, false, component);
  }
}
