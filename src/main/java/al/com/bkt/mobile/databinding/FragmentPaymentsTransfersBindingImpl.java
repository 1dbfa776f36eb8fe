/*
 * Concrete binding for the payments and transfers screen. It ties four ErrorViewState variables to
 * four included layout_error_medium bindings, and the view model's hasPendingPayment flag to
 * expandablePendingTransactions. Setters and change callbacks each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock and runs only
 * the branches whose mask overlaps them. The included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one, so a change to any
 * of these steps must be applied to all four.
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
 * Dirty bits: 0x1 is the included layoutErrorPendingTransactions, 0x2 is the included
 * layoutErrorFrequentBeneficiaries, 0x4 is the included layoutErrorMobileBeneficiaries, 0x8 is the
 * included layoutErrorAllBeneficiaries, 0x10 is allBeneficiariesErrorViewState, 0x20 is
 * frequentBeneficiariesErrorViewState, 0x40 is mobileBeneficiariesErrorViewState, 0x80 is
 * pendingTransactionsErrorViewState, 0x100 is vm, 0x200 is ld:vmHasPendingPayment, 0x400 is a full
 * rebind.
 */
public class FragmentPaymentsTransfersBindingImpl extends FragmentPaymentsTransfersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots, indices 0 to 15, holding the root, the tagged views, the id-matched
        // views and the four includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All four includes sit inside the view at slot 2 and fill slots 6, 7, 8 and 13. The name,
        // slot and layout arrays are parallel and must keep the same length and order.
        sIncludes.setIncludes(2
            , new String[] {"layout_error_medium", "layout_error_medium", "layout_error_medium", "layout_error_medium"}
            , new int[] {6, 7, 8, 13}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // These views are found by id. Slots 0, 1 and 2 are missing from this table and are
        // located by binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 3);
        sViewsWithIds.put(R.id.ebg_payments_transfers, 4);
        sViewsWithIds.put(R.id.btn_scan_and_pay, 5);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.search_bar_with_buttons, 10);
        sViewsWithIds.put(R.id.btn_add_beneficiary, 11);
        sViewsWithIds.put(R.id.tv_no_beneficiaries, 12);
        sViewsWithIds.put(R.id.rv_all_beneficiaries, 14);
        sViewsWithIds.put(R.id.btn_show_more, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPaymentsTransfersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must exceed the largest slot index used, 15, or the casts in the private
        // constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentsTransfersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields: 0 to 3 are the included bindings and 4 is
        // vm.hasPendingPayment, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButtonGroup) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[1]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Registering each include as a contained binding routes the child's rebind requests
        // through this binding. It needs the fields that super has just assigned.
        setContainedBinding(this.layoutErrorPendingTransactions);
        setContainedBinding(this.layoutErrorFrequentBeneficiaries);
        setContainedBinding(this.layoutErrorMobileBeneficiaries);
        setContainedBinding(this.layoutErrorAllBeneficiaries);
        // Clears the binding tag by which this view was located during mapping.
        this.expandablePendingTransactions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last because it calls into the four included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x400 alone means a full rebind and every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated as well, so their own expressions are re-evaluated on the
        // next pass.
        layoutErrorPendingTransactions.invalidateAll();
        layoutErrorFrequentBeneficiaries.invalidateAll();
        layoutErrorMobileBeneficiaries.invalidateAll();
        layoutErrorAllBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's flags are nonzero or any included child still has
        // pending bindings; the children are checked only after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorPendingTransactions.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorFrequentBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMobileBeneficiaries.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAllBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on generated BR ids. An unknown id returns false, and a value of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.allBeneficiariesErrorViewState == variableId) {
            setAllBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.frequentBeneficiariesErrorViewState == variableId) {
            setFrequentBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.mobileBeneficiariesErrorViewState == variableId) {
            setMobileBeneficiariesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.pendingTransactionsErrorViewState == variableId) {
            setPendingTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AllBeneficiariesErrorViewState) {
        // Stores the value, sets bit 0x10 under the lock, notifies listeners of this binding, then
        // schedules a rebind. Only the 0x410 branch reads this bit.
        this.mAllBeneficiariesErrorViewState = AllBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.allBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setFrequentBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FrequentBeneficiariesErrorViewState) {
        // Bit 0x20 reaches only the 0x420 branch, which pushes the value into
        // layoutErrorFrequentBeneficiaries.
        this.mFrequentBeneficiariesErrorViewState = FrequentBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.frequentBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setMobileBeneficiariesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState MobileBeneficiariesErrorViewState) {
        // Bit 0x40 reaches only the 0x440 branch, which pushes the value into
        // layoutErrorMobileBeneficiaries.
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mobileBeneficiariesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setPendingTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PendingTransactionsErrorViewState) {
        // Bit 0x80 reaches only the 0x480 branch, which pushes the value into
        // layoutErrorPendingTransactions.
        this.mPendingTransactionsErrorViewState = PendingTransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pendingTransactionsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel Vm) {
        // Bit 0x100 falls in the 0x700 mask, so a new vm re-reads hasPendingPayment and moves the
        // listener to the new observable.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so their LiveData-backed expressions follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorPendingTransactions.setLifecycleOwner(lifecycleOwner);
        layoutErrorFrequentBeneficiaries.setLifecycleOwner(lifecycleOwner);
        layoutErrorMobileBeneficiaries.setLifecycleOwner(lifecycleOwner);
        layoutErrorAllBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 are the included bindings and case 4 is the observable registered in
        // executeBindings. Returning true asks for a rebind, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorPendingTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorFrequentBeneficiaries((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onChangeLayoutErrorMobileBeneficiaries((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 3 :
                return onChangeLayoutErrorAllBeneficiaries((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 4 :
                return onChangeVmHasPendingPayment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorPendingTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorPendingTransactions, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. Notifications about a single property
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorFrequentBeneficiaries(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorFrequentBeneficiaries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorMobileBeneficiaries(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorMobileBeneficiaries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAllBeneficiaries(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorAllBeneficiaries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPendingPayment(androidx.databinding.ObservableBoolean VmHasPendingPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 lies inside the 0x700 mask, so toggling hasPendingPayment reruns
                    // only the visibility branch.
                    mDirtyFlags |= 0x200L;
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
            // The flags are taken and zeroed under the lock. Any change arriving after this point
            // sets fresh bits and schedules the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch of this pass sees the same values.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState allBeneficiariesErrorViewState = mAllBeneficiariesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState frequentBeneficiariesErrorViewState = mFrequentBeneficiariesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState pendingTransactionsErrorViewState = mPendingTransactionsErrorViewState;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel vm = mVm;
        // 0x480 is the full rebind (0x400) or a new pendingTransactionsErrorViewState (0x80). For
        // example, after only setVm (0x100) this branch is skipped.
        if ((dirtyFlags & 0x480L) != 0) {
            this.layoutErrorPendingTransactions.setErrorViewState(pendingTransactionsErrorViewState);
        }
        // 0x420 is the full rebind or a new frequentBeneficiariesErrorViewState (0x20).
        if ((dirtyFlags & 0x420L) != 0) {
            this.layoutErrorFrequentBeneficiaries.setErrorViewState(frequentBeneficiariesErrorViewState);
        }
        // 0x440 is the full rebind or a new mobileBeneficiariesErrorViewState (0x40).
        if ((dirtyFlags & 0x440L) != 0) {
            this.layoutErrorMobileBeneficiaries.setErrorViewState(mobileBeneficiariesErrorViewState);
        }
        // 0x410 is the full rebind or a new allBeneficiariesErrorViewState (0x10).
        if ((dirtyFlags & 0x410L) != 0) {
            this.layoutErrorAllBeneficiaries.setErrorViewState(allBeneficiariesErrorViewState);
        }
        // 0x700 combines a full rebind (0x400), a hasPendingPayment change (0x200) and a new vm
        // (0x100).
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.ObservableBoolean vmHasPendingPayment = null;
            // Stays false when vm is null or returns no observable.
            boolean vmHasPendingPaymentGet = false;
            if (vm != null) {
                vmHasPendingPayment = vm.getHasPendingPayment();
            }
            // Points local field 4 at the current observable and drops the listener on the
            // previous one, even when the new one is null, so a replaced vm stops driving this
            // view.
            updateRegistration(4, vmHasPendingPayment);
            if (vmHasPendingPayment != null) {
                vmHasPendingPaymentGet = vmHasPendingPayment.get();
            }
            // The flag passed to the isVisible extension for expandablePendingTransactions is
            // false whenever vm or its observable is missing.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.expandablePendingTransactions, vmHasPendingPaymentGet);
        }
        // The included bindings run their own passes last, whatever bits were set here, after
        // their error states were pushed above.
        executeBindingsOn(layoutErrorPendingTransactions);
        executeBindingsOn(layoutErrorFrequentBeneficiaries);
        executeBindingsOn(layoutErrorMobileBeneficiaries);
        executeBindingsOn(layoutErrorAllBeneficiaries);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
