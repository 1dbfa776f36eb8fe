/*
 * Declares the typed view fields, the two bindable variables, and the inflate and bind factories
 * for the fragment_insurance_detail layout. The concrete view references are handed in once
 * through the constructor, and a concrete subclass supplies setInsurance and setVm. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads either inflate R.layout.fragment_insurance_detail through
 * ViewDataBinding.inflateInternal or attach to a view that already exists.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.Insurance;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail.InsuranceDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Callers reach views through the public final fields, which never change after construction, and
 * reach data through getInsurance and getVm.
 */
public abstract class FragmentInsuranceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDownload;

  @NonNull
  public final MaterialButton btnReadMore;

  @NonNull
  public final View divider;

  @NonNull
  public final ProfileImageView imgCategory;

  @NonNull
  public final ProfileImageView imgInsuranceCustomer;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final KeyValueLabel kvCode;

  @NonNull
  public final KeyValueLabel kvCustomerNumber;

  @NonNull
  public final KeyValueLabel kvProductName;

  @NonNull
  public final KeyValueLabel kvSerialNumber;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvCategoryName;

  @NonNull
  public final MaterialTextView tvCategoryTitle;

  @NonNull
  public final MaterialTextView tvEndDate;

  @NonNull
  public final MaterialTextView tvEndDateTitle;

  @NonNull
  public final MaterialTextView tvInsuranceAmount;

  @NonNull
  public final MaterialTextView tvInsuranceCustomerName;

  @NonNull
  public final MaterialTextView tvInsuranceInfoTitle;

  @NonNull
  public final MaterialTextView tvOfferName;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  @NonNull
  public final MaterialTextView tvStartDate;

  @NonNull
  public final MaterialTextView tvStartDateTitle;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  /**
   * Holds the insurance shown on screen. It stays null until a subclass setter stores one, and
   * getInsurance returns it as is.
   */
  @Bindable
  protected Insurance mInsurance;

  /**
   * Holds the detail view model. getVm returns it as is, null until a setter stores one.
   */
  @Bindable
  protected InsuranceDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views must be
   * passed in this exact parameter order, because each one is assigned by position to a final
   * field.
   */
  protected FragmentInsuranceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnDownload, MaterialButton btnReadMore, View divider, ProfileImageView imgCategory,
      ProfileImageView imgInsuranceCustomer, ImageView imgOffer, KeyValueLabel kvCode,
      KeyValueLabel kvCustomerNumber, KeyValueLabel kvProductName, KeyValueLabel kvSerialNumber,
      MaterialTextView tvAmount, MaterialTextView tvAmountTitle, MaterialTextView tvCategoryName,
      MaterialTextView tvCategoryTitle, MaterialTextView tvEndDate, MaterialTextView tvEndDateTitle,
      MaterialTextView tvInsuranceAmount, MaterialTextView tvInsuranceCustomerName,
      MaterialTextView tvInsuranceInfoTitle, MaterialTextView tvOfferName,
      MaterialTextView tvOfferTitle, MaterialTextView tvStartDate, MaterialTextView tvStartDateTitle,
      MaterialTextView tvStatus, MaterialTextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnReadMore = btnReadMore;
    this.divider = divider;
    this.imgCategory = imgCategory;
    this.imgInsuranceCustomer = imgInsuranceCustomer;
    this.imgOffer = imgOffer;
    this.kvCode = kvCode;
    this.kvCustomerNumber = kvCustomerNumber;
    this.kvProductName = kvProductName;
    this.kvSerialNumber = kvSerialNumber;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceCustomerName = tvInsuranceCustomerName;
    this.tvInsuranceInfoTitle = tvInsuranceInfoTitle;
    this.tvOfferName = tvOfferName;
    this.tvOfferTitle = tvOfferTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  /**
   * getInsurance only reads mInsurance, so a value passed here shows up there only if the
   * implementation stores it in that field.
   */
  public abstract void setInsurance(@Nullable Insurance insurance);

  @Nullable
  public Insurance getInsurance() {
    return mInsurance;
  }

  /**
   * As with setInsurance, getVm reflects the value only when the implementation writes it to mVm.
   */
  public abstract void setVm(@Nullable InsuranceDetailViewModel vm);

  @Nullable
  public InsuranceDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With a non-null root and
    // attachToRoot false, the root supplies layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view is not yet in any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through and may be null. The layout id fixes which binding class
    // inflateInternal produces.
    return ViewDataBinding.<FragmentInsuranceDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInsuranceDetailBinding>inflateInternal(inflater, R.layout.fragment_insurance_detail, null, false, component);
  }

  @Deprecated
  public static FragmentInsuranceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base ViewDataBinding.bind looks the binding up by layout id, and the result is cast to
    // this type.
    return (FragmentInsuranceDetailBinding)bind(component, view, R.layout.fragment_insurance_detail);
  }
}
