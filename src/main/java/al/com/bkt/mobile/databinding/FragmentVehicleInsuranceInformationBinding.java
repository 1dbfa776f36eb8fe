/*
 * Connects the vehicle insurance information layout to its views and to three bindable variables.
 * Each view in the layout is a final field set once by the constructor. A cities error state, an
 * observable identity-server flag and a view model are read through getters and written through
 * abstract setters. Static inflate and bind factories build an instance: the short overloads add
 * the default binding component, and every inflate path ends in ViewDataBinding.inflateInternal
 * with the same layout resource.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is abstract because the three setters have no body here, so a concrete subclass must
 * supply them.
 */
public abstract class FragmentVehicleInsuranceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final LottieAnimationView cityProgress;

  @NonNull
  public final SearchableDropDownPickerView dropDownCity;

  @NonNull
  public final AppTextField etAddress;

  @NonNull
  public final AppTextField etPhone;

  @NonNull
  public final AppTextField etPostalCode;

  @NonNull
  public final Group groupExtraInformation;

  @NonNull
  public final AppCompatImageView ivSelectFromContact;

  /**
   * This is a nested binding, not a View, so the error views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCity;

  /**
   * These three fields share one binding type, so code written against one of them applies
   * unchanged to the other two.
   */
  @NonNull
  public final LayoutVehicleOwnerInformationBinding layoutFirstUserInfo;

  @NonNull
  public final LayoutVehicleOwnerInformationBinding layoutOwnerInfo;

  @NonNull
  public final LayoutVehicleOwnerInformationBinding layoutSecondUserInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppSwitch swOwnerIsInsuredPerson;

  @NonNull
  public final AppSwitch swSecondUserOnVehicle;

  @NonNull
  public final MaterialTextView tvPhoneNumberPrefix;

  @NonNull
  public final MaterialTextView tvPhoneNumberTitle;

  @NonNull
  public final MaterialTextView tvTitleCity;

  /**
   * The bindable fields are protected so that a subclass setter can store into them, and their
   * getters return whatever was last stored.
   */
  @Bindable
  protected ErrorViewState mCitiesErrorViewState;

  /**
   * Because this is an ObservableBoolean, changing its value can reach bound views without calling
   * setIdentityServerUp again.
   */
  @Bindable
  protected ObservableBoolean mIdentityServerUp;

  @Bindable
  protected VehicleInsuranceInformationViewModel mVm;

  protected FragmentVehicleInsuranceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, LottieAnimationView cityProgress,
      SearchableDropDownPickerView dropDownCity, AppTextField etAddress, AppTextField etPhone,
      AppTextField etPostalCode, Group groupExtraInformation,
      AppCompatImageView ivSelectFromContact, LayoutErrorSmallBinding layoutErrorCity,
      LayoutVehicleOwnerInformationBinding layoutFirstUserInfo,
      LayoutVehicleOwnerInformationBinding layoutOwnerInfo,
      LayoutVehicleOwnerInformationBinding layoutSecondUserInfo, NestedScrollView nestedScrollView,
      AppSwitch swOwnerIsInsuredPerson, AppSwitch swSecondUserOnVehicle,
      MaterialTextView tvPhoneNumberPrefix, MaterialTextView tvPhoneNumberTitle,
      MaterialTextView tvTitleCity) {
    // The superclass is set up with the binding component, root view and local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cityProgress = cityProgress;
    this.dropDownCity = dropDownCity;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.groupExtraInformation = groupExtraInformation;
    this.ivSelectFromContact = ivSelectFromContact;
    this.layoutErrorCity = layoutErrorCity;
    this.layoutFirstUserInfo = layoutFirstUserInfo;
    this.layoutOwnerInfo = layoutOwnerInfo;
    this.layoutSecondUserInfo = layoutSecondUserInfo;
    this.nestedScrollView = nestedScrollView;
    this.swOwnerIsInsuredPerson = swOwnerIsInsuredPerson;
    this.swSecondUserOnVehicle = swSecondUserOnVehicle;
    this.tvPhoneNumberPrefix = tvPhoneNumberPrefix;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitleCity = tvTitleCity;
  }

  /**
   * The setter is abstract, so what a call updates besides the stored field depends on the
   * subclass, and null is accepted.
   */
  public abstract void setCitiesErrorViewState(@Nullable ErrorViewState citiesErrorViewState);

  @Nullable
  public ErrorViewState getCitiesErrorViewState() {
    return mCitiesErrorViewState;
  }

  public abstract void setIdentityServerUp(@Nullable ObservableBoolean identityServerUp);

  @Nullable
  public ObservableBoolean getIdentityServerUp() {
    return mIdentityServerUp;
  }

  public abstract void setVm(@Nullable VehicleInsuranceInformationViewModel vm);

  @Nullable
  public VehicleInsuranceInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVehicleInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component, so root and attachToRoot act as in LayoutInflater: a
    // non-null root with true attaches the new view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates to the two-argument form, which passes a null root and false, so the returned
    // root view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root attributes are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentVehicleInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_vehicle_insurance_information, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads funnel here with the same layout resource, so they differ only in
    // root, attach flag and component.
    return ViewDataBinding.<FragmentVehicleInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_vehicle_insurance_information, root, attachToRoot, component);
  }

  public static FragmentVehicleInsuranceInformationBinding bind(@NonNull View view) {
    // This binds an already inflated view, not a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleInsuranceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast relies on that id
    // belonging to this class.
    return (FragmentVehicleInsuranceInformationBinding)bind(component, view, R.layout.fragment_vehicle_insurance_information);
  }
}
