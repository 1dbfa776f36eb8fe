/*
 * Declares the binding for the profile-address screen. It gives public handles to the screen's
 * barriers, drop-down pickers, text fields, headers, confirm button and two included error
 * layouts. It also holds three bindable variables: a view model and the error states of the two
 * pickers. A subclass fills the view fields through the protected constructor and implements the
 * setters. The static inflate and bind methods return the subclass instance that ViewDataBinding
 * builds for R.layout.fragment_edit_profile_information.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentEditProfileInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCity;

  @NonNull
  public final Barrier barrierCountry;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownCity;

  @NonNull
  public final DropDownPickerView dropDownCountry;

  @NonNull
  public final AppTextField etCity;

  @NonNull
  public final AppTextField etUserAdministrativeZone;

  @NonNull
  public final AppTextField etUserStreet;

  @NonNull
  public final AppTextField etZipCode;

  /**
   * These are bindings of included layouts rather than views; the implementing class pushes an
   * ErrorViewState into each one.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutCitiesPickerErrors;

  @NonNull
  public final LayoutErrorSmallBinding layoutCountryPickerErrors;

  @NonNull
  public final MaterialTextView tvCityHeader;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  @NonNull
  public final MaterialTextView tvWarningDescription;

  /**
   * The getters below return these bindable fields; only the subclass setters assign them.
   */
  @Bindable
  protected UpdateProfileInformationViewModel mVm;

  @Bindable
  protected ErrorViewState mCitiesPickerErrorViewState;

  @Bindable
  protected ErrorViewState mCountryPickerErrorViewState;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. The view arguments are
   * assigned once here and stay final afterwards.
   */
  protected FragmentEditProfileInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCity, Barrier barrierCountry, AppButton btnNext,
      DropDownPickerView dropDownCity, DropDownPickerView dropDownCountry, AppTextField etCity,
      AppTextField etUserAdministrativeZone, AppTextField etUserStreet, AppTextField etZipCode,
      LayoutErrorSmallBinding layoutCitiesPickerErrors,
      LayoutErrorSmallBinding layoutCountryPickerErrors, MaterialTextView tvCityHeader,
      MaterialTextView tvCountryHeader, MaterialTextView tvWarningDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCity = barrierCity;
    this.barrierCountry = barrierCountry;
    this.btnNext = btnNext;
    this.dropDownCity = dropDownCity;
    this.dropDownCountry = dropDownCountry;
    this.etCity = etCity;
    this.etUserAdministrativeZone = etUserAdministrativeZone;
    this.etUserStreet = etUserStreet;
    this.etZipCode = etZipCode;
    this.layoutCitiesPickerErrors = layoutCitiesPickerErrors;
    this.layoutCountryPickerErrors = layoutCountryPickerErrors;
    this.tvCityHeader = tvCityHeader;
    this.tvCountryHeader = tvCountryHeader;
    this.tvWarningDescription = tvWarningDescription;
  }

  public abstract void setVm(@Nullable UpdateProfileInformationViewModel vm);

  @Nullable
  public UpdateProfileInformationViewModel getVm() {
    return mVm;
  }

  public abstract void setCitiesPickerErrorViewState(
      @Nullable ErrorViewState citiesPickerErrorViewState);

  @Nullable
  public ErrorViewState getCitiesPickerErrorViewState() {
    return mCitiesPickerErrorViewState;
  }

  public abstract void setCountryPickerErrorViewState(
      @Nullable ErrorViewState countryPickerErrorViewState);

  @Nullable
  public ErrorViewState getCountryPickerErrorViewState() {
    return mCountryPickerErrorViewState;
  }

  @NonNull
  public static FragmentEditProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses DataBindingUtil's default component, and with no parent the
    // layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout, and the cast narrows it to
    // this type.
    return (FragmentEditProfileInformationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_edit_profile_information, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload inflates under the given parent and attaches only when attachToRoot is true,
    // again using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEditProfileInformationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_edit_profile_information, root, attachToRoot, component);
  }

  public static FragmentEditProfileInformationBinding bind(@NonNull View view) {
    // bind attaches a binding to a view of this layout that is already inflated, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result.
    return (FragmentEditProfileInformationBinding)bind(component, view, R.layout.fragment_edit_profile_information);
  }
}
