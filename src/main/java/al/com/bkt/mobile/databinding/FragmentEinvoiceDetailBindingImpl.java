/*
 * Copies view-model state into the e-invoice detail views whenever something they depend on
 * changes. setVm and the LiveData listeners only OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData whose bits are set
 * and re-registers observers on them. It then toggles the visibility of the account picker, the
 * detail form and the balance info, and hands error states to the two included error layouts.
 * Constant localized texts and the drop shadow are applied only when the constant-bindings bit set
 * by invalidateAll is present.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

@SuppressWarnings("unused")
public class FragmentEinvoiceDetailBindingImpl extends FragmentEinvoiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots in all: the FrameLayout at slot 1 hosts the large error layout
        // at slot 12, and the ConstraintLayout at slot 2 hosts the medium error layout at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sIncludes.setIncludes(2, 
            new String[] {"layout_error_medium"},
            new int[] {13},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Slots 14 to 16 are found by view id; they carry no bound expressions, so the constructor
        // leaves their tags alone and executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_accounts, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // numberOfLiveDataFields
    private static final int LIVE_DATA_FIELD_COUNT = 7;

    public FragmentEinvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEinvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the static tables and the layout; for example,
        // accountPicker comes from slot 6 and errorDetailData from slot 12.
        super(bindingComponent, root, LIVE_DATA_FIELD_COUNT
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Registers the included bindings as children of this one, so their rebinds are driven
        // from here.
        setContainedBinding(this.errorAccounts);
        setContainedBinding(this.errorDetailData);
        this.etDescription.setTag(null);
        this.etIban.setTag(null);
        this.infoView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 is the form container whose visibility follows the detail error state.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAccountPickerTitle.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvBalanceInfo.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with a full pass, so constant texts and default visibility are applied on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x100 alone is enough because every mask tested
                // in executeBindings includes it, so every branch runs again.
                mDirtyFlags = 0x100L;
        }
        errorDetailData.invalidateAll();
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
        if (errorDetailData.hasPendingBindings()) {
            return true;
        }
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the id of the vm variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false, because vm is the only variable this
            // layout declares.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel Vm) {
        // The model is stored before the dirty bit is set, so the next pass reads the new model.
        // Bit 0x80 is in every model-dependent mask, so all four LiveData are re-read and
        // re-registered against it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the Bindable vm property; requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData used by the included layouts follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorDetailData.setLifecycleOwner(lifecycleOwner);
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or under which a child
        // binding is held. Each case maps it to its dirty bit, and a true return makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCheckBalanceChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse>) object, fieldId);
            case 1 :
                return onErrorCheckBalanceChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onErrorDetailBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 3 :
                return onAccountListForPickerChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>>) object, fieldId);
            case 4 :
                return onErrorAccountsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 5 :
                return onErrorAccountsStateChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 6 :
                return onErrorDetailDataStateChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckBalanceChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse> Vm, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit; any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCheckBalanceChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 2 and 4 belong to the included error bindings rather than to LiveData; their handlers
     * use bits 0x4 and 0x10 in the same way.
     */
    private boolean onErrorDetailBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountListForPickerChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorAccountsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorAccountsStateChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorDetailDataStateChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps every branch of this pass on the same model.
        EInvoiceDetailViewModel vm = mVm;
        boolean balanceInfoIsVisible = false;
        Boolean noOverdraftInfo = null;
        boolean vmErrorCheckBalanceGetValueIsError;
        boolean accountsAreVisible;
        ErrorViewState vmErrorAccountsGetValue;
        ErrorViewState vmErrorDetailDataGetValue;
        boolean detailDataIsVisible;

        // 0x1eb joins every bit that leads to one of the four LiveData reads below: bits 0, 1, 3,
        // 5 and 6, the vm bit 0x80 and the constant bit 0x100.
        if ((dirtyFlags & 0x1ebL) != 0) {

            // 0x183 covers the balance-response bit, the balance-error bit, the vm bit and the
            // constant bit. A new balance response therefore re-runs this error check, and the
            // check decides whether the response is read.
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<ErrorViewState> vmErrorCheckBalance;
                if (vm != null) {
                    // read vm.errorCheckBalance
                    vmErrorCheckBalance = vm.getErrorCheckBalance();
                }
                else {
                    vmErrorCheckBalance = null;
                }
                // Moves the observer in slot 1 onto the current LiveData, or drops it when there
                // is no model, so later error changes reach onErrorCheckBalanceChanged.
                updateLiveDataRegistration(1, vmErrorCheckBalance);

                ErrorViewState vmErrorCheckBalanceGetValue;
                if (vmErrorCheckBalance != null) {
                    // read vm.errorCheckBalance.getValue()
                    vmErrorCheckBalanceGetValue = vmErrorCheckBalance.getValue();
                }
                else {
                    vmErrorCheckBalanceGetValue = null;
                }

                if (vmErrorCheckBalanceGetValue != null) {
                    // read vm.errorCheckBalance.getValue().isError()
                    vmErrorCheckBalanceGetValueIsError = vmErrorCheckBalanceGetValue.isError();
                }
                else {
                    // A missing model, LiveData or value counts as no error.
                    vmErrorCheckBalanceGetValueIsError = false;
                }
                // the overdraft flag is only read while there is no balance error
                if(vmErrorCheckBalanceGetValueIsError) {
                        // Bit 0x400 only records the error path; nothing later in this pass tests
                        // it.
                        dirtyFlags |= 0x400L;
                }
                else {
                        // Bit 0x200 enables the balance-response block further down in this same
                        // pass.
                        dirtyFlags |= 0x200L;
                }
            }
            else {
                // When the error bits are clean, this false is never used, because
                // balanceInfoFlags uses the same mask and is then zero.
                vmErrorCheckBalanceGetValueIsError = false;
            }

            // 0x188: the account-list bit, the vm bit or the constant bit.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<List<AccountModel>> vmAccountListForPicker;
                if (vm != null) {
                    // read vm.accountListForPicker
                    vmAccountListForPicker = vm.getAccountListForPicker();
                }
                else {
                    vmAccountListForPicker = null;
                }
                // Keeps slot 3 observing the current account-list LiveData.
                updateLiveDataRegistration(3, vmAccountListForPicker);

                List<AccountModel> vmAccountListForPickerGetValue;
                if (vmAccountListForPicker != null) {
                    // read vm.accountListForPicker.getValue()
                    vmAccountListForPickerGetValue = vmAccountListForPicker.getValue();
                }
                else {
                    vmAccountListForPickerGetValue = null;
                }

                // read (vm.accountListForPicker.getValue().size()) > 0
                accountsAreVisible = (vmAccountListForPickerGetValue != null ? vmAccountListForPickerGetValue.size() : 0) > 0;
            }
            else {
                accountsAreVisible = false;
            }

            // 0x1a0: the errorAccounts LiveData bit, the vm bit or the constant bit; the value
            // read here goes unchanged to the medium error layout.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<ErrorViewState> vmErrorAccounts;
                if (vm != null) {
                    // read vm.errorAccounts
                    vmErrorAccounts = vm.getErrorAccounts();
                }
                else {
                    vmErrorAccounts = null;
                }
                updateLiveDataRegistration(5, vmErrorAccounts);

                if (vmErrorAccounts != null) {
                    // read vm.errorAccounts.getValue()
                    vmErrorAccountsGetValue = vmErrorAccounts.getValue();
                }
                else {
                    vmErrorAccountsGetValue = null;
                }
            }
            else {
                vmErrorAccountsGetValue = null;
            }

            // 0x1c0: the errorDetailData LiveData bit, the vm bit or the constant bit.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<ErrorViewState> vmErrorDetailDataState;
                if (vm != null) {
                    // read vm.errorDetailData
                    vmErrorDetailDataState = vm.getErrorDetailData();
                }
                else {
                    vmErrorDetailDataState = null;
                }
                updateLiveDataRegistration(6, vmErrorDetailDataState);

                if (vmErrorDetailDataState != null) {
                    // read vm.errorDetailData.getValue()
                    vmErrorDetailDataGetValue = vmErrorDetailDataState.getValue();
                }
                else {
                    vmErrorDetailDataGetValue = null;
                }

                // read !vm.errorDetailData.getValue().isError()
                detailDataIsVisible = !(vmErrorDetailDataGetValue != null ? vmErrorDetailDataGetValue.isError() : false);
            }
            else {
                vmErrorDetailDataGetValue = null;
                detailDataIsVisible = false;
            }
        }
        else {
            // Nothing model-related is dirty, so every block below that would use these defaults
            // is skipped by the same masks.
            vmErrorDetailDataGetValue = null;
            vmErrorAccountsGetValue = null;
            vmErrorCheckBalanceGetValueIsError = false;
            accountsAreVisible = false;
            detailDataIsVisible = false;
        }

        boolean checkBalanceOverdraftUsed;
        // Runs only when the error check above took the no-error path in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<CheckBalanceResponse> vmCheckBalance;
            if (vm != null) {
                // read vm.checkBalanceLiveData
                vmCheckBalance = vm.getCheckBalanceLiveData();
            }
            else {
                vmCheckBalance = null;
            }
            // Slot 0 is updated only on this path.
            updateLiveDataRegistration(0, vmCheckBalance);

            CheckBalanceResponse vmCheckBalanceGetValue;
            if (vmCheckBalance != null) {
                // read vm.checkBalanceLiveData.getValue()
                vmCheckBalanceGetValue = vmCheckBalance.getValue();
            }
            else {
                vmCheckBalanceGetValue = null;
            }

            // read safeUnbox(vm.checkBalanceLiveData.getValue().getOverdraftUsed())
            checkBalanceOverdraftUsed = ViewDataBinding.safeUnbox(vmCheckBalanceGetValue != null ? vmCheckBalanceGetValue.getOverdraftUsed() : noOverdraftInfo);
        }
        else {
            checkBalanceOverdraftUsed = false;
        }

        // Uses the same mask as the error check, so the balance-info visibility is recomputed
        // exactly when that check ran.
        long balanceInfoFlags = dirtyFlags & 0x183L;
        // Example: an error state with isError true gives true without reading the response; no
        // error with overdraft used true gives true; no error with a null response gives false.
        if (balanceInfoFlags != 0) {
            // the balance info is shown on a balance error or when the overdraft is used
            balanceInfoIsVisible = vmErrorCheckBalanceGetValueIsError ? true : checkBalanceOverdraftUsed;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewKt.isVisible(this.accountPicker, accountsAreVisible);
            ViewKt.isVisible(this.tvAccountPickerTitle, accountsAreVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Localization keys are passed rather than literal strings; this block runs only after
            // invalidateAll sets bit 0x100.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etIban, "iban_bkt_account");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "einvoice_details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountPickerTitle, "selected_account");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            // Shadow sizes and colour are resolved from the view's own Resources on each constant
            // pass.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvBalanceInfo, this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvBalanceInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null state is passed through unchanged when there is no model or value.
            this.errorAccounts.setErrorViewState(vmErrorAccountsGetValue);
        }
        // The large error layout and the detail form are updated in one block, so they always
        // change together.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.errorDetailData.setErrorViewState(vmErrorDetailDataGetValue);
            ViewKt.isVisible(this.mboundView2, detailDataIsVisible);
        }
        if (balanceInfoFlags != 0) {
            ViewKt.isVisible(this.tvBalanceInfo, balanceInfoIsVisible);
        }
        // Child bindings run after this one, so they see the error states just handed to them.
        executeBindingsOn(errorDetailData);
        executeBindingsOn(errorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkBalanceLiveData
        flag 1 (0x2L): vm.errorCheckBalance
        flag 2 (0x4L): errorDetailData
        flag 3 (0x8L): vm.accountListForPicker
        flag 4 (0x10L): errorAccounts
        flag 5 (0x20L): vm.errorAccounts
        flag 6 (0x40L): vm.errorDetailData
        flag 7 (0x80L): vm
        flag 8 (0x100L): constant bindings
        flag 9 (0x200L): vm.errorCheckBalance.getValue().isError() is false
        flag 10 (0x400L): vm.errorCheckBalance.getValue().isError() is true
    flag mapping end*/
}
