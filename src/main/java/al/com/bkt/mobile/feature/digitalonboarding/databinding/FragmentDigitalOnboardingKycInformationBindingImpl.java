/*
 * Binds the KYC information fragment layout to a KYCInformationViewModel. It finds the layout's
 * views, watches eight LiveData values from the view model, and feeds them into those views as
 * visibility flags, the enabled state of the next button, and the add-residence button text. A
 * change to any watched LiveData, a new view model, or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits were set. Localized titles use fixed keys,
 * so they are applied only on a full invalidation.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.BR;
import al.com.bkt.mobile.feature.digitalonboarding.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalOnboardingKycInformationBindingImpl extends FragmentDigitalOnboardingKycInformationBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are looked up by resource id, into slots 12 and 13 of the bindings
        // array. Neither one appears in executeBindings. The remaining slots, 0 to 11, are filled
        // by mapBindings without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_progress_bar, 12);
        sViewsWithIds.put(R.id.helper_view_to_prevent_taxpayer_click, 13);
    }
    /**
     * The NestedScrollView root at slot 0 and the LinearLayout at slot 1 are used only in the
     * constructor, where their tags are cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentDigitalOnboardingKycInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index from 0 to 13 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOnboardingKycInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots. It matches localFieldId 0 to 7 in
        // onFieldChange and the indexes passed to updateLiveDataRegistration. Array slots are
        // passed to the parent in its parameter order, not index order: slot 10 goes first, cast
        // to MaterialTextView.
        super(bindingComponent, root, 8
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view is held in its field.
        this.btnAddAnotherResidence.setTag(null);
        this.btnNext.setTag(null);
        this.dropDownUsCustomerOptions.setTag(null);
        this.edtFatcaTaxId.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgTaxpayerAnotherCountry.setTag(null);
        this.rbgUsCustomerQuestion.setTag(null);
        this.rbgUsFatcaFormQuestion.setTag(null);
        this.rbgUsIndiciaQuestion.setTag(null);
        this.rvTinResidences.setTag(null);
        this.tvUsCustomerOptionsTitle.setTag(null);
        // Stores this binding on the root view so that a later bind for the same view can return
        // it.
        setRootTag(root);
        // Schedules the first full pass. Without it, no localized title would be set, because
        // passes triggered by the view model or a LiveData skip the 0x200 block.
        invalidateAll();
    }

    /**
     * Assigns 0x200 alone rather than OR-ing it in. That bit is part of every mask tested in
     * executeBindings (for example, 0x200 & 0x304 is non-zero), so this one bit forces all eight
     * values to be re-read and all localized titles to be reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set: after a change notification, setVm or invalidateAll, and
     * until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; it is forwarded to setVm through an unchecked cast, so a non-null
     * object of another type under that id throws ClassCastException. Any other id leaves the
     * binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.KYCInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every value mask in executeBindings. A new or null view model therefore
     * causes all eight LiveData to be re-read and the observers to move to the new instances.
     * requestRebind schedules that pass rather than running it now.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.KYCInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId emits. The slot numbers must match
     * the indexes given to updateLiveDataRegistration. For example, slot 3 marks bit 0x8, which
     * refreshes only the next button's enabled state. Unknown slots return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUsCustomerOptionSelectionChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFatcaTaxIdActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAddResidenceActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNextButtonEnableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onUsCustomerQuestionActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onTinResidencesActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFatcaFormQuestionActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onAddResidenceButtonTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot (slot 0 gives 0x1, slot 6 gives 0x40) when the change is
     * reported as BR._all. It then returns true so a rebind is requested; any other fieldId is
     * ignored.
     */
    private boolean onUsCustomerOptionSelectionChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFatcaTaxIdActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddResidenceActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsCustomerQuestionActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTinResidencesActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFatcaFormQuestionActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern for the only String slot; its bit, 0x80, drives the add-residence button
     * text rather than a visibility.
     */
    private boolean onAddResidenceButtonTitleChanged(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A LiveData change that arrives while
        // views are being updated then sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when vm or a LiveData is null.
        // safeUnbox(null) yields false, so false is what reaches the visibility and enabled
        // setters.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmAddResidenceButtonTitleGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelectionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActiveFatcaFormQuestion = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelection = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActiveAddResidence = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNextButtonEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaFormQuestion = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerQuestion = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActiveUSCustomerQuestion = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActiveUSCustomerOptionSelection = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveTINResidencesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveTINResidences = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActiveTINResidences = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddResidenceButtonTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActiveFatcaTaxId = null;
        al.com.bkt.mobile.feature.digitalonboarding.ui.kyc.KYCInformationViewModel vm = mVm;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaFormQuestionGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnableGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerQuestionGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveAddResidenceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveAddResidence = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaTaxIdGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaTaxId = false;

        // 0x3ff covers all ten flags. Each block inside tests its own bit plus 0x100 (the view
        // model) and 0x200 (full invalidation); for example, 0x301 = 0x1 | 0x100 | 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.isActiveUSCustomerOptionSelection
                        vmIsActiveUSCustomerOptionSelection = vm.isActiveUSCustomerOptionSelection();
                    }
                    // A null LiveData is registered too. That drops the observer from the previous
                    // view model's LiveData in slot 0, so changes there stop marking this binding
                    // dirty.
                    updateLiveDataRegistration(0, vmIsActiveUSCustomerOptionSelection);


                    // getValue can be null before the LiveData first holds a value; safeUnbox then
                    // gives false.
                    if (vmIsActiveUSCustomerOptionSelection != null) {
                        // read vm.isActiveUSCustomerOptionSelection.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelectionGetValue = vmIsActiveUSCustomerOptionSelection.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActiveUSCustomerOptionSelection.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelection = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelectionGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.isActiveFatcaTaxId
                        vmIsActiveFatcaTaxId = vm.isActiveFatcaTaxId();
                    }
                    updateLiveDataRegistration(1, vmIsActiveFatcaTaxId);


                    if (vmIsActiveFatcaTaxId != null) {
                        // read vm.isActiveFatcaTaxId.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaTaxIdGetValue = vmIsActiveFatcaTaxId.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActiveFatcaTaxId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaTaxId = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaTaxIdGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (vm != null) {
                        // read vm.isActiveAddResidence
                        vmIsActiveAddResidence = vm.isActiveAddResidence();
                    }
                    updateLiveDataRegistration(2, vmIsActiveAddResidence);


                    if (vmIsActiveAddResidence != null) {
                        // read vm.isActiveAddResidence.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsActiveAddResidenceGetValue = vmIsActiveAddResidence.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActiveAddResidence.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsActiveAddResidence = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsActiveAddResidenceGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.isNextButtonEnable
                        vmIsNextButtonEnable = vm.isNextButtonEnable();
                    }
                    updateLiveDataRegistration(3, vmIsNextButtonEnable);


                    if (vmIsNextButtonEnable != null) {
                        // read vm.isNextButtonEnable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnableGetValue = vmIsNextButtonEnable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNextButtonEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnableGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (vm != null) {
                        // read vm.isActiveUSCustomerQuestion
                        vmIsActiveUSCustomerQuestion = vm.isActiveUSCustomerQuestion();
                    }
                    updateLiveDataRegistration(4, vmIsActiveUSCustomerQuestion);


                    if (vmIsActiveUSCustomerQuestion != null) {
                        // read vm.isActiveUSCustomerQuestion.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerQuestionGetValue = vmIsActiveUSCustomerQuestion.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActiveUSCustomerQuestion.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerQuestion = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerQuestionGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (vm != null) {
                        // read vm.isActiveTINResidences
                        vmIsActiveTINResidences = vm.isActiveTINResidences();
                    }
                    updateLiveDataRegistration(5, vmIsActiveTINResidences);


                    if (vmIsActiveTINResidences != null) {
                        // read vm.isActiveTINResidences.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsActiveTINResidencesGetValue = vmIsActiveTINResidences.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActiveTINResidences.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsActiveTINResidences = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsActiveTINResidencesGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (vm != null) {
                        // read vm.isActiveFatcaFormQuestion
                        vmIsActiveFatcaFormQuestion = vm.isActiveFatcaFormQuestion();
                    }
                    updateLiveDataRegistration(6, vmIsActiveFatcaFormQuestion);


                    if (vmIsActiveFatcaFormQuestion != null) {
                        // read vm.isActiveFatcaFormQuestion.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaFormQuestionGetValue = vmIsActiveFatcaFormQuestion.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isActiveFatcaFormQuestion.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaFormQuestion = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaFormQuestionGetValue);
            }
            // The title is a String, so it is passed on exactly as read, null included, without
            // unboxing.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (vm != null) {
                        // read vm.addResidenceButtonTitle
                        vmAddResidenceButtonTitle = vm.getAddResidenceButtonTitle();
                    }
                    updateLiveDataRegistration(7, vmAddResidenceButtonTitle);


                    if (vmAddResidenceButtonTitle != null) {
                        // read vm.addResidenceButtonTitle.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmAddResidenceButtonTitleGetValue = vmAddResidenceButtonTitle.getValue();
                    }
            }
        }
        // Views change only for bits in this snapshot. btnAddAnotherResidence has two independent
        // updates, visibility from bit 0x4 and text from bit 0x80, so a title change leaves its
        // visibility alone.
        if ((dirtyFlags & 0x304L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnAddAnotherResidence, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveAddResidence);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddAnotherResidence, androidxDatabindingViewDataBindingSafeUnboxVmAddResidenceButtonTitleGetValue);
        }
        // The localization keys are constants, so they are applied only when bit 0x200 is set,
        // never on a view model or LiveData change alone.
        if ((dirtyFlags & 0x200L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtFatcaTaxId, "doc_tax_id_nr");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgTaxpayerAnotherCountry, "doc_tax_payer_question");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgUsCustomerQuestion, "doc_us_customer_question");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgUsFatcaFormQuestion, "doc_fatca_form_question");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgUsIndiciaQuestion, "doc_us_indicia_question");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvUsCustomerOptionsTitle, "doc_us_customer_option_selection_title");
        }
        // The enabled state follows bit 0x8, so a null view model or an unset value disables the
        // button.
        if ((dirtyFlags & 0x308L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsNextButtonEnable);
        }
        // The dropdown and its title read the same flag, so they always get the same visibility
        // value.
        if ((dirtyFlags & 0x301L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownUsCustomerOptions, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelection);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvUsCustomerOptionsTitle, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerOptionSelection);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.edtFatcaTaxId, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaTaxId);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgUsCustomerQuestion, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveUSCustomerQuestion);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgUsFatcaFormQuestion, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveFatcaFormQuestion);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Only the list's visibility is bound here, from bit 0x20; this binding sets no
            // adapter or items.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTinResidences, androidxDatabindingViewDataBindingSafeUnboxVmIsActiveTINResidences);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isActiveUSCustomerOptionSelection
        flag 1 (0x2L): vm.isActiveFatcaTaxId
        flag 2 (0x4L): vm.isActiveAddResidence
        flag 3 (0x8L): vm.isNextButtonEnable
        flag 4 (0x10L): vm.isActiveUSCustomerQuestion
        flag 5 (0x20L): vm.isActiveTINResidences
        flag 6 (0x40L): vm.isActiveFatcaFormQuestion
        flag 7 (0x80L): vm.addResidenceButtonTitle
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
