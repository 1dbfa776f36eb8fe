/*
 * Binds the withdrawal history screen to two variables. One is an error view state passed to an
 * included large error layout. The other is a WithdrawalHistoryViewModel whose loading and empty
 * ObservableBoolean values drive four views. executeBindings reads the view model's observables
 * and keeps listeners on them at fields 1 and 2, so a flip marks only its own bit, and the next
 * pass updates either the progress animation or the empty-state views and the list. The empty
 * image and empty text take the empty flag, while the history list takes its negation. Setters
 * only mark bits and request a rebind. The include follows this binding's invalidation, pending
 * checks, lifecycle owner and execution.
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
 * Dirty bits: 0x1 is the included errorViewState, 0x2 is error, 0x4 is vm, 0x8 is
 * ld:vmLoadingState, 0x10 is ld:vmEmptyState, 0x20 is a full rebind.
 */
public class FragmentWithdrawalHistoryBindingImpl extends FragmentWithdrawalHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The root in slot 0 hosts layout_error_large, whose binding is placed in slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {8}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Slots 5 to 7 hold views with ids but no expressions; they are only handed to the super
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.rv_filters, 6);
        sViewsWithIds.put(R.id.barrier_filter, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWithdrawalHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the include, 1 is the loading flag and 2 is the empty flag.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        setContainedBinding(this.errorViewState);
        // Tags are cleared on the five views that carry expressions once mapBindings has found
        // them.
        this.imgWithdrawalsEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvHistory.setTag(null);
        this.txtWithdrawalEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so on its own it rebinds all
                // views.
                mDirtyFlags = 0x20L;
        }
        errorViewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorViewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails on the cast.
        if (BR.error == variableId) {
            setError((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState Error) {
        // No listener is attached to this state, so a new state shows only through this setter.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel Vm) {
        // Only bit 0x4 is set here. The listeners move to the new view model's observables in
        // executeBindings.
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
        errorViewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewState((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorViewState(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorViewState, int fieldId) {
        // Only BR._all marks the include dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableBoolean VmLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyState(androidx.databinding.ObservableBoolean VmEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set during the bind wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState error = mError;
        al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel vm = mVm;
        // 0x22 is error (0x2) or a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            this.errorViewState.setErrorViewState(error);
        }
        // 0x2c is the loading flag (0x8), the vm (0x4) or a full rebind (0x20). A null vm or a
        // null observable counts as not loading.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.ObservableBoolean vmLoadingState = null;
            boolean vmLoadingStateGet = false;
            if (vm != null) {
                vmLoadingState = vm.getLoadingState();
            }
            // Registering even a null value takes the field-1 listener off an old view model's
            // observable.
            updateRegistration(1, vmLoadingState);
            if (vmLoadingState != null) {
                vmLoadingStateGet = vmLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
        // 0x34 is the empty flag (0x10), the vm (0x4) or a full rebind (0x20). The empty image
        // takes the flag as it is.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableBoolean vmEmptyState = null;
            boolean vmEmptyStateGet = false;
            if (vm != null) {
                vmEmptyState = vm.getEmptyState();
            }
            updateRegistration(2, vmEmptyState);
            if (vmEmptyState != null) {
                vmEmptyStateGet = vmEmptyState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.imgWithdrawalsEmpty, vmEmptyStateGet);
        }
        // Repeats the same lookup and registration, this time for the empty text.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableBoolean vmEmptyState = null;
            boolean vmEmptyStateGet = false;
            if (vm != null) {
                vmEmptyState = vm.getEmptyState();
            }
            updateRegistration(2, vmEmptyState);
            if (vmEmptyState != null) {
                vmEmptyStateGet = vmEmptyState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtWithdrawalEmpty, vmEmptyStateGet);
        }
        // Inverted for the list. With the flag true, the image and text get true and rvHistory
        // gets false. A null vm gives the list true and the empty views false.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableBoolean vmEmptyState = null;
            boolean vmEmptyStateGet = false;
            if (vm != null) {
                vmEmptyState = vm.getEmptyState();
            }
            updateRegistration(2, vmEmptyState);
            if (vmEmptyState != null) {
                vmEmptyStateGet = vmEmptyState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvHistory, !vmEmptyStateGet);
        }
        // Runs the include's bindings after its error state was set.
        executeBindingsOn(errorViewState);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
