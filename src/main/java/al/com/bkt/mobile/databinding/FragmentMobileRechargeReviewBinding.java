/*
 * Holds the views and the single bindable view model of the mobile recharge review layout. Each of
 * the seventeen views in fragment_mobile_recharge_review is exposed as a public final field. The
 * static inflate and bind methods all route through ViewDataBinding using this layout resource,
 * and return the concrete subclass that implements setVm. The view model is read through getVm and
 * changed only through that subclass's setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review.MobileRechargeReviewViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMobileRechargeReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView ivInstitutionLogo;

  @NonNull
  public final ImageView ivRechargeLogo;

  @NonNull
  public final MaterialTextView tvAccountAmount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvFromTitle;

  /**
   * Institution name and description are plain TextView, unlike the other text fields, so code
   * that uses them must not cast them to MaterialTextView.
   */
  @NonNull
  public final TextView tvInstitutionDescription;

  @NonNull
  public final TextView tvInstitutionName;

  @NonNull
  public final MaterialTextView tvMobileRechargeNumberTitle;

  @NonNull
  public final MaterialTextView tvRechargerDescription;

  @NonNull
  public final MaterialTextView tvRechargerName;

  @NonNull
  public final MaterialTextView tvRechargerNumberBig;

  @NonNull
  public final MaterialTextView tvRechargerOfferName;

  @NonNull
  public final MaterialTextView tvRechargerOfferNameLabel;

  /**
   * Written by the subclass setter, and null until a view model is bound.
   */
  @Bindable
  protected MobileRechargeReviewViewModel mVm;

  /**
   * The parameter order must match how the subclass unpacks its mapped views; swapping two views
   * of the same type would compile but bind the wrong view.
   */
  protected FragmentMobileRechargeReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgAccount, ImageView ivInstitutionLogo,
      ImageView ivRechargeLogo, MaterialTextView tvAccountAmount, MaterialTextView tvAccountName,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue, MaterialTextView tvFromTitle,
      TextView tvInstitutionDescription, TextView tvInstitutionName,
      MaterialTextView tvMobileRechargeNumberTitle, MaterialTextView tvRechargerDescription,
      MaterialTextView tvRechargerName, MaterialTextView tvRechargerNumberBig,
      MaterialTextView tvRechargerOfferName, MaterialTextView tvRechargerOfferNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgAccount = imgAccount;
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.ivRechargeLogo = ivRechargeLogo;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvFromTitle = tvFromTitle;
    this.tvInstitutionDescription = tvInstitutionDescription;
    this.tvInstitutionName = tvInstitutionName;
    this.tvMobileRechargeNumberTitle = tvMobileRechargeNumberTitle;
    this.tvRechargerDescription = tvRechargerDescription;
    this.tvRechargerName = tvRechargerName;
    this.tvRechargerNumberBig = tvRechargerNumberBig;
    this.tvRechargerOfferName = tvRechargerOfferName;
    this.tvRechargerOfferNameLabel = tvRechargerOfferNameLabel;
  }

  @Nullable
  public MobileRechargeReviewViewModel getVm() {
    return mVm;
  }

  /**
   * A subclass must store the model and schedule a rebind so the views show its values.
   */
  public abstract void setVm(@Nullable MobileRechargeReviewViewModel vm);

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static FragmentMobileRechargeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileRechargeReviewBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentMobileRechargeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileRechargeReviewBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_review, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from this layout, using the default component.
   */
  public static FragmentMobileRechargeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileRechargeReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMobileRechargeReviewBinding)bind(component, view, R.layout.fragment_mobile_recharge_review);
  }
}
