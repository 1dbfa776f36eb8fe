/*
 * Declares typed handles for the personal information layout's views and a view-model slot, along
 * with static entry points that either inflate that layout or bind an existing view to it. Each
 * inflate or bind overload without a component argument forwards to its twin, passing
 * DataBindingUtil's default component. The twins call ViewDataBinding's inflateInternal or bind
 * with the layout resource id. Instances are concrete subclasses, which implement setVm and supply
 * every view through the protected constructor.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation.PersonalInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDigitalOnboardingPersonalInformationBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to setVm; getVm returns it. It is null until a model is set
     * or after null is passed.
     */
    @Bindable
    protected PersonalInformationViewModel mVm;

    /**
     * The view fields are final and set once in the constructor. Callers can reach any of them
     * directly without calling findViewById.
     */
    @NonNull
    public final AppButton btnNext;

    @NonNull
    public final AppCheckbox cbCreditConsent;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final SearchableDropDownPickerView dropDownBirthCountry;

    @NonNull
    public final DropDownPickerView dropDownEducation;

    @NonNull
    public final DropDownPickerView dropDownMaritalStatus;

    @NonNull
    public final SearchableDropDownPickerView dropDownProfession;

    @NonNull
    public final DropDownPickerView dropDownProfessionTitle;

    @NonNull
    public final AppTextField etBirthCity;

    @NonNull
    public final AppTextField etFatherName;

    @NonNull
    public final AppTextField etMotherMaidenName;

    /**
     * This is the field whose visibility follows a LiveData in the subclass.
     */
    @NonNull
    public final AppTextField etNipt;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references. The subclass
     * toggles it as one unit instead of changing each member view.
     */
    @NonNull
    public final Group groupAkshiDown;

    /**
     * This and the other views without binding expressions are filled from id lookups in the
     * subclass.
     */
    @NonNull
    public final StageStepView stateProgressBar;

    @NonNull
    public final AppSwitch swAllowNotifications;

    @NonNull
    public final MaterialTextView tvBirthCountryTitle;

    @NonNull
    public final MaterialTextView tvEducationHeader;

    @NonNull
    public final MaterialTextView tvMaritalStatusHeader;

    @NonNull
    public final MaterialTextView tvMarketingNotifications;

    @NonNull
    public final MaterialTextView tvProfessionHeader;

    @NonNull
    public final MaterialTextView tvProfessionTitleHeader;

    /**
     * _localFieldCount tells the parent how many observable sources the subclass may register. The
     * views are stored in the order the subclass passes them, so that order must match the
     * subclass's array casts.
     */
    protected FragmentDigitalOnboardingPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton btnNext, AppCheckbox cbCreditConsent, ConstraintLayout contentView, SearchableDropDownPickerView dropDownBirthCountry, DropDownPickerView dropDownEducation, DropDownPickerView dropDownMaritalStatus, SearchableDropDownPickerView dropDownProfession, DropDownPickerView dropDownProfessionTitle, AppTextField etBirthCity, AppTextField etFatherName, AppTextField etMotherMaidenName, AppTextField etNipt, Group groupAkshiDown, StageStepView stateProgressBar, AppSwitch swAllowNotifications, MaterialTextView tvBirthCountryTitle, MaterialTextView tvEducationHeader, MaterialTextView tvMaritalStatusHeader, MaterialTextView tvMarketingNotifications, MaterialTextView tvProfessionHeader, MaterialTextView tvProfessionTitleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cbCreditConsent = cbCreditConsent;
        this.contentView = contentView;
        this.dropDownBirthCountry = dropDownBirthCountry;
        this.dropDownEducation = dropDownEducation;
        this.dropDownMaritalStatus = dropDownMaritalStatus;
        this.dropDownProfession = dropDownProfession;
        this.dropDownProfessionTitle = dropDownProfessionTitle;
        this.etBirthCity = etBirthCity;
        this.etFatherName = etFatherName;
        this.etMotherMaidenName = etMotherMaidenName;
        this.etNipt = etNipt;
        this.groupAkshiDown = groupAkshiDown;
        this.stateProgressBar = stateProgressBar;
        this.swAllowNotifications = swAllowNotifications;
        this.tvBirthCountryTitle = tvBirthCountryTitle;
        this.tvEducationHeader = tvEducationHeader;
        this.tvMaritalStatusHeader = tvMaritalStatusHeader;
        this.tvMarketingNotifications = tvMarketingNotifications;
        this.tvProfessionHeader = tvProfessionHeader;
        this.tvProfessionTitleHeader = tvProfessionTitleHeader;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setVm(@Nullable PersonalInformationViewModel vm);

    @Nullable
    public PersonalInformationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDigitalOnboardingPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both public inflate paths end here or in the parentless twin below. The layout resource
        // id ties the result to this binding type.
        return ViewDataBinding.<FragmentDigitalOnboardingPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_personal_information, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDigitalOnboardingPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDigitalOnboardingPersonalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root view gets no layout parameters from
        // a parent.
        return ViewDataBinding.<FragmentDigitalOnboardingPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_personal_information, null, false, component);
    }
    /**
     * Use this for a view already inflated from this layout, for example by a fragment that
     * inflated it without data binding.
     */
    public static FragmentDigitalOnboardingPersonalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDigitalOnboardingPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding, which is cast to this type here.
        return (FragmentDigitalOnboardingPersonalInformationBinding)bind(component, view, R.layout.fragment_digital_onboarding_personal_information);
    }
}
