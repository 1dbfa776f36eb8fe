/*
 * Holds references to the views of the fragment_card_application_personal_information layout,
 * together with the variables that its binding expressions read: one
 * CardApplicationPersonalInformationViewModel and nine ErrorViewState values. A caller gets an
 * instance from a static inflate method, which builds a new view tree, or from bind, which wraps a
 * view tree that already exists. The caller then pushes state in through the abstract setters. The
 * view fields are final and fixed by the constructor, so they stay the same for the whole life of
 * the binding. The bindable variables are protected fields that start as null and can be replaced
 * at any time.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.application.personalinformation.CardApplicationPersonalInformationViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCardApplicationPersonalInformationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is never drawn; it only supplies a position that follows the
   * outermost edge of the views it references.
   */
  @NonNull
  public final Barrier barrierCity;

  @NonNull
  public final AppButton btnNext;

  /**
   * Each list on this screen has three members that share its name: a ...Progress animation, a
   * dropDown... picker and a layoutError... binding. The lists are civil status, delivery address,
   * education level, employment, job, occupation, resident status, work city and work country.
   */
  @NonNull
  public final LottieAnimationView civilStatusProgress;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final LottieAnimationView deliveryAddressProgress;

  /**
   * Four of the pickers are plain DropDownPickerView (civil status, education level, job and
   * resident status). The other five are SearchableDropDownPickerView, so code that handles a
   * picker must use the matching type.
   */
  @NonNull
  public final DropDownPickerView dropDownCivilStatus;

  @NonNull
  public final SearchableDropDownPickerView dropDownDeliveryAddress;

  @NonNull
  public final DropDownPickerView dropDownEducationLevel;

  @NonNull
  public final SearchableDropDownPickerView dropDownEmployment;

  @NonNull
  public final DropDownPickerView dropDownJob;

  @NonNull
  public final SearchableDropDownPickerView dropDownOccupation;

  @NonNull
  public final DropDownPickerView dropDownResidentStatus;

  @NonNull
  public final SearchableDropDownPickerView dropDownWorkCity;

  @NonNull
  public final SearchableDropDownPickerView dropDownWorkCountry;

  @NonNull
  public final LottieAnimationView educationLevelProgress;

  @NonNull
  public final LottieAnimationView employmentProgress;

  /**
   * The six AppTextField fields are free-entry inputs, unlike the dropDown pickers that choose
   * from a list.
   */
  @NonNull
  public final AppTextField etCurrentJobDuration;

  @NonNull
  public final AppTextField etEmail;

  @NonNull
  public final AppTextField etNumberOfFamilyMember;

  @NonNull
  public final AppTextField etTotalWorkTime;

  @NonNull
  public final AppTextField etWorkAddress;

  @NonNull
  public final AppTextField etWorkCity;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LottieAnimationView jobProgress;

  /**
   * These fields are binding objects, not Views, so reach the error views through their own fields
   * or their getRoot().
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCivilStatus;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorDeliveryAddress;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorEducationLevel;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorEmployment;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorJob;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorOccupation;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorResidentStatus;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorWorkCity;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorWorkCountry;

  @NonNull
  public final LottieAnimationView occupationProgress;

  @NonNull
  public final LottieAnimationView residentStatusProgress;

  @NonNull
  public final MaterialTextView tvCardHolder;

  @NonNull
  public final MaterialTextView tvCardTypeTitle;

  @NonNull
  public final MaterialTextView tvCivilStatusTitle;

  @NonNull
  public final MaterialTextView tvDeliveryAddressDescription;

  @NonNull
  public final MaterialTextView tvDeliveryAddressTitle;

  @NonNull
  public final MaterialTextView tvEducationLevelTitle;

  @NonNull
  public final MaterialTextView tvEmploymentTitle;

  @NonNull
  public final MaterialTextView tvJobTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameTitle;

  @NonNull
  public final MaterialTextView tvOccupationTitle;

  @NonNull
  public final MaterialTextView tvProfileInformationTitle;

  @NonNull
  public final MaterialTextView tvResidentStatusTitle;

  @NonNull
  public final MaterialTextView tvWorkCityTitle;

  @NonNull
  public final MaterialTextView tvWorkCountryTitle;

  @NonNull
  public final LottieAnimationView workCitiesProgress;

  @NonNull
  public final LottieAnimationView workCountriesProgress;

  @Bindable
  protected CardApplicationPersonalInformationViewModel mVm;

  /**
   * Nine error-state variables follow. Each one can be set and cleared on its own, and a null
   * value means that no state has been supplied yet.
   */
  @Bindable
  protected ErrorViewState mBranchesErrorViewState;

  @Bindable
  protected ErrorViewState mCivilStatusesErrorViewState;

  @Bindable
  protected ErrorViewState mEducationLevelsErrorViewState;

  @Bindable
  protected ErrorViewState mJobPositionsErrorViewState;

  @Bindable
  protected ErrorViewState mJobProfessionsErrorViewState;

  @Bindable
  protected ErrorViewState mJobSectorsErrorViewState;

  @Bindable
  protected ErrorViewState mResidentStatusesErrorViewState;

  @Bindable
  protected ErrorViewState mWorkAlbanianCitiesErrorViewState;

  @Bindable
  protected ErrorViewState mWorkCountriesErrorViewState;

  /**
   * The view parameters come in alphabetical order of the field names. Many of them share a type,
   * so passing two of them in swapped order still compiles but binds the wrong views.
   */
  protected FragmentCardApplicationPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCity, AppButton btnNext,
      LottieAnimationView civilStatusProgress, ConstraintLayout clName,
      LottieAnimationView deliveryAddressProgress, DropDownPickerView dropDownCivilStatus,
      SearchableDropDownPickerView dropDownDeliveryAddress,
      DropDownPickerView dropDownEducationLevel, SearchableDropDownPickerView dropDownEmployment,
      DropDownPickerView dropDownJob, SearchableDropDownPickerView dropDownOccupation,
      DropDownPickerView dropDownResidentStatus, SearchableDropDownPickerView dropDownWorkCity,
      SearchableDropDownPickerView dropDownWorkCountry,
      LottieAnimationView educationLevelProgress, LottieAnimationView employmentProgress,
      AppTextField etCurrentJobDuration, AppTextField etEmail, AppTextField etNumberOfFamilyMember,
      AppTextField etTotalWorkTime, AppTextField etWorkAddress, AppTextField etWorkCity,
      ImageView ivCardImage, LottieAnimationView jobProgress,
      LayoutErrorSmallBinding layoutErrorCivilStatus,
      LayoutErrorSmallBinding layoutErrorDeliveryAddress,
      LayoutErrorSmallBinding layoutErrorEducationLevel,
      LayoutErrorSmallBinding layoutErrorEmployment, LayoutErrorSmallBinding layoutErrorJob,
      LayoutErrorSmallBinding layoutErrorOccupation,
      LayoutErrorSmallBinding layoutErrorResidentStatus,
      LayoutErrorSmallBinding layoutErrorWorkCity,
      LayoutErrorSmallBinding layoutErrorWorkCountry, LottieAnimationView occupationProgress,
      LottieAnimationView residentStatusProgress, MaterialTextView tvCardHolder,
      MaterialTextView tvCardTypeTitle, MaterialTextView tvCivilStatusTitle,
      MaterialTextView tvDeliveryAddressDescription, MaterialTextView tvDeliveryAddressTitle,
      MaterialTextView tvEducationLevelTitle, MaterialTextView tvEmploymentTitle,
      MaterialTextView tvJobTitle, MaterialTextView tvName, MaterialTextView tvNameTitle,
      MaterialTextView tvOccupationTitle, MaterialTextView tvProfileInformationTitle,
      MaterialTextView tvResidentStatusTitle, MaterialTextView tvWorkCityTitle,
      MaterialTextView tvWorkCountryTitle, LottieAnimationView workCitiesProgress,
      LottieAnimationView workCountriesProgress) {
    // super must run before any field is assigned. _localFieldCount tells ViewDataBinding how many
    // observable local fields it has to track for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field is assigned exactly once, here, so each one refers to the same view for as
    // long as this binding exists.
    this.barrierCity = barrierCity;
    this.btnNext = btnNext;
    this.civilStatusProgress = civilStatusProgress;
    this.clName = clName;
    this.deliveryAddressProgress = deliveryAddressProgress;
    this.dropDownCivilStatus = dropDownCivilStatus;
    this.dropDownDeliveryAddress = dropDownDeliveryAddress;
    this.dropDownEducationLevel = dropDownEducationLevel;
    this.dropDownEmployment = dropDownEmployment;
    this.dropDownJob = dropDownJob;
    this.dropDownOccupation = dropDownOccupation;
    this.dropDownResidentStatus = dropDownResidentStatus;
    this.dropDownWorkCity = dropDownWorkCity;
    this.dropDownWorkCountry = dropDownWorkCountry;
    this.educationLevelProgress = educationLevelProgress;
    this.employmentProgress = employmentProgress;
    this.etCurrentJobDuration = etCurrentJobDuration;
    this.etEmail = etEmail;
    this.etNumberOfFamilyMember = etNumberOfFamilyMember;
    this.etTotalWorkTime = etTotalWorkTime;
    this.etWorkAddress = etWorkAddress;
    this.etWorkCity = etWorkCity;
    this.ivCardImage = ivCardImage;
    this.jobProgress = jobProgress;
    this.layoutErrorCivilStatus = layoutErrorCivilStatus;
    this.layoutErrorDeliveryAddress = layoutErrorDeliveryAddress;
    this.layoutErrorEducationLevel = layoutErrorEducationLevel;
    this.layoutErrorEmployment = layoutErrorEmployment;
    this.layoutErrorJob = layoutErrorJob;
    this.layoutErrorOccupation = layoutErrorOccupation;
    this.layoutErrorResidentStatus = layoutErrorResidentStatus;
    this.layoutErrorWorkCity = layoutErrorWorkCity;
    this.layoutErrorWorkCountry = layoutErrorWorkCountry;
    this.occupationProgress = occupationProgress;
    this.residentStatusProgress = residentStatusProgress;
    this.tvCardHolder = tvCardHolder;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvCivilStatusTitle = tvCivilStatusTitle;
    this.tvDeliveryAddressDescription = tvDeliveryAddressDescription;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvEducationLevelTitle = tvEducationLevelTitle;
    this.tvEmploymentTitle = tvEmploymentTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOccupationTitle = tvOccupationTitle;
    this.tvProfileInformationTitle = tvProfileInformationTitle;
    this.tvResidentStatusTitle = tvResidentStatusTitle;
    this.tvWorkCityTitle = tvWorkCityTitle;
    this.tvWorkCountryTitle = tvWorkCountryTitle;
    this.workCitiesProgress = workCitiesProgress;
    this.workCountriesProgress = workCountriesProgress;
  }

  /**
   * The method is abstract, so the concrete subclass decides how storing the view model schedules
   * a rebind. Null is accepted and detaches the view model from the expressions.
   */
  public abstract void setVm(@Nullable CardApplicationPersonalInformationViewModel vm);

  /**
   * Returns null until setVm has stored a value, because Java fields default to null.
   */
  @Nullable
  public CardApplicationPersonalInformationViewModel getVm() {
    return mVm;
  }

  /**
   * All nine error-state setters below follow the same pattern as setVm: they are abstract, accept
   * null, and each pairs with a getter that returns its protected field.
   */
  public abstract void setBranchesErrorViewState(@Nullable ErrorViewState branchesErrorViewState);

  /**
   * Returns null if no branches error state has been set yet.
   */
  @Nullable
  public ErrorViewState getBranchesErrorViewState() {
    return mBranchesErrorViewState;
  }

  public abstract void setCivilStatusesErrorViewState(
      @Nullable ErrorViewState civilStatusesErrorViewState);

  @Nullable
  public ErrorViewState getCivilStatusesErrorViewState() {
    return mCivilStatusesErrorViewState;
  }

  public abstract void setEducationLevelsErrorViewState(
      @Nullable ErrorViewState educationLevelsErrorViewState);

  @Nullable
  public ErrorViewState getEducationLevelsErrorViewState() {
    return mEducationLevelsErrorViewState;
  }

  public abstract void setJobPositionsErrorViewState(
      @Nullable ErrorViewState jobPositionsErrorViewState);

  @Nullable
  public ErrorViewState getJobPositionsErrorViewState() {
    return mJobPositionsErrorViewState;
  }

  public abstract void setJobProfessionsErrorViewState(
      @Nullable ErrorViewState jobProfessionsErrorViewState);

  @Nullable
  public ErrorViewState getJobProfessionsErrorViewState() {
    return mJobProfessionsErrorViewState;
  }

  public abstract void setJobSectorsErrorViewState(
      @Nullable ErrorViewState jobSectorsErrorViewState);

  @Nullable
  public ErrorViewState getJobSectorsErrorViewState() {
    return mJobSectorsErrorViewState;
  }

  public abstract void setResidentStatusesErrorViewState(
      @Nullable ErrorViewState residentStatusesErrorViewState);

  @Nullable
  public ErrorViewState getResidentStatusesErrorViewState() {
    return mResidentStatusesErrorViewState;
  }

  public abstract void setWorkAlbanianCitiesErrorViewState(
      @Nullable ErrorViewState workAlbanianCitiesErrorViewState);

  @Nullable
  public ErrorViewState getWorkAlbanianCitiesErrorViewState() {
    return mWorkAlbanianCitiesErrorViewState;
  }

  /**
   * This is the last pair of error-state accessors. Adding a tenth variable to the layout would
   * add another abstract setter and getter pair of the same shape.
   */
  public abstract void setWorkCountriesErrorViewState(
      @Nullable ErrorViewState workCountriesErrorViewState);

  @Nullable
  public ErrorViewState getWorkCountriesErrorViewState() {
    return mWorkCountriesErrorViewState;
  }

  /**
   * Passing the parent container with attachToRoot false (for example inflate(inflater, container,
   * false) in a fragment) gives the root view layout params from the container without adding it
   * to the container.
   */
  @NonNull
  public static FragmentCardApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered with
    // setDefaultComponent, and null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach the view itself.
   */
  @NonNull
  public static FragmentCardApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which in turn passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component. The non-deprecated ones always
   * pass the default component instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCardApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it. The explicit
    // type argument returns the result as this class without a cast.
    return ViewDataBinding.<FragmentCardApplicationPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_card_application_personal_information, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentCardApplicationPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardApplicationPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_card_application_personal_information, null, false, component);
  }

  /**
   * The view must already be the root of this layout's inflated tree; use this method when the
   * tree was inflated without data binding.
   */
  public static FragmentCardApplicationPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed along so that ViewDataBinding can pick the binding class registered
   * for this layout.
   */
  @Deprecated
  public static FragmentCardApplicationPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (FragmentCardApplicationPersonalInformationBinding)bind(component, view, R.layout.fragment_card_application_personal_information);
  }
}
