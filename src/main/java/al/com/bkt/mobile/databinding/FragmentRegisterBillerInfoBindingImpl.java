/*
 * Keeps the biller-info screen's views in step with a RegisterBillerInfoViewModel. setVm stores
 * the model and marks it dirty. Four observables read from the model (biller, hasNameExtraField,
 * showInformationTypes, nextEnabled) are registered as local fields 0 to 3, so their changes
 * arrive through onFieldChange. Each change ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads only the values
 * whose bits are set, and pushes them into the button, the extra-field input, the logo, the two
 * text views and the radio group.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterBillerInfoBindingImpl extends FragmentRegisterBillerInfoBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id. et_identifier goes into
        // slot 7 of the bindings array, which the constructor passes to the superclass as its
        // third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_identifier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated hierarchy into an 8-slot array (indexes 0 to 7) and hands it to the
     * private constructor.
     */
    public FragmentRegisterBillerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBillerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields and matches ids 0 to 3 used by
        // updateRegistration and onFieldChange. Array slot 0 is the root ConstraintLayout, which
        // is kept below; slots 1 to 7 are the views passed here.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Each bound view's tag is reset to null, and setRootTag ties this binding to root, before
        // the first binding pass is requested.
        this.btnNext.setTag(null);
        this.etExtraFieldName.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbgCustomerInformationTypes.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20 and schedules the first
        // executeBindings, so every view is filled at least once.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x20 rather than ORing into them. Every update mask in executeBindings
     * contains 0x20, so one pass re-reads every model value. It also reapplies the localized
     * button label, which nothing else triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. executeBindings zeroes the flags, so after
     * a pass this is false until the next change.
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
     * Only variable id 263 is accepted and routed to setVm; the cast there throws
     * ClassCastException for a non-null value of another type. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x10, so a pass started by the rebind sees the new
     * value. Bit 0x10 is in all four per-observable masks but not in the 0x20-only check, so a new
     * model refreshes every bound view except the button label. A null model is allowed and makes
     * the next pass push null texts and false flags.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that the variable with id 263 changed.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id chosen in updateRegistration: 0 is biller, 1
     * hasNameExtraField, 2 showInformationTypes, 3 nextEnabled. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBiller((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution>) object, fieldId);
            case 1 :
                return onChangeVmHasNameExtraField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmShowInformationTypes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers acts only when fieldId is 0: it ORs its own bit (0x1, 0x2, 0x4 or
     * 0x8) into the flags and returns true. Any other fieldId returns false and leaves the flags
     * as they were.
     */
    private boolean onChangeVmBiller(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution> VmBiller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasNameExtraField(androidx.databinding.ObservableBoolean VmHasNameExtraField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInformationTypes(androidx.databinding.ObservableBoolean VmShowInformationTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags inside the lock. A change that arrives while views are being
     * updated then sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, so a null model or observable leaves texts null and
        // every boolean false.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNextEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowInformationTypes = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasNameExtraField = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel vm = mVm;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution> vmBiller = null;
        java.lang.String vmBillerInstitutionDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution vmBillerGetInstitutionAndCustomerName = null;
        java.lang.String vmBillerInstitutionName = null;
        java.lang.Boolean vmNextEnabledGet = null;
        java.lang.String vmBillerInstitutionImagePath = null;
        androidx.databinding.ObservableBoolean vmHasNameExtraField = null;
        androidx.databinding.ObservableBoolean vmShowInformationTypes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNextEnabled = null;

        // 0x3f covers all six bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is biller (0x1), vm (0x10) and full refresh (0x20). Example: a change only to
            // nextEnabled gives flags 0x8, and 0x8 & 0x31 is 0, so the biller is not re-read and
            // its three views are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.biller
                        vmBiller = vm.getBiller();
                    }
                    // Registration runs even when vmBiller is null. The listener therefore follows
                    // whichever observable the current model returns, or none when it is null.
                    updateRegistration(0, vmBiller);


                    if (vmBiller != null) {
                        // read vm.biller.get()
                        vmBillerGetInstitutionAndCustomerName = vmBiller.get();
                    }


                    // Description, name and image path stay null when the observable or its value
                    // is null.
                    if (vmBillerGetInstitutionAndCustomerName != null) {
                        // read vm.biller.get().institutionDescription
                        vmBillerInstitutionDescription = vmBillerGetInstitutionAndCustomerName.getInstitutionDescription();
                        // read vm.biller.get().institutionName
                        vmBillerInstitutionName = vmBillerGetInstitutionAndCustomerName.getInstitutionName();
                        // read vm.biller.get().institutionImagePath
                        vmBillerInstitutionImagePath = vmBillerGetInstitutionAndCustomerName.getInstitutionImagePath();
                    }
            }


            // 0x32 pairs hasNameExtraField (0x2) with vm and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.hasNameExtraField
                        vmHasNameExtraField = vm.getHasNameExtraField();
                    }
                    updateRegistration(1, vmHasNameExtraField);


                    if (vmHasNameExtraField != null) {
                        // read vm.hasNameExtraField.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmHasNameExtraField = vmHasNameExtraField.get();
                    }
            }


            // 0x34 pairs showInformationTypes (0x4) with vm and full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.showInformationTypes
                        vmShowInformationTypes = vm.getShowInformationTypes();
                    }
                    updateRegistration(2, vmShowInformationTypes);


                    if (vmShowInformationTypes != null) {
                        // read vm.showInformationTypes.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmShowInformationTypes = vmShowInformationTypes.get();
                    }
            }


            // 0x38 pairs nextEnabled (0x8) with vm and full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    updateRegistration(3, vmNextEnabled);


                    // The observable holds a Boolean that may be null. safeUnbox turns null into
                    // false, so the button ends up disabled rather than failing on unboxing.
                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabledGet = vmNextEnabled.get();
                    }
                    // read ViewDataBinding.safeUnbox(vm.nextEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmNextEnabled = ViewDataBinding.safeUnbox(vmNextEnabledGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The label key is applied only when bit 0x20 is set, that is after invalidateAll, not
            // when the model or any observable changes.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
        }
        // View updates use the same masks as the reads above. Each view is written only when its
        // source was read in this pass, so the locals hold current values.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmNextEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility of the extra-field input follows hasNameExtraField and is passed false
            // when the model or observable is null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etExtraFieldName, androidxDatabindingViewDataBindingSafeUnboxVmHasNameExtraField);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Logo, description and name all come from the same BillerInstitution, so they are
            // updated together. The name goes both to setUser and to tvName.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivLogo, vmBillerInstitutionImagePath, vmBillerInstitutionName, java.lang.Integer.valueOf(0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, vmBillerInstitutionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmBillerInstitutionName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgCustomerInformationTypes, androidxDatabindingViewDataBindingSafeUnboxVmShowInformationTypes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.biller
        flag 1 (0x2L): vm.hasNameExtraField
        flag 2 (0x4L): vm.showInformationTypes
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
