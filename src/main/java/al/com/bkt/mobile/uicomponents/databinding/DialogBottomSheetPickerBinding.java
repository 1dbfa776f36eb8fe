/*
 * Declares the picker bottom sheet's binding type: three non-null view references, fixed at
 * construction, plus static factories. The factories either inflate the sheet's layout or attach
 * to a view already inflated from it. The forms without a component fill in DataBindingUtil's
 * default component and delegate to the forms that take one, which pass the picker layout id to
 * the library. A subclass supplies the views through the protected constructor.
 */
package al.com.bkt.mobile.uicomponents.databinding;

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
 * Binding for the picker bottom sheet: title, close and the item list.
 */
public abstract class DialogBottomSheetPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView txtTitle;

  protected DialogBottomSheetPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, RecyclerView rvItems, MaterialTextView txtTitle) {
    // The count passed on is the number of observable fields the subclass tracks; each view
    // reference below is assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvItems = rvItems;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout params and, when attachToRoot is true,
    // also receives the inflated sheet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the sheet's root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetPickerBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_picker, null, false, component);
  }

  public static DialogBottomSheetPickerBinding bind(@NonNull View view) {
    // The view must come from an earlier inflation of the picker layout; the default component may
    // be null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bottom_sheet_picker, or the cast fails.
    return (DialogBottomSheetPickerBinding)bind(component, view, R.layout.dialog_bottom_sheet_picker);
  }
}
