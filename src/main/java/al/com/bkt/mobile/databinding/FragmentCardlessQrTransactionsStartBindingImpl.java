/*
 * Keeps the views of a cardless QR transaction start layout in step with a
 * QRTransactionsStartViewModel, and recomputes only what changed. Each observed source (seven
 * LiveData values, the flow type field and two included error layouts) owns a local slot and one
 * dirty bit. The change handlers set that bit, a rebind is requested, and executeBindings
 * snapshots and clears the bits, re-reads only the flagged sources, derives visibility flags and
 * writes them to views. The flow type decides most of the layout: only in withdrawal flow can the
 * amount type picker, the select-amount and enter-amount parts, the balance message and the
 * validation message appear. The two included error layouts are rebound at the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption;
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType;
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow;
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Holds the two views the superclass does not expose, the root ConstraintLayout and the Group in
 * slot 8, plus the single flag word that setVm, the change handlers and executeBindings share.
 */
public class FragmentCardlessQrTransactionsStartBindingImpl extends FragmentCardlessQrTransactionsStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 binding slots in total, and the root (slot 0) includes layout_error_small
        // twice, bound into slots 12 and 13; the constructor reads those slots as
        // layoutErrorAccounts and layoutErrorAmounts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {12, 13},
            new int[] { R.layout.layout_error_small,  R.layout.layout_error_small});
        // Views found only by id land in slots 14 to 17. They are handed to the superclass but
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_selected_amount, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_arrow, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.amount_barrier, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * executeBindings toggles this Group with enterAmountGroupVisible, so every view it references
     * shows or hides together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public FragmentCardlessQrTransactionsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an 18-entry array indexed by slot,
        // using sIncludes and sViewsWithIds; the private constructor then casts the entries into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCardlessQrTransactionsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local slots, matching ids 0 to 9 in onFieldChange.
        // The casts hand each slot's view to the superclass in the order its constructor takes
        // them, so a slot number changed in one place but not the other casts the wrong view.
        super(bindingComponent, root, 10
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Only views that executeBindings writes to have their tag cleared here; the id-only views
        // in slots 14 to 17 are left as they are.
        this.accountPicker.setTag(null);
        this.btnContinue.setTag(null);
        this.cvSelectAmount.setTag(null);
        // Makes the included error layouts children of this binding; their change callbacks come
        // back as local ids 0 (accounts) and 3 (amounts).
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorAmounts);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.rbgAmountType.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvBalanceInfo.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvValidateInfo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, including the one-time texts
        // and shadows that run only under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the full-refresh bit. It replaces the flags rather than OR-ing
                // into them, but every first-level mask in executeBindings contains 0x800, so the
                // whole layout is recomputed anyway.
                mDirtyFlags = 2048;
        }
        // Each included layout keeps its own dirty state, so each must be invalidated separately.
        layoutErrorAccounts.invalidateAll();
        layoutErrorAmounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag word is read and written only under this object's lock, here, in setVm, in
        // every change handler and in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as well, because executeBindings finishes
        // by rebinding both.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAmounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 263 is the only variable id this binding accepts. Any other id returns false, which
            // tells the caller the variable does not belong to this layout.
            if (263 == variableId) {
                setVm((al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel) variable);
            }
            else {
                variableSet = false;
                }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsStartViewModel Vm) {
        // A new view model, including null, sets 0x400, which every first-level mask contains, so
        // every source is re-read from the new object and its registration replaced. With null,
        // every read gives null: accountPicker stays visible because accountListNoError becomes
        // true, the title falls back to the deposit key, and every withdrawal-only part is hidden.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Announces the change under the same id 263 that setVariable checks, then schedules the
        // rebind.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both included layouts lets their LiveData-backed bindings observe
        // under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        layoutErrorAmounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under in executeBindings, and slot n
        // sets bit 1<<n: for example, slot 5 (currency) sets 0x20 and slot 9 (flow type) sets
        // 0x200. Unknown slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onAccountListChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>>) object, fieldId);
            case 2 :
                return onAccountListErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onLayoutErrorAmountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onAllowedAmountsErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 5 :
                return onCurrencyChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onCheckBalanceErrorChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onSelectedAmountOptionChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption>) object, fieldId);
            case 8 :
                return onValidateAmountErrorChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onFlowTypeChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        // Only fieldId 0 is acted on; any other field id returns false and leaves the flags
        // untouched. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds amountTypeVisible and selectAmountVisible, both of which need the account list
     * to be non-null.
     */
    private boolean onAccountListChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>> AccountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 affects only the accountPicker visibility and the state pushed to
     * layoutErrorAccounts, through mask 0xc04.
     */
    private boolean onAccountListErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> AccountListError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives none of this binding's own view writes; the included layout rebinds itself
     * through executeBindingsOn at the end of executeBindings.
     */
    private boolean onLayoutErrorAmountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAmounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives layoutErrorAmounts and gates both the select-amount card and the
     * enter-amount group.
     */
    private boolean onAllowedAmountsErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> AllowedAmountsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the tvCurrency text, through mask 0xc20; it is outside 0xfd2, so the
     * flow type is not re-read for it.
     */
    private boolean onCurrencyChanged(androidx.lifecycle.LiveData<java.lang.String> Currency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the balance message text and, in withdrawal flow, its visibility.
     */
    private boolean onCheckBalanceErrorChanged(androidx.lifecycle.LiveData<java.lang.String> CheckBalanceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the SELECT and ENTER decisions and the visibility of the validation message.
     */
    private boolean onSelectedAmountOptionChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption> SelectedAmountOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates the validation text and, in withdrawal flow, its visibility.
     */
    private boolean onValidateAmountErrorChanged(androidx.lifecycle.LiveData<java.lang.String> ValidateAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlowTypeChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow> FlowType, int fieldId) {
        // The flow type is an ObservableField rather than LiveData, so it is registered with
        // updateRegistration. Its bit 0x200 is in every mask that depends on isWithdrawal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x800 say which sources changed. Higher bits are set inside this method to
        // record which side of each condition applies, so a source used on only one side is read
        // and observed only when that side is taken. The view writes at the end are each gated by
        // the same mask used to compute their value.
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // object.
        QRTransactionsStartViewModel vm = mVm;
        // Each derived value starts at null or false. A value whose mask is clear keeps that
        // default, but it is not written either, because its view write uses the same mask.
        LiveData<ErrorViewState> vmAccountListErrorLiveData = null;
        ErrorViewState vmAccountListErrorLiveDataGetValue = null;
        boolean accountListNoError = false;
        LiveData<ErrorViewState> vmAllowedAmountsErrorLiveData = null;
        ErrorViewState vmAllowedAmountsErrorLiveDataGetValue = null;
        boolean allowedAmountsNoError = false;
        LiveData<String> vmCurrencyLiveData = null;
        String vmCurrencyLiveDataGetValue = null;
        LiveData<String> vmCheckBalanceErrorLiveData = null;
        String vmCheckBalanceErrorLiveDataGetValue = null;
        boolean hasCheckBalanceError = false;
        LiveData<String> vmValidateAmountErrorLiveData = null;
        String vmValidateAmountErrorLiveDataGetValue = null;
        boolean hasValidateAmountError = false;
        ObservableField<QRTransactionsFlow> vmFlowType = null;
        boolean isWithdrawal = false;
        String accountSelectionTitle = null;
        LiveData<List<AccountModel>> vmAccountListForPickerLiveData = null;
        List<AccountModel> vmAccountListForPickerLiveDataGetValue = null;
        boolean isAccountListPresent = false;
        LiveData<AmountInputOption> vmSelectedAmountInputOption = null;
        AmountInputOption vmSelectedAmountInputOptionGetValue = null;
        AmountInputType selectedAmountInputType = null;
        boolean isSelectAmountType = false;
        boolean isEnterAmountType = false;
        boolean amountTypeVisible = false;
        boolean withdrawalEnterAmount = false;
        boolean balanceInfoVisible = false;
        boolean withdrawalSelectAmountNoError = false;
        boolean validateInfoVisible = false;
        boolean enterAmountGroupVisible = false;
        boolean selectAmountVisible = false;

        // 0xff6 covers bits 0x2 to 0x800 without 0x1 and 0x8, so changes reported only by the
        // included layouts skip all of this.
        if ((dirtyFlags & 0xff6L) != 0) {


            // 0xc04 is a full refresh, a new view model or an account list error change.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.accountListErrorLiveData
                        vmAccountListErrorLiveData = vm.getAccountListErrorLiveData();
                    }
                    updateLiveDataRegistration(2, vmAccountListErrorLiveData);


                    if (vmAccountListErrorLiveData != null) {
                        // read vm.accountListErrorLiveData.getValue()
                        vmAccountListErrorLiveDataGetValue = vmAccountListErrorLiveData.getValue();
                    }


                    // read !(vm.accountListErrorLiveData.getValue().isError())
                    accountListNoError = !(vmAccountListErrorLiveDataGetValue != null ? vmAccountListErrorLiveDataGetValue.isError() : false);
            }
            // Here the allowed-amounts state is read only to pass to layoutErrorAmounts. Its
            // isError test happens later, under 0x20800000, and only when a select or enter amount
            // part could show.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.allowedAmountsErrorLiveData
                        vmAllowedAmountsErrorLiveData = vm.getAllowedAmountsErrorLiveData();
                    }
                    updateLiveDataRegistration(4, vmAllowedAmountsErrorLiveData);


                    if (vmAllowedAmountsErrorLiveData != null) {
                        // read vm.allowedAmountsErrorLiveData.getValue()
                        vmAllowedAmountsErrorLiveDataGetValue = vmAllowedAmountsErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.currencyLiveData
                        vmCurrencyLiveData = vm.getCurrencyLiveData();
                    }
                    updateLiveDataRegistration(5, vmCurrencyLiveData);


                    if (vmCurrencyLiveData != null) {
                        // read vm.currencyLiveData.getValue()
                        vmCurrencyLiveDataGetValue = vmCurrencyLiveData.getValue();
                    }
            }
            // Here the balance error is read for its text. Whether it is empty is tested later,
            // and only in withdrawal flow.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.checkBalanceErrorLiveData
                        vmCheckBalanceErrorLiveData = vm.getCheckBalanceErrorLiveData();
                    }
                    updateLiveDataRegistration(6, vmCheckBalanceErrorLiveData);


                    if (vmCheckBalanceErrorLiveData != null) {
                        // read vm.checkBalanceErrorLiveData.getValue()
                        vmCheckBalanceErrorLiveDataGetValue = vmCheckBalanceErrorLiveData.getValue();
                    }
            }
            // 0xd00 is a full refresh, a new view model or a validation error change; this read
            // supplies the tvValidateInfo text.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.validateAmountErrorLiveData
                        vmValidateAmountErrorLiveData = vm.getValidateAmountErrorLiveData();
                    }
                    updateLiveDataRegistration(8, vmValidateAmountErrorLiveData);


                    if (vmValidateAmountErrorLiveData != null) {
                        // read vm.validateAmountErrorLiveData.getValue()
                        vmValidateAmountErrorLiveDataGetValue = vmValidateAmountErrorLiveData.getValue();
                    }
            }
            // 0xfd2 holds every source bit that a flow-dependent value uses (0x2, 0x10, 0x40,
            // 0x80, 0x100, 0x200, plus 0x400 and 0x800), so isWithdrawal is recomputed whenever
            // any of them changes.
            if ((dirtyFlags & 0xfd2L) != 0) {

                    if (vm != null) {
                        // read vm.flowType
                        vmFlowType = vm.getFlowType();
                    }
                    updateRegistration(9, vmFlowType);


                    // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL
                    isWithdrawal = (vmFlowType != null ? vmFlowType.get() : null) == QRTransactionsFlow.WITHDRAWAL;
                // Each pair below records which side of "isWithdrawal ? x : false" applies for one
                // dependent value. Here 0x2000 or 0x1000 is for validation visibility, then
                // 0x8000/0x4000 for the amount type picker and 0x80000/0x40000 for the
                // enter-amount group.
                if((dirtyFlags & 0xf80L) != 0) {
                    if(isWithdrawal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xe02L) != 0) {
                    if(isWithdrawal) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xe90L) != 0) {
                    if(isWithdrawal) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Next, 0x200000/0x100000 is for the title, 0x8000000/0x4000000 for the balance
                // message and 0x80000000/0x40000000 for the select-amount card. Later reads are
                // gated only on withdrawal-side bits, so in deposit flow the account list and the
                // selected option are never read or observed, and neither message is tested for
                // emptiness.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(isWithdrawal) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xe40L) != 0) {
                    if(isWithdrawal) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xe92L) != 0) {
                    if(isWithdrawal) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // The key chosen here is passed to setLocalizedText. Any flow other than
                // WITHDRAWAL, including null, gets the deposit key.
                if ((dirtyFlags & 0xe00L) != 0) {
                    // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL ? "cardless_withdrawal_account_selection_title" : "cardless_deposit_account_selection_title"
                    accountSelectionTitle = isWithdrawal ? "cardless_withdrawal_account_selection_title" : "cardless_deposit_account_selection_title";
                }
            }
        }
        // Reached only in withdrawal flow; the account list is registered under slot 1 here.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vm != null) {
                    // read vm.accountListForPickerLiveData
                    vmAccountListForPickerLiveData = vm.getAccountListForPickerLiveData();
                }
                updateLiveDataRegistration(1, vmAccountListForPickerLiveData);


                if (vmAccountListForPickerLiveData != null) {
                    // read vm.accountListForPickerLiveData.getValue()
                    vmAccountListForPickerLiveDataGetValue = vmAccountListForPickerLiveData.getValue();
                }


                // read vm.accountListForPickerLiveData.getValue() != null
                isAccountListPresent = (vmAccountListForPickerLiveDataGetValue) != (null);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (vm != null) {
                    // read vm.checkBalanceErrorLiveData
                    vmCheckBalanceErrorLiveData = vm.getCheckBalanceErrorLiveData();
                }
                updateLiveDataRegistration(6, vmCheckBalanceErrorLiveData);


                if (vmCheckBalanceErrorLiveData != null) {
                    // read vm.checkBalanceErrorLiveData.getValue()
                    vmCheckBalanceErrorLiveDataGetValue = vmCheckBalanceErrorLiveData.getValue();
                }


                // read !(TextUtils.isEmpty(vm.checkBalanceErrorLiveData.getValue()))
                hasCheckBalanceError = !(TextUtils.isEmpty(vmCheckBalanceErrorLiveDataGetValue));
        }
        // 0x80080000 joins the withdrawal bits for the select path and the enter path. The option
        // is read once, and its type is then compared only for the path whose bit is set.
        if ((dirtyFlags & 0x80080000L) != 0) {

                if (vm != null) {
                    // read vm.selectedAmountInputOption
                    vmSelectedAmountInputOption = vm.getSelectedAmountInputOption();
                }
                updateLiveDataRegistration(7, vmSelectedAmountInputOption);


                if (vmSelectedAmountInputOption != null) {
                    // read vm.selectedAmountInputOption.getValue()
                    vmSelectedAmountInputOptionGetValue = vmSelectedAmountInputOption.getValue();
                }


                // A null option leaves the type null, so both the SELECT test and the ENTER test
                // come out false.
                if (vmSelectedAmountInputOptionGetValue != null) {
                    // read vm.selectedAmountInputOption.getValue().getType()
                    selectedAmountInputType = vmSelectedAmountInputOptionGetValue.getType();
                }
            if((dirtyFlags & 0x80000000L) != 0) {

                    // read vm.selectedAmountInputOption.getValue().getType() == AmountInputType.SELECT
                    isSelectAmountType = selectedAmountInputType == AmountInputType.SELECT;
            }
            if((dirtyFlags & 0x80000L) != 0) {

                    // read vm.selectedAmountInputOption.getValue().getType() == AmountInputType.ENTER
                    isEnterAmountType = selectedAmountInputType == AmountInputType.ENTER;
            }
        }
        // 0x2000 is the withdrawal side of validation visibility; only then is the validation
        // error tested for emptiness.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.validateAmountErrorLiveData
                    vmValidateAmountErrorLiveData = vm.getValidateAmountErrorLiveData();
                }
                updateLiveDataRegistration(8, vmValidateAmountErrorLiveData);


                if (vmValidateAmountErrorLiveData != null) {
                    // read vm.validateAmountErrorLiveData.getValue()
                    vmValidateAmountErrorLiveDataGetValue = vmValidateAmountErrorLiveData.getValue();
                }


                // read !(TextUtils.isEmpty(vm.validateAmountErrorLiveData.getValue()))
                hasValidateAmountError = !(TextUtils.isEmpty(vmValidateAmountErrorLiveDataGetValue));
        }
        if ((dirtyFlags & 0xf80L) != 0) {

                // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL ? !(TextUtils.isEmpty(vm.validateAmountErrorLiveData.getValue())) : false
                hasValidateAmountError = isWithdrawal ? hasValidateAmountError : false;
                if(hasValidateAmountError) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
        }
        else {
                hasValidateAmountError = false;
        }
        if ((dirtyFlags & 0xe02L) != 0) {

                // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL ? accountListPresent : false
                amountTypeVisible = isWithdrawal ? isAccountListPresent : false;
        }
        if ((dirtyFlags & 0xe90L) != 0) {

                // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL ? selectedAmountInputType == AmountInputType.ENTER : false
                withdrawalEnterAmount = isWithdrawal ? isEnterAmountType : false;
                if(withdrawalEnterAmount) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }
        if ((dirtyFlags & 0xe40L) != 0) {

                // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL ? !(TextUtils.isEmpty(vm.checkBalanceErrorLiveData.getValue())) : false
                balanceInfoVisible = isWithdrawal ? hasCheckBalanceError : false;
        }
        if ((dirtyFlags & 0xe92L) != 0) {

                // read vm.flowType.get() == QRTransactionsFlow.WITHDRAWAL ? selectedAmountInputType == AmountInputType.SELECT : false
                if (!isWithdrawal) {
                    isSelectAmountType = false;
                }
                if(isSelectAmountType) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        else {
                isSelectAmountType = false;
        }
        // 0x20800000 joins the enter path (0x20000000) and the select path (0x800000): the isError
        // test is needed only when one of them is live. A null state counts as no error.
        if ((dirtyFlags & 0x20800000L) != 0) {

                if (vm != null) {
                    // read vm.allowedAmountsErrorLiveData
                    vmAllowedAmountsErrorLiveData = vm.getAllowedAmountsErrorLiveData();
                }
                updateLiveDataRegistration(4, vmAllowedAmountsErrorLiveData);


                if (vmAllowedAmountsErrorLiveData != null) {
                    // read vm.allowedAmountsErrorLiveData.getValue()
                    vmAllowedAmountsErrorLiveDataGetValue = vmAllowedAmountsErrorLiveData.getValue();
                }


                // read !(vm.allowedAmountsErrorLiveData.getValue().isError())
                allowedAmountsNoError = !(vmAllowedAmountsErrorLiveDataGetValue != null ? vmAllowedAmountsErrorLiveDataGetValue.isError() : false);
        }
        // The option type is re-read here because the ENTER test above runs only under 0x80000.
        // For example, a validation error change alone sets 0x100, which is outside 0xe90, so the
        // type is first read in this block.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vm != null) {
                    // read vm.selectedAmountInputOption
                    vmSelectedAmountInputOption = vm.getSelectedAmountInputOption();
                }
                updateLiveDataRegistration(7, vmSelectedAmountInputOption);


                if (vmSelectedAmountInputOption != null) {
                    // read vm.selectedAmountInputOption.getValue()
                    vmSelectedAmountInputOptionGetValue = vmSelectedAmountInputOption.getValue();
                }


                if (vmSelectedAmountInputOptionGetValue != null) {
                    // read vm.selectedAmountInputOption.getValue().getType()
                    selectedAmountInputType = vmSelectedAmountInputOptionGetValue.getType();
                }


                // read vm.selectedAmountInputOption.getValue().getType() == AmountInputType.ENTER
                isEnterAmountType = selectedAmountInputType == AmountInputType.ENTER;
        }
        if ((dirtyFlags & 0xe92L) != 0) {

                // When true, 0x20000 triggers the account list read below; otherwise 0x10000 skips
                // it.
                withdrawalSelectAmountNoError = isSelectAmountType ? allowedAmountsNoError : false;
                if(withdrawalSelectAmountNoError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        if ((dirtyFlags & 0xf80L) != 0) {

                // The validation message shows only when all three hold: withdrawal flow, a
                // non-empty error and ENTER type. A SELECT option with the same error keeps it
                // hidden.
                validateInfoVisible = hasValidateAmountError ? isEnterAmountType : false;
        }
        if ((dirtyFlags & 0xe90L) != 0) {

                // For example, withdrawal flow, ENTER type and a null allowed-amounts state give
                // true, so the slot 8 Group shows; an isError state hides it.
                enterAmountGroupVisible = withdrawalEnterAmount ? allowedAmountsNoError : false;
        }
        // The account list is read again on the select path because the earlier read needs 0xe02.
        // An allowed-amounts change (0x10) alone falls outside that mask but can still make the
        // select card visible.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vm != null) {
                    // read vm.accountListForPickerLiveData
                    vmAccountListForPickerLiveData = vm.getAccountListForPickerLiveData();
                }
                updateLiveDataRegistration(1, vmAccountListForPickerLiveData);


                if (vmAccountListForPickerLiveData != null) {
                    // read vm.accountListForPickerLiveData.getValue()
                    vmAccountListForPickerLiveDataGetValue = vmAccountListForPickerLiveData.getValue();
                }


                // read vm.accountListForPickerLiveData.getValue() != null
                isAccountListPresent = (vmAccountListForPickerLiveDataGetValue) != (null);
        }
        if ((dirtyFlags & 0xe92L) != 0) {

                // The select-amount card needs withdrawal flow, SELECT type, no allowed-amounts
                // error and a non-null account list; any one failing hides it.
                selectAmountVisible = withdrawalSelectAmountNoError ? isAccountListPresent : false;
        }

        if ((dirtyFlags & 0xc04L) != 0) {

            // View writes start here. Each is gated by the mask used to compute its value, so an
            // untouched default never overwrites a view.
            ViewKt.isVisible(this.accountPicker, accountListNoError);
            this.layoutErrorAccounts.setErrorViewState(vmAccountListErrorLiveDataGetValue);
        }
        // Only a full refresh applies the fixed localized texts and the drop shadows on both
        // message views. The dimensions and the colour are resolved from the views' resources at
        // that moment.
        if ((dirtyFlags & 0x800L) != 0) {

            ExtensionKt.setLocalizedText(this.btnContinue, "continue_text");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ViewKt.addDropShadow(this.tvBalanceInfo, this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvBalanceInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvBalanceInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            ViewKt.addDropShadow(this.tvValidateInfo, this.tvValidateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvValidateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvValidateInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvValidateInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        if ((dirtyFlags & 0xe92L) != 0) {

            ViewKt.isVisible(this.cvSelectAmount, selectAmountVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.layoutErrorAmounts.setErrorViewState(vmAllowedAmountsErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe90L) != 0) {

            ViewKt.isVisible(this.mboundView8, enterAmountGroupVisible);
        }
        if ((dirtyFlags & 0xe02L) != 0) {

            ViewKt.isVisible(this.rbgAmountType, amountTypeVisible);
        }
        if ((dirtyFlags & 0xe40L) != 0) {

            ViewKt.isVisible(this.tvBalanceInfo, balanceInfoVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The text is written even while the view is hidden, so it is already current when
            // withdrawal flow reveals it.
            TextViewBindingAdapter.setText(this.tvBalanceInfo, vmCheckBalanceErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrency, vmCurrencyLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Writes under 0xe00, the same mask that set the key, so a null key is never passed
            // here.
            ExtensionKt.setLocalizedText(this.tvFromTitle, accountSelectionTitle);
        }
        if ((dirtyFlags & 0xf80L) != 0) {

            ViewKt.isVisible(this.tvValidateInfo, validateInfoVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.tvValidateInfo, vmValidateAmountErrorLiveDataGetValue);
        }
        // The included layouts rebind last, so they apply the ErrorViewState values just set on
        // them in this pass.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorAmounts);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
