/*
 * Pushes FinePaymentViewModel state into the fine-number screen. Setting the model, or a change to
 * its fine-number-valid observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only what they
 * mark. Bit 0x1 means the observable changed, 0x2 means the model was replaced, and 0x4 means a
 * full refresh that also applies the localized texts.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFinePaymentKosovoBindingImpl extends FragmentFinePaymentKosovoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFinePaymentKosovoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the text field at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFinePaymentKosovoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the isFineNumberValid observable.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etFineNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests it inside mask 0x7, so a full refresh
                // also re-reads the model and the button state.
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
        // 263 is the binding id of "vm"
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that vm changed, then schedules a rebind
        // that sees bit 0x2.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFineNumberValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFineNumberValid(androidx.databinding.ObservableBoolean VmIsFineNumberValid, int fieldId) {
        // fieldId 0 is what an ObservableBoolean sends when its value is set; any other id returns
        // false, so no rebind is requested.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment.FinePaymentViewModel vmIn;
        boolean vmIsFineNumberValidGet = false;
        androidx.databinding.ObservableBoolean vmIsFineNumberValid = null;

        vmIn = mVm;
        long dirtyFlagsOr0x7L = dirtyFlags & 0x7L;
        if (dirtyFlagsOr0x7L != 0) {


            if (vmIn != null) {
                // read vm.isFineNumberValid
                vmIsFineNumberValid = vmIn.isFineNumberValid();
            }
            // Points listener slot 0 at the current observable; with a null model it passes null,
            // which drops the listener on a previous model's observable.
            updateRegistration(0, vmIsFineNumberValid);


            if (vmIsFineNumberValid != null) {
                // read vm.isFineNumberValid.get()
                vmIsFineNumberValidGet = vmIsFineNumberValid.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedBottomInfoText(this.etFineNumber, "traffic_fine_kosovo_input_info");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etFineNumber, "fine_number");
        }

        if (dirtyFlagsOr0x7L != 0) {

            // Example: after setVm(null) the flags are 0x2, the observable stays null and the
            // button is disabled; with a model whose flag is true, the button is enabled.
            this.btnNext.setEnabled(vmIsFineNumberValidGet);
        }
    }
}
