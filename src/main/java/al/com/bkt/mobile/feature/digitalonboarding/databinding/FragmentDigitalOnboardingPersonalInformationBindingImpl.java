/*
 * Connects the personal information form to a PersonalInformationViewModel through three
 * LiveData<Boolean> sources. They control the next button's enabled state, groupAkshiDown's
 * visibility and etNipt's visibility. Replacing the vm, a LiveData emission and a full
 * invalidation each only OR a bit into mDirtyFlags under the lock. executeBindings then applies
 * only the blocks whose masks overlap those bits. Bit layout: 0x1 next-button LiveData, 0x2 group
 * LiveData, 0x4 etNipt LiveData, 0x8 vm replaced, 0x10 full invalidation.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.BR;
import al.com.bkt.mobile.feature.digitalonboarding.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalOnboardingPersonalInformationBindingImpl extends FragmentDigitalOnboardingPersonalInformationBinding {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These nine views are found by id and placed in slots 13 to 21. Slots 0 to 12 are the views
     * found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_view, 13);
        sViewsWithIds.put(R.id.state_progress_bar, 14);
        sViewsWithIds.put(R.id.drop_down_education, 15);
        sViewsWithIds.put(R.id.drop_down_profession, 16);
        sViewsWithIds.put(R.id.drop_down_profession_title, 17);
        sViewsWithIds.put(R.id.drop_down_marital_status, 18);
        sViewsWithIds.put(R.id.drop_down_birth_country, 19);
        sViewsWithIds.put(R.id.sw_allow_notifications, 20);
        sViewsWithIds.put(R.id.cb_credit_consent, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDigitalOnboardingPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array and covers slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOnboardingPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. It matches cases 0 to 2 in onFieldChange
        // and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[18]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Tags are cleared only on tagged views, because the id-mapped views have none.
        this.btnNext.setTag(null);
        this.etBirthCity.setTag(null);
        this.etFatherName.setTag(null);
        this.etMotherMaidenName.setTag(null);
        this.etNipt.setTag(null);
        this.groupAkshiDown.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthCountryTitle.setTag(null);
        this.tvEducationHeader.setTag(null);
        this.tvMaritalStatusHeader.setTag(null);
        this.tvMarketingNotifications.setTag(null);
        this.tvProfessionHeader.setTag(null);
        this.tvProfessionTitleHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps the 0x19, 0x1a and 0x1c masks and is the label bit itself, so a
                // full invalidation runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation.PersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation.PersonalInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three masks, so a new vm causes all three LiveData to be read again
            // and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked. Each slot number must match the index that was
                // registered for that LiveData in executeBindings.
                return onNextButtonEnableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAkshiDownChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNiptFieldVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNextButtonEnableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonEnable, int fieldId) {
        // Only BR._all marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAkshiDownChanged(androidx.lifecycle.LiveData<java.lang.Boolean> AkshiDown, int fieldId) {
        // Bit 0x2 is checked only by the 0x1a mask, so an emission here updates only the group's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNiptFieldVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> NiptFieldVisible, int fieldId) {
        // Bit 0x4 is checked only by the 0x1c mask, so an emission here updates only etNipt's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result defaults to false. A missing vm or LiveData therefore disables the button
        // and passes false to both visibility calls.
        boolean vmIsNiptFieldVisibleLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNextButtonEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAkshiDownLiveData = null;
        al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation.PersonalInformationViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNiptFieldVisibleLiveData = null;
        java.lang.Boolean vmNiptFieldVisibleLiveDataGetValue = null;
        boolean vmNextButtonEnableGetValue = false;
        boolean vmIsAkshiDownLiveDataGetValue = false;

        // 0x1f is the union of all five bits. Each inner block narrows it to its own source plus
        // the vm and full-invalidation bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the next-button LiveData emitted, the bits are 0x1. 0x1 & 0x19 is
            // nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this source is read and
            // only btnNext.setEnabled runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.nextButtonEnable
                        vmNextButtonEnable = vm.isNextButtonEnable();
                    }
                    // Registering null drops an earlier observer in slot 0. LiveData is observed
                    // only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmNextButtonEnable);


                    if (vmNextButtonEnable != null) {
                        // read safeUnbox(vm.nextButtonEnable.getValue())
                        vmNextButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNextButtonEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isAkshiDownLiveData
                        vmIsAkshiDownLiveData = vm.isAkshiDownLiveData();
                    }
                    // This follows the same pattern as slot 0, this time for the group's LiveData.
                    updateLiveDataRegistration(1, vmIsAkshiDownLiveData);


                    if (vmIsAkshiDownLiveData != null) {
                        // read safeUnbox(vm.isAkshiDownLiveData.getValue())
                        vmIsAkshiDownLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAkshiDownLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isNiptFieldVisibleLiveData
                        vmNiptFieldVisibleLiveData = vm.isNiptFieldVisibleLiveData();
                    }
                    // This follows the same pattern for etNipt's LiveData.
                    updateLiveDataRegistration(2, vmNiptFieldVisibleLiveData);


                    if (vmNiptFieldVisibleLiveData != null) {
                        // read vm.isNiptFieldVisibleLiveData.getValue()
                        vmNiptFieldVisibleLiveDataGetValue = vmNiptFieldVisibleLiveData.getValue();
                    }


                    // read safeUnbox(vm.isNiptFieldVisibleLiveData.getValue())
                    vmIsNiptFieldVisibleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNiptFieldVisibleLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The keys are constants, so they are applied only on the full-invalidation bit 0x10.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etBirthCity, "doc_birth_city_title");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etFatherName, "doc_father_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etMotherMaidenName, "doc_mother_maiden_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etNipt, "doc_nipt");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvBirthCountryTitle, "doc_birth_country");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEducationHeader, "doc_highest_education");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMaritalStatusHeader, "doc_marital_status");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMarketingNotifications, "doc_marketing_notifications");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProfessionHeader, "doc_profession");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProfessionTitleHeader, "doc_profession_title");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button can change only when its own LiveData emits or the vm changes.
            this.btnNext.setEnabled(vmNextButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The three view updates each touch a different view, so their order does not matter.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etNipt, vmIsNiptFieldVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupAkshiDown, vmIsAkshiDownLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
