/*
 * Keeps the views of the bill confirmation layout in step with a BillConfirmationViewModel.
 * Changes arrive in two ways: setVm stores a new view model, and the three observables read from
 * it (bill detail, fee and total) report through onFieldChange. Each path ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and reads only the values whose bits are set. It re-registers listeners on whatever
 * observables the view model returns now, then pushes the values to the views. The localized key
 * texts are written only on a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBillConfirmationBindingImpl extends FragmentBillConfirmationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the two views that carry no binding expression to their slots in the
     * bindings array, so mapBindings can still find them. The separator lands at slot 13 and the
     * account type image at slot 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_from_account_type, 14);
    }
    /**
     * The root scroll view and its inner ConstraintLayout receive no values, but they are kept so
     * their binding tags can be cleared.
     */
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Pending-change bits, guarded by this: 0x1 is the bill detail observable, 0x2 the fee, 0x4
     * the total, 0x8 a replaced view model and 0x10 a full invalidation. The constructor's
     * invalidateAll overwrites the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 15 views of the layout into an array indexed by binding slot, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBillConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observables this binding can listen to, matching local
        // field ids 0 to 2 used by updateRegistration and onFieldChange. The remaining arguments
        // hand each array slot to the matching view field of the base class.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags that data binding placed on bound views while mapping them, so those
        // tags are free once binding is set up.
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.kvDetails.setTag(null);
        this.kvFee.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.kvTotalAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBillAmount.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing into them. Bit 0x10 alone is enough because
                // every mask in executeBindings includes it, so each value and each localized text
                // is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 263 is accepted, the same id that setVm announces. Any other id leaves
        // the binding unchanged and returns false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel Vm) {
        // The field is written outside the lock. Bit 0x8 then forces the three view-model groups
        // (masks 0x19, 0x1a and 0x1c) to be read again, which also moves the listeners from the
        // old view model's observables to the new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local id it was registered under in executeBindings.
        // An id outside 0 to 2 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillDetail((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail>) object, fieldId);
            case 1 :
                return onChangeVmFeeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBillDetail(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail> VmBillDetail, int fieldId) {
        // Only a notification with field id 0 counts. Any other field id leaves the flags alone
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeeAmount(androidx.databinding.ObservableField<java.lang.String> VmFeeAmount, int fieldId) {
        // Follows the same rule as the bill detail: field id 0 sets bit 0x2, which only the fee
        // group and the fee row depend on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.databinding.ObservableField<java.lang.String> VmTotalAmount, int fieldId) {
        // Field id 0 sets bit 0x4, which only the total amount group and its row depend on.
        if (fieldId == 0) {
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
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the views are being updated sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail> vmBillDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFeeAmount = null;
        java.lang.String vmFeeAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalAmount = null;
        java.lang.String vmTotalAmountGet = null;
        // The view model is read once into a local, so every value in this pass comes from the
        // same instance even if setVm runs meanwhile.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel vm = mVm;
        java.lang.String vmBillDetailTransferDateText = null;
        int vmBillDetailDetailsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmBillDetailAccountDescription = null;
        double vmBillDetailFeeBalanceSafeUnboxVmBillDetailAccountAvailableBalance = 0.0;
        java.lang.String vmBillDetailCurrency = null;
        double vmBillDetailAmount = 0.0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail vmBillDetail = null;
        java.lang.String vmBillDetailAccountCurrency = null;
        java.lang.Double vmBillDetailAccountAvailableBalance = null;
        java.lang.String vmBillDetailDetails = null;
        int vmBillDetailDetailsIsEmpty = 0;
        java.lang.String vmBillDetailBillerLogo = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmBillDetailAccount = null;
        java.lang.String vmBillDetailBillerName = null;

        // Skips all view-model reads when no bit inside 0x1f is set. Each nested mask combines
        // 0x10 and 0x8 with one observable's bit. A fee change (0x2) therefore reads only the fee,
        // while a new view model or a full invalidation reads all three.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.billDetail
                    vmBillDetailGet = vm.getBillDetail();
                }
                // Moves the listener for local id 0 to the observable returned now. When the view
                // model is null, a null is passed, which drops the old listener.
                updateRegistration(0, vmBillDetailGet);


                if (vmBillDetailGet != null) {
                    // read vm.billDetail.get()
                    vmBillDetail = vmBillDetailGet.get();
                }


                // A null view model, field or bill detail leaves every derived value at its
                // default: null texts, a 0.0 amount and a details row that ends up hidden.
                if (vmBillDetail != null) {
                    // read vm.billDetail.amount
                    vmBillDetailAmount = vmBillDetail.getAmount();
                    // read vm.billDetail.billerLogo
                    vmBillDetailBillerLogo = vmBillDetail.getBillerLogo();
                    // read vm.billDetail.transferDateText
                    vmBillDetailTransferDateText = vmBillDetail.getTransferDateText();
                    // read vm.billDetail.extraDetail
                    vmBillDetailDetails = vmBillDetail.getExtraDetail();
                    // read vm.billDetail.paymentAccount
                    vmBillDetailAccount = vmBillDetail.getPaymentAccount();
                    // read vm.billDetail.currency
                    vmBillDetailCurrency = vmBillDetail.getCurrency();
                    // read vm.billDetail.billerName
                    vmBillDetailBillerName = vmBillDetail.getBillerName();
                }


                // A null extraDetail keeps the length at 0, so null and empty text are treated the
                // same.
                if (vmBillDetailDetails != null) {
                    // read vm.billDetail.extraDetail.length()
                    vmBillDetailDetailsIsEmpty = vmBillDetailDetails.length();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmBillDetailDetailsIsEmpty == 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.billDetail.extraDetail.isEmpty ? View.GONE : View.VISIBLE
                vmBillDetailDetailsEmptyViewGONEViewVISIBLE = ((vmBillDetailDetailsIsEmpty) == (0)) ? (android.view.View.GONE) : (0);

                if (vmBillDetailAccount != null) {
                    // read vm.billDetail.paymentAccount.description
                    vmBillDetailAccountDescription = vmBillDetailAccount.getDescription();
                    // read vm.billDetail.paymentAccount.currency
                    vmBillDetailAccountCurrency = vmBillDetailAccount.getCurrency();
                    // read vm.billDetail.paymentAccount.availableBalance
                    vmBillDetailAccountAvailableBalance = vmBillDetailAccount.getAvailableBalance();
                }


                // read vm.billDetail.paymentAccount.availableBalance ?? 0.0
                vmBillDetailFeeBalanceSafeUnboxVmBillDetailAccountAvailableBalance = androidx.databinding.ViewDataBinding.safeUnbox(vmBillDetailAccountAvailableBalance);
            }
            // The fee group is re-read on bit 0x2, a new view model or a full pass. The string is
            // passed through as it is, so a null fee clears the row's value.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.feeAmount
                    vmFeeAmount = vm.getFeeAmount();
                }
                updateRegistration(1, vmFeeAmount);


                if (vmFeeAmount != null) {
                    // read vm.feeAmount.get()
                    vmFeeAmountGet = vmFeeAmount.get();
                }
            }
            // The total group follows the same pattern, with local id 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.totalAmount
                    vmTotalAmount = vm.getTotalAmount();
                }
                updateRegistration(2, vmTotalAmount);


                if (vmTotalAmount != null) {
                    // read vm.totalAmount.get()
                    vmTotalAmountGet = vmTotalAmount.get();
                }
            }
        }
        // The localized labels use constant keys, so they are written only on a full invalidation
        // (bit 0x10), not when a value changes.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "bill_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDetails, "details");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvFee, "fee");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTotalAmount, "total_debit_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "amount");
        }
        // Every view driven by the bill detail is written together, because a change to the single
        // observed BillDetail can affect any of them.
        if ((dirtyFlags & 0x19L) != 0) {

            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoView, vmBillDetailBillerName);
            al.com.bkt.mobile.uicomponents.InformationViewKt.bindImageWithName(this.infoView, vmBillDetailBillerLogo, vmBillDetailBillerName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, vmBillDetailDetails);
            this.kvDetails.setVisibility(vmBillDetailDetailsEmptyViewGONEViewVISIBLE);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvPaymentDate, vmBillDetailTransferDateText);
            // The balance is shown through the available_balance_format key with the account's own
            // currency, which can differ from the bill currency used for the amount below.
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvFromAccountBalance, "available_balance_format", vmBillDetailFeeBalanceSafeUnboxVmBillDetailAccountAvailableBalance, vmBillDetailAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, vmBillDetailAccountDescription);
            // The bill amount is formatted with the bill's currency, not the paying account's.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtBillAmount, 0.58F, vmBillDetailAmount, vmBillDetailCurrency);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvFee, vmFeeAmountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalAmount, vmTotalAmountGet);
        }
    }
}
