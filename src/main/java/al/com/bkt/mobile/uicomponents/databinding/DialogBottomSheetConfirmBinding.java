/*
 * Exposes the views of the confirmation bottom-sheet layout as typed public fields and the static
 * factories that bind or inflate it. Every factory calls a base-class helper with
 * R.layout.dialog_bottom_sheet_confirm and casts the result to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, so both routes reach the same helpers.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogBottomSheetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appBtnConfirm;

  @NonNull
  public final AppButton appBtnTertiary;

  /**
   * A ConstraintLayout helper that positions other views from the edges of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a LottieAnimationView rather than an ImageView, so animation playback calls are
   * available on it directly.
   */
  @NonNull
  public final LottieAnimationView imgPaymentDate;

  @NonNull
  public final MaterialTextView txtDateInfo;

  @NonNull
  public final MaterialTextView txtExtraInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the eight views given by a subclass, which resolves them from the inflated tree;
   * _localFieldCount is passed on to the base class unchanged.
   */
  protected DialogBottomSheetConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnConfirm, AppButton appBtnTertiary, Barrier barrier,
      ImageView btnClose, LottieAnimationView imgPaymentDate, MaterialTextView txtDateInfo,
      MaterialTextView txtExtraInfo, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnConfirm = appBtnConfirm;
    this.appBtnTertiary = appBtnTertiary;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.imgPaymentDate = imgPaymentDate;
    this.txtDateInfo = txtDateInfo;
    this.txtExtraInfo = txtExtraInfo;
    this.txtTitle = txtTitle;
  }

  /**
   * Wraps an already inflated view instead of creating one; it must be this layout's root, or the
   * cast that follows fails.
   */
  public static DialogBottomSheetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetConfirmBinding)bind(component, view, R.layout.dialog_bottom_sheet_confirm);
  }

  @NonNull
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return (DialogBottomSheetConfirmBinding)inflateInternal(inflater, R.layout.dialog_bottom_sheet_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but the caller chooses the parent and whether the new root is attached to it
    // during inflation.
    return (DialogBottomSheetConfirmBinding)inflateInternal(inflater, R.layout.dialog_bottom_sheet_confirm, root, attachToRoot, component);
  }
}
