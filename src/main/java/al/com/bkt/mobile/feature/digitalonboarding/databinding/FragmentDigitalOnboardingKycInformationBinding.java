/*
 * Declares the typed binding for the KYC information layout. It exposes twelve views as final
 * fields and adds a bindable KYCInformationViewModel. The views are radio-button groups, a tax-id
 * text field, a dropdown, a residences list, two tappable controls, a helper frame and a step
 * view. Each static inflate and bind helper ends in inflateInternal or bind with the
 * fragment_digital_onboarding_kyc_information layout id, using the default component when none is
 * given. Subclasses must implement setVm; getVm simply returns the current mVm.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.KYCInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentDigitalOnboardingKycInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView btnAddAnotherResidence;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownUsCustomerOptions;

  @NonNull
  public final AppTextField edtFatcaTaxId;

  @NonNull
  public final FrameLayout helperViewToPreventTaxpayerClick;

  @NonNull
  public final RadioButtonsGroupView rbgTaxpayerAnotherCountry;

  @NonNull
  public final RadioButtonsGroupView rbgUsCustomerQuestion;

  @NonNull
  public final RadioButtonsGroupView rbgUsFatcaFormQuestion;

  @NonNull
  public final RadioButtonsGroupView rbgUsIndiciaQuestion;

  @NonNull
  public final RecyclerView rvTinResidences;

  @NonNull
  public final StageStepView stateProgressBar;

  @NonNull
  public final MaterialTextView tvUsCustomerOptionsTitle;

  // @Bindable makes vm an observable binding property, so a setVm implementation can signal
  // changes to it through notifyPropertyChanged.
  @Bindable
  protected KYCInformationViewModel mVm;

  // The parameter order fixes the order of view casts a subclass must pass to super.
  protected FragmentDigitalOnboardingKycInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView btnAddAnotherResidence, AppButton btnNext,
      DropDownPickerView dropDownUsCustomerOptions, AppTextField edtFatcaTaxId,
      FrameLayout helperViewToPreventTaxpayerClick,
      RadioButtonsGroupView rbgTaxpayerAnotherCountry, RadioButtonsGroupView rbgUsCustomerQuestion,
      RadioButtonsGroupView rbgUsFatcaFormQuestion, RadioButtonsGroupView rbgUsIndiciaQuestion,
      RecyclerView rvTinResidences, StageStepView stateProgressBar,
      MaterialTextView tvUsCustomerOptionsTitle) {
    // _localFieldCount sets how many observable slots the base class reserves for LiveData or
    // observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAnotherResidence = btnAddAnotherResidence;
    this.btnNext = btnNext;
    this.dropDownUsCustomerOptions = dropDownUsCustomerOptions;
    this.edtFatcaTaxId = edtFatcaTaxId;
    this.helperViewToPreventTaxpayerClick = helperViewToPreventTaxpayerClick;
    this.rbgTaxpayerAnotherCountry = rbgTaxpayerAnotherCountry;
    this.rbgUsCustomerQuestion = rbgUsCustomerQuestion;
    this.rbgUsFatcaFormQuestion = rbgUsFatcaFormQuestion;
    this.rbgUsIndiciaQuestion = rbgUsIndiciaQuestion;
    this.rvTinResidences = rvTinResidences;
    this.stateProgressBar = stateProgressBar;
    this.tvUsCustomerOptionsTitle = tvUsCustomerOptionsTitle;
  }

  @NonNull
  public static FragmentDigitalOnboardingKycInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingKycInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here and in every other helper must stay the same, or bind and inflate would
    // build different bindings.
    return ViewDataBinding.<FragmentDigitalOnboardingKycInformationBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_kyc_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalOnboardingKycInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingKycInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentDigitalOnboardingKycInformationBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_kyc_information, null, false, component);
  }

  public static FragmentDigitalOnboardingKycInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalOnboardingKycInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind produce the binding for this view; the result is cast to
    // this type.
    return (FragmentDigitalOnboardingKycInformationBinding)bind(component, view, R.layout.fragment_digital_onboarding_kyc_information);
  }

  @Nullable
  public KYCInformationViewModel getVm() {
    return mVm;
  }

  // Each concrete subclass decides how the model is stored and rebound. The email binding's
  // version stores mVm, sets a dirty bit, notifies BR.vm and requests a rebind.
  public abstract void setVm(@Nullable KYCInformationViewModel vm);
}
