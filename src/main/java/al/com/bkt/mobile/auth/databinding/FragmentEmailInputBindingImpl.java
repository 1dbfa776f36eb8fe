/*
 * Keeps the email screen's next button enabled state in step with the view model's
 * nextButtonEnabled LiveData, and sets localized texts on the button and the email field on a full
 * bind. setVm and LiveData changes set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, re-reads the LiveData and applies the enabled
 * state. No view is mapped by id alone, so sViewsWithIds is null and all three slots come from
 * tags.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEmailInputBindingImpl extends FragmentEmailInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the email field and 2 the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nextButtonEnabled LiveData, tracked as id 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both tested masks, so a full invalidation sets the texts and
                // recomputes the enabled state.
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.emailotp.email.EmailInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.emailotp.email.EmailInputViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch the LiveData from the new view model and
            // re-register on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonEnabled, int fieldId) {
        // The LiveData observer reports changes with BR._all, so a new value marks 0x1 dirty.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so an update that arrives mid-run
            // schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNextButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnabledGet = false;
        al.com.bkt.mobile.auth.ui.emailotp.email.EmailInputViewModel vm = mVm;
        java.lang.Boolean vmNextButtonEnabledGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.nextButtonEnabled
                    vmNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Moves the observer to the current LiveData, or drops it when null; LiveData
                // updates are only observed while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmNextButtonEnabled);


                // A null LiveData leaves vmNextButtonEnabledGet null.
                if (vmNextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.getValue()
                    vmNextButtonEnabledGet = vmNextButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nextButtonEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNextButtonEnabledGet);
        }
        // The text keys are constants, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etEmail, "email");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns null into false. Example: a null vm, a null LiveData or an unset
            // value disables the button, and only a Boolean true enables it.
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nextButtonEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
