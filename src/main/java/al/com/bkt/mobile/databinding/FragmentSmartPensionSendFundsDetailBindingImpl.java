/*
 * Binds the send-funds detail screen to a SendFundsDetailViewModel. It turns the model's LiveData
 * values into view visibility, loading indicators and error states, and sets fixed localized
 * labels on the first pass. Changes arrive through setVm, through observed LiveData (which call
 * onFieldChange with a local slot number) or through invalidateAll; each sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * updates only the views whose masks match, and then runs the two included error layouts. The
 * flag-mapping note at the end of the class gives the source behind each bit.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views reach the superclass constructor from a 17-slot array, and the dirty bits decide which of
 * them executeBindings writes on each pass.
 */
public class FragmentSmartPensionSendFundsDetailBindingImpl extends FragmentSmartPensionSendFundsDetailBinding {

    /**
     * Describes the two included error layouts: both sit inside binding slot 1 and fill slots 12
     * and 13 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for the three barriers, which are found by id and fill slots 14 to
     * 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x100 so the
     * first pass also writes the fixed labels. Every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 17 must match the count given to mapBindings and cover the highest slot index
        // used below, which is 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 1 is the ConstraintLayout later held in mboundView1, which hosts both included
        // layouts.
        sIncludes.setIncludes(
            1, new String[]{"layout_error_small", "layout_error_small"},
            new int[]{12, 13}, new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_inputs, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_account, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.min_amount_barrier, 16);
    }

    public FragmentSmartPensionSendFundsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 17 views or included bindings indexed by
        // slot; the private constructor then casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSmartPensionSendFundsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, 0 to 6, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[6]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tags that were used to locate each bound view while mapping.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        this.edtReferenceNumber.setTag(null);
        this.edtSsn.setTag(null);
        // Registers this binding as the container of the included error layout.
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorMinAmount);
        this.loadingMinAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgFundType.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvMinAmountDesc.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; without it no view would be bound until some value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so pending bits are dropped. Bit 0x100 is in every mask
                // executeBindings checks, though, so one full pass still covers them.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        layoutErrorAccounts.invalidateAll();
        layoutErrorMinAmount.invalidateAll();
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either included layout still has work, and false only
        // when all three are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMinAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so the next pass re-reads all five LiveData
            // sources. Example: with a null model every value reads as null, so the account picker
            // stays visible and both loading flags unbox to false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included layouts so their LiveData observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutErrorMinAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3, 4 and 6 match the updateLiveDataRegistration ids in executeBindings,
        // while slots 1 and 5 are the two included layouts. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onAccountListErrorChanged((androidx.lifecycle.LiveData< al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 1 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onLoadingMinAmountChanged((androidx.lifecycle.LiveData< java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAccountsLoadingChanged((androidx.lifecycle.LiveData< java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSelectedInputOptionChanged((androidx.lifecycle.LiveData< al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option>) object, fieldId);
            case 5 :
                return onLayoutErrorMinAmountChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onErrorMinAmountChanged((androidx.lifecycle.LiveData< al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountListErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiveDataErrorViewState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // no rebind follows. Each handler below follows the same pattern with its own bit.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings, so a change in this included
                    // layout is applied only by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingMinAmountChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountsLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedInputOptionChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option> LiveDataOption, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorMinAmountChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorMinAmount, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Like 0x2, bit 0x20 matches no mask and is handled only by executeBindingsOn.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMinAmountChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> LiveDataErrorViewState, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds both the error layout (mask 0x1c0) and the description
                    // visibility (mask 0x1c4).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives mid-pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setVm runs
        // meanwhile.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail.SendFundsDetailViewModel vm = mVm;
        // These defaults stand when a block is skipped, and each is written to a view only under a
        // mask that also covers the block computing it.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmAccountListErrorLiveDataGetValue = null;
        boolean vmAccountListErrorLiveDataGetValueIsError1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingMinAmountLiveData = null;
        java.lang.Boolean vmLoadingMinAmountLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingMinAmount = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAccountsLoadingGetValue = false;
        boolean vmSelectedInputOptionGetValueCodeIsSsn = false;
        boolean vmSelectedInputOptionGetValueCodeIsContractNumber = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorMinAmountLiveDataGetValue = null;
        boolean vmErrorMinAmountLiveDataGetValueIsError1 = false;
        boolean minAmountDescVisible = false;

        // 0x1dd joins bits 0x1, 0x4, 0x8, 0x10, 0x40, 0x80 and 0x100. If none of them is set, no
        // view in this class is updated and only the included layouts are rebound.
        if ((dirtyFlags & 0x1ddL) != 0) {


            // Example: a change to the account-list error LiveData sets 0x1, so this block and the
            // one applying it to the views run, and no other block does.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read vm.accountListErrorLiveData
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmAccountListErrorLiveData = ((vm != null) ? vm.getAccountListErrorLiveData() : null);
                    // Observes the current LiveData under slot 0, so its later changes arrive as
                    // onFieldChange(0) and set bit 0x1. A null error state counts as no error,
                    // which leaves the account picker visible.
                    updateLiveDataRegistration(0, vmAccountListErrorLiveData);
                    // read vm.accountListErrorLiveData.getValue()
                    vmAccountListErrorLiveDataGetValue = (vmAccountListErrorLiveData != null) ? vmAccountListErrorLiveData.getValue() : null;

                    // read !vm.accountListErrorLiveData.getValue().isError()
                    vmAccountListErrorLiveDataGetValueIsError1 = !(vmAccountListErrorLiveDataGetValue != null ? vmAccountListErrorLiveDataGetValue.isError() : false);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read vm.loadingMinAmountLiveData
                    vmLoadingMinAmountLiveData = ((vm != null) ? vm.getLoadingMinAmountLiveData() : null);
                    // Slot 2 observes the minimum-amount loading LiveData.
                    updateLiveDataRegistration(2, vmLoadingMinAmountLiveData);
                    // read vm.loadingMinAmountLiveData.getValue()
                    vmLoadingMinAmountLiveDataGetValue = (vmLoadingMinAmountLiveData != null) ? vmLoadingMinAmountLiveData.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so the loading indicator stays
                    // hidden while there is no value.
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingMinAmount = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingMinAmountLiveDataGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read vm.accountsLoading
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmAccountsLoading = ((vm != null) ? vm.getAccountsLoading() : null);
                    // Slot 3; showLoading later receives false when the value is null.
                    updateLiveDataRegistration(3, vmAccountsLoading);
                    // read vm.accountsLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmAccountsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmAccountsLoading != null) ? vmAccountsLoading.getValue() : null);
            }
            // Both flags stay false when the option or its code is null, which hides both text
            // fields.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read vm.selectedInputOption
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option> vmSelectedInputOption = ((vm != null) ? vm.getSelectedInputOption() : null);
                    // Slot 4 observes the selected input option.
                    updateLiveDataRegistration(4, vmSelectedInputOption);
                    // read vm.selectedInputOption.getValue()
                    al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option vmSelectedInputOptionGetValue = (vmSelectedInputOption != null) ? vmSelectedInputOption.getValue() : null;
                    // read vm.selectedInputOption.getValue().getCode()
                    java.lang.String vmSelectedInputOptionGetValueCode = vmSelectedInputOptionGetValue != null ? vmSelectedInputOptionGetValue.getCode() : null;


                    // read vm.selectedInputOption.getValue().getCode() == al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.SSN.name()
                    vmSelectedInputOptionGetValueCodeIsSsn = (vmSelectedInputOptionGetValueCode == al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.SSN.name());
                    // read vm.selectedInputOption.getValue().getCode() == al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.CONTRACT_NUMBER.name()
                    vmSelectedInputOptionGetValueCodeIsContractNumber = (vmSelectedInputOptionGetValueCode == al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsInputType.CONTRACT_NUMBER.name());
            }
            // The mask includes 0x4 because the description visibility also depends on the loading
            // value.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    // read vm.errorMinAmountLiveData
                    androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorMinAmountLiveData = ((vm != null) ? vm.getErrorMinAmountLiveData() : null);
                    // Slot 6 observes the minimum-amount error state.
                    updateLiveDataRegistration(6, vmErrorMinAmountLiveData);
                    // read vm.errorMinAmountLiveData.getValue()
                    vmErrorMinAmountLiveDataGetValue = (vmErrorMinAmountLiveData != null) ? vmErrorMinAmountLiveData.getValue() : null;


                    // A null error state counts as no error.
                    boolean vmErrorMinAmountLiveDataGetValueIsError = vmErrorMinAmountLiveDataGetValue != null ? vmErrorMinAmountLiveDataGetValue.isError() : false;
                    if((dirtyFlags & 0x1c4L) != 0) {
                        // Sets a bit used only during this pass: 0x200 when there is an error and
                        // 0x400 otherwise. Only 0x400 is checked later, and neither bit reaches
                        // mDirtyFlags.
                        if(vmErrorMinAmountLiveDataGetValueIsError) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read !vm.errorMinAmountLiveData.getValue().isError()
                    vmErrorMinAmountLiveDataGetValueIsError1 = !vmErrorMinAmountLiveDataGetValueIsError;
            }
        }

        // Runs only when the block above found no error. Example: with a null error state and a
        // null loading value, safeUnbox gives false, so minAmountDescVisible becomes true and the
        // description shows.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.loadingMinAmountLiveData
                    vmLoadingMinAmountLiveData = vm.getLoadingMinAmountLiveData();
                }
                // Needed because a change to the error state alone (bit 0x40) skips the 0x184
                // block, so the loading value has to be read and observed here.
                updateLiveDataRegistration(2, vmLoadingMinAmountLiveData);
                // read vm.loadingMinAmountLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingMinAmount = androidx.databinding.ViewDataBinding.safeUnbox((vmLoadingMinAmountLiveData != null) ? vmLoadingMinAmountLiveData.getValue() : vmLoadingMinAmountLiveDataGetValue);

                // read !vm.loadingMinAmountLiveData.getValue()
                minAmountDescVisible = !androidxDatabindingViewDataBindingSafeUnboxVmLoadingMinAmount;
        }
        // the minimum amount description is shown only without an error and while not loading
        if ((dirtyFlags & 0x1c4L) == 0 || !vmErrorMinAmountLiveDataGetValueIsError1) {
            // With an error, 0x400 was never set and the value is already false, so this keeps it
            // false whatever the loading state.
            minAmountDescVisible = false;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The account picker is shown only when the account-list state is not an error, and
            // the included error layout receives that same state to display.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, vmAccountListErrorLiveDataGetValueIsError1);
            this.layoutErrorAccounts.setErrorViewState(vmAccountListErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt.showLoading(this.accountPicker, androidxDatabindingViewDataBindingSafeUnboxVmAccountsLoadingGetValue);
        }
        // Only bit 0x100 from invalidateAll reaches this block, so setVm alone never rewrites the
        // fixed labels. Each string is a localization key handed to a helper.
        if ((dirtyFlags & 0x100L) != 0) {
                al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
                al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDescription, "optional");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtReferenceNumber, "pension_contract_number");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtSsn, "pension_identification_number");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgFundType, "send_funds_by");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "from");
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Shows the contract-number field or the SSN field according to the selected option's
            // code; a null code hides both.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.edtReferenceNumber, vmSelectedInputOptionGetValueCodeIsContractNumber);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.edtSsn, vmSelectedInputOptionGetValueCodeIsSsn);
        }
        // The mask leaves out 0x4, so a change in loading alone does not pass the error state
        // again.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.layoutErrorMinAmount.setErrorViewState(vmErrorMinAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The value comes from the 0x184 block or, on an error-only change, from the 0x400
            // block.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.loadingMinAmount, androidxDatabindingViewDataBindingSafeUnboxVmLoadingMinAmount);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // The mask equals the error block's mask, so minAmountDescVisible has always been
            // worked out when this runs.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvMinAmountDesc, minAmountDescVisible);
        }
        // Runs the included layouts' own pending bindings after this pass, which covers changes
        // marked only by bits 0x2 and 0x20.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorMinAmount);
    }
    /* flag mapping
        flag 0 (0x1L): vm.accountListErrorLiveData
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): vm.loadingMinAmountLiveData
        flag 3 (0x8L): vm.accountsLoading
        flag 4 (0x10L): vm.selectedInputOption
        flag 5 (0x20L): layoutErrorMinAmount
        flag 6 (0x40L): vm.errorMinAmountLiveData
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.errorMinAmountLiveData.getValue().isError()
        flag 10 (0x400L): !vm.errorMinAmountLiveData.getValue().isError()
    flag mapping end*/
}
