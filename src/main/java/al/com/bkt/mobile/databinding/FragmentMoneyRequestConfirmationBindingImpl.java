/*
 * Binds the money request confirmation screen. It maps the inflated view tree into typed fields,
 * reads a PendingMoneyRequestViewModel and pushes its transaction item, selected account,
 * description and transfer date into text, amount, image and visibility adapters. setVm,
 * invalidateAll and change events from the included debited/credited amount binding each set bits
 * in a long mask and request a rebind. executeBindings then copies and clears that mask under the
 * object lock and uses it to decide which views to update, with the included binding executed at
 * the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMoneyRequestConfirmationBindingImpl extends FragmentMoneyRequestConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table covers 18 binding slots. The ConstraintLayout at slot 1 hosts
        // one include of layout_debited_credited_amount, whose binding lands in slot 16 and is
        // handed to the base class as layoutDebitedCreditedAmount.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_debited_credited_amount"},
            new int[] {16},
            new int[] {R.layout.layout_debited_credited_amount});
        sViewsWithIds = new android.util.SparseIntArray();
        // The profile image has no binding tag, so mapBindings locates it by its view id and
        // stores it in slot 17. It is handed to the base class, but executeBindings binds no value
        // to it.
        sViewsWithIds.put(R.id.img_profile, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMoneyRequestConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 18 slots, indexed as
        // in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one, local field id 0, is the
        // included amount binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[17]
            , (al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Each view captured in a field has its binding tag cleared.
        this.btnConfirm.setTag(null);
        this.imgAccount.setTag(null);
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this binding.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountAmount.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvBeneficiaryName.setTag(null);
        this.tvCustomerNumber.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDetailsTxt.setTag(null);
        this.tvFrom.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPaymentDateValue.setTag(null);
        this.tvTo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first pass, which
        // applies both the localized labels and the view model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops any pending 0x1 or 0x2 bits.
                // Nothing is lost, because 0x4 matches both masks in executeBindings (0x4 & 0x6 =
                // 0x4 and 0x4 & 0x4 = 0x4), so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        // The included binding's views are rebound by its own executeBindings, so it must be
        // invalidated separately.
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. Work may be pending only in the included binding even
        // when this binding's own flags are zero.
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is recognized. For any other id nothing is stored and false is
        // returned.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask but not the 0x4 one. A new view model, including
            // null, therefore rebinds the data fields but leaves the localized labels as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDebitedCreditedAmount((al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDebitedCreditedAmount(al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding LayoutDebitedCreditedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside both masks 0x6 and 0x4. A pass caused only by this bit
                    // rebinds none of this class's views; only the trailing executeBindingsOn call
                    // does work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being bound sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTransferDate = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem vmTransactionItem = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel vm = mVm;
        java.lang.String vmTransactionItemCustomerNumber = null;
        java.lang.String vmTransferDateJavaLangString = null;
        java.lang.String vmDescription = null;
        java.lang.Double vmSelectedAccountAvailableBalance = null;
        al.com.bkt.mobile.data.model.base.Amount vmTransactionItemAmount = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmSelectedAccount = null;
        java.lang.String vmTransactionItemName = null;
        java.lang.String vmSelectedAccountMediumIconUrl = null;
        double vmTransactionItemAmountValue = 0.0;
        java.lang.String vmDescriptionJavaLangString = null;
        double androidxDatabindingViewDataBindingSafeUnboxVmSelectedAccountAvailableBalance = 0.0;
        java.lang.String vmSelectedAccountDescription = null;
        java.lang.String vmSelectedAccountCurrency = null;
        java.lang.String vmTransactionItemAmountCurrency = null;
        boolean vmDescriptionEmpty = false;
        boolean vmDescriptionNotEmpty = false;
        double vmTransactionItemAmountValueJavaLangDouble = 0.0;

        // 0x6 combines the view model bit 0x2 and the full-invalidation bit 0x4, so either one
        // triggers the reads. Example: after only setVm the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the reads run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every local keeps its default: strings stay null, amounts
                // 0.0 and the description flag false. Texts are cleared and the details views are
                // hidden.
                if (vm != null) {
                    // read vm.transactionItem
                    vmTransactionItem = vm.getTransactionItem();
                    // read vm.selectedAccount
                    vmSelectedAccount = vm.getSelectedAccount();
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.transferDate
                    vmTransferDate = vm.getTransferDate();
                }


                // A null transaction item leaves customer number, name and amount null, so the
                // amount value stays 0.0.
                if (vmTransactionItem != null) {
                    // read vm.transactionItem.customerNumber
                    vmTransactionItemCustomerNumber = vmTransactionItem.getCustomerNumber();
                    // read vm.transactionItem.amount
                    vmTransactionItemAmount = vmTransactionItem.getAmount();
                    // read vm.transactionItem.name
                    vmTransactionItemName = vmTransactionItem.getName();
                }
                // A null account leaves availableBalance null. safeUnbox later turns a null
                // balance into 0.0, so the balance is formatted as zero instead of failing on
                // unboxing.
                if (vmSelectedAccount != null) {
                    // read vm.selectedAccount.availableBalance
                    vmSelectedAccountAvailableBalance = vmSelectedAccount.getAvailableBalance();
                    // read vm.selectedAccount.mediumIconUrl
                    vmSelectedAccountMediumIconUrl = vmSelectedAccount.getMediumIconUrl();
                    // read vm.selectedAccount.description
                    vmSelectedAccountDescription = vmSelectedAccount.getDescription();
                    // read vm.selectedAccount.currency
                    vmSelectedAccountCurrency = vmSelectedAccount.getCurrency();
                }

            // read android.text.TextUtils.isEmpty(vm.description)
            vmDescriptionEmpty = android.text.TextUtils.isEmpty(vmDescription);
                if(vmTransactionItemAmount != null) {
                    // read vm.transactionItem.amount.value
                    vmTransactionItemAmountValue = vmTransactionItemAmount.getValue();
                    // read vm.transactionItem.amount.currency
                    vmTransactionItemAmountCurrency = vmTransactionItemAmount.getCurrency();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(Double)
            androidxDatabindingViewDataBindingSafeUnboxVmSelectedAccountAvailableBalance = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedAccountAvailableBalance);
            // read !TextUtils.isEmpty(vm.description)
            vmDescriptionNotEmpty = !vmDescriptionEmpty;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            vmTransactionItemAmountValueJavaLangDouble = (vmTransactionItemAmountValue);
            vmDescriptionJavaLangString = (vmDescription);
            vmTransferDateJavaLangString = (vmTransferDate);
        }
            // Bit 0x4 is set only by invalidateAll. These fixed labels are applied on the first
            // pass and on later full invalidations, but not after setVm alone.
            if ((dirtyFlags & 0x4L) != 0) {

                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDetails, "details");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentDate, "title_transfer_date");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTo, "text_to");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgAccount, vmSelectedAccountMediumIconUrl);
            // Formats the balance with the available_balance_format key, the unboxed balance and
            // the account currency. With no account it receives 0.0 and a null currency.
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvAccountAmount, "available_balance_format", androidxDatabindingViewDataBindingSafeUnboxVmSelectedAccountAvailableBalance, vmSelectedAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, vmSelectedAccountDescription);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, (vmTransactionItemAmountValueJavaLangDouble), (vmTransactionItemAmountCurrency));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeneficiaryName, vmTransactionItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNumber, vmTransactionItemCustomerNumber);
            // The details label and text share one visibility flag, which is true only when the
            // description is neither null nor empty.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDetails, vmDescriptionNotEmpty);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDetailsTxt, vmDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsTxt, vmDescriptionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDateValue, vmTransferDateJavaLangString);
        }
        // Runs on every pass, whatever the flags, so pending work in the included amount binding
        // executes along with this one.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDebitedCreditedAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
