/*
 * Holds typed references to the filter dialog's views for deposit transactions: amount inputs, a
 * date period picker, a sort drop-down, a types list, titles, buttons and a separator. It also
 * provides static factories that inflate or bind R.layout.dialog_deposit_transaction_filters and
 * cast the result to this type. The constructor stores the thirteen views handed over by a
 * concrete subclass. The factories without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads with an explicit component, which call
 * ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogDepositTransactionFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApplyFilters;

  /**
   * btnClear is declared as a MaterialTextView even though it is named as a button.
   */
  @NonNull
  public final MaterialTextView btnClear;

  /**
   * btnClose is declared as a plain ImageView.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppDatePicker datePeriodPicker;

  @NonNull
  public final DropDownPickerView dropDownSortType;

  /**
   * The maximum and minimum amounts use separate AppAmountInputView instances.
   */
  @NonNull
  public final AppAmountInputView edtAmountMax;

  @NonNull
  public final AppAmountInputView edtAmountMin;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtSortingTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTransactionTypeTitle;

  /**
   * viewAmountSeparator is typed only as View, so no subclass-specific API is available through
   * this field.
   */
  @NonNull
  public final View viewAmountSeparator;

  /**
   * The thirteen views after _localFieldCount are assigned to the same-named fields, in the order
   * they are declared in the parameter list.
   */
  protected DialogDepositTransactionFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApplyFilters, MaterialTextView btnClear, ImageView btnClose,
      AppDatePicker datePeriodPicker, DropDownPickerView dropDownSortType,
      AppAmountInputView edtAmountMax, AppAmountInputView edtAmountMin, RecyclerView rvTypes,
      MaterialTextView txtAmountTitle, MaterialTextView txtSortingTitle,
      MaterialTextView txtTitle, MaterialTextView txtTransactionTypeTitle, View viewAmountSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.datePeriodPicker = datePeriodPicker;
    this.dropDownSortType = dropDownSortType;
    this.edtAmountMax = edtAmountMax;
    this.edtAmountMin = edtAmountMin;
    this.rvTypes = rvTypes;
    this.txtAmountTitle = txtAmountTitle;
    this.txtSortingTitle = txtSortingTitle;
    this.txtTitle = txtTitle;
    this.txtTransactionTypeTitle = txtTransactionTypeTitle;
    this.viewAmountSeparator = viewAmountSeparator;
  }

  /**
   * view must be the root of this dialog's layout, because the result is cast to this type.
   */
  public static DialogDepositTransactionFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDepositTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload relies on the default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDepositTransactionFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the component first, then the view and the fixed layout id.
    return (DialogDepositTransactionFiltersBinding)ViewDataBinding.bind(component, view, R.layout.dialog_deposit_transaction_filters);
  }

  @Deprecated
  @NonNull
  public static DialogDepositTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent receives the inflated root; parent may be null.
    return (DialogDepositTransactionFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_transaction_filters, parent, attachToParent, component);
  }

  @NonNull
  public static DialogDepositTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and therefore returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDepositTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are passed for parent and attachToParent, so the root is not attached and the
    // layout params of its XML root are not applied by the inflater.
    return (DialogDepositTransactionFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deposit_transaction_filters, null, false, component);
  }
}
