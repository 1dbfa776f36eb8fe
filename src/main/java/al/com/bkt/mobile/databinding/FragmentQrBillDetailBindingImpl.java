/*
 * Binds a QrBillDetailViewModel and an ErrorViewState to the bill detail views using dirty bits.
 * Setters and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose mask overlaps
 * them. Bit 0x10 means a full refresh and belongs to every mask, so invalidateAll, which the
 * constructor calls, fills every view, including the localized texts. The included error layout is
 * a child binding whose invalidation, pending state, lifecycle owner and execution are all chained
 * to this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.InformationViewKt;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentQrBillDetailBindingImpl extends FragmentQrBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the array size passed to mapBindings. The include puts
        // layout_error_small's binding at index 11, inside view index 1, which is the inner
        // ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {11},
            new int[] {R.layout.layout_error_small});
        // Views listed here are found by id rather than by binding tag. barrier and
        // tvOverdraftInfo take indexes 12 and 13 and are bound to no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentQrBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array indexed as in the static
        // tables; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQrBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds vm.isNextButtonEnabled and slot 1
        // holds layoutErrorAccounts, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (LayoutErrorSmallBinding) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags on views that were found by tag. barrier and tvOverdraftInfo
        // were found by id, so they are skipped.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePayment.setTag(null);
        this.edtDetails.setTag(null);
        this.infoView.setTag(null);
        // Registers the include as a child, so a rebind the include requests is routed through
        // this binding.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFundError.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBillAmount.setTag(null);
        this.txtFrom.setTag(null);
        // Lets a later DataBindingUtil lookup on root return this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits. That loses nothing,
                // because 0x10 is in every mask that executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately for its
        // content to refresh.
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
        // A pending include counts as pending here even when this binding's own flags are zero.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 and 11 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel) variable);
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
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x14, so a new vm refreshes the next button and the
            // bill amount but not the account views.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding, while requestRebind schedules
        // the view update.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so a new error state refreshes just the account
            // picker's visibility and the error layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes LiveData expressions inside the include observe the same
        // owner.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonEnabled(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set raises; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x15. Toggling the flag therefore re-reads
                    // isNextButtonEnabled and updates btnNext without redrawing the amount.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2. The include's own content is refreshed
                    // by executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during binding sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when any link in a chain is null: a disabled button, a zero amount
        // with a null currency, and a false error flag.
        boolean vmIsNextButtonEnabledGet = false;
        boolean accountsErrorViewStateIsError = false;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail.QrBillDetailViewModel vm = mVm;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails qrScanDetails = null;
        double qrDataValue = 0.0;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String qrDataCurrency = null;
        al.com.bkt.mobile.data.model.base.Amount qrDataAmount = null;

        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x14 (full refresh or vm) gates the amount chain. A null vm, qrScanDetails or
            // amount leaves qrDataValue at 0.0 and qrDataCurrency null.
            if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.qrScanDetails
                    qrScanDetails = vm.getQrScanDetails();
                }


                if (qrScanDetails != null) {
                    // read vm.qrScanDetails.amount
                    qrDataAmount = qrScanDetails.getAmount();
                }


                if (qrDataAmount != null) {
                    // read vm.qrScanDetails.amount.value
                    qrDataValue = qrDataAmount.getValue();
                    // read vm.qrScanDetails.amount.currency
                    qrDataCurrency = qrDataAmount.getCurrency();
                }
            }
            // This read sits outside the 0x14 check, so bit 0x1 alone, raised by the observable,
            // still re-reads the current ObservableBoolean.
            if (vm != null) {
                // read vm.isNextButtonEnabled
                vmIsNextButtonEnabled = vm.isNextButtonEnabled();
            }
            // Registers slot 0 on the current observable so that later set calls reach
            // onChangeNextButtonEnabled. Passing null removes the listener from the previous
            // observable.
            updateRegistration(0, vmIsNextButtonEnabled);


            if (vmIsNextButtonEnabled != null) {
                // read vm.isNextButtonEnabled.get()
                vmIsNextButtonEnabledGet = vmIsNextButtonEnabled.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // Example: a null state leaves the flag false, and the inversion below turns it
                // into true, so the account picker shows. A state whose isError() is true hides
                // the picker.
                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                accountsErrorViewStateIsError = (accountsErrorViewStateIsError) ? false : true;
        }
        // The error layout receives the raw state, which may be null, while the picker gets the
        // negated flag.
        if ((dirtyFlags & 0x18L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountsErrorViewStateIsError);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // The localized texts depend on no variable, so they are set only on a full refresh
        // through bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            AppDatePickerKt.setLocalizedTitleText(this.datePayment, "title_transfer_date");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDetails, "optional");
            AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            InformationViewKt.setLocalizedTitleText(this.infoView, "bill_info");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setLocalizedText(this.tvFundError, "error_not_enough_amount");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setLocalizedText(this.txtAmountTitle, "amount");
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
        }
        // Runs when bit 0x1, 0x4 or 0x10 is set. With a null vm or a null observable, the button
        // is disabled.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnNext.setEnabled(vmIsNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Value and currency come from the 0x14 chain above. With a null vm, 0.0 and a null
            // currency reach the amount formatter.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtBillAmount, 0.58f, qrDataValue, qrDataCurrency);
        }
        // Runs the include's pending bindings in the same pass, so both refresh together.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNextButtonEnabled
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): vm
        flag 3 (0x8L): accountsErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
}
