/*
 * Binds the deposit history layout to a view model that offers two ObservableBooleans, one for
 * loading and one for empty. setVm sets bit 0x1 and schedules a pass. executeBindings then gets
 * both observables from the view model and registers them as local fields 0 and 1, so a later
 * set() on either returns through onFieldChange, sets 0x2 or 0x4, and triggers another pass. The
 * values go to the progress view, the empty image, the empty text and the list, the list taking
 * the negated empty value. 0x8 forces every block to run.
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

/**
 * Dirty bits: 0x1 is vm, 0x2 is ld:vmLoadingState, 0x4 is ld:vmEmptyState, 0x8 is a full rebind.
 */
public class FragmentCorpDepositHistoryBindingImpl extends FragmentCorpDepositHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search bar, filter list and barrier take slots 5 to 7; slots 1 to 4 are the views
        // the constructor clears tags on.
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.rv_filters, 6);
        sViewsWithIds.put(R.id.barrier_filter, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCorpDepositHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCorpDepositHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one slot for each observable that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // These four views have expressions; their layout tags were used to find them and are
        // cleared here.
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
                // 0x8 is the full-rebind bit and is part of both masks, 0xb and 0xd.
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
        // Only BR.vm is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.cardless.corp.history.CorpDepositHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.corp.history.CorpDepositHistoryViewModel Vm) {
        // Bit 0x1 is part of both masks, so a new view model makes the next pass read both
        // observables again and move the registrations onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableBoolean VmLoadingState, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so that is the only id that sets
        // the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyState(androidx.databinding.ObservableBoolean VmEmptyState, int fieldId) {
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
        al.com.bkt.mobile.ui.dashboard.cardless.corp.history.CorpDepositHistoryViewModel vm = mVm;
        // 0xb is 0x8, 0x2 and 0x1. For example, a change to loading only sets 0x2: 0x2 & 0xb is
        // nonzero, so this block runs, while 0x2 & 0xd is zero and the empty-state views stay as
        // they were.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableBoolean vmLoadingState = null;
            boolean vmLoadingStateGet = false;
            if (vm != null) {
                vmLoadingState = vm.getLoadingState();
            }
            // updateRegistration moves the slot 0 listener onto this observable; with a null view
            // model it gets null, drops the old listener, and the progress view gets false.
            updateRegistration(0, vmLoadingState);
            if (vmLoadingState != null) {
                vmLoadingStateGet = vmLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
        // 0xd is 0x8, 0x4 and 0x1: a full rebind, an empty-state change or a new view model.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean vmEmptyState = null;
            boolean vmEmptyStateGet = false;
            if (vm != null) {
                vmEmptyState = vm.getEmptyState();
            }
            // Uses slot 1, which onFieldChange passes to onChangeVmEmptyState.
            updateRegistration(1, vmEmptyState);
            if (vmEmptyState != null) {
                vmEmptyStateGet = vmEmptyState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.imgWithdrawalsEmpty, vmEmptyStateGet);
        }
        // Same mask and same source as the block above; the empty text gets the value the image
        // got.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean vmEmptyState = null;
            boolean vmEmptyStateGet = false;
            if (vm != null) {
                vmEmptyState = vm.getEmptyState();
            }
            updateRegistration(1, vmEmptyState);
            if (vmEmptyState != null) {
                vmEmptyStateGet = vmEmptyState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtWithdrawalEmpty, vmEmptyStateGet);
        }
        // The list gets the negated value, so it is passed true when the view model or its empty
        // state is null, because the read value then stays false.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean vmEmptyState = null;
            boolean vmEmptyStateGet = false;
            if (vm != null) {
                vmEmptyState = vm.getEmptyState();
            }
            updateRegistration(1, vmEmptyState);
            if (vmEmptyState != null) {
                vmEmptyStateGet = vmEmptyState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvHistory, !vmEmptyStateGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
