/*
 * Binds a TaxPaymentsViewModel and an accounts ErrorViewState onto the tax details form, and owns
 * the included small error layout. Setters and observed changes each set one bit in mDirtyFlags
 * and schedule a rebind. executeBindings takes the bits, then updates only the views whose inputs
 * changed. Two local fields are watched: slot 0 is the included error binding and slot 1 is the
 * vm's nextEnabled ObservableBoolean, so toggling that boolean enables or disables the next button
 * without a new vm being set. Invalidation, pending checks and the lifecycle owner are passed on
 * to the included binding, and each pass ends by running its bindings.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTaxInformationDetailsBindingImpl extends FragmentTaxInformationDetailsBinding  {

    /**
     * One include: the layout_error_small layout inside slot 1 goes into slot 8, and the array has
     * 13 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {8},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views with ids are placed at slots 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_tax, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_tax_serial, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_company_id, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 12);
    }
    /**
     * The root ScrollView (slot 0) and the ConstraintLayout (slot 1) that holds the include are
     * kept private here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTaxInformationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTaxInformationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observation slots handled by onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.etDescription.setTag(null);
        // Registers the included binding as a child so that it is rebound along with this one.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTaxPaymentsDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The included binding is invalidated too, so both
                // redraw.
                mDirtyFlags = 0x10L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, or if the included error binding still has work.
        synchronized(this) {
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
        // Accepts ids 263 (vm) and 11 (error state); any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel) variable);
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
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccounts(((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object), fieldId);
            case 1 :
                return onChangeVmNextEnabled(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        // Bit 0x1 is in neither mask in executeBindings, so such a change leads only to the
        // executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
        // Sets bit 0x2, which is part of the 0x16 mask, so the next pass reads nextEnabled again
        // and updates the button.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmNextEnabledGet = false;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorBooleanTrue = false;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;

        // 0x16 = 0x10 | 0x4 | 0x2: a full rebind, a new vm, or a change to nextEnabled.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = vm.getNextEnabled();
                }
            // Runs even when vm is null. Passing null drops the old listener, and a non-null
            // boolean is watched in slot 1 from then on.
            updateRegistration(1, vmNextEnabled);


            // With no vm or no boolean, the button ends up disabled.
            if (vmNextEnabled != null) {
                // read vm.nextEnabled.get()
                vmNextEnabledGet = vmNextEnabled.get();
            }
        }
        // 0x18 = 0x10 | 0x8: a full rebind or a new error state. A null state counts as no error,
        // so the account picker stays visible; isError true hides it.
        if ((dirtyFlags & 0x18L) != 0) {

                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    errorViewStateIsError = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                errorViewStateIsErrorBooleanTrue = !errorViewStateIsError;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, errorViewStateIsErrorBooleanTrue);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Constant localized keys, written only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTaxPaymentsDetails, "tax_payment_details");
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        // Runs on every pass, after the error state has been handed to the included binding above,
        // so that binding applies it in the same pass.
        executeBindingsOn(layoutErrorAccounts);
    }
    // bit 0 (0x1L): layoutErrorAccounts, bit 1 (0x2L): vm.nextEnabled, bit 2 (0x4L): vm,
    // bit 3 (0x8L): accountsErrorViewState, bit 4 (0x10L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
