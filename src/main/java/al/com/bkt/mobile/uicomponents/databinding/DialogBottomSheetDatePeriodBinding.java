/*
 * Holds typed, non-null references to the views of the date-period bottom sheet and the static
 * factories that bind or inflate its layout. Every factory ends in a base-class helper with
 * R.layout.dialog_bottom_sheet_date_period and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() through to the deprecated
 * overloads that accept one.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogBottomSheetDatePeriodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  /**
   * Typed as a MaterialTextView, not a button, so only text-view API is available on it; click
   * handling is still available through View.
   */
  @NonNull
  public final MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a DateSelectionView from this library's datepicker package, so callers reach that
   * view's own API directly through this field.
   */
  @NonNull
  public final DateSelectionView dateSelectionView;

  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Saves the views a subclass resolved from the inflated tree; _localFieldCount is handed
   * unchanged to the base class, which tracks that many observed fields.
   */
  protected DialogBottomSheetDatePeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApply, MaterialTextView btnClear, ImageView btnClose,
      DateSelectionView dateSelectionView, RecyclerView rvSelections, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.dateSelectionView = dateSelectionView;
    this.rvSelections = rvSelections;
    this.txtTitle = txtTitle;
  }

  /**
   * Attaches to a view that is already inflated rather than creating one; the view must be this
   * layout's root for the cast to succeed.
   */
  public static DialogBottomSheetDatePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetDatePeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetDatePeriodBinding)bind(component, view, R.layout.dialog_bottom_sheet_date_period);
  }

  @NonNull
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates with a null parent and attachToRoot false, so the
    // returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no layout parameters from a container, and nothing is attached
    // during inflation.
    return (DialogBottomSheetDatePeriodBinding)inflateInternal(inflater, R.layout.dialog_bottom_sheet_date_period, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether to attach; with attachToRoot true the root joins
    // that parent during inflation.
    return (DialogBottomSheetDatePeriodBinding)inflateInternal(inflater, R.layout.dialog_bottom_sheet_date_period, root, attachToRoot, component);
  }
}
