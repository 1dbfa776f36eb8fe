/*
 * Declares the binding type for one row of the multi-select bottom sheet. It exposes the row's
 * checkbox and a FrameLayout container as non-null fields set once by the constructor. The static
 * inflate forms create a row from its layout, and the bind forms wrap a row view already inflated
 * from it. The forms without a component pass DataBindingUtil's default to those that take one,
 * which give the row layout id to the library.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the multi-select bottom sheet: its checkbox and the container for the
 * row's own view.
 */
public abstract class ItemBottomSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckbox btnCheckbox;

  @NonNull
  public final FrameLayout frameContainer;

  protected ItemBottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckbox btnCheckbox, FrameLayout frameContainer) {
    // Passes the tracked field count to the library, then keeps both views for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbox = btnCheckbox;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the row its layout params; with attachToRoot true, the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetFilterBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and no attach, so the row has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetFilterBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_filter, null, false, component);
  }

  public static ItemBottomSheetFilterBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout; the default component may be null when
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_bottom_sheet_filter, or the cast fails.
    return (ItemBottomSheetFilterBinding)bind(component, view, R.layout.item_bottom_sheet_filter);
  }
}
