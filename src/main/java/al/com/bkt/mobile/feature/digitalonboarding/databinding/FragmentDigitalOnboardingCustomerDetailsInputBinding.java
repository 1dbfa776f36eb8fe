/*
 * Declares the views of a customer-details input layout, a bindable view-model reference, and the
 * factories that inflate or bind that layout. getVm only reads mVm, so what it returns depends on
 * what the abstract setVm stores there, and it is null until then. Inflate and bind overloads
 * without a component fetch DataBindingUtil's default component. They then forward to the
 * deprecated overloads, which pass this layout's resource id to ViewDataBinding.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails.CustomerDetailsInputViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDigitalOnboardingCustomerDetailsInputBinding extends ViewDataBinding {
    /**
     * Marked Bindable and protected so the subclass can write it; it is null until set.
     */
    @Bindable
    protected CustomerDetailsInputViewModel mVm;

    /**
     * The layout holds both a drop-down and a text field for city and for postal code, plus text
     * fields for street and unit or village.
     */
    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final MaterialCardView cvBranch;

    @NonNull
    public final SearchableDropDownPickerView dropDownCity;

    @NonNull
    public final SearchableDropDownPickerView dropDownCountry;

    @NonNull
    public final DropDownPickerView dropDownPostalCode;

    @NonNull
    public final AppTextField etCity;

    @NonNull
    public final AppTextField etPostalCode;

    @NonNull
    public final AppTextField etStreet;

    @NonNull
    public final AppTextField etUnitVillage;

    /**
     * A Lottie animation view that sits beside the postal-code controls.
     */
    @NonNull
    public final LottieAnimationView postalLoadingView;

    @NonNull
    public final RadioButtonsGroupView rbgEmigrant;

    @NonNull
    public final StageStepView stateProgressBar;

    @NonNull
    public final MaterialTextView tvBranchTitle;

    @NonNull
    public final MaterialTextView tvCityTitle;

    @NonNull
    public final MaterialTextView tvCountryTitle;

    @NonNull
    public final MaterialTextView tvPostalCodeTitle;

    @NonNull
    public final MaterialTextView tvSelectedBranch;

    /**
     * Parameters are sorted by field name. The four AppTextFields share a type, as do the five
     * MaterialTextViews, so a swapped argument compiles but binds the wrong view.
     */
    protected FragmentDigitalOnboardingCustomerDetailsInputBinding(Object _bindingComponent,
        View _root, int _localFieldCount, AppButton btnNext, MaterialCardView cvBranch,
        SearchableDropDownPickerView dropDownCity, SearchableDropDownPickerView dropDownCountry,
        DropDownPickerView dropDownPostalCode, AppTextField etCity, AppTextField etPostalCode,
        AppTextField etStreet, AppTextField etUnitVillage, LottieAnimationView postalLoadingView,
        RadioButtonsGroupView rbgEmigrant, StageStepView stateProgressBar,
        MaterialTextView tvBranchTitle, MaterialTextView tvCityTitle,
        MaterialTextView tvCountryTitle, MaterialTextView tvPostalCodeTitle,
        MaterialTextView tvSelectedBranch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cvBranch = cvBranch;
        this.dropDownCity = dropDownCity;
        this.dropDownCountry = dropDownCountry;
        this.dropDownPostalCode = dropDownPostalCode;
        this.etCity = etCity;
        this.etPostalCode = etPostalCode;
        this.etStreet = etStreet;
        this.etUnitVillage = etUnitVillage;
        this.postalLoadingView = postalLoadingView;
        this.rbgEmigrant = rbgEmigrant;
        this.stateProgressBar = stateProgressBar;
        this.tvBranchTitle = tvBranchTitle;
        this.tvCityTitle = tvCityTitle;
        this.tvCountryTitle = tvCountryTitle;
        this.tvPostalCodeTitle = tvPostalCodeTitle;
        this.tvSelectedBranch = tvSelectedBranch;
    }

    /**
     * Only the subclass implements this; the parameter is Nullable, so clearing the model with
     * null is allowed.
     */
    public abstract void setVm(@Nullable CustomerDetailsInputViewModel vm);

    @Nullable
    public CustomerDetailsInputViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDigitalOnboardingCustomerDetailsInputBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the other bindings: the default component, then inflateInternal with this
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDigitalOnboardingCustomerDetailsInputBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a container's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDigitalOnboardingCustomerDetailsInputBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingCustomerDetailsInputBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDigitalOnboardingCustomerDetailsInputBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_customer_details_input, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingCustomerDetailsInputBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDigitalOnboardingCustomerDetailsInputBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_customer_details_input, null, false, component);
    }

    @Deprecated
    @Nullable
    public static FragmentDigitalOnboardingCustomerDetailsInputBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result of the general bind is cast to this type and, as the annotation states, may
        // be null.
        return (FragmentDigitalOnboardingCustomerDetailsInputBinding)bind(component, view, al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_customer_details_input);
    }
}
