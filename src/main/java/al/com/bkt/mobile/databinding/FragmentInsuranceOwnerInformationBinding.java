/*
 * Declares the typed view fields and the five bindable variables for the insurance owner
 * information layout, and leaves each setter abstract so the implementing binding decides how a
 * new value reaches the views. The constructor stores the views it is given after the parent
 * constructor runs, and each getter returns the value last kept in its protected field. Every
 * static inflate and bind method resolves to the same fixed layout resource, and the shorter forms
 * fill in the default binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory;
import al.com.bkt.mobile.data.model.insurance.Quote;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation.InsuranceOwnerInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInsuranceOwnerInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownCity;

  @NonNull
  public final DropDownPickerView dropDownGender;

  @NonNull
  public final AppTextField etOwnerAddress;

  @NonNull
  public final AppTextField etOwnerPhone;

  @NonNull
  public final AppTextField etPassportNo;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ProfileImageView ivOffer;

  /**
   * A nested binding for the included small error layout rather than a plain view, so its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCity;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvCategoryTitle;

  @NonNull
  public final MaterialTextView tvOffer;

  @NonNull
  public final MaterialTextView tvOfferAmount;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  @NonNull
  public final MaterialTextView tvTitleCity;

  @NonNull
  public final MaterialTextView tvTitleGender;

  /**
   * The getters below return these five fields unchanged; each may be null until a value is set.
   */
  @Bindable
  protected InsuranceCategory mCategory;

  @Bindable
  protected ErrorViewState mCitiesErrorViewState;

  @Bindable
  protected String mInsuranceType;

  @Bindable
  protected Quote mOffer;

  @Bindable
  protected InsuranceOwnerInformationViewModel mVm;

  /**
   * _localFieldCount goes straight to the parent as the number of observable fields the
   * implementing class tracks; the views are assigned by parameter position, so callers must pass
   * them in this exact order.
   */
  protected FragmentInsuranceOwnerInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAmount, AppButton btnNext,
      DropDownPickerView dropDownCity, DropDownPickerView dropDownGender, AppTextField etOwnerAddress,
      AppTextField etOwnerPhone, AppTextField etPassportNo, ImageView ivCategory,
      ProfileImageView ivOffer, LayoutErrorSmallBinding layoutErrorCity, View separator,
      MaterialTextView tvCategory, MaterialTextView tvCategoryTitle, MaterialTextView tvOffer,
      MaterialTextView tvOfferAmount, MaterialTextView tvOfferTitle, MaterialTextView tvTitleCity,
      MaterialTextView tvTitleGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmount = barrierAmount;
    this.btnNext = btnNext;
    this.dropDownCity = dropDownCity;
    this.dropDownGender = dropDownGender;
    this.etOwnerAddress = etOwnerAddress;
    this.etOwnerPhone = etOwnerPhone;
    this.etPassportNo = etPassportNo;
    this.ivCategory = ivCategory;
    this.ivOffer = ivOffer;
    this.layoutErrorCity = layoutErrorCity;
    this.separator = separator;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvOffer = tvOffer;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleGender = tvTitleGender;
  }

  /**
   * Abstract, so how a new category reaches the views is left to the implementing class;
   * getCategory only reads mCategory and starts no binding.
   */
  public abstract void setCategory(@Nullable InsuranceCategory category);

  @Nullable
  public InsuranceCategory getCategory() {
    return mCategory;
  }

  public abstract void setCitiesErrorViewState(@Nullable ErrorViewState citiesErrorViewState);

  @Nullable
  public ErrorViewState getCitiesErrorViewState() {
    return mCitiesErrorViewState;
  }

  public abstract void setInsuranceType(@Nullable String insuranceType);

  @Nullable
  public String getInsuranceType() {
    return mInsuranceType;
  }

  public abstract void setOffer(@Nullable Quote offer);

  @Nullable
  public Quote getOffer() {
    return mOffer;
  }

  public abstract void setVm(@Nullable InsuranceOwnerInformationViewModel vm);

  @Nullable
  public InsuranceOwnerInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInsuranceOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_insurance_owner_information with the given component, which may
    // be null.
    return ViewDataBinding.<FragmentInsuranceOwnerInformationBinding>inflateInternal(inflater, R.layout.fragment_insurance_owner_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceOwnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this form always returns an unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached and no parent layout params
    // are applied to it.
    return ViewDataBinding.<FragmentInsuranceOwnerInformationBinding>inflateInternal(inflater, R.layout.fragment_insurance_owner_information, null, false, component);
  }

  public static FragmentInsuranceOwnerInformationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceOwnerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view against this fixed layout id and casts it to this type.
    return (FragmentInsuranceOwnerInformationBinding)bind(component, view, R.layout.fragment_insurance_owner_information);
  }
}
