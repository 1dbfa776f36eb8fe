/*
 * Binds the review screen for a transfer between the user's own accounts. It observes the view
 * model's reviewItem and totalAmount fields and copies their values into the from and to account
 * rows, the amount, the date, the details and the total views. Each source of change sets a bit in
 * mDirtyFlags: vm, either observed field, or a full invalidation. requestRebind schedules a pass,
 * and executeBindings takes and clears those bits under the object lock. It then rereads and
 * applies only the groups the bits select. Localized captions depend on no model value, so only a
 * full invalidation reapplies them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the review layout: the typed view fields come through the superclass
 * constructor, and mVm is the model reread on each pass that bits 0x1, 0x2, 0x4 or 0x8 select.
 */
public class FragmentTransferBetweenMyAccountsReviewBindingImpl extends FragmentTransferBetweenMyAccountsReviewBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression are found through this id table
        // rather than through binding tags.
        sViewsWithIds = new SparseIntArray();
        // The separator has no binding expression, so it is located by R.id.separator and placed
        // in slot 16 of the bindings array.
        sViewsWithIds.put(R.id.separator, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated tree once into a 17-element array, slots 0 to 16, which the private
     * constructor then casts into typed view fields.
     */
    public FragmentTransferBetweenMyAccountsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBetweenMyAccountsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register: slot 0 for
        // vm.reviewItem and slot 1 for vm.totalAmount, matching updateRegistration and
        // onFieldChange below. The casts follow the superclass parameter order, not array order;
        // for example slot 15 becomes btnConfirm and slot 2 tvFromTitle.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Once the views are mapped, their tags are cleared.
        this.btnConfirm.setTag(null);
        this.imgFromAccountType.setTag(null);
        this.imgToAccountType.setTag(null);
        this.kvDetails.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.kvTotalAmount.setTag(null);
        // The root ScrollView (slot 0) and the ConstraintLayout (slot 1) have no public field, so
        // they are kept privately and their tags are cleared like the others.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToAccountBalance.setTag(null);
        this.tvToAccountName.setTag(null);
        this.tvToTitle.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBillAmount.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // starting mask with 0x8, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8 still rebinds everything, because 0x8 belongs to both masks 0xd and 0xe
        // that executeBindings tests. The plain assignment replaces any bits already pending
        // instead of adding to them.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is pending, for example between setVm and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 263, the vm variable, is applied; any other id returns false so the caller
     * knows nothing was set. Passing an object of another type for 263 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4 and requests a rebind. Because 0x4 lies in both 0xd and 0xe,
     * the next pass rereads reviewItem and totalAmount and moves the listeners to the new model's
     * fields, but it leaves the 0x8 captions alone. A null model is accepted, and the next pass
     * then clears every bound value.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 routes to reviewItem and 1
        // to totalAmount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewItem((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem>) object, fieldId);
            case 1 :
                return onChangeVmTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReviewItem(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem> VmReviewItem, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1 and returns true so that a rebind
        // follows; any other property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.databinding.ObservableField<java.lang.String> VmTotalAmount, int fieldId) {
        // Same rule for totalAmount. Here the bit is 0x2, which only mask 0xe selects, so only the
        // total amount view is refreshed.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false, so any broken link in the vm chain leaves the
        // matching views cleared rather than holding stale values.
        java.lang.String vmReviewItemTransferDetail = null;
        int vmReviewItemTransferDetailLength = 0;
        java.lang.String vmTotalAmountGetValue = null;
        java.lang.Double vmReviewItemSelectedToAccountAvailableBalance = null;
        al.com.bkt.mobile.data.account.model.Currency vmReviewItemSelectedCurrency = null;
        java.lang.String vmReviewItemSelectedToAccountCurrency = null;
        java.lang.String vmReviewItemSelectedFromAccountDescription = null;
        double vmReviewItemTransferAmount = 0;
        java.lang.String vmReviewItemSelectedToAccountDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel vm = mVm;
        java.lang.String vmReviewItemSelectedCurrencyCode = null;
        java.lang.String vmReviewItemSelectedFromAccountCurrency = null;
        java.lang.String vmReviewItemSelectedFromAccountMediumIconUrl = null;
        java.lang.Double vmReviewItemSelectedFromAccountAvailableBalance = null;
        double vmReviewItemSelectedToAccountAvailableBalanceJavaLangDoubleDouble0 = 0;
        java.lang.String vmReviewItemSelectedToAccountMediumIconUrl = null;
        java.lang.String vmReviewItemTransferDate = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmReviewItemSelectedFromAccount = null;
        al.com.bkt.mobile.data.model.dashboard.Account vmReviewItemSelectedToAccount = null;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem> vmReviewItem = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferReviewItem vmReviewItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalAmount = null;
        double vmReviewItemSelectedFromAccountAvailableBalanceJavaLangDoubleDouble0 = 0;
        boolean vmReviewItemTransferDetailLengthInt0 = false;
        int vmReviewItemTransferDetailLengthInt0ViewGONEViewVISIBLE = 0;

        // 0xf covers bits 0 to 3; if none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines reviewItem (0x1), vm (0x4) and full invalidation (0x8). Each getter
                // below is null-guarded, so a null vm, field value or account stops the chain at
                // that point without throwing.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.reviewItem
                            vmReviewItem = vm.getReviewItem();
                        }
                        // Runs even when vmReviewItem is null, which drops any listener left on an
                        // earlier model's field; a non-null field is then listened to under slot
                        // 0.
                        updateRegistration(0, vmReviewItem);


                        if (vmReviewItem != null) {
                            // read vm.reviewItem.get()
                            vmReviewItemGet = vmReviewItem.get();
                        }


                        // A null TransferReviewItem leaves the amount at 0 and every other value
                        // null.
                        if (vmReviewItemGet != null) {
                            // read vm.reviewItem.get().transferAmount
                            vmReviewItemTransferAmount = vmReviewItemGet.getTransferAmount();
                            // read vm.reviewItem.get().selectedCurrency
                            vmReviewItemSelectedCurrency = vmReviewItemGet.getSelectedCurrency();
                            // read vm.reviewItem.get().transferDate
                            vmReviewItemTransferDate = vmReviewItemGet.getTransferDate();
                            // read vm.reviewItem.get().selectedToAccount
                            vmReviewItemSelectedToAccount = vmReviewItemGet.getSelectedToAccount();
                            // read vm.reviewItem.get().selectedFromAccount
                            vmReviewItemSelectedFromAccount = vmReviewItemGet.getSelectedFromAccount();
                            // read vm.reviewItem.get().transferDetail
                            vmReviewItemTransferDetail = vmReviewItemGet.getTransferDetail();
                        }


                        // The currency code later formats the transfer amount; it stays null when
                        // no currency is selected.
                        if (vmReviewItemSelectedCurrency != null) {
                            // read vm.reviewItem.get().selectedCurrency.code
                            vmReviewItemSelectedCurrencyCode = vmReviewItemSelectedCurrency.getCode();
                        }


                        // The to-account's own currency string, not the selected transfer
                        // currency, is what formats its balance below.
                        if (vmReviewItemSelectedToAccount != null) {
                            // read vm.reviewItem.get().selectedToAccount.currency
                            vmReviewItemSelectedToAccountCurrency = vmReviewItemSelectedToAccount.getCurrency();
                            // read vm.reviewItem.get().selectedToAccount.description
                            vmReviewItemSelectedToAccountDescription = vmReviewItemSelectedToAccount.getDescription();
                            // read vm.reviewItem.get().selectedToAccount.mediumIconUrl
                            vmReviewItemSelectedToAccountMediumIconUrl = vmReviewItemSelectedToAccount.getMediumIconUrl();
                            // read vm.reviewItem.get().selectedToAccount.availableBalance
                            vmReviewItemSelectedToAccountAvailableBalance = vmReviewItemSelectedToAccount.getAvailableBalance();
                        }


                        // A null account or a null balance ends as 0.0 after safeUnbox, so a
                        // missing balance is formatted as zero.
                        if (vmReviewItemSelectedFromAccount != null) {
                            // read vm.reviewItem.get().selectedFromAccount.mediumIconUrl
                            vmReviewItemSelectedFromAccountMediumIconUrl = vmReviewItemSelectedFromAccount.getMediumIconUrl();
                            // read vm.reviewItem.get().selectedFromAccount.availableBalance
                            vmReviewItemSelectedFromAccountAvailableBalance = vmReviewItemSelectedFromAccount.getAvailableBalance();
                            // read vm.reviewItem.get().selectedFromAccount.currency
                            vmReviewItemSelectedFromAccountCurrency = vmReviewItemSelectedFromAccount.getCurrency();
                            // read vm.reviewItem.get().selectedFromAccount.description
                            vmReviewItemSelectedFromAccountDescription = vmReviewItemSelectedFromAccount.getDescription();
                        }


                        // A null detail keeps length 0, so null and empty details are treated
                        // alike. For example, null or "" makes kvDetails GONE, while "Rent"
                        // (length 4) makes it VISIBLE.
                        if (vmReviewItemTransferDetail != null) {
                            // read vm.reviewItem.get().transferDetail.length()
                            vmReviewItemTransferDetailLength = vmReviewItemTransferDetail.length();
                        }


                        // read vm.reviewItem.get().selectedToAccount.availableBalance.doubleValue()
                        vmReviewItemSelectedToAccountAvailableBalanceJavaLangDoubleDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(vmReviewItemSelectedToAccountAvailableBalance);
                        // read vm.reviewItem.get().selectedFromAccount.availableBalance.doubleValue()
                        vmReviewItemSelectedFromAccountAvailableBalanceJavaLangDoubleDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(vmReviewItemSelectedFromAccountAvailableBalance);


                        // read vm.reviewItem.get().transferDetail.length() == 0
                        vmReviewItemTransferDetailLengthInt0 = ((vmReviewItemTransferDetailLength) == (0));
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmReviewItemTransferDetailLengthInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read vm.reviewItem.get().transferDetail.length() == 0 ? View.GONE : View.VISIBLE
                        vmReviewItemTransferDetailLengthInt0ViewGONEViewVISIBLE = ((vmReviewItemTransferDetailLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe combines totalAmount (0x2), vm (0x4) and full invalidation (0x8); a
                // reviewItem change alone (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.totalAmount
                            vmTotalAmount = vm.getTotalAmount();
                        }
                        // Registers slot 1 the same way and releases any earlier totalAmount
                        // field, even when the new one is null.
                        updateRegistration(1, vmTotalAmount);


                        // If there is no field, vmTotalAmountGetValue stays null and the total
                        // view receives null.
                        if (vmTotalAmount != null) {
                            // read vm.totalAmount.value
                            vmTotalAmountGetValue = vmTotalAmount.get();
                        }
                }
        }
        // The captions use fixed localization keys, so they are set only on full invalidation;
        // setVm or a field change leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDetails, "details");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "title_transfer_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTotalAmount, "total_debit_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "send_money_to");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "amount");
        }
        // Applies all reviewItem-derived values together even if only one changed. Both balances
        // share one format key but use each account's own currency, and kvDetails receives both
        // its text and the visibility computed above.
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgFromAccountType, vmReviewItemSelectedFromAccountMediumIconUrl);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgToAccountType, vmReviewItemSelectedToAccountMediumIconUrl);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, vmReviewItemTransferDetail);
            this.kvDetails.setVisibility(vmReviewItemTransferDetailLengthInt0ViewGONEViewVISIBLE);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvPaymentDate, vmReviewItemTransferDate);
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvFromAccountBalance, "available_balance_format", vmReviewItemSelectedFromAccountAvailableBalanceJavaLangDoubleDouble0, vmReviewItemSelectedFromAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, vmReviewItemSelectedFromAccountDescription);
            al.com.bkt.mobile.extensions.TextViewKt.setFormattedAmount(this.tvToAccountBalance, "available_balance_format", vmReviewItemSelectedToAccountAvailableBalanceJavaLangDoubleDouble0, vmReviewItemSelectedToAccountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAccountName, vmReviewItemSelectedToAccountDescription);
            // The transfer amount is shown with the selected currency's code, unlike the balances,
            // which use the account currency strings.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.txtBillAmount, 0.58F, vmReviewItemTransferAmount, vmReviewItemSelectedCurrencyCode);
        }
        // Only kvTotalAmount depends on totalAmount, so a change to that field alone rebinds just
        // this view.
        if ((dirtyFlags & 0xeL) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalAmount, vmTotalAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reviewItem
        flag 1 (0x2L): vm.totalAmount
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.reviewItem.get().transferDetail.length() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.reviewItem.get().transferDetail.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
