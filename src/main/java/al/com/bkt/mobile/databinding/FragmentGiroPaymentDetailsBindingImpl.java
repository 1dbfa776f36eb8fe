/*
 * Connects the giro payment details layout to its view model and accounts error state by keeping a
 * bit mask of what changed, mDirtyFlags, and applying only the affected view updates. Setters and
 * observable callbacks OR a bit into the mask and request a rebind. executeBindings then copies
 * and clears the mask under the lock, reads the view model's account currency and next-button
 * state, re-registers listeners on those observables, and writes to the views. The included error
 * layout is a child binding: invalidation, the pending check, the lifecycle owner and execution
 * are each forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGiroPaymentDetailsBindingImpl extends FragmentGiroPaymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 19 slots. The included layout sits inside the view at slot 1 and
        // its binding goes into slot 12; R here is the framework module's, since that is the
        // import.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {R.layout.layout_error_small});
        // Slots 13 to 18 are found by view id only. No expression targets them, so the constructor
        // clears no tag on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_tax, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_details, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_amount, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentGiroPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array, and the private constructor casts each slot to its
        // field, for example slot 4 to accountPicker and slot 11 to btnNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGiroPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 covers observable slots 0, 1 and 2, which are exactly the cases
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.etDescription.setTag(null);
        // Makes the included binding a child of this one, so its changes can reach this binding.
        setContainedBinding(this.layoutErrorAccounts);
        // initialize views
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFundError.setTag(null);
        this.tvGiroPaymentsDetails.setTag(null);
        this.tvSelectedCurrency.setTag(null);
        // invalidateAll must run after every field is set, because it calls
        // layoutErrorAccounts.invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only 0x20. Every mask tested in
                // executeBindings contains 0x20, so one full invalidation refreshes all bindings,
                // including the localized texts that are set only under this bit.
                mDirtyFlags = 0x20L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the child binding reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller the variable does not belong to
        // this layout.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x29 and 0x2a but not 0x30. A new view model therefore re-reads
            // the currency and next-button state, while the error visibility is left as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so a new error state only updates accountPicker
            // visibility and the included error layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding observes with the same owner as this one.
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 is the currency field, 1 the
        // next-button flag, 2 the included binding. Other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCurrency(androidx.databinding.ObservableField<java.lang.String> AccountCurrency, int fieldId) {
        // Only a notification with BR._all marks the slot dirty. Any other fieldId returns false
        // and sets no bit.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonEnabled(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details.GiroPaymentDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        boolean nextButtonEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> accountCurrency = null;
        java.lang.String vmAmountCurrency = null;
        boolean errorIsError = false;

        // 0x2b is 0x20|0x8|0x2|0x1, the union of the two inner masks, so the view model is not
        // read when neither is dirty.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.accountCurrency
                    accountCurrency = vm.getAccountCurrency();
                }
                // Runs even when accountCurrency is null, so slot 0 always follows the current
                // view model's field rather than the previous one's.
                updateRegistration(0, accountCurrency);


                // With a null view model or field, vmAmountCurrency stays null and
                // tvSelectedCurrency is given null text.
                if (accountCurrency != null) {
                    // read vm.accountCurrency.get()
                    vmAmountCurrency = accountCurrency.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.nextButtonEnabled
                    vmNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Slot 1 is moved to the current view model's flag the same way slot 0 is.
                updateRegistration(1, vmNextButtonEnabled);


                // With a null view model or flag, nextButtonEnabled stays false and btnNext is
                // disabled.
                if (vmNextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.get()
                    nextButtonEnabled = vmNextButtonEnabled.get();
                }
            }
        }
        // After inversion, errorIsError holds "no error". For example, a null state leaves isError
        // false, the inversion gives true, and the picker is shown.
        if ((dirtyFlags & 0x30L) != 0) {


                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    errorIsError = accountsErrorViewState.isError();
                }
            // read !accountsErrorViewState.isError()
            errorIsError = !errorIsError;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The picker is visible only when there is no error; the included layout receives the
            // same state, null included.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, errorIsError);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Bit 0x20 comes only from invalidateAll or the initial all-ones mask, so these localized
        // keys are applied only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePicker, "issue_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFundError, "error_not_enough_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvGiroPaymentsDetails, "giro_payment_details");
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnNext.setEnabled(nextButtonEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCurrency, vmAmountCurrency);
        }
        // Runs the child binding's pending work in the same pass, after this binding's own views
        // are written.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountCurrency
        flag 1 (0x2L): vm.nextButtonEnabled
        flag 2 (0x4L): layoutErrorAccounts
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountsErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
}
