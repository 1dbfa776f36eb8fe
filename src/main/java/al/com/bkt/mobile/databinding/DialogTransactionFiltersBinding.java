/*
 * Holds the views of the transaction filters dialog layout as final typed fields, so callers can
 * reach each child without searching the view tree. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, using R.layout.dialog_transaction_filters. The
 * overloads that take no component fill it in with DataBindingUtil.getDefaultComponent(). The
 * protected constructor is called by a concrete subclass that has already located each view. It
 * passes the root and the local field count to ViewDataBinding before storing the views, so a
 * binding stays tied to the view tree it was built from.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogTransactionFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApplyFilters;

  @NonNull
  public final MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppDatePicker datePeriodPicker;

  /**
   * This is a plain LinearLayout container, unlike dropDownSortType, which is a
   * DropDownPickerView. The subclass gives it a shadow, corner radius and colors when it binds.
   */
  @NonNull
  public final LinearLayout dropDownCategory;

  @NonNull
  public final DropDownPickerView dropDownSortType;

  @NonNull
  public final AppAmountInputView edtAmountMax;

  @NonNull
  public final AppAmountInputView edtAmountMin;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final RecyclerView rvCurrencies;

  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtCategoriesTitle;

  @NonNull
  public final MaterialTextView txtCurrencyTitle;

  /**
   * This is typed as a plain TextView, while the other titles are MaterialTextView, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView txtSelectedCategories;

  @NonNull
  public final MaterialTextView txtSortingTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTransactionStatusTitle;

  @NonNull
  public final MaterialTextView txtTransactionTypeTitle;

  @NonNull
  public final View viewAmountSeparator;

  /**
   * The view arguments arrive in the same order as the fields they fill. The compiler cannot catch
   * a swap of two arguments of the same type, such as the three RecyclerViews or the two amount
   * inputs, and a swap would silently bind the wrong view. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected DialogTransactionFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnApplyFilters, MaterialTextView btnClear, ImageView btnClose,
      AppDatePicker datePeriodPicker, LinearLayout dropDownCategory,
      DropDownPickerView dropDownSortType, AppAmountInputView edtAmountMax,
      AppAmountInputView edtAmountMin, ImageView imgExpand, RecyclerView rvCurrencies,
      RecyclerView rvStatuses, RecyclerView rvTypes, MaterialTextView txtAmountTitle,
      MaterialTextView txtCategoriesTitle, MaterialTextView txtCurrencyTitle,
      TextView txtSelectedCategories, MaterialTextView txtSortingTitle,
      MaterialTextView txtTitle, MaterialTextView txtTransactionStatusTitle,
      MaterialTextView txtTransactionTypeTitle, View viewAmountSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.datePeriodPicker = datePeriodPicker;
    this.dropDownCategory = dropDownCategory;
    this.dropDownSortType = dropDownSortType;
    this.edtAmountMax = edtAmountMax;
    this.edtAmountMin = edtAmountMin;
    this.imgExpand = imgExpand;
    this.rvCurrencies = rvCurrencies;
    this.rvStatuses = rvStatuses;
    this.rvTypes = rvTypes;
    this.txtAmountTitle = txtAmountTitle;
    this.txtCategoriesTitle = txtCategoriesTitle;
    this.txtCurrencyTitle = txtCurrencyTitle;
    this.txtSelectedCategories = txtSelectedCategories;
    this.txtSortingTitle = txtSortingTitle;
    this.txtTitle = txtTitle;
    this.txtTransactionStatusTitle = txtTransactionStatusTitle;
    this.txtTransactionTypeTitle = txtTransactionTypeTitle;
    this.viewAmountSeparator = viewAmountSeparator;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout params. This form delegates to the four-argument form with the default component.
   */
  @NonNull
  public static DialogTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, through the two-argument form and the default component.
   */
  @NonNull
  public static DialogTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation with a parent ends here. inflateInternal inflates the dialog_transaction_filters
   * layout and returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static DialogTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransactionFiltersBinding>inflateInternal(inflater, R.layout.dialog_transaction_filters, root, attachToRoot, component);
  }

  /**
   * Same as the form above, with a null parent and attachToRoot false, so the returned root gets
   * no layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static DialogTransactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTransactionFiltersBinding>inflateInternal(inflater, R.layout.dialog_transaction_filters, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static DialogTransactionFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransactionFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to R.layout.dialog_transaction_filters, since the
    // layout id passed to bind is what selects the binding class.
    return (DialogTransactionFiltersBinding)bind(component, view, R.layout.dialog_transaction_filters);
  }
}
