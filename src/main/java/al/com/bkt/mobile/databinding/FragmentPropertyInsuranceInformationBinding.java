/*
 * Declares the typed view holder for the property insurance information form. It keeps final
 * references to the form's button, text fields, pickers, view groups, progress animation and the
 * included small error layout, plus two bindable variables: the screen view model and the cities
 * error state. Callers get an instance through inflate or bind, then call setVm and
 * setCitiesErrorViewState. The concrete subclass turns those values into view updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are assigned once in the constructor from views the subclass maps out of the inflated
 * hierarchy, so each stays the same object for the binding's lifetime.
 */
public abstract class FragmentPropertyInsuranceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final LottieAnimationView cityProgress;

  @NonNull
  public final SearchableDropDownPickerView dropDownCity;

  @NonNull
  public final DropDownPickerView dropDownGender;

  @NonNull
  public final AppTextField etAdministrativeZone;

  @NonNull
  public final AppTextField etCadastralZoneNo;

  @NonNull
  public final AppTextField etOwnerAddress;

  @NonNull
  public final AppTextField etOwnerPlace;

  @NonNull
  public final AppTextField etPropertyAddress;

  @NonNull
  public final AppTextField etPropertyBuiltYear;

  @NonNull
  public final AppTextField etPropertyNumber;

  @NonNull
  public final Group inputGroupAl;

  @NonNull
  public final Group inputGroupKs;

  /**
   * This is the binding of the included layout, not a View; the subclass reaches its view through
   * getRoot() when it toggles visibility.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCity;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView tvTitleCity;

  @NonNull
  public final MaterialTextView tvTitleGender;

  /**
   * Only the subclass setter writes this field, and it marks the binding dirty at the same time,
   * so reading it here returns the last value passed in.
   */
  @Bindable
  protected ErrorViewState mCitiesErrorViewState;

  @Bindable
  protected PropertyInsuranceInformationViewModel mVm;

  /**
   * The int argument is the number of observable slots the subclass tracks. Each view argument is
   * stored unchanged into the field of the same name.
   */
  protected FragmentPropertyInsuranceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, LottieAnimationView cityProgress,
      SearchableDropDownPickerView dropDownCity, DropDownPickerView dropDownGender,
      AppTextField etAdministrativeZone, AppTextField etCadastralZoneNo, AppTextField etOwnerAddress,
      AppTextField etOwnerPlace, AppTextField etPropertyAddress, AppTextField etPropertyBuiltYear,
      AppTextField etPropertyNumber, Group inputGroupAl, Group inputGroupKs,
      LayoutErrorSmallBinding layoutErrorCity, NestedScrollView nestedScrollView,
      MaterialTextView tvTitleCity, MaterialTextView tvTitleGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cityProgress = cityProgress;
    this.dropDownCity = dropDownCity;
    this.dropDownGender = dropDownGender;
    this.etAdministrativeZone = etAdministrativeZone;
    this.etCadastralZoneNo = etCadastralZoneNo;
    this.etOwnerAddress = etOwnerAddress;
    this.etOwnerPlace = etOwnerPlace;
    this.etPropertyAddress = etPropertyAddress;
    this.etPropertyBuiltYear = etPropertyBuiltYear;
    this.etPropertyNumber = etPropertyNumber;
    this.inputGroupAl = inputGroupAl;
    this.inputGroupKs = inputGroupKs;
    this.layoutErrorCity = layoutErrorCity;
    this.nestedScrollView = nestedScrollView;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleGender = tvTitleGender;
  }

  /**
   * This is abstract because storing the value must also schedule a rebind, which the concrete
   * binding does with its own dirty bits.
   */
  public abstract void setCitiesErrorViewState(@Nullable ErrorViewState citiesErrorViewState);

  @Nullable
  public ErrorViewState getCitiesErrorViewState() {
    return mCitiesErrorViewState;
  }

  public abstract void setVm(@Nullable PropertyInsuranceInformationViewModel vm);

  @Nullable
  public PropertyInsuranceInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. attachToRoot has the usual
    // LayoutInflater meaning: when true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_property_insurance_information and returns the binding
    // created for that layout, cast to this type.
    return ViewDataBinding.<FragmentPropertyInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_property_insurance_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInsuranceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyInsuranceInformationBinding>inflateInternal(inflater, R.layout.fragment_property_insurance_information, null, false, component);
  }

  public static FragmentPropertyInsuranceInformationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyInsuranceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_property_insurance_information.
    return (FragmentPropertyInsuranceInformationBinding)bind(component, view, R.layout.fragment_property_insurance_information);
  }
}
