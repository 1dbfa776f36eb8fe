/*
 * Abstract binding for the multi-select bottom sheet layout, whose view fields the constructor
 * sets once. The static inflate methods create dialog_bottom_sheet_multi_select through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component use DataBindingUtil's default one. Callers reach the views only
 * through these fields, so a missing id in the layout shows up when the binding is built, not when
 * a field is used.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.R;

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

/**
 * Binding for the multi-select bottom sheet: title, close, clear, the option list and the apply
 * button.
 */
public abstract class DialogBottomSheetMultiSelectBinding extends ViewDataBinding {
  /**
   * The apply button is the module's AppButton, not a MaterialButton like the one in the date
   * sheets.
   */
  @NonNull
  public final AppButton appBtnApply;

  @NonNull
  public final MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  /**
   * The RecyclerView holds the options; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView txtTitle;

  protected DialogBottomSheetMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnApply, MaterialTextView btnClear, ImageView btnClose,
      RecyclerView rvItems, MaterialTextView txtTitle) {
    // The count of observable fields to track is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnApply = appBtnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.rvItems = rvItems;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_bottom_sheet_multi_select and returns its binding; the component is passed
    // through untyped.
    return ViewDataBinding.<DialogBottomSheetMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogBottomSheetMultiSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_multi_select, null, false, component);
  }

  public static DialogBottomSheetMultiSelectBinding bind(@NonNull View view) {
    // Wraps an already inflated view and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bottom_sheet_multi_select, or the cast fails.
    return (DialogBottomSheetMultiSelectBinding)bind(component, view, R.layout.dialog_bottom_sheet_multi_select);
  }
}
