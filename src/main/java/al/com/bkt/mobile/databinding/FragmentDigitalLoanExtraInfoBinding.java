/*
 * Holds typed references to the views of the digital loan extra-info layout, together with the
 * variables it binds: one DigitalLoanExtraInfoViewModel and five ErrorViewState values. The five
 * error states are for civil status, education level, job title, residential status and working
 * sector. The constructor only stores the views it is given. The setters are abstract, so a
 * subclass stores each variable and drives the views from it, and each getter returns whatever
 * that subclass last stored. Instances come from the static inflate and bind factories, and each
 * of them resolves R.layout.fragment_digital_loan_extra_info through ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDigitalLoanExtraInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * Lottie animation view named for the civil picker; the education level, job, resident status
   * and working sector pickers each have a matching one below.
   */
  @NonNull
  public final LottieAnimationView civilProgress;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The five DropDownPickerView fields line up by name with the five ErrorViewState variables
   * further down.
   */
  @NonNull
  public final DropDownPickerView dropDownCivil;

  @NonNull
  public final DropDownPickerView dropDownEducationLevel;

  @NonNull
  public final DropDownPickerView dropDownJob;

  @NonNull
  public final DropDownPickerView dropDownResidential;

  @NonNull
  public final DropDownPickerView dropDownWorkingSector;

  /**
   * Salary is entered through the app's amount input view, while family members and work duration
   * below use plain AppTextField inputs.
   */
  @NonNull
  public final AppAmountInputView edtSalary;

  @NonNull
  public final LottieAnimationView educationLevelProgress;

  @NonNull
  public final AppTextField etFamilyMembers;

  @NonNull
  public final AppTextField etWorkDuration;

  @NonNull
  public final LottieAnimationView jobProgress;

  /**
   * Holds the binding object of an included layout, not a View, so its widgets are reached through
   * it; there are five of these, one per picker list.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCivil;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorEducationLevel;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorJob;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorResidential;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorWorkingSector;

  @NonNull
  public final LottieAnimationView residentStatusProgress;

  @NonNull
  public final MaterialTextView tvCivilTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyValue;

  @NonNull
  public final MaterialTextView tvEducationLevelTitle;

  @NonNull
  public final MaterialTextView tvJobTitle;

  @NonNull
  public final MaterialTextView tvResidentialTitle;

  @NonNull
  public final MaterialTextView tvSalary;

  @NonNull
  public final MaterialTextView tvWorkingSectorTitle;

  @NonNull
  public final LottieAnimationView workingSectorProgress;

  @Bindable
  protected ErrorViewState mCivilStatusesErrorViewState;

  @Bindable
  protected ErrorViewState mEducationLevelsErrorViewState;

  @Bindable
  protected ErrorViewState mJobTitlesErrorViewState;

  @Bindable
  protected ErrorViewState mResidentialStatusesErrorViewState;

  /**
   * Besides the subclass, only getVm reads this field here.
   */
  @Bindable
  protected DigitalLoanExtraInfoViewModel mVm;

  @Bindable
  protected ErrorViewState mWorkingSectorsErrorViewState;

  /**
   * Takes views the subclass has already located and stores each in its final field;
   * _localFieldCount is passed to ViewDataBinding so it knows how many local fields it watches for
   * changes.
   */
  protected FragmentDigitalLoanExtraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, LottieAnimationView civilProgress,
      ConstraintLayout clRoot, DropDownPickerView dropDownCivil,
      DropDownPickerView dropDownEducationLevel, DropDownPickerView dropDownJob,
      DropDownPickerView dropDownResidential, DropDownPickerView dropDownWorkingSector,
      AppAmountInputView edtSalary, LottieAnimationView educationLevelProgress,
      AppTextField etFamilyMembers, AppTextField etWorkDuration, LottieAnimationView jobProgress,
      LayoutErrorSmallBinding layoutErrorCivil, LayoutErrorSmallBinding layoutErrorEducationLevel,
      LayoutErrorSmallBinding layoutErrorJob, LayoutErrorSmallBinding layoutErrorResidential,
      LayoutErrorSmallBinding layoutErrorWorkingSector,
      LottieAnimationView residentStatusProgress, MaterialTextView tvCivilTitle,
      MaterialTextView tvCurrency, MaterialTextView tvCurrencyValue,
      MaterialTextView tvEducationLevelTitle, MaterialTextView tvJobTitle,
      MaterialTextView tvResidentialTitle, MaterialTextView tvSalary,
      MaterialTextView tvWorkingSectorTitle, LottieAnimationView workingSectorProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.civilProgress = civilProgress;
    this.clRoot = clRoot;
    this.dropDownCivil = dropDownCivil;
    this.dropDownEducationLevel = dropDownEducationLevel;
    this.dropDownJob = dropDownJob;
    this.dropDownResidential = dropDownResidential;
    this.dropDownWorkingSector = dropDownWorkingSector;
    this.edtSalary = edtSalary;
    this.educationLevelProgress = educationLevelProgress;
    this.etFamilyMembers = etFamilyMembers;
    this.etWorkDuration = etWorkDuration;
    this.jobProgress = jobProgress;
    this.layoutErrorCivil = layoutErrorCivil;
    this.layoutErrorEducationLevel = layoutErrorEducationLevel;
    this.layoutErrorJob = layoutErrorJob;
    this.layoutErrorResidential = layoutErrorResidential;
    this.layoutErrorWorkingSector = layoutErrorWorkingSector;
    this.residentStatusProgress = residentStatusProgress;
    this.tvCivilTitle = tvCivilTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvEducationLevelTitle = tvEducationLevelTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvResidentialTitle = tvResidentialTitle;
    this.tvSalary = tvSalary;
    this.tvWorkingSectorTitle = tvWorkingSectorTitle;
    this.workingSectorProgress = workingSectorProgress;
  }

  /**
   * Left abstract so the implementation can store the value, mark it dirty and request a rebind,
   * as FragmentDigitalLoanOverviewBindingImpl.setErrorViewState does for its own error state.
   */
  public abstract void setCivilStatusesErrorViewState(@Nullable ErrorViewState civilStatusesErrorViewState);

  /**
   * Returns the last stored value without triggering any binding pass.
   */
  @Nullable
  public ErrorViewState getCivilStatusesErrorViewState() {
    return mCivilStatusesErrorViewState;
  }

  public abstract void setEducationLevelsErrorViewState(@Nullable ErrorViewState educationLevelsErrorViewState);

  @Nullable
  public ErrorViewState getEducationLevelsErrorViewState() {
    return mEducationLevelsErrorViewState;
  }

  public abstract void setJobTitlesErrorViewState(@Nullable ErrorViewState jobTitlesErrorViewState);

  @Nullable
  public ErrorViewState getJobTitlesErrorViewState() {
    return mJobTitlesErrorViewState;
  }

  public abstract void setResidentialStatusesErrorViewState(@Nullable ErrorViewState residentialStatusesErrorViewState);

  @Nullable
  public ErrorViewState getResidentialStatusesErrorViewState() {
    return mResidentialStatusesErrorViewState;
  }

  /**
   * Abstract for the same reason as the error-state setters; binding this view model is entirely
   * up to the subclass.
   */
  public abstract void setVm(@Nullable DigitalLoanExtraInfoViewModel vm);

  @Nullable
  public DigitalLoanExtraInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setWorkingSectorsErrorViewState(@Nullable ErrorViewState workingSectorsErrorViewState);

  @Nullable
  public ErrorViewState getWorkingSectorsErrorViewState() {
    return mWorkingSectorsErrorViewState;
  }

  /**
   * Goes through the two-argument overload with the default binding component, which inflates with
   * no parent and does not attach.
   */
  @NonNull
  public static FragmentDigitalLoanExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated root, and attachToRoot decides whether
   * the inflater also adds the view to root.
   */
  @NonNull
  public static FragmentDigitalLoanExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one; inflateInternal inflates the layout and
   * returns its binding, typed as this class through the type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalLoanExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalLoanExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_extra_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false, so the returned root is not added
    // to any view group.
    return ViewDataBinding.<FragmentDigitalLoanExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_extra_info, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDigitalLoanExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLoanExtraInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup for R.layout.fragment_digital_loan_extra_info yielding an
    // instance of this class's implementation.
    return (FragmentDigitalLoanExtraInfoBinding)bind(component, view, R.layout.fragment_digital_loan_extra_info);
  }
}
