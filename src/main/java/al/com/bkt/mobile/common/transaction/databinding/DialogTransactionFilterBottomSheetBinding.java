/*
 * Gives typed access to the filter bottom sheet layout: an apply button, a clear text, a close
 * icon, a filter container and a title, each kept in a final field. Static inflate and bind
 * methods create the binding for R.layout.dialog_transaction_filter_bottom_sheet. Overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 * No bindable variables are declared; the subclass only sets fixed localized text on the title and
 * clear views.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogTransactionFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApply;

  @NonNull
  public final MaterialTextView btnClear;

  @NonNull
  public final ImageView btnClose;

  /**
   * Located by id rather than by binding tag, so the binding never writes to it.
   */
  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Receives views the subclass took from the inflated tree; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected DialogTransactionFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApply, MaterialTextView btnClear, ImageView btnClose,
      LinearLayout llFilterContainer, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.llFilterContainer = llFilterContainer;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogTransactionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTransactionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTransactionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated sheet is added to root before the binding is
    // returned.
    return (DialogTransactionFilterBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transaction_filter_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTransactionFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTransactionFilterBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_transaction_filter_bottom_sheet, null, false, component);
  }

  public static DialogTransactionFilterBottomSheetBinding bind(@NonNull View view) {
    // Binds an existing root view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransactionFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTransactionFilterBottomSheetBinding)bind(component, view, R.layout.dialog_transaction_filter_bottom_sheet);
  }
}
