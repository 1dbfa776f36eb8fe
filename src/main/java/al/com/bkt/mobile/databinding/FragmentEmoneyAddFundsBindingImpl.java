/*
 * Binds the e-money add-funds screen to its view model. A change to the view model, to one of its
 * observables or to the included small error layout sets a bit in mDirtyFlags, and executeBindings
 * later copies and clears those bits and updates only the views they affect. The constructor maps
 * the inflated views, adopts the included error layout and calls invalidateAll, so the first pass
 * applies every binding, including the fixed localized texts. setVm, the observer callbacks routed
 * through onFieldChange and invalidateAll all feed the same bitmask under the object's lock.
 * Invalidation and the lifecycle owner are forwarded to the included binding, and
 * executeBindingsOn runs it at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentEmoneyAddFundsBindingImpl extends FragmentEmoneyAddFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has eight bound slots, indices 0 to 7. This records that index 1, the
        // ConstraintLayout, includes the small error layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_small"},
                new int[]{7},
                new int[]{R.layout.layout_error_small});
        // There are no views located by id alone, so every view the constructor reads from the
        // bindings array is found through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with all bits set so the object reports pending work even before invalidateAll
     * narrows it to 0x20; the bits follow the mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmoneyAddFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentEmoneyAddFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange; the array indices passed here must match the slots filled by mapBindings.
        super(bindingComponent, root, 4
                , (AccountPicker) bindings[4]
                , (AppBalanceInputComponent) bindings[5]
                , (AppButton) bindings[6]
                , (LayoutErrorSmallBinding) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        // Ties the included binding to this one, which is why invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each also reach layoutErrorAccounts.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtFrom.setTag(null);
        this.txtTransactionDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x20 alone is enough: every test in executeBindings
            // includes the 0x20 bit, so the next pass recomputes everything, including the fixed
            // localized texts.
            mDirtyFlags = 0x20L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit here, or pending work in the included binding, means
            // executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 263 is accepted, the same id setVm reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds.EMoneyAddFundsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds.EMoneyAddFundsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is in every mask of the first block of executeBindings, so a new view model
            // re-reads and re-registers all three of its observables but skips the 0x20-only
            // texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations only observe while a lifecycle owner is set, so the included
        // binding must get the same owner as this one.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; returning true
        // marks the change as relevant so ViewDataBinding schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAccountLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeErrorAccountsLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2:
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3:
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountLoadingState(androidx.databinding.ObservableBoolean AccountLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorAccountsLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorAccountsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean accountLoadingState = null;
        boolean accountLoadingStateGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorAccountsLiveDataGetValue = null;
        boolean errorAccountsLiveDataGetValueIsError = false;
        boolean errorAccountsLiveDataGetValueIsErrorNot = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> errorAccountsLiveData = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds.EMoneyAddFundsViewModel vm = mVm;
        boolean nextEnabledGet = false;
        androidx.databinding.ObservableBoolean nextEnabled = null;

        // 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1 together. The 0x4 bit set for the included layout
        // is in no mask here, so that change only leads to executeBindingsOn below.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.accountLoadingState
                    accountLoadingState = vm.getAccountLoadingState();
                }
                // Registering even when the value is null drops any observer still held on the
                // previous view model's field.
                updateRegistration(0, accountLoadingState);

                if (accountLoadingState != null) {
                    // read vm.accountLoadingState.get()
                    accountLoadingStateGet = accountLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.getErrorAccountsLiveData()
                    errorAccountsLiveData = vm.getErrorAccountsLiveData();
                }
                updateLiveDataRegistration(1, errorAccountsLiveData);

                if (errorAccountsLiveData != null) {
                    // read vm.getErrorAccountsLiveData().getValue()
                    errorAccountsLiveDataGetValue = errorAccountsLiveData.getValue();
                }

                // A null LiveData or a null value leaves isError false. For example, before any
                // error state is posted the account picker stays visible and the error layout
                // receives null.
                if (errorAccountsLiveDataGetValue != null) {
                    // read vm.getErrorAccountsLiveData().getValue().isError()
                    errorAccountsLiveDataGetValueIsError = errorAccountsLiveDataGetValue.isError();
                }
                // read !vm.getErrorAccountsLiveData().getValue().isError()
                errorAccountsLiveDataGetValueIsErrorNot = !errorAccountsLiveDataGetValueIsError;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    nextEnabled = vm.getNextEnabled();
                }
                updateRegistration(3, nextEnabled);

                if (nextEnabled != null) {
                    // read vm.nextEnabled.get()
                    nextEnabledGet = nextEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The picker is hidden exactly when the error state reports an error.
            ViewKt.isVisible(this.accountPicker, errorAccountsLiveDataGetValueIsErrorNot);
            this.layoutErrorAccounts.setErrorViewState(errorAccountsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, accountLoadingStateGet);
        }
        // This bit is set only by invalidateAll, so these keys are applied on the first pass and
        // after a full invalidation, not on view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTransactionDetails, "e_money_transaction_details");
        }
        // With no view model, or a null nextEnabled, nextEnabledGet stays false and the button is
        // disabled.
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnNext.setEnabled(nextEnabledGet);
        }
        // Runs the included binding's own pending work after this pass has handed it the new error
        // state.
        executeBindingsOn(layoutErrorAccounts);
    }
    /* flag mapping
    flag 0 (0x1L): vm.accountLoadingState
    flag 1 (0x2L): vm.getErrorAccountsLiveData()
    flag 2 (0x4L): layoutErrorAccounts
    flag 3 (0x8L): vm.nextEnabled
    flag 4 (0x10L): vm
    flag 5 (0x20L): null
    flag mapping end*/
}
