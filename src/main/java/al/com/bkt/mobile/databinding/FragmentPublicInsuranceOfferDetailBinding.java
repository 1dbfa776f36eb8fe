/*
 * Gives typed access to the views of the fragment_public_insurance_offer_detail layout, either by
 * inflating that layout or by binding a view tree that is already inflated. Overloads without a
 * component argument look up DataBindingUtil's default component and delegate to the overload that
 * takes one. Every inflate therefore ends in ViewDataBinding.inflateInternal and every bind in
 * ViewDataBinding.bind, both keyed by the same layout id. The view fields are final and only the
 * protected constructor sets them, so a concrete subclass must supply all seven views when it is
 * built.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPublicInsuranceOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final AppButton btnSelect;

  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final MaterialTextView tvCategoryName;

  @NonNull
  public final ViewPager2 vpOfferDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0 because it observes none.
   */
  protected FragmentPublicInsuranceOfferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTopCurved, AppButton btnSelect, GaussianTabView gaussianTabView,
      ImageView ivOfferImage, View topBgContainer, MaterialTextView tvCategoryName,
      ViewPager2 vpOfferDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnSelect = btnSelect;
    this.gaussianTabView = gaussianTabView;
    this.ivOfferImage = ivOfferImage;
    this.topBgContainer = topBgContainer;
    this.tvCategoryName = tvCategoryName;
    this.vpOfferDetail = vpOfferDetail;
  }

  @NonNull
  public static FragmentPublicInsuranceOfferDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout params; this
    // resolves to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublicInsuranceOfferDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceOfferDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<FragmentPublicInsuranceOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_offer_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceOfferDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInsuranceOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_offer_detail, null, false, component);
  }

  public static FragmentPublicInsuranceOfferDetailBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicInsuranceOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublicInsuranceOfferDetailBinding)bind(component, view, R.layout.fragment_public_insurance_offer_detail);
  }
}
