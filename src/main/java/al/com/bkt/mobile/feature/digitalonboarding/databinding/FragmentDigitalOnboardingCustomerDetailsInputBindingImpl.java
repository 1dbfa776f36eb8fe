/*
 * Binds the customer-details input layout to a CustomerDetailsInputViewModel. It locates the 18
 * views once, observes five LiveData values of the view model, and turns their current values into
 * btnNext's enabled state, the visibility of the city, country and postal-code controls, and the
 * city title's top padding. Setters and LiveData callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and recomputes just
 * the views whose mask matches. The vm bit and the static-text bit are part of every value mask,
 * so invalidateAll or a new view model refreshes all views together.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.BR;
import al.com.bkt.mobile.feature.digitalonboarding.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDigitalOnboardingCustomerDetailsInputBindingImpl extends FragmentDigitalOnboardingCustomerDetailsInputBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id to the slot
     * mapBindings fills in the bindings array (15, 16 and 17), so the base class can still hand
     * them to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_progress_bar, 15);
        sViewsWithIds.put(R.id.cv_branch, 16);
        sViewsWithIds.put(R.id.tv_selected_branch, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag bits: 0x1..0x10 observed LiveData, 0x20 vm, 0x40 static texts, 0x80..0x400 branch flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns an 18-element array: slots 0 to 14 hold views found
     * through their binding tags, and slots 15 to 17 hold views found through sViewsWithIds.
     */
    public FragmentDigitalOnboardingCustomerDetailsInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOnboardingCustomerDetailsInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching local field ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        // mapBindings found these views through their layout tags, so the tags are cleared once
        // the views are held in fields.
        this.btnNext.setTag(null);
        this.dropDownCity.setTag(null);
        this.dropDownCountry.setTag(null);
        this.dropDownPostalCode.setTag(null);
        this.etCity.setTag(null);
        this.etPostalCode.setTag(null);
        this.etStreet.setTag(null);
        this.etUnitVillage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.postalLoadingView.setTag(null);
        this.rbgEmigrant.setTag(null);
        this.tvBranchTitle.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvCountryTitle.setTag(null);
        this.tvPostalCodeTitle.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone reaches every block of
                // executeBindings: each mask there contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags only ever holds bits 0x1 to 0x40 here. The higher branch bits are set on the
        // local copy inside executeBindings, never on this field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. false tells the caller that the id was not
        // applied.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails.CustomerDetailsInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails.CustomerDetailsInputViewModel Vm) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new model. With a null model every LiveData read yields null, the old observers are
        // dropped and safeUnbox gives false, so btnNext is disabled and every conditional view
        // gets false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners registered on this binding's bindable vm property see the change.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // next-button state, 1 emigrant, 2 city input type, 3 postal input type, 4 postal loading.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onNextButtonEnableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmigrantChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCityInputTypeChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType>) object, fieldId);
            case 3 :
                return onPostalCodeInputTypeChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType>) object, fieldId);
            case 4 :
                return onPostalCodesLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Any other id leaves the flags untouched and
     * returns false, so no rebind is requested.
     */
    private boolean onNextButtonEnableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmigrantChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityInputTypeChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostalCodeInputTypeChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of masks 0x78 and 0x70, so a loading change updates both the postal
     * drop-down and the loading view.
     */
    private boolean onPostalCodesLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float tvCityTitleAndroidDimenNoSpaceTvCityTitleAndr = 0.0f;
        boolean vmPostalCodeInputTypeCustomerFieldInputTypeText = false;
        boolean vmPostalCodeInputTypeCustomerFieldInputTypeAnd = false;
        boolean vmPostalCodeInputTypeCustomerFieldInputTypeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPostalCodesLoading = null;
        boolean vmCityInputTypeCustomerFieldInputTypeDropD = false;
        boolean vmCityInputTypeCustomerFieldInputTypeText = false;
        boolean vmNextButtonEnable = false;
        java.lang.Boolean vmPostalCodesLoadingGetValue = null;
        java.lang.Boolean vmNextButtonEnable1 = null;
        boolean vmCityInputTypeCustomerFieldInputType = false;
        // The model is read once into a local, so the whole pass works against one view model even
        // if setVm runs meanwhile.
        al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails.CustomerDetailsInputViewModel vmValue = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEmigrantLiveData = null;
        boolean vmIsEmigrantLiveDataEmigrant1 = false;
        al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType vmCityInputTypeGetValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType> vmPostalCodeInputType = null;
        al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType vmPostalCodeInputTypeGetValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType> vmCityInputType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNextButtonEnable2 = null;
        boolean vmPostalCodesLoadingValueVmGetValueSafe = false;
        java.lang.Boolean vmIsEmigrantLiveDataEmigrant3 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the next-button bit plus the vm and static bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vmValue != null) {
                        // read vm.nextButtonEnable
                        vmNextButtonEnable2 = vmValue.isNextButtonEnable();
                    }
                    // Registering on every pass moves the slot-0 observer onto whatever LiveData
                    // the current model returns. A null value only drops the previous observer.
                    updateLiveDataRegistration(0, vmNextButtonEnable2);


                    if (vmNextButtonEnable2 != null) {
                        // read vm.nextButtonEnable.getValue()
                        vmNextButtonEnable1 = vmNextButtonEnable2.getValue();
                    }

                // safeUnbox maps a null Boolean to false, so a missing model or an unset value
                // leaves btnNext disabled.
                vmNextButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(vmNextButtonEnable1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vmValue != null) {
                        // read vm.isEmigrantLiveData
                        vmIsEmigrantLiveData = vmValue.isEmigrantLiveData();
                    }
                    updateLiveDataRegistration(1, vmIsEmigrantLiveData);


                    if (vmIsEmigrantLiveData != null) {
                        // read vm.isEmigrantLiveData.getValue()
                        vmIsEmigrantLiveDataEmigrant3 = vmIsEmigrantLiveData.getValue();
                    }

                // Emigrant true shows the country picker and its title, and pads the city title by
                // space_large. False or null hides both and uses no_space.
                vmIsEmigrantLiveDataEmigrant1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmigrantLiveDataEmigrant3);
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmIsEmigrantLiveDataEmigrant1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (vm.isEmigrantLiveData.getValue()) ? @dimen/space_large : @dimen/no_space
                    tvCityTitleAndroidDimenNoSpaceTvCityTitleAndr = this.tvCityTitle.getResources().getDimension(vmIsEmigrantLiveDataEmigrant1 ? al.com.bkt.mobile.uicomponents.R.dimen.space_large : al.com.bkt.mobile.uicomponents.R.dimen.no_space);
            }
            // Example: DropDown shows dropDownCity, hides etCity and shows the title. TextField
            // swaps the two controls. A null type hides all three.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vmValue != null) {
                        // read vm.cityInputType
                        vmCityInputType = vmValue.getCityInputType();
                    }
                    updateLiveDataRegistration(2, vmCityInputType);


                    if (vmCityInputType != null) {
                        // read vm.cityInputType.getValue()
                        vmCityInputTypeGetValue = vmCityInputType.getValue();
                    }


                    // read vm.cityInputType.getValue() == CustomerFieldInputType.DropDown
                    vmCityInputTypeCustomerFieldInputTypeDropD = (vmCityInputTypeGetValue) == (al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType.DropDown);
                    // read vm.cityInputType.getValue() == CustomerFieldInputType.TextField
                    vmCityInputTypeCustomerFieldInputTypeText = (vmCityInputTypeGetValue) == (al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType.TextField);
                    // read (vm.cityInputType.getValue()) != (null)
                    vmCityInputTypeCustomerFieldInputType = (vmCityInputTypeGetValue) != (null);
            }
            // The mask includes the loading bit 0x10 because the postal drop-down's visibility
            // also depends on loading. The inner 0x68 check keeps the text-field and title
            // comparisons to type, vm and static changes.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (vmValue != null) {
                        // read vm.postalCodeInputType
                        vmPostalCodeInputType = vmValue.getPostalCodeInputType();
                    }
                    updateLiveDataRegistration(3, vmPostalCodeInputType);


                    if (vmPostalCodeInputType != null) {
                        // read vm.postalCodeInputType.getValue()
                        vmPostalCodeInputTypeGetValue = vmPostalCodeInputType.getValue();
                    }

                if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.postalCodeInputType.getValue() == CustomerFieldInputType.TextField
                    vmPostalCodeInputTypeCustomerFieldInputTypeText = (vmPostalCodeInputTypeGetValue) == (al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType.TextField);
                    // read (vm.postalCodeInputType.getValue()) != (null)
                    vmPostalCodeInputTypeCustomerFieldInputTypeAnd = (vmPostalCodeInputTypeGetValue) != (null);
                }
                    // read vm.postalCodeInputType.getValue() == CustomerFieldInputType.DropDown
                    vmPostalCodeInputTypeCustomerFieldInputTypeGetValue = (vmPostalCodeInputTypeGetValue) == (al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType.DropDown);
                // The branch bit chosen here decides whether the block below reads the loading
                // value: 0x400 for a DropDown type, 0x200 otherwise.
                if((dirtyFlags & 0x78L) != 0) {
                    if(vmPostalCodeInputTypeCustomerFieldInputTypeGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Loading-view visibility follows the loading value alone, whatever the postal input
            // type.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmValue != null) {
                        // read vm.postalCodesLoading
                        vmPostalCodesLoading = vmValue.getPostalCodesLoading();
                    }
                    updateLiveDataRegistration(4, vmPostalCodesLoading);


                    if (vmPostalCodesLoading != null) {
                        // read vm.postalCodesLoading.getValue()
                        vmPostalCodesLoadingGetValue = vmPostalCodesLoading.getValue();
                    }

                vmPostalCodesLoadingValueVmGetValueSafe = androidx.databinding.ViewDataBinding.safeUnbox(vmPostalCodesLoadingGetValue);
            }
        }

        boolean postalCodeInputTypeIsDropDown1 = false;
        boolean postalCodeInputTypeIsDropDown2 = false;

        // Runs only in the DropDown branch. It reads the loading value and keeps its negation as
        // the drop-down's candidate visibility.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vmValue != null) {
                    // read vm.postalCodesLoading
                    vmPostalCodesLoading = vmValue.getPostalCodesLoading();
                }
                updateLiveDataRegistration(4, vmPostalCodesLoading);


                if (vmPostalCodesLoading != null) {
                    // read vm.postalCodesLoading.getValue()
                    vmPostalCodesLoadingGetValue = vmPostalCodesLoading.getValue();
                }

                vmPostalCodesLoadingValueVmGetValueSafe = androidx.databinding.ViewDataBinding.safeUnbox(vmPostalCodesLoadingGetValue);
                // read !vm.postalCodesLoading.getValue()
                postalCodeInputTypeIsDropDown1 = !vmPostalCodesLoadingValueVmGetValueSafe;
        }
        // Example: type DropDown with loading true gives false, so the drop-down is hidden.
        // Loading false gives true. Type TextField takes branch 0x200 and gives false whatever the
        // loading value.
        if ((dirtyFlags & 0x78L) != 0) {

                // read (vm.postalCodeInputType.getValue() == CustomerFieldInputType.DropDown) ? !vm.postalCodesLoading.getValue() : false
                postalCodeInputTypeIsDropDown2 = vmPostalCodeInputTypeCustomerFieldInputTypeGetValue ? postalCodeInputTypeIsDropDown1 : false;
        }
        // Localized keys are applied only when bit 0x40 is set, that is after invalidateAll, not
        // on model or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etStreet, "doc_street");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etUnitVillage, "doc_unit");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgEmigrant, "doc_emigrant");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvBranchTitle, "doc_branch");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCityTitle, "city");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCountryTitle, "doc_residence_country");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPostalCodeTitle, "doc_postal_code");
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Enabled only when nextButtonEnable currently holds true.
            this.btnNext.setEnabled(vmNextButtonEnable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each control receives its computed boolean through the ViewKt.isVisible extension.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCity, vmCityInputTypeCustomerFieldInputTypeDropD);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etCity, vmCityInputTypeCustomerFieldInputTypeText);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCityTitle, vmCityInputTypeCustomerFieldInputType);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCountry, vmIsEmigrantLiveDataEmigrant1);
            // Pixel value taken from getDimension for the dimension resource chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvCityTitle, tvCityTitleAndroidDimenNoSpaceTvCityTitleAndr);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvCountryTitle, vmIsEmigrantLiveDataEmigrant1);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownPostalCode, postalCodeInputTypeIsDropDown2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text field follows a TextField type, while the title follows any non-null type,
            // so a DropDown type keeps the title without the text field.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etPostalCode, vmPostalCodeInputTypeCustomerFieldInputTypeText);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvPostalCodeTitle, vmPostalCodeInputTypeCustomerFieldInputTypeAnd);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.postalLoadingView, vmPostalCodesLoadingValueVmGetValueSafe);
        }
    }
}
