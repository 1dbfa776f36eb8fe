/*
 * Abstract binding for the item_bottom_sheet_picker layout that exposes its AppRadioButton and
 * FrameLayout as final fields. The first inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the two-argument forms. Those forms inflate or bind against
 * R.layout.item_bottom_sheet_picker through ViewDataBinding. A concrete subclass supplies the
 * mapped views through the protected constructor.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppRadioButton;
import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomSheetPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppRadioButton btnRadio;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A subclass constructor assigns both view references exactly once, from views it has already
   * located in the inflated tree.
   */
  protected ItemBottomSheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRadioButton btnRadio, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio = btnRadio;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates to the overload that passes a null parent. The root
    // therefore comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not added to any ViewGroup. The
    // caller must attach it.
    return ViewDataBinding.<ItemBottomSheetPickerBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return ViewDataBinding.<ItemBottomSheetPickerBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_picker, parent, attachToParent, component);
  }

  /**
   * Use this for a view already inflated from item_bottom_sheet_picker. The default component is
   * supplied here.
   */
  public static ItemBottomSheetPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the lookup is keyed
    // by R.layout.item_bottom_sheet_picker.
    return (ItemBottomSheetPickerBinding)bind(component, view, R.layout.item_bottom_sheet_picker);
  }
}
