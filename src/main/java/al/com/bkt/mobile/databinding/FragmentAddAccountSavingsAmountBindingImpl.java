/*
 * Implements the savings amount binding by recording changed inputs as bits in mDirtyFlags and
 * updating only the affected views. The constructor unpacks a 13-slot array of views found in the
 * layout, then calls invalidateAll so the first pass applies everything. Setters and onFieldChange
 * set bits and request a rebind. executeBindings then snapshots and clears the bits, recomputes
 * values, writes to the views block by block, and finally runs the two included error bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentAddAccountSavingsAmountBindingImpl extends FragmentAddAccountSavingsAmountBinding  {

    /**
     * Thirteen binding slots; the entry at index 1, the ConstraintLayout, contains two includes of
     * layout_error_small whose bindings land in slots 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {10, 11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // The barrier has no bound expressions, so it is found by its id and placed in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 12);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * mapBindings walks the inflated hierarchy and fills the 13-element array that the private
     * constructor then unpacks by index.
     */
    public FragmentAddAccountSavingsAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountSavingsAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots, matching cases 0 to 2 in onFieldChange;
        // each cast must fit the view at that index, for example slot 4 holds the account picker.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtInterest.setTag(null);
        // Makes this binding the container of each included error binding; their pending work is
        // then run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorInterestRate);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.rbgAccountClass.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInterestInfo.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 outright, replacing any pending bits; that suffices because every mask tested
     * in executeBindings (0x51, 0x60, 0x40, 0x48) contains 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutErrorAccounts.invalidateAll();
        layoutErrorInterestRate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorInterestRate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter, using the same ids each setter passes to
     * notifyPropertyChanged; any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setInterestRateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its bit under the lock shared with executeBindings,
     * notifies observers and requests a rebind; bit 0x20 falls in mask 0x60, which drives the
     * account picker and the accounts error layout.
     */
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only in mask 0x48, so this setter refreshes only the interest rate error
     * layout.
     */
    public void setInterestRateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InterestRateErrorViewState) {
        this.mInterestRateErrorViewState = InterestRateErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in mask 0x51, so a new view model causes addAccountNextEnabled to be read
     * again and the slot 0 listener to move to it.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * The included bindings need the same lifecycle owner, so it is forwarded to both.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorInterestRate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the base class a
     * rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddAccountNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorInterestRate((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1; any other fieldId returns false and triggers no
     * rebind.
     */
    private boolean onChangeAddAccountNextEnabled(androidx.databinding.ObservableBoolean ObjAddAccountNextEnabled, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorInterestRate(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ObjLayoutErrorInterestRate, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ObjLayoutErrorAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState interestRateErrorViewState = mInterestRateErrorViewState;
        al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        ObservableBoolean vmAddAccountNextEnabled = null;
        boolean addAccountNextEnabledGet = false;
        boolean accountsErrorViewStateError = false;
        boolean accountsErrorViewStateErrorNot = false;

        // Mask 0x51 joins the bits for the observable, the view model and invalidateAll; for
        // example after setVm the flags are 0x10, and 0x10 & 0x51 = 0x10, so this block runs.
        if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    // read vm.addAccountNextEnabled
                    vmAddAccountNextEnabled = vm.getAddAccountNextEnabled();
                }
                // Moves the slot 0 listener to the current observable; with a null view model it
                // registers null and the value stays false, leaving btnNext disabled.
                updateRegistration(0, vmAddAccountNextEnabled);


                if (vmAddAccountNextEnabled != null) {
                    // read vm.addAccountNextEnabled.get()
                    addAccountNextEnabledGet = vmAddAccountNextEnabled.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    accountsErrorViewStateError = accountsErrorViewState.isError();
                }
                // read !accountsErrorViewState.isError()
                accountsErrorViewStateErrorNot = !accountsErrorViewStateError;
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null accounts error state counts as no error, so the account picker is shown; when
            // isError() is true the picker is hidden while the error layout receives the state.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountsErrorViewStateErrorNot);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Static texts and localization keys are applied only on invalidateAll, since nothing else
        // sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.edtInterest, this.edtInterest.getResources().getString(al.com.bkt.localization.R.string.interest_rate));
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rbgAccountClass, true);
            RadioButtonsGroupViewKt.localizedTitleText(this.rbgAccountClass, "saving_account_type");
            ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            ExtensionKt.setLocalizedText(this.tvInterestInfo, "amount_interest_rate_text");
            ExtensionKt.setLocalizedText(this.tvSubtitle, "account_details");
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Uses the value read in the 0x51 block, so it stays false when the view model or its
            // observable is null.
            this.btnNext.setEnabled(addAccountNextEnabledGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutErrorInterestRate.setErrorViewState(interestRateErrorViewState);
        }
        // The included bindings run after this binding has passed them their error states, so they
        // see the new values.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorInterestRate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addAccountNextEnabled
        flag 1 (0x2L): layoutErrorInterestRate
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): interestRateErrorViewState
        flag 4 (0x10L): vm
        flag 5 (0x20L): accountsErrorViewState
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
