/*
 * Holds typed references to the views of the fragment_super_loan_personal_information layout, plus
 * five pairs of bindable state, each pair an error view state and a loading flag. A caller gets an
 * instance from one of the static inflate methods, which build the view tree from that layout, or
 * from bind, which wraps a view tree already inflated from it. Both routes go through
 * ViewDataBinding, and both return a concrete subclass, because this class is abstract. The caller
 * then reads the public view fields directly, stores state through the abstract setters and reads
 * it back through the getters.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * Abstract because the ten setters have no body here, so every instance returned by inflate or
 * bind is of a concrete subclass.
 */
public abstract class FragmentSuperLoanPersonalInformationBinding extends ViewDataBinding {

  /**
   * The six Barrier fields are ConstraintLayout helpers that take their position from the
   * outermost edge of the views they reference, so other views can follow whichever referenced
   * view is largest; nothing in this class moves them.
   */
  @NonNull
  public final Barrier barrierCivilStatus;

  @NonNull
  public final Barrier barrierEducationLevel;

  @NonNull
  public final Barrier barrierEmploymentType;

  @NonNull
  public final Barrier barrierResidentType;

  @NonNull
  public final Barrier barrierTimeInJob;

  @NonNull
  public final Barrier barrierWorkPosition;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final View dividerLoanAmount;

  /**
   * Each error row is a nested binding for a small error layout rather than a plain view, so the
   * views inside it are reached through that binding object.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorCivilStatus;

  @NonNull
  public final LayoutErrorSmallBinding errorEducationLevel;

  @NonNull
  public final LayoutErrorSmallBinding errorEmploymentType;

  @NonNull
  public final LayoutErrorSmallBinding errorResidentType;

  @NonNull
  public final LayoutErrorSmallBinding errorWorkPosition;

  @NonNull
  public final AppTextField etNumberOfFamilyMembers;

  @NonNull
  public final AppTextField etTimeInJob;

  @NonNull
  public final KeyValueLabel kvlLoanAmount;

  /**
   * One Lottie animation view per picker section, named after the same five sections as the error
   * rows above.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgressCivilStatus;

  @NonNull
  public final LottieAnimationView nonBlockingProgressEducationLevel;

  @NonNull
  public final LottieAnimationView nonBlockingProgressEmploymentType;

  @NonNull
  public final LottieAnimationView nonBlockingProgressResidentType;

  @NonNull
  public final LottieAnimationView nonBlockingProgressWorkPosition;

  @NonNull
  public final DropDownPickerView pickerCivilStatus;

  @NonNull
  public final DropDownPickerView pickerEducationLevel;

  /**
   * The employment-type picker is the only searchable one; the other four are plain
   * DropDownPickerView instances, so code that handles all five through one type must allow for
   * that difference.
   */
  @NonNull
  public final SearchableDropDownPickerView pickerEmploymentType;

  @NonNull
  public final DropDownPickerView pickerHomeResidentType;

  @NonNull
  public final DropDownPickerView pickerWorkPosition;

  @NonNull
  public final StageStepView stageStepView;

  @NonNull
  public final MaterialTextView tvCivilStatus;

  @NonNull
  public final MaterialTextView tvEducationLevel;

  @NonNull
  public final MaterialTextView tvEmploymentType;

  @NonNull
  public final MaterialTextView tvHomeResidentType;

  /**
   * tvTimeInJobError is a plain text view rather than a LayoutErrorSmallBinding, and no bindable
   * state here is named for time in job, so, unlike the five error rows, it has no state object of
   * its own in this binding.
   */
  @NonNull
  public final MaterialTextView tvTimeInJobError;

  @NonNull
  public final MaterialTextView tvWorkPosition;

  /**
   * Ten bindable fields form five pairs, an ErrorViewState and an ObservableBoolean per section;
   * the job title and working sector pairs share no name with any view field here. Nothing in this
   * class assigns these fields, so each stays null until a subclass stores a value.
   */
  @Bindable
  protected ErrorViewState mCivilStatusErrorViewState;

