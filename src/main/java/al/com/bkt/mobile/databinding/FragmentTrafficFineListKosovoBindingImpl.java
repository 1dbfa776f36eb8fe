/*
 * Binds the Kosovo traffic fine list screen to two variables. One is an error view state passed to
 * the included medium error layout. The other is a TrafficFineListViewModel whose two
 * ObservableBoolean getters drive the progress animation, the empty-list text and the transaction
 * list. The view model itself is not observed. Instead, executeBindings reads its observables and
 * keeps listeners on them at fields 1 and 2, so when either one flips, onFieldChange sets its bit
 * and the next pass touches only the views that depend on it. Setters only mark bits and request a
 * rebind. The include is invalidated, checked, given the lifecycle owner and executed alongside
 * this binding.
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
 * Dirty bits: 0x1 is the included layoutErrorTransactions, 0x2 is transactionsErrorViewState, 0x4
 * is vm, 0x8 is ld:vmTransactionsLoadingState, 0x10 is ld:vmHasTransactionAvailable, 0x20 is a full
 * rebind.
 */
public class FragmentTrafficFineListKosovoBindingImpl extends FragmentTrafficFineListKosovoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. Slot 4, an inner LinearLayout, holds the layout_error_medium include,
        // whose binding takes slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4
            , new String[] {"layout_error_medium"}
            , new int[] {10}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Seven views with ids but no expressions sit in slots 5 to 9, 11 and 12; they are only
        // handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.ill_fine_payment, 6);
        sViewsWithIds.put(R.id.btn_scan, 7);
        sViewsWithIds.put(R.id.tv_transactions, 8);
        sViewsWithIds.put(R.id.fine_list_divider, 9);
        sViewsWithIds.put(R.id.btn_show_more, 11);
        sViewsWithIds.put(R.id.btn_new_payment, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentTrafficFineListKosovoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentTrafficFineListKosovoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the included error binding, 1 is the view model's loading flag
        // and 2 is its has-transaction flag.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        setContainedBinding(this.layoutErrorTransactions);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nonBlockingProgressTransactions.setTag(null);
        this.rvTransactions.setTag(null);
        // These views carry expressions, so their binding tags are cleared once mapBindings has
        // found them.
        this.tvNoTransaction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each mask in executeBindings, so setting it alone rebinds every
                // view.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, and a value of the wrong type throws on the cast.
        if (BR.transactionsErrorViewState == variableId) {
            setTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TransactionsErrorViewState) {
        // No listener is registered for this state, so only another setter call refreshes the
        // error layout.
        this.mTransactionsErrorViewState = TransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transactionsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel Vm) {
        // Only bit 0x4 is set here. The listeners are moved onto the new view model's observables
        // during executeBindings, not in this setter.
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
        // Keeps the include on the same lifecycle owner.
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the field indexes passed to updateRegistration, and true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeVmTransactionsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasTransactionAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorTransactions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransactionsLoadingState(androidx.databinding.ObservableBoolean VmTransactionsLoadingState, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasTransactionAvailable(androidx.databinding.ObservableBoolean VmHasTransactionAvailable, int fieldId) {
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
            // Copy and clear under the lock, so bits set by a concurrent change survive into the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState transactionsErrorViewState = mTransactionsErrorViewState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel vm = mVm;
        // 0x22 is the error state (0x2) or a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutErrorTransactions.setErrorViewState(transactionsErrorViewState);
        }
        // 0x2c is the loading flag (0x8), a new vm (0x4) or a full rebind (0x20). A null vm or a
        // null observable leaves the value false, which hides the progress animation.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.ObservableBoolean vmTransactionsLoadingState = null;
            boolean vmTransactionsLoadingStateGet = false;
            if (vm != null) {
                vmTransactionsLoadingState = vm.getTransactionsLoadingState();
            }
            // This is called even with null, so the field-1 listener is taken off the previous
            // view model's observable and that observable can no longer trigger rebinds here.
            updateRegistration(1, vmTransactionsLoadingState);
            if (vmTransactionsLoadingState != null) {
                vmTransactionsLoadingStateGet = vmTransactionsLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressTransactions, vmTransactionsLoadingStateGet);
        }
        // 0x34 is the has-transaction flag (0x10), the vm (0x4) or a full rebind (0x20).
        // tvNoTransaction gets the negated flag, so it shows when the flag is false or
        // unavailable.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableBoolean vmHasTransactionAvailable = null;
            boolean vmHasTransactionAvailableGet = false;
            if (vm != null) {
                vmHasTransactionAvailable = vm.getHasTransactionAvailable();
            }
            updateRegistration(2, vmHasTransactionAvailable);
            if (vmHasTransactionAvailable != null) {
                vmHasTransactionAvailableGet = vmHasTransactionAvailable.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoTransaction, !vmHasTransactionAvailableGet);
        }
        // Same mask, lookup and registration as the block above, but rvTransactions takes the flag
        // itself. For example, a true flag gives the list true and the empty text false.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.ObservableBoolean vmHasTransactionAvailable = null;
            boolean vmHasTransactionAvailableGet = false;
            if (vm != null) {
                vmHasTransactionAvailable = vm.getHasTransactionAvailable();
            }
            updateRegistration(2, vmHasTransactionAvailable);
            if (vmHasTransactionAvailable != null) {
                vmHasTransactionAvailableGet = vmHasTransactionAvailable.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvTransactions, vmHasTransactionAvailableGet);
        }
        // Flushes the include's bindings after setErrorViewState above.
        executeBindingsOn(layoutErrorTransactions);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
