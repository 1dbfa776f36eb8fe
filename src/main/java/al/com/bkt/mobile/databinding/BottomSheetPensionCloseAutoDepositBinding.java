/*
 * Holds typed references to the views of the pension close-auto-deposit bottom sheet, plus static
 * factories that inflate or bind that layout and cast the result to this type. The constructor
 * only stores the six views that the concrete subclass picks out of its mapped bindings array. The
 * factories without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.bottom_sheet_pension_close_auto_deposit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetPensionCloseAutoDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final AppButton btnReturn;

  @NonNull
  public final LottieAnimationView ivAnimation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * _localFieldCount sets how many observable slots the subclass may register, and the view
   * arguments arrive already cast in this declaration order.
   */
  protected BottomSheetPensionCloseAutoDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnClose, AppButton btnReturn,
      LottieAnimationView ivAnimation, ImageView ivClose, MaterialTextView tvMessage,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReturn = btnReturn;
    this.ivAnimation = ivAnimation;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * view must be the root of this layout, because the result is cast to this type.
   */
  public static BottomSheetPensionCloseAutoDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPensionCloseAutoDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPensionCloseAutoDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetPensionCloseAutoDepositBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_pension_close_auto_deposit);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPensionCloseAutoDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The passed component becomes the binding's DataBindingComponent, and it may be null.
    return (BottomSheetPensionCloseAutoDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_pension_close_auto_deposit, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetPensionCloseAutoDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPensionCloseAutoDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not added to any group, and the
    // layout params of its XML root are not applied by the inflater.
    return (BottomSheetPensionCloseAutoDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_pension_close_auto_deposit, null, false, component);
  }
}
