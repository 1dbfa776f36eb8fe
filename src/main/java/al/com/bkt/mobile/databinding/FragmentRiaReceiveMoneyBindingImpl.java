/*
 * Implements the receive-money binding. It locates the layout's views, keeps the check button's
 * enabled state in step with the view model's nextButtonEnabled ObservableBoolean, and sets the
 * localized texts once. Every change sets bits in mDirtyFlags under the object lock, and
 * requestRebind schedules executeBindings. That pass snapshots and clears the bits, then updates
 * only the views those bits cover. The included error layout is a child binding: it is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRiaReceiveMoneyBindingImpl extends FragmentRiaReceiveMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 binding slots in total; slot 1, the ConstraintLayout, contains the
        // layout_error_small include, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no binding tag are placed by id into slots 8, 10 and 11; the
        // tagged views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_recent_transactions, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRiaReceiveMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-element array in slot order, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRiaReceiveMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local-field registry for ids 0 (nextButtonEnabled) and 1 (the included
        // layout) used in onFieldChange; each cast must match the view type at its slot.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.view.View) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.btnCheck.setTag(null);
        this.etPin.setTag(null);
        // Registers the included layout as a child of this binding before the first pass.
        setContainedBinding(this.layoutErrorRecentTransactions);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvNoRecentTransactions.setTag(null);
        this.tvOrderList.setTag(null);
        this.tvReceiveMoneyInfo.setTag(null);
        // Tags the root with this binding so the binding can be looked up from its root view.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this replaces it with 0x8, so the first pass sets the
        // localized texts and, because 0xd includes 0x8, the button state too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child keeps its bits in its own binding, so it has to be invalidated separately.
        layoutErrorRecentTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first and then the child's, so pending work in
        // either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorRecentTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the variable id of "vm"
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel Vm) {
        // The field is written before the dirty bit, so executeBindings reads the new view model.
        // Bit 0x4 falls inside the 0xd mask, so only the button state is recomputed, not the
        // texts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of the changed view model before scheduling the rebind.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        layoutErrorRecentTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorSmall((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonEnabled(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        // Only field id 0 from the observable counts; it sets bit 0x1, which executeBindings tests
        // through the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmall(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside both masks tested in executeBindings, so such a change
                    // reaches the child only through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        boolean vmNextButtonEnabledGet = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyViewModel vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the observable changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.nextButtonEnabled
                    vmNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Registers the current observable in slot 0 so its changes reach onFieldChange;
                // when there is no view model, the value passed is null.
                updateRegistration(0, vmNextButtonEnabled);


                // With no view model or no observable, the value stays at the default false, which
                // leaves the button disabled.
                if (vmNextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.get()
                    vmNextButtonEnabledGet = vmNextButtonEnabled.get();
                }
        }
        // Only a full invalidation (bit 0x8) sets these texts, because their keys are constants.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCheck, "ria_money_check");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPin, "pin_code");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoRecentTransactions, "ria_money_no_order");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOrderList, "ria_money_order_list");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvReceiveMoneyInfo, "ria_money_receive_info");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setVm with a view model whose flag is true sets 0x4, and on the next pass
            // this line enables the button.
            this.btnCheck.setEnabled(vmNextButtonEnabledGet);
        }
        // The child binding is executed on every pass, whichever bits were set.
        executeBindingsOn(layoutErrorRecentTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nextButtonEnabled
        flag 1 (0x2L): layoutErrorRecentTransactions
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
