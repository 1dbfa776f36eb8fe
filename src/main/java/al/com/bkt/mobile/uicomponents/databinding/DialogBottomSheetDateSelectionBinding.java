/*
 * Abstract binding for the date selection bottom sheet layout, holding its apply, clear and close
 * views and its DateSelectionView as final fields that the constructor sets once. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and bind attaches to
 * a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default one. DialogBottomSheetDateSelectionBindingImpl supplies the views to the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the date selection bottom sheet and its date selection view.
 */
public abstract class DialogBottomSheetDateSelectionBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned only in the constructor and stay the same for the binding's
   * lifetime.
   */
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final DateSelectionView dateSelectionView;

  protected DialogBottomSheetDateSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApply, MaterialTextView btnClear, ImageView btnClose,
      DateSelectionView dateSelectionView) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.dateSelectionView = dateSelectionView;
  }

  @NonNull
  public static DialogBottomSheetDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_bottom_sheet_date_selection and returns its binding; the component is passed
    // through as a plain Object.
    return ViewDataBinding.<DialogBottomSheetDateSelectionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_date_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root somewhere
    // itself.
    return ViewDataBinding.<DialogBottomSheetDateSelectionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_date_selection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, such as a dialog's content; it inflates nothing.
   */
  public static DialogBottomSheetDateSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetDateSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bottom_sheet_date_selection, or the cast fails.
    return (DialogBottomSheetDateSelectionBinding)bind(component, view, R.layout.dialog_bottom_sheet_date_selection);
  }
}
