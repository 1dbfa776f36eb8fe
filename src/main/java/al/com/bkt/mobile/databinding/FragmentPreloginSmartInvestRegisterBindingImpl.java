/*
 * Binds the register screen to its view model. The register button's enabled state follows the
 * view model's registerEnabled observable, and on a full rebind the button and the four text
 * fields get their localized texts. setVm and the observable's callback into onFieldChange only OR
 * a bit into mDirtyFlags under the instance lock. executeBindings later takes and clears those
 * bits in one locked step and updates only the views whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPreloginSmartInvestRegisterBindingImpl extends FragmentPreloginSmartInvestRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flags: 0x1 vm.registerEnabled, 0x2 vm, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a six-slot array. Slot 0 is the root ScrollView, and slots 1 to 5 go to
     * the parent constructor by index: for example, slot 3 becomes etEmail and slot 5
     * btnDemoRegister.
     */
    public FragmentPreloginSmartInvestRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPreloginSmartInvestRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            );
        this.btnDemoRegister.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 263 is the generated id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of property 263 and requests a rebind. A null view model is
     * accepted: the registerEnabled lookup is then skipped, and safeUnbox turns the missing value
     * into false, so the button ends up disabled.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRegisterEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to mark the change as relevant. Any other
     * fieldId returns false.
     */
    private boolean onRegisterEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> VmRegisterEnabled, int fieldId) {
        // 0 means any property of the field changed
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
        // Snapshots and resets the flags under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmRegisterEnabledGet = null;
        al.com.bkt.mobile.ui.investment.onboarding.InvestmentsRegisterViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmRegisterEnabled = null;
        boolean vmRegisterEnabledBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.registerEnabled
                    vmRegisterEnabled = vm.isRegisterEnabled();
                }
                // Re-registers slot 0 against the current field, replacing any earlier one. With a
                // null vm this registers null, so a field from a previous view model stops
                // triggering updates.
                updateRegistration(0, vmRegisterEnabled);


                if (vmRegisterEnabled != null) {
                    // read vm.registerEnabled.get()
                    vmRegisterEnabledGet = vmRegisterEnabled.get();
                }


                // read safeUnbox(vm.registerEnabled.get())
                vmRegisterEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmRegisterEnabledGet);
        }
        // Example: after setVm alone the flags are 0x2, so this block is skipped and only
        // setEnabled runs. The localized texts are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnDemoRegister, "register_demo");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etEmail, "email");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etFirstName, "first_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etLastName, "last_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPhoneNumber, "phone_number");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDemoRegister.setEnabled(vmRegisterEnabledBoolean);
        }
    }
}
