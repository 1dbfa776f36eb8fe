/*
 * Connects the reference number layout to its view model through a three-bit change mask,
 * mDirtyFlags. setVm and the validity observable's callback set bits and request a rebind.
 * executeBindings copies and clears the mask, re-registers a listener on the view model's
 * reference-validity flag, and enables btnNext from it. Localized texts are written only on a full
 * invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGiroPaymentReferenceNumberBindingImpl extends FragmentGiroPaymentReferenceNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 3 of the 4-slot bindings array is found by id only,
        // which is why btnScan gets no setTag(null) below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGiroPaymentReferenceNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiroPaymentReferenceNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observable slot, 0, which holds the reference-validity flag
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etReferenceNumber.setTag(null);
        // initialize views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. That bit gates the localized texts and is also part
                // of mask 0x7, so a full invalidation refreshes both the texts and the button
                // state.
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
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new view model makes the next pass read its validity
            // flag and move slot 0's listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other slot falls through and returns false, causing no rebind.
                return onChangeReferenceNumberValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferenceNumberValid(androidx.databinding.ObservableBoolean ReferenceNumberValid, int fieldId) {
        // Only a notification with BR._all sets bit 0x1; any other fieldId is ignored.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            // Copying and clearing under the lock keeps a change that arrives during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.referencenumber.GiroPaymentReferenceNumberViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmReferenceNumberValid = null;
        boolean referenceNumberValid = false;

        // 0x7 covers all three bits, so any change re-reads the flag. With a null view model or
        // flag, referenceNumberValid stays false and btnNext is disabled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.referenceNumberValid
                    vmReferenceNumberValid = vm.isReferenceNumberValid();
                }
                // Runs even with null, so slot 0 always tracks the current view model's flag.
                updateRegistration(0, vmReferenceNumberValid);


                if (vmReferenceNumberValid != null) {
                    // read vm.referenceNumberValid.get()
                    referenceNumberValid = vmReferenceNumberValid.get();
                }
        }
        // Bit 0x4 is set only by invalidateAll or the initial all-ones mask, so these keys are
        // applied once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etReferenceNumber, "reference_number");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(referenceNumberValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.referenceNumberValid
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
