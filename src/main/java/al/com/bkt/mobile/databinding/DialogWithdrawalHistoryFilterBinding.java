/*
 * Holds the views of the withdrawal history filter dialog layout as final typed fields: a date
 * period picker, a status picker, minimum and maximum amount inputs, and apply, clear and close
 * controls. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_withdrawal_history_filter. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the protected constructor, which stores them after initializing ViewDataBinding.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogWithdrawalHistoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApplyFilters;

  @NonNull
  public final MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppDatePicker datePeriodPicker;

  /**
   * This is a DropDownPickerView. The transaction filters binding has a dropDownSortType of the
   * same type instead.
   */
  @NonNull
  public final DropDownPickerView dropDownStatus;

  @NonNull
  public final AppAmountInputView edtAmountMax;

  @NonNull
  public final AppAmountInputView edtAmountMin;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View viewAmountSeparator;

  /**
   * The views are assigned in parameter order. edtAmountMax comes before edtAmountMin, so a swap
   * of those two inputs would still compile.
   */
  protected DialogWithdrawalHistoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApplyFilters, MaterialTextView btnClear,
      ImageView btnClose, AppDatePicker datePeriodPicker, DropDownPickerView dropDownStatus,
      AppAmountInputView edtAmountMax, AppAmountInputView edtAmountMin,
      MaterialTextView txtAmountTitle, MaterialTextView txtTitle, View viewAmountSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.datePeriodPicker = datePeriodPicker;
    this.dropDownStatus = dropDownStatus;
    this.edtAmountMax = edtAmountMax;
    this.edtAmountMin = edtAmountMin;
    this.txtAmountTitle = txtAmountTitle;
    this.txtTitle = txtTitle;
    this.viewAmountSeparator = viewAmountSeparator;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; the default component is
   * filled in.
   */
  @NonNull
  public static DialogWithdrawalHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static DialogWithdrawalHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for inflation with a parent.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawalHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawalHistoryFilterBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_history_filter, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DialogWithdrawalHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawalHistoryFilterBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_history_filter, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static DialogWithdrawalHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from R.layout.dialog_withdrawal_history_filter.
   */
  @Deprecated
  public static DialogWithdrawalHistoryFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithdrawalHistoryFilterBinding)bind(component, view, R.layout.dialog_withdrawal_history_filter);
  }
}
