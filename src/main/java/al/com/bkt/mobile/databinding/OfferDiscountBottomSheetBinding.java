/*
 * Declares the data-binding contract for the offer discount bottom sheet layout: an activation
 * button and an illustration view. Every static inflate and bind call goes through ViewDataBinding
 * with R.layout.offer_discount_bottom_sheet, using the default binding component unless one is
 * passed. The object returned is a concrete subclass that fills the two fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OfferDiscountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appBtnActivate;

  @NonNull
  public final IllustrationView ivSuccess;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes in the views it found in its layout.
   */
  protected OfferDiscountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnActivate, IllustrationView ivSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnActivate = appBtnActivate;
    this.ivSuccess = ivSuccess;
  }

  @NonNull
  public static OfferDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferDiscountBottomSheetBinding>inflateInternal(inflater, R.layout.offer_discount_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfferDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferDiscountBottomSheetBinding>inflateInternal(inflater, R.layout.offer_discount_bottom_sheet, null, false, component);
  }

  public static OfferDiscountBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDiscountBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library return the matching concrete binding for this view, which is
    // then cast.
    return (OfferDiscountBottomSheetBinding)bind(component, view, R.layout.offer_discount_bottom_sheet);
  }
}
