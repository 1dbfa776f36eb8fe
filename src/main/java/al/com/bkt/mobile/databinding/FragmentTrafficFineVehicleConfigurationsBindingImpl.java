/*
 * Concrete binding for the vehicle configurations layout: it finds the views once, then pushes
 * view-model values and fixed text keys into them whenever a rebind runs. State lives in a two-bit
 * dirty mask guarded by the object's monitor. setVm sets bit 0x1, invalidateAll resets the mask to
 * 0x2, and executeBindings takes and clears the mask before reading vm. Bit 0x2 alone triggers the
 * setLocalizedText calls, while either bit re-reads notifyViaSMS and notifyViaEmail and passes
 * them to both setChecked calls.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppCheckboxKt;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTrafficFineVehicleConfigurationsBindingImpl extends FragmentTrafficFineVehicleConfigurationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, and each maps to its slot in the
        // bindings array, here slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_notification, 7);
        sViewsWithIds.put(R.id.sw_notification_permission, 8);
        sViewsWithIds.put(R.id.group_notification_settings, 9);
    }

    public FragmentTrafficFineVehicleConfigurationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots mapBindings fills: the root at 0, views with expressions at 1
        // to 6 and id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficFineVehicleConfigurationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared only on slots 0 to 6; the id-only views in slots 7 to 9 are left
        // untouched.
        this.btnConfirm.setTag(null);
        this.chbEmail.setTag(null);
        this.chbSmsNotification.setTag(null);
        this.clNotificationSettings.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.tvNotificationPermission.setTag(null);
        this.tvNotificationTypeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending vm bit is dropped. Because 0x2
                // still falls inside the 0x3 mask, vm is re-read anyway.
                mDirtyFlags = 0x2L;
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
        // 263 is the id that setVm reports through notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is set under the lock, so a concurrent executeBindings either consumes it
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setVm arriving mid-pass sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmNotifyViaSMS = false;
        boolean vmNotifyViaEmail = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm both flags stay false, so both setChecked calls receive false.
                if (vm != null) {
                    // read vm.notifyViaSMS
                    vmNotifyViaSMS = vm.getNotifyViaSMS();
                    // read vm.notifyViaEmail
                    vmNotifyViaEmail = vm.getNotifyViaEmail();
                }
        }
        // This runs only after invalidateAll, for instance at construction; setVm alone (mask 0x1)
        // skips these text updates.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            AppCheckboxKt.setLocalizedText(this.chbEmail, "email");
            AppCheckboxKt.setLocalizedText(this.chbSmsNotification, "sms");
            AppDatePickerKt.setLocalizedTitleText(this.datePeriodPicker, "title_time_period");
            ExtensionKt.setLocalizedText(this.tvNotificationPermission, "send_notification_about_traffic_fines");
            ExtensionKt.setLocalizedText(this.tvNotificationTypeTitle, "notification_type");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppCheckboxKt.setChecked(this.chbEmail, vmNotifyViaEmail);
            AppCheckboxKt.setChecked(this.chbSmsNotification, vmNotifyViaSMS);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
