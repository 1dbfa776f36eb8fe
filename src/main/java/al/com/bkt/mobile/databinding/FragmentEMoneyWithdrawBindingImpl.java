/*
 * Pushes values from an EMoneyWithdrawViewModel onto the account picker, next button, currency
 * label and the included error layout, and sets fixed localized titles. Five observables are
 * tracked in local field slots 0 to 4. Each change, like setVm and invalidateAll, only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and
 * recomputes only the groups whose mask matches. It then runs the included binding so that binding
 * reflects the error state just passed to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw.EMoneyWithdrawViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEMoneyWithdrawBindingImpl extends FragmentEMoneyWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 slots of the bindings array; the view in slot 1 hosts an included
        // layout_error_small whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The amount input has no expressions, so it is found by id and lands in slot 10.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 10);
    }
    // dirty bits: 0x1 errorAccountsLiveData, 0x2 accountLoadingState, 0x4 layoutErrorAccounts,
    // 0x8 nextEnabled, 0x10 selectedCurrency, 0x20 vm, 0x40 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentEMoneyWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEMoneyWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Local field count 5 matches the observer slots 0 to 4 dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Registers the included binding as a child so that it is driven by this one.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.txtFrom.setTag(null);
        this.txtTransactionDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full rebind reaches both layouts.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the only variable id accepted; anything else returns false without changing
        // state.
        if (263 == variableId) {
            setVm((EMoneyWithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EMoneyWithdrawViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 passes every group mask in executeBindings, so a new model refreshes all
            // model-driven views. The fixed titles need 0x40 and are not refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData such as errorAccountsLiveData is only observed once a lifecycle owner is set,
        // so the included layout receives the same owner.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match those passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccountsLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onChangeAccountLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSelectedCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAccountsLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorAccountsLiveData, int fieldId) {
        // Field id 0 marks a whole-object change; returning true tells the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountLoadingState(androidx.databinding.ObservableBoolean AccountLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCurrency(androidx.databinding.ObservableField<java.lang.String> SelectedCurrency, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorAccountsLiveData = null;
        boolean vmAccountLoadingStateGet = false;
        androidx.databinding.ObservableBoolean vmAccountLoadingState = null;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw.EMoneyWithdrawViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedCurrency = null;
        boolean isVisibleIntErrorAccountsLiveDataGetVa = false;
        boolean vmErrorAccountsLiveDataGetValue__isError = false;
        boolean vmNextEnabledGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorAccountsLiveDataGetValue = null;
        java.lang.String vmSelectedCurrencyGet = null;

        // 0x7b is every bit except 0x4. A change reported by the included layout therefore does no
        // work here and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Each group mask joins its own bit with the vm and full-rebind bits. For example,
            // flags 0x8 from nextEnabled pass only 0x68, so just the button's enabled state is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.errorAccountsLiveData
                        vmErrorAccountsLiveData = vm.getErrorAccountsLiveData();
                    }
                    // With a null vm this passes null, which drops any earlier LiveData observer.
                    updateLiveDataRegistration(0, vmErrorAccountsLiveData);


                    if (vmErrorAccountsLiveData != null) {
                        // read vm.errorAccountsLiveData.getValue()
                        vmErrorAccountsLiveDataGetValue = vmErrorAccountsLiveData.getValue();
                    }


                    // A null vm, LiveData or value leaves isError false, so the picker stays
                    // visible and the error layout receives null.
                    if (vmErrorAccountsLiveDataGetValue != null) {
                        // read vm.errorAccountsLiveData.getValue().isError()
                        vmErrorAccountsLiveDataGetValue__isError = vmErrorAccountsLiveDataGetValue.isError();
                    }


                    // read !(vm.errorAccountsLiveData.getValue().isError())
                    isVisibleIntErrorAccountsLiveDataGetVa = !(vmErrorAccountsLiveDataGetValue__isError);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.accountLoadingState
                        vmAccountLoadingState = vm.getAccountLoadingState();
                    }
                    // Re-registering on each pass moves the observer when the model returns a
                    // different ObservableBoolean.
                    updateRegistration(1, vmAccountLoadingState);


                    if (vmAccountLoadingState != null) {
                        // read vm.accountLoadingState.get()
                        vmAccountLoadingStateGet = vmAccountLoadingState.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    updateRegistration(3, vmNextEnabled);


                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabledGet = vmNextEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.selectedCurrency
                        vmSelectedCurrency = vm.getSelectedCurrency();
                    }
                    updateRegistration(4, vmSelectedCurrency);


                    if (vmSelectedCurrency != null) {
                        // read vm.selectedCurrency.get()
                        vmSelectedCurrencyGet = vmSelectedCurrency.get();
                    }
            }
        }
        // Example: a value whose isError() is true hides the picker and hands that same state to
        // the error layout.
        if ((dirtyFlags & 0x61L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, isVisibleIntErrorAccountsLiveDataGetVa);
            this.layoutErrorAccounts.setErrorViewState(vmErrorAccountsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, vmAccountLoadingStateGet);
        }
        // The titles are fixed localization keys, so they are only rewritten on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTransactionDetails, "e_money_transaction_details");
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, vmSelectedCurrencyGet);
        }
        // Runs last so the included layout binds the error state set above in this same pass.
        executeBindingsOn(layoutErrorAccounts);
    }
}
