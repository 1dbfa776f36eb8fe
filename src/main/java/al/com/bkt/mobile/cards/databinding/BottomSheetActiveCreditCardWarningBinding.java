/*
 * Exposes the bottom sheet's close icon and close button as public fields. Its static factories
 * either inflate the layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. That overload calls inflateInternal or bind with this layout's resource
 * id.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the active credit card warning bottom sheet with its close icon and close button.
 */
public abstract class BottomSheetActiveCreditCardWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final ImageView ivClose;

  /**
   * Called from subclasses once their views are found; the field count is the number of observed
   * fields the subclass tracks.
   */
  protected BottomSheetActiveCreditCardWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnClose, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivClose = ivClose;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it, so the caller adds the binding's root later.
   */
  @NonNull
  public static BottomSheetActiveCreditCardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetActiveCreditCardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetActiveCreditCardWarningBinding>inflateInternal(inflater, R.layout.bottom_sheet_active_credit_card_warning, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetActiveCreditCardWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetActiveCreditCardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached view with no layout parameters from a
    // parent.
    return ViewDataBinding.<BottomSheetActiveCreditCardWarningBinding>inflateInternal(inflater, R.layout.bottom_sheet_active_credit_card_warning, null, false, component);
  }

  /**
   * Nothing is inflated here; the view must already have come from this layout.
   */
  public static BottomSheetActiveCreditCardWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetActiveCreditCardWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottom_sheet_active_credit_card_warning, or the cast fails.
    return (BottomSheetActiveCreditCardWarningBinding)bind(component, view, R.layout.bottom_sheet_active_credit_card_warning);
  }
}
