/*
 * Connects the password screen's views to a SetPasswordViewModel. The constructor looks up the
 * layout's views into a five-slot array, passes the button and the two text fields to the parent,
 * then marks everything dirty and asks for a rebind. Changes arrive through setVm, or through
 * onFieldChange for the ObservableBoolean watched in field slot 0, and each one only sets a bit in
 * mDirtyFlags under the lock. executeBindings later reads and clears those bits in one step. It
 * applies the localized labels only after a full invalidation, and it updates the button's enabled
 * state for any bit.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.BR;
import al.com.bkt.mobile.feature.digitalonboarding.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalOnboardingPasswordBindingImpl extends FragmentDigitalOnboardingPasswordBinding  {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The requirements list is the only view found by its id rather than by a tag; this puts it in
     * slot 4 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_requirements, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDigitalOnboardingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root scroll view, slots 1 and 2 are
        // the text fields, slot 3 is the button and slot 4 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOnboardingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Its only slot, 0, holds the next-button
        // flag, which executeBindings registers.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The views are already cached in fields, so their binding tags are cleared.
        this.btnNext.setTag(null);
        this.etPassword.setTag(null);
        this.etRepeatPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit layout: 0x1 means the next-button flag changed, 0x2 means the vm was replaced and
        // 0x4 means a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits. That is
                // harmless because 0x4 alone passes both checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, and that includes the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller can tell that the
        // variable does not belong to this layout. A value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.digitalonboarding.ui.password.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.digitalonboarding.ui.password.SetPasswordViewModel Vm) {
        // Null is allowed; executeBindings then leaves the button disabled.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onNextButtonEnabledChanged(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        // Only BR._all marks the binding dirty. Notifications for a specific property id return
        // false and trigger no rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        boolean vmNextButtonEnabledGet = false;
        al.com.bkt.mobile.feature.digitalonboarding.ui.password.SetPasswordViewModel vm = mVm;

        // The 0x7 mask covers all three bits. For example, setVm alone leaves 0x2: this block
        // still runs, reads the new vm's flag and moves slot 0's registration over to it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.nextButtonEnabled
                    vmNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // This runs even with null, so an observable registered earlier in slot 0 is
                // dropped once the vm or its flag is gone.
                updateRegistration(0, vmNextButtonEnabled);


                if (vmNextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.get()
                    vmNextButtonEnabledGet = vmNextButtonEnabled.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The label keys are constants, so they are applied only on bit 0x4. A flag change or
            // setVm alone leaves the labels as they are.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPassword, "your_new_password");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etRepeatPassword, "repeat_password");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the vm or its flag is null, the default false disables the button.
            this.btnNext.setEnabled(vmNextButtonEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
