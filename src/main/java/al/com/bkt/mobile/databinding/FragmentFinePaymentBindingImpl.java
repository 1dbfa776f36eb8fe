/*
 * Binds the fine payment form to a FinePaymentViewModel. The vm's selectedType observable decides
 * whether the fine-number field or the car-info group is visible, and its nextEnabled observable
 * drives btnNext. setVm and the two observable callbacks set bits in mDirtyFlags. executeBindings
 * takes and clears those bits and updates only the views tied to them, setting localized titles on
 * a full refresh. selectedType is watched in local slot 0 and nextEnabled in slot 1.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFinePaymentBindingImpl extends FragmentFinePaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the plate-number box is found by id (slot 8); it gets no binding expression and is
        // not in the tag-clearing list below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_plate_number, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFinePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree under root into 9 slots: 0 is the ScrollView root, 1 to 7 the views cast
        // below, and 8 the plate-number box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFinePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two watched observables in slots 0 and 1.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnNext.setTag(null);
        this.etChassisNumber.setTag(null);
        this.etFineNumber.setTag(null);
        this.groupCarInfoType.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFineInfoType.setTag(null);
        this.rbVehicleType.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value of mDirtyFlags is replaced by
        // only the full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigning 0x8 is enough for a full refresh because every mask in executeBindings contains
     * 0x8, including the localized-text block that only it reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 263 is handled, the same id setVm notifies; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (263 == variableId) {
                setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 falls in both 0xd and 0xe, so a new vm re-reads and re-registers both observables.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Local id 0 is selectedType and 1 is nextEnabled, the slots used by updateRegistration; any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x1, which re-runs only the toggle between the fine-number field and the
     * car-info group.
     */
    private boolean onChangeVmSelectedType(androidx.databinding.ObservableInt VmSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x2, which updates only btnNext's enabled state.
     */
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock so bits set during the pass trigger a new
     * one, reads the observables in the matching mask blocks, then writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.nextEnabled
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        // vm.nextEnabled.get()
        boolean vmIsNextEnabled = false;
        // vm
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel vm = mVm;
        // vm.selectedType
        androidx.databinding.ObservableInt vmSelectedType = null;
        // vm.selectedType != 0
        boolean vmSelectedTypeInt0VmIsCarInfoVisible = false;
        // vm.selectedType == 0
        boolean vmIsFineNumberVisible = false;
        // vm.selectedType.get()
        int vmSelectedTypeInt = 0;

        // 0xf covers every bit, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is set when selectedType changed, the vm was replaced or a full refresh is due.
            // A null vm or null selectedType leaves the int at 0, which shows the fine-number
            // field; a value such as 1 shows the car-info group instead.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.selectedType
                        vmSelectedType = vm.getSelectedType();
                    }
                    // Re-pointed on each pass through this block, so slot 0 follows the current
                    // vm's observable, or none when it is null.
                    updateRegistration(0, vmSelectedType);

                    if (vmSelectedType != null) {
                        // read vm.selectedType.get()
                        vmSelectedTypeInt = vmSelectedType.get();
                    }

                    // type 0 shows the fine number field, any other type the car info group
                    vmIsFineNumberVisible = vmSelectedTypeInt == 0;
                    vmSelectedTypeInt0VmIsCarInfoVisible = vmSelectedTypeInt != 0;
            }
            // 0xe is set when nextEnabled changed, the vm was replaced or a full refresh is due. A
            // missing vm or observable leaves vmIsNextEnabled false, so the button is disabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    updateRegistration(1, vmNextEnabled);

                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmIsNextEnabled = vmNextEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnNext.setEnabled(vmIsNextEnabled);
        }
        // Localized titles keyed by string id, reached only by the full-refresh bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etChassisNumber, "chasis_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedBottomInfoText(this.etChassisNumber, "symbols");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etFineNumber, "fine_number");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbFineInfoType, "traffic_fine_information_by");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbVehicleType, "vehicle_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPlateNumber, "plate_number");
        }
        // The two flags are always opposite booleans, computed from the same selectedType value.
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etFineNumber, vmIsFineNumberVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupCarInfoType, vmSelectedTypeInt0VmIsCarInfoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedType
        flag 1 (0x2L): vm.nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
