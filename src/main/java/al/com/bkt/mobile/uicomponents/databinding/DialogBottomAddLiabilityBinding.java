/*
 * Holds typed, non-null references to the views of the add-liability bottom-sheet layout and the
 * static factories that bind or inflate that layout. Each factory ends in a base-class helper with
 * R.layout.dialog_bottom_add_liability and casts the result back to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogBottomAddLiabilityBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appBtnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField etAccountCode;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the views supplied by a subclass, which is responsible for finding them in the
   * inflated tree; _localFieldCount is forwarded unchanged to the base class.
   */
  protected DialogBottomAddLiabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnAdd, ImageView btnClose, AppAmountInputView edtAmount,
      AppTextField etAccountCode, MaterialTextView tvAmountTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnAdd = appBtnAdd;
    this.btnClose = btnClose;
    this.edtAmount = edtAmount;
    this.etAccountCode = etAccountCode;
    this.tvAmountTitle = tvAmountTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Attaches a binding to a view that already exists instead of inflating one; the view has to be
   * this layout's root for the cast to succeed.
   */
  public static DialogBottomAddLiabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAddLiabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomAddLiabilityBinding)bind(component, view, R.layout.dialog_bottom_add_liability);
  }

  @NonNull
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters come from a container, so the caller must supply
    // them when adding the root.
    return (DialogBottomAddLiabilityBinding)inflateInternal(inflater, R.layout.dialog_bottom_add_liability, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomAddLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pick the parent and whether to attach; with attachToRoot true the root is
    // added to that parent during inflation.
    return (DialogBottomAddLiabilityBinding)inflateInternal(inflater, R.layout.dialog_bottom_add_liability, root, attachToRoot, component);
  }
}
