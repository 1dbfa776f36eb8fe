/*
 * Abstract data-binding base for the pension offer detail screen. It holds final references to the
 * layout's views and a bindable PensionOffer for the plan shown. Factories without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated variants, which inflate or bind
 * R.layout.fragment_pension_offer_detail through ViewDataBinding. The subclass implements
 * setPensionPlan.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPensionOfferDetailBinding extends ViewDataBinding {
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
   * Plan whose image and names the header shows. It stays null until setPensionPlan is called, and
   * getPensionPlan returns it as stored.
   */
  @Bindable
  protected PensionOffer mPensionPlan;

  /**
   * Takes views already looked up by the subclass and assigns each one once, as a final field.
   */
  protected FragmentPensionOfferDetailBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass stores the plan and schedules a rebind.
   */
  public abstract void setPensionPlan(@Nullable PensionOffer pensionPlan);

  @Nullable
  public PensionOffer getPensionPlan() {
    return mPensionPlan;
  }

  @NonNull
  public static FragmentPensionOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPensionOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent. When attachToRoot is false, the parent only provides
    // layout parameters.
    return ViewDataBinding.<FragmentPensionOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_pension_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPensionOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPensionOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentPensionOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_pension_offer_detail, null, false, component);
  }

  public static FragmentPensionOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPensionOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentPensionOfferDetailBinding)bind(component, view, R.layout.fragment_pension_offer_detail);
  }
}
