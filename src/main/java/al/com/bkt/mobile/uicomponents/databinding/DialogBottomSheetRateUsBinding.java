/*
 * Declares the rate-us bottom sheet's binding type, which exposes its vote AppButton and close
 * ImageView as non-null fields set once by the constructor. The static inflate forms create the
 * sheet from its layout, and the bind forms wrap a view already inflated from that layout. The
 * forms without a component use DataBindingUtil's default and delegate to the ones that take it
 * explicitly.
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

/**
 * Binding for the rate-us bottom sheet with its close and vote buttons.
 */
public abstract class DialogBottomSheetRateUsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnVote;

  @NonNull
  public final ImageView ivClose;

  protected DialogBottomSheetRateUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnVote, ImageView ivClose) {
    // Passes the number of tracked observable fields to the library, then keeps both views for
    // callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVote = btnVote;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogBottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the inflated sheet is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetRateUsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_rate_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and no attach, so the sheet root is created without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetRateUsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_rate_us, null, false, component);
  }

  public static DialogBottomSheetRateUsBinding bind(@NonNull View view) {
    // For a view already inflated from the rate-us layout; the default component may be null if
    // none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bottom_sheet_rate_us, or the cast fails.
    return (DialogBottomSheetRateUsBinding)bind(component, view, R.layout.dialog_bottom_sheet_rate_us);
  }
}