  @Bindable
  protected ObservableBoolean mCivilStatusLoadingState;

  @Bindable
  protected ErrorViewState mEducationLevelErrorViewState;

  @Bindable
  protected ObservableBoolean mEducationLevelLoadingState;

  @Bindable
  protected ErrorViewState mJobTitleErrorViewState;

  @Bindable
  protected ObservableBoolean mJobTitleLoadingState;

  @Bindable
  protected ErrorViewState mResidentTypeErrorViewState;

  @Bindable
  protected ObservableBoolean mResidentTypeLoadingState;

  @Bindable
  protected ErrorViewState mWorkingSectorErrorViewState;

  @Bindable
  protected ObservableBoolean mWorkingSectorLoadingState;

  /**
   * Takes every view already found in the root and stores each in its final field, so the public
   * view fields are set exactly once and never change afterwards.
   */
  protected FragmentSuperLoanPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCivilStatus, Barrier barrierEducationLevel,
      Barrier barrierEmploymentType, Barrier barrierResidentType, Barrier barrierTimeInJob,
      Barrier barrierWorkPosition, AppButton btnNext, View dividerLoanAmount,
      LayoutErrorSmallBinding errorCivilStatus, LayoutErrorSmallBinding errorEducationLevel,
      LayoutErrorSmallBinding errorEmploymentType, LayoutErrorSmallBinding errorResidentType,
      LayoutErrorSmallBinding errorWorkPosition, AppTextField etNumberOfFamilyMembers,
      AppTextField etTimeInJob, KeyValueLabel kvlLoanAmount,
      LottieAnimationView nonBlockingProgressCivilStatus,
      LottieAnimationView nonBlockingProgressEducationLevel,
      LottieAnimationView nonBlockingProgressEmploymentType,
      LottieAnimationView nonBlockingProgressResidentType,
      LottieAnimationView nonBlockingProgressWorkPosition, DropDownPickerView pickerCivilStatus,
      DropDownPickerView pickerEducationLevel, SearchableDropDownPickerView pickerEmploymentType,
      DropDownPickerView pickerHomeResidentType, DropDownPickerView pickerWorkPosition,
      StageStepView stageStepView, MaterialTextView tvCivilStatus,
      MaterialTextView tvEducationLevel, MaterialTextView tvEmploymentType,
      MaterialTextView tvHomeResidentType, MaterialTextView tvTimeInJobError,
      MaterialTextView tvWorkPosition) {
    // The binding component, root and local field count go to ViewDataBinding unchanged, and Java
    // requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCivilStatus = barrierCivilStatus;
    this.barrierEducationLevel = barrierEducationLevel;
    this.barrierEmploymentType = barrierEmploymentType;
    this.barrierResidentType = barrierResidentType;
    this.barrierTimeInJob = barrierTimeInJob;
    this.barrierWorkPosition = barrierWorkPosition;
    this.btnNext = btnNext;
    this.dividerLoanAmount = dividerLoanAmount;
    this.errorCivilStatus = errorCivilStatus;
    this.errorEducationLevel = errorEducationLevel;
    this.errorEmploymentType = errorEmploymentType;
    this.errorResidentType = errorResidentType;
    this.errorWorkPosition = errorWorkPosition;
    this.etNumberOfFamilyMembers = etNumberOfFamilyMembers;
    this.etTimeInJob = etTimeInJob;
    this.kvlLoanAmount = kvlLoanAmount;
    this.nonBlockingProgressCivilStatus = nonBlockingProgressCivilStatus;
    this.nonBlockingProgressEducationLevel = nonBlockingProgressEducationLevel;
    this.nonBlockingProgressEmploymentType = nonBlockingProgressEmploymentType;
    this.nonBlockingProgressResidentType = nonBlockingProgressResidentType;
    this.nonBlockingProgressWorkPosition = nonBlockingProgressWorkPosition;
    this.pickerCivilStatus = pickerCivilStatus;
    this.pickerEducationLevel = pickerEducationLevel;
    this.pickerEmploymentType = pickerEmploymentType;
    this.pickerHomeResidentType = pickerHomeResidentType;
    this.pickerWorkPosition = pickerWorkPosition;
    this.stageStepView = stageStepView;
    this.tvCivilStatus = tvCivilStatus;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEmploymentType = tvEmploymentType;
    this.tvHomeResidentType = tvHomeResidentType;
    this.tvTimeInJobError = tvTimeInJobError;
    this.tvWorkPosition = tvWorkPosition;
  }

  /**
   * Each getter returns the protected field itself, not a copy, so a returned ObservableBoolean is
   * the same instance the binding holds; the result is null while nothing has stored a value.
   */
  @Nullable
  public ErrorViewState getCivilStatusErrorViewState() {
    return mCivilStatusErrorViewState;
  }

  @Nullable
  public ObservableBoolean getCivilStatusLoadingState() {
    return mCivilStatusLoadingState;
  }

  @Nullable
  public ErrorViewState getEducationLevelErrorViewState() {
    return mEducationLevelErrorViewState;
  }

  @Nullable
  public ObservableBoolean getEducationLevelLoadingState() {
    return mEducationLevelLoadingState;
  }

  @Nullable
  public ErrorViewState getJobTitleErrorViewState() {
    return mJobTitleErrorViewState;
  }

  @Nullable
  public ObservableBoolean getJobTitleLoadingState() {
    return mJobTitleLoadingState;
  }

  @Nullable
  public ErrorViewState getResidentTypeErrorViewState() {
    return mResidentTypeErrorViewState;
  }

  @Nullable
  public ObservableBoolean getResidentTypeLoadingState() {
    return mResidentTypeLoadingState;
  }

  @Nullable
  public ErrorViewState getWorkingSectorErrorViewState() {
    return mWorkingSectorErrorViewState;
  }

  @Nullable
  public ObservableBoolean getWorkingSectorLoadingState() {
    return mWorkingSectorLoadingState;
  }

  /**
   * Each setter is abstract, so what it stores and what it triggers is decided by the concrete
   * subclass; the annotation allows null.
   */
  public abstract void setCivilStatusErrorViewState(
      @Nullable ErrorViewState civilStatusErrorViewState);

  public abstract void setCivilStatusLoadingState(@Nullable ObservableBoolean civilStatusLoadingState);

  public abstract void setEducationLevelErrorViewState(
      @Nullable ErrorViewState educationLevelErrorViewState);

  public abstract void setEducationLevelLoadingState(
      @Nullable ObservableBoolean educationLevelLoadingState);

  public abstract void setJobTitleErrorViewState(@Nullable ErrorViewState jobTitleErrorViewState);

  public abstract void setJobTitleLoadingState(@Nullable ObservableBoolean jobTitleLoadingState);

  public abstract void setResidentTypeErrorViewState(
      @Nullable ErrorViewState residentTypeErrorViewState);

  public abstract void setResidentTypeLoadingState(
      @Nullable ObservableBoolean residentTypeLoadingState);

  public abstract void setWorkingSectorErrorViewState(
      @Nullable ErrorViewState workingSectorErrorViewState);

  public abstract void setWorkingSectorLoadingState(
      @Nullable ObservableBoolean workingSectorLoadingState);

  /**
   * Fills in the default binding component from DataBindingUtil and otherwise behaves like the
   * four-argument overload; with attachToRoot false the root only supplies layout parameters, and
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSuperLoanPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the personal-information layout resource, and the explicit type
    // argument sets the return type without a cast.
    return ViewDataBinding.<FragmentSuperLoanPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_super_loan_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperLoanPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied to the layout's
    // root; use an overload that takes a ViewGroup when the root's size attributes matter.
    return ViewDataBinding.<FragmentSuperLoanPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_super_loan_personal_information, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view is expected to be the root of a
   * tree inflated from this same layout, whose id is passed below.
   */
  public static FragmentSuperLoanPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLoanPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id and returns the general ViewDataBinding type, so the
    // result is cast to this class.
    return (FragmentSuperLoanPersonalInformationBinding)bind(component, view, R.layout.fragment_super_loan_personal_information);
  }
}
