/*
 * Binds a date-selection screen to a TransactionsViewModel. The screen is a ScrollView holding a
 * toolbar, two date pickers and two buttons. The constructor maps the views and calls
 * invalidateAll to schedule the first executeBindings pass. Setting the model, or a change in its
 * isValidate observable, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, enables both buttons from isValidate, and applies localized
 * texts only on a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAccountStatementSelectDateBindingImpl extends FragmentAccountStatementSelectDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAccountStatementSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the view count: mapBindings returns an array indexed 0 to 5, with the root
        // ScrollView at 0 and the views cast in the private constructor at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountStatementSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class a single observable slot, index 0, which executeBindings uses
        // for vm.isValidate.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[2]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        this.btnNext.setTag(null);
        this.btnSendWithEmail.setTag(null);
        this.datePickerEndDate.setTag(null);
        this.datePickerStartDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so texts and enable states are applied even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone suffices because it also falls inside the
                // 0x7 mask, so the next pass refreshes both the enable state and the localized
                // texts.
                mDirtyFlags = 0x4L;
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
        // Only variable id 263 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the model bit: flags 0x0 become 0x2, which passes the 0x7 check in
            // executeBindings but fails the 0x4 check, so the texts are not re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsValidate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsValidate(androidx.databinding.ObservableField<java.lang.Boolean> VmIsValidate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means changes that arrive during this pass set
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsValidate = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsValidate1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsValidate = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isValidate
                    vmIsValidate1 = vm.isValidate();
                }
                // Re-registers slot 0 on each pass, so the binding follows the current model's
                // field; a null field drops the registration.
                updateRegistration(0, vmIsValidate1);


                if (vmIsValidate1 != null) {
                    // read vm.isValidate.get()
                    vmIsValidate = vmIsValidate1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isValidate.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsValidate = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsValidate);
            this.btnSendWithEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsValidate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Localization keys do not depend on the model, so they run only on the 0x4 full
            // invalidation.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "download");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSendWithEmail, "send_via_email");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePickerEndDate, "hint_time_period");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePickerEndDate, "end_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePickerStartDate, "hint_time_period");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePickerStartDate, "start_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "account_statement");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isValidate
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
