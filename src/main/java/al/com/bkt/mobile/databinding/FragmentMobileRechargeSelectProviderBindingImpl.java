/*
 * Binds the provider selection screen. It holds two included error layouts, watches the view
 * model's hasRechargeHistory observable, and on each pass shows or hides the no-previous-recharge
 * message. Each pass also passes the shared error state to both includes and sets the localized
 * titles. Dirty bits are 0x1 and 0x2 for the two includes, 0x4 for hasRechargeHistory, 0x8 for vm,
 * 0x10 for the error state and 0x20 for a full refresh. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach into the includes as well, and every pass ends by running the includes'
 * own bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMobileRechargeSelectProviderBindingImpl extends FragmentMobileRechargeSelectProviderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // There are 10 binding slots. Slot 1, the inner ConstraintLayout, contains two
        // layout_error_large includes bound at slots 6 and 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[] {"layout_error_large","layout_error_large"},new int[] {6,7}, new int[] { al.com.bkt.mobile.framework.R.layout.layout_error_large, al.com.bkt.mobile.framework.R.layout.layout_error_large});
        viewsWithIds= new android.util.SparseIntArray();
        // Views with ids but no expressions: the separator at slot 5 and the two recycler views at
        // slots 8 and 9.
        viewsWithIds.put(al.com.bkt.mobile.R.id.separator, 5);

        viewsWithIds.put(al.com.bkt.mobile.R.id.rv_instutitions, 8);

        viewsWithIds.put(al.com.bkt.mobile.R.id.rv_last_recharges, 9);

    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private  long mDirtyFlags = -1;

    public FragmentMobileRechargeSelectProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private FragmentMobileRechargeSelectProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 and 1 are the two included bindings and 2 is vm.hasRechargeHistory,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Makes this binding the container of each include, so their rebinds run through this
        // binding's passes.
        setContainedBinding(this.layoutErrorInstitutions);
        setContainedBinding(this.layoutErrorLastRecharges);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMyMobileRechargesTitle.setTag(null);
        this.tvNewRechargeTitle.setTag(null);
        this.tvNoLastCharges.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so a full refresh re-reads all
                // values and sets the localized titles again.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own bindings run in the executeBindingsOn
        // calls at the end of the next pass.
        layoutErrorInstitutions.invalidateAll();
        layoutErrorLastRecharges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (layoutErrorInstitutions.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorLastRecharges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 routes to setVm and 119 to the error state setter; any other id returns false.
        if (263 == variableId) {
            setVm((MobileRechargeSelectProviderViewModel) variable);
        }
        else if (119 == variableId) {
            setInstitutionsAndRechargesErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MobileRechargeSelectProviderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in mask 0x2c, so a new vm re-reads hasRechargeHistory and moves the listener
            // to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setInstitutionsAndRechargesErrorViewState(@Nullable ErrorViewState InstitutionsAndRechargesErrorViewState) {
        this.mInstitutionsAndRechargesErrorViewState = InstitutionsAndRechargesErrorViewState;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so a new error state reaches both includes without
            // rerunning the recharge-history visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their bindings follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorInstitutions.setLifecycleOwner(lifecycleOwner);
        layoutErrorLastRecharges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in slot localFieldId changes; true means the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorInstitutions((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorLastRecharges((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeVmHasRechargeHistory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorInstitutions(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorInstitutions, int fieldId) {
        // Only fieldId 0 raises a bit; other property ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorLastRecharges(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorLastRecharges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasRechargeHistory(androidx.databinding.ObservableBoolean VmHasRechargeHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in mask 0x2c, so a flip of hasRechargeHistory alone reruns the
                    // visibility update.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasRechargeHistoryNot = false;
        androidx.databinding.ObservableBoolean vmHasRechargeHistory = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState InstitutionsAndRechargesErrorViewState = mInstitutionsAndRechargesErrorViewState;
        MobileRechargeSelectProviderViewModel vm = mVm;
        boolean vmHasRechargeHistoryGet = false;

        // Mask 0x2c covers a change of hasRechargeHistory, a new vm or a full refresh.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.hasRechargeHistory
                    vmHasRechargeHistory = vm.getHasRechargeHistory();
                }

            // Moves the slot 2 listener onto the current observable; with a null vm the slot is
            // cleared, so an earlier view model's flag no longer triggers rebinds.
            updateRegistration(2, vmHasRechargeHistory);


                // Example: hasRechargeHistory true gives vmHasRechargeHistoryNot false, which
                // hides tvNoLastCharges. A null vm or observable leaves the value false, so the
                // message is shown.
                if (vmHasRechargeHistory != null) {
                    // read vm.hasRechargeHistory.get()
                    vmHasRechargeHistoryGet = vmHasRechargeHistory.get();
                }
                // read !vm.hasRechargeHistory.get()
                vmHasRechargeHistoryNot = !vmHasRechargeHistoryGet;
        }
        // Both includes get the same error state whenever it changes or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutErrorInstitutions.setErrorViewState(InstitutionsAndRechargesErrorViewState);
            this.layoutErrorLastRecharges.setErrorViewState(InstitutionsAndRechargesErrorViewState);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The titles and the empty-history message are localized from fixed keys only on a
            // full refresh, since nothing in the view model affects them.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMyMobileRechargesTitle, "my_mobile_recharges");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNewRechargeTitle, "new_recharge");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoLastCharges, "no_previous_recharge_message");
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoLastCharges, vmHasRechargeHistoryNot);
        }
        // Runs at the end of every pass, whatever the dirty bits, so each include applies its own
        // pending changes.
        executeBindingsOn(layoutErrorInstitutions);
        executeBindingsOn(layoutErrorLastRecharges);
    }
}
