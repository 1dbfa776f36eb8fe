/*
 * Abstract binding for the insurance offer detail layout. It exposes the layout's views as final
 * fields and holds the bindable view model in mVm, which a subclass stores through setVm. Callers
 * get an instance from the inflate overloads, which inflate the layout through ViewDataBinding, or
 * from the bind overloads, which attach to a view that is already inflated. The overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel;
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

public abstract class FragmentInsuranceOfferDetailBinding extends ViewDataBinding {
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
   * Written only by the subclass's setVm; getVm returns whatever was last set, including null.
   */
  @Bindable
  protected InsuranceOfferDetailViewModel mVm;

  /**
   * The subclass passes these views after casting them from its mapped array, so the argument
   * order must match those casts.
   */
  protected FragmentInsuranceOfferDetailBinding(Object _bindingComponent, View _root,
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

  public abstract void setVm(@Nullable InsuranceOfferDetailViewModel vm);

  @Nullable
  public InsuranceOfferDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInsuranceOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_offer_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentInsuranceOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_offer_detail, null, false, component);
  }

  public static FragmentInsuranceOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceOfferDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the layout id tells the base class
    // which binding to build.
    return (FragmentInsuranceOfferDetailBinding)bind(component, view, R.layout.fragment_insurance_offer_detail);
  }
}
