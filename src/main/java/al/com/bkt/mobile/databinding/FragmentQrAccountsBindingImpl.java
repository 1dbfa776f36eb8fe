/*
 * Concrete binding for the QR accounts screen. It feeds one ErrorViewState variable into an
 * included layout_error_large binding, and the view model's accountsLoadingState into
 * progressAccounts. Setters and the two change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings clears the flags under the lock, runs the branches whose masks overlap
 * them, and then executes the included binding. The child is also invalidated, checked for pending
 * work and given the lifecycle owner alongside this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorQrAccounts, 0x2 is errorQrAccountsLiveData, 0x4 is vm,
 * 0x8 is ld:vmAccountsLoadingState, 0x10 is a full rebind.
 */
public class FragmentQrAccountsBindingImpl extends FragmentQrAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots. The single include, layout_error_large, sits directly in the root at
        // slot 0 and fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {6}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // These views are found by id. Slots 0 and 1 are absent from this table and are located by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_empty_view_container, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.rv_qr_accounts, 7);
        sViewsWithIds.put(R.id.btn_create, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot used, 8, or the casts in the private
        // constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentQrAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is the included error layout and 1 is
        // vm.accountsLoadingState, matching onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Registers the include as a child so its rebind requests go through this binding; the
        // field has just been set by super.
        setContainedBinding(this.layoutErrorQrAccounts);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag through which progressAccounts was found during mapping.
        this.progressAccounts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x10 alone means a full rebind and appears in
                // both masks below.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the child as well, so it re-evaluates its own expressions on the next pass.
        layoutErrorQrAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the child also counts as pending
        // here.
        if (layoutErrorQrAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. Unknown ids return false, and a wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.errorQrAccountsLiveData == variableId) {
            setErrorQrAccountsLiveData((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorQrAccountsLiveData(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorQrAccountsLiveData) {
        // Bit 0x2 feeds only the 0x12 branch, which pushes the value into the included error
        // layout.
        this.mErrorQrAccountsLiveData = ErrorQrAccountsLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorQrAccountsLiveData);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel Vm) {
        // Bit 0x4 is inside 0x1c, so a new vm re-reads accountsLoadingState and re-registers the
        // listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its LiveData-backed expressions follow this
        // binding's lifecycle.
        layoutErrorQrAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorQrAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmAccountsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorQrAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorQrAccounts, int fieldId) {
        // Only whole-object notifications (BR._all) mark the include dirty; anything else returns
        // false with no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountsLoadingState(androidx.databinding.ObservableBoolean VmAccountsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls in 0x1c, so toggling the loading state reruns only the
                    // progress visibility branch.
                    mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags under the lock means a change arriving during the pass
            // schedules another one instead of being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorQrAccountsLiveData = mErrorQrAccountsLiveData;
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel vm = mVm;
        // 0x12 is the full rebind (0x10) or a new errorQrAccountsLiveData (0x2).
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutErrorQrAccounts.setErrorViewState(errorQrAccountsLiveData);
        }
        // 0x1c combines the full rebind (0x10), a toggled loading state (0x8) and a new vm (0x4).
        // For example, setErrorQrAccountsLiveData alone (0x2) skips this branch.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableBoolean vmAccountsLoadingState = null;
            boolean vmAccountsLoadingStateGet = false;
            if (vm != null) {
                vmAccountsLoadingState = vm.getAccountsLoadingState();
            }
            // Points local field 1 at the current observable and drops the old listener even when
            // the new value is null, so a replaced vm stops driving progressAccounts.
            updateRegistration(1, vmAccountsLoadingState);
            if (vmAccountsLoadingState != null) {
                vmAccountsLoadingStateGet = vmAccountsLoadingState.get();
            }
            // The flag is false whenever vm or its observable is missing.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressAccounts, vmAccountsLoadingStateGet);
        }
        // The included binding always executes last, after its error state has been set above.
        executeBindingsOn(layoutErrorQrAccounts);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
