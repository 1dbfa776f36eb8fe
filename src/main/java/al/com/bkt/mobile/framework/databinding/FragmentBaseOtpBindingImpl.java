/*
 * Binds the one-time-password screen to a BaseOtpViewModel. It puts the view model's description
 * LiveData into the top info text, and its can-be-resent LiveData into the resend button's enabled
 * state. setVm and the two LiveData observers each set their own dirty bit and ask for a rebind.
 * executeBindings then re-reads only the values whose bits, or the vm or full-rebind bits, are
 * set. Each pass also re-registers the LiveData in observable slots 0 and 1, so a new view model's
 * LiveData replaces the old one's.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is vm, 0x2 is ld:vmOtpDescriptionLiveData, 0x4 is ld:vmOtpCanBeResent, 0x8 is a
 * full rebind.
 */
public class FragmentBaseOtpBindingImpl extends FragmentBaseOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are looked up by id; slots 1 and 2 (the top info text and
        // resend button) are found by the tags the layout gives them.
        sViewsWithIds.put(R.id.stage_step_view, 3);
        sViewsWithIds.put(R.id.et_otp, 4);
        sViewsWithIds.put(R.id.tv_expire_title, 5);
        sViewsWithIds.put(R.id.tv_expire_seconds, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentBaseOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root scroll view, 1 and 2 the bound views, and 3 to 6 the id'd views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBaseOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, one for each LiveData the expressions read.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[4]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The found views' lookup tags are cleared once they are held.
        this.btnResend.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8, so the first pass binds both values even before a vm is
        // set; with no vm, the text is null and the button is disabled.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel Vm) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Both expression blocks test bit 0x1, so a new view model refreshes the text and the
        // button together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the description, 1 is the
        // resend flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOtpDescriptionLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOtpCanBeResent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOtpDescriptionLiveData(androidx.lifecycle.LiveData<java.lang.String> VmOtpDescriptionLiveData, int fieldId) {
        // Only BR._all, the id a LiveData change is reported with, marks the binding dirty;
        // returning true makes the base class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtpCanBeResent(androidx.lifecycle.LiveData<java.lang.Boolean> VmOtpCanBeResent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // The view model is read once, so both blocks use the same instance during this pass.
        al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel vm = mVm;
        // 0xb is 0x8, 0x2 and 0x1; for example, when only the resend flag changed the flags are
        // 0x4, and 0x4 & 0xb is 0, so the text is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> vmOtpDescriptionLiveData = null;
            java.lang.String vmOtpDescriptionLiveDataValue = null;
            if (vm != null) {
                vmOtpDescriptionLiveData = vm.getOtpDescriptionLiveData();
            }
            // Swaps slot 0 to the current LiveData, or stops observing when the vm or its LiveData
            // is null.
            updateLiveDataRegistration(0, vmOtpDescriptionLiveData);
            if (vmOtpDescriptionLiveData != null) {
                vmOtpDescriptionLiveDataValue = vmOtpDescriptionLiveData.getValue();
            }
            // A null value, from a missing vm or an unset LiveData, empties the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopInfo, vmOtpDescriptionLiveDataValue);
        }
        // 0xd is 0x8, 0x4 and 0x1; flags of 0x2 alone give 0x2 & 0xd = 0, so the button keeps its
        // state when only the description changes.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> vmOtpCanBeResent = null;
            java.lang.Boolean vmOtpCanBeResentValue = null;
            if (vm != null) {
                vmOtpCanBeResent = vm.getOtpCanBeResent();
            }
            // Slot 1 follows the current resend LiveData in the same way that slot 0 does.
            updateLiveDataRegistration(1, vmOtpCanBeResent);
            if (vmOtpCanBeResent != null) {
                vmOtpCanBeResentValue = vmOtpCanBeResent.getValue();
            }
            // safeUnbox turns null into false, so the button stays disabled until the LiveData
            // holds true.
            this.btnResend.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmOtpCanBeResentValue));
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
