/*
 * Holds typed references to the five views of the select-contact-number bottom sheet, plus static
 * factories that inflate or bind R.layout.bottom_sheet_select_contact_number and cast the result
 * to this type. The concrete subclass supplies the views from its mapped bindings array through
 * the constructor. The factories without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads that take one explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetSelectContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnChoose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView rvContactNumbers;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The views are stored in declaration order, and the subclass passes 0 for _localFieldCount.
   */
  protected BottomSheetSelectContactNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnChoose, ImageView ivClose,
      LottieAnimationView lottieAnimation, RecyclerView rvContactNumbers,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.ivClose = ivClose;
    this.lottieAnimation = lottieAnimation;
    this.rvContactNumbers = rvContactNumbers;
    this.tvTitle = tvTitle;
  }

  /**
   * view must be the root of an already inflated select-contact-number layout, because the result
   * is cast to this type.
   */
  public static BottomSheetSelectContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSelectContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent and attachToParent arguments are passed through unchanged to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectContactNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSelectContactNumberBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_select_contact_number);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component, which may be null, is given to ViewDataBinding along with the fixed layout
    // id.
    return (BottomSheetSelectContactNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_contact_number, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetSelectContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root unattached, and the inflater does
    // not apply the layout params of its XML root.
    return (BottomSheetSelectContactNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_contact_number, null, false, component);
  }
}
