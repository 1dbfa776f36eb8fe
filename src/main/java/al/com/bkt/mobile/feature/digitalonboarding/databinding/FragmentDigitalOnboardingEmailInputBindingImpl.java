/*
 * Ties an email-entry screen to an EmailInputViewModel. The constructor takes the root
 * ConstraintLayout, the next button, the email field and the step view from the mapped view array,
 * then marks everything dirty. Three events set a bit in mDirtyFlags and then ask for a rebind:
 * calling setVm, a change in the model's next-button-enabled LiveData, or invalidateAll.
 * executeBindings later takes those bits under the lock, clears them, and updates only the views
 * they affect. Localized labels are applied only on a full invalidation. The button's enabled
 * state is refreshed on any of the three bits.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.BR;
import al.com.bkt.mobile.feature.digitalonboarding.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalOnboardingEmailInputBindingImpl extends FragmentDigitalOnboardingEmailInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.state_progress_bar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalOnboardingEmailInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 matches indices 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOnboardingEmailInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 holds the isNextButtonEnabled
        // LiveData registration.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[3]
            );
        // Views found during mapping have their tags reset to null once they are assigned.
        this.btnNext.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x4, so the first pass applies the labels and the button state (0x4 & 0x7 is
        // non-zero).
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x4 alone passes both tests in executeBindings, so
                // no update is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing. A value that is
        // not an EmailInputViewModel fails the cast.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.digitalonboarding.ui.email.EmailInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.feature.digitalonboarding.ui.email.EmailInputViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isNextButtonEnabled from the new model and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onLiveDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData object, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; other field ids leave the flags alone
        // and report no change.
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default stays false when there is no vm or no LiveData, which leaves the button
        // disabled.
        java.lang.Boolean vmIsNextButtonEnabledGetValue = false;
        al.com.bkt.mobile.feature.digitalonboarding.ui.email.EmailInputViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNextButtonEnabled = null;

        // Mask 0x7 covers all three bits: a LiveData change, a new vm, or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isNextButtonEnabled
                    vmIsNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Runs even when the LiveData is null, so clearing vm also stops observing the
                // previous model's LiveData.
                updateLiveDataRegistration(0, vmIsNextButtonEnabled);


                if (vmIsNextButtonEnabled != null) {
                    // read vm.isNextButtonEnabled.getValue()
                    vmIsNextButtonEnabledGetValue = vmIsNextButtonEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (0x4) reapplies the "next" and "email" labels; swapping vm
            // does not.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etEmail, "email");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: vm is set and its LiveData holds null, so safeUnbox yields false and the
            // button is disabled.
            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsNextButtonEnabledGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNextButtonEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
