/*
 * Implements the transaction detail binding by locating the layout's views, keeping a bit set of
 * dirty flags, and copying data from the view model and the transaction detail into the views on
 * each executeBindings pass. The setters and the two LiveData observers only set bits and request
 * a rebind. executeBindings then reads only the sources whose bits are set, so unchanged parts of
 * the screen are left alone. LiveData slots 0 and 1 are re-registered each time the view model
 * changes, which keeps observation tied to the current view model. After construction, every
 * change to mDirtyFlags happens inside synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Views found by id take slots 14 to 22,
        // while slots 0 to 13 belong to views located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.ll_buttons, 15);
        sViewsWithIds.put(R.id.tv_merchant_title, 16);
        sViewsWithIds.put(R.id.iv_merchant_icon, 17);
        sViewsWithIds.put(R.id.tv_from_title, 18);
        sViewsWithIds.put(R.id.iv_card_icon, 19);
        sViewsWithIds.put(R.id.tv_card_name, 20);
        sViewsWithIds.put(R.id.tv_card_info, 21);
        sViewsWithIds.put(R.id.tv_transfer_date, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 23 slots, one for each index 0 to 22
        // used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes, loadingExtraFields and
        // extraFields. Each cast relies on the slot order fixed in the static block, for example
        // slot 19 becomes ivCardIcon and slot 17 ivMerchantIcon.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[2]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // These are exactly the views in slots 0 to 13, the ones located by tag. Their tags are
        // cleared once mapBindings has found them.
        this.btnDivide.setTag(null);
        this.btnDownload.setTag(null);
        this.btnReport.setTag(null);
        this.btnShare.setTag(null);
        this.btnSplit.setTag(null);
        this.btnTransferMessages.setTag(null);
        this.llListExtraFields.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nonBlockingExtraFieldsLoading.setTag(null);
        this.tvAmount.setTag(null);
        this.tvMerchant.setTag(null);
        this.tvMerchantInfo.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a full first pass that fills every view, described at invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a setter, a LiveData change or invalidateAll, means a pass
        // is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 263 goes to setVm and 242 to setTransactionDetail. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type for its id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel) variable);
        }
        else if (242 == variableId) {
            setTransactionDetail((al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 (flag 2), which is in both the 0x15 and 0x16 masks. The next pass therefore rereads
     * the new view model's LiveData and moves the registrations in slots 0 and 1 onto it.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id that setVariable maps to setVm, then schedules the
        // rebind.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Sets 0x8 (flag 3), which only the 0x18 mask covers. A new transaction detail therefore
     * refreshes the amount and merchant texts without rereading the view model.
     */
    public void setTransactionDetail(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain TransactionDetail) {
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingExtraFieldsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onExtraFieldsChanged((androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingExtraFieldsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingExtraFields, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is how a LiveData update arrives.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraFieldsChanged(androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> ExtraFields, int fieldId) {
        // Same rule as the loading observer, but it sets 0x2 so only the extra-fields views are
        // refreshed.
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
        // Snapshots the flags and clears them under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false and keep those values when vm, transactionDetail or a
        // nested value is null, so in that case the views receive them.
        androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> vmExtraFields = null;
        al.com.bkt.mobile.data.model.base.Amount transactionDetailTransactionAmount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingExtraFields = false;
        al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel vm = mVm;
        al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain transactionDetail = mTransactionDetail;
        java.lang.String transactionDetailTransactionAmountCurrency = null;
        java.lang.Boolean vmLoadingExtraFieldsGetValue = null;
        int vmExtraFieldsGetValueSizeInt0 = 0;
        double transactionDetailTransactionAmountValue = 0.0;
        boolean vmExtraFieldsGetValueSizeIntGt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingExtraFields = null;
        java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> vmExtraFieldsGetValue = null;
        java.lang.String transactionDetailTransactionName = null;
        java.lang.String transactionDetailTransactionOtherPartyName = null;
        java.lang.String transactionDetailTransactionDescription = null;
        java.lang.String tvMerchantText = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transactionDetailTransaction = null;
        java.lang.String transactionDetailTransactionAction = null;
        boolean transactionDetailTransactionOtherPartyNameNotEmpty = false;

        // 0x17 combines flags 0, 1, 2 and 4, the bits that can affect either view model LiveData
        // read.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x15 is loading (0x1), vm (0x4) and the full pass (0x10).
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.loadingExtraFields
                            vmLoadingExtraFields = vm.getLoadingExtraFields();
                        }
                        // This runs even when vmLoadingExtraFields is null, so an earlier
                        // registration in slot 0 is dropped when the view model is cleared.
                        updateLiveDataRegistration(0, vmLoadingExtraFields);


                        // A null LiveData or a null value leaves the Boolean null, and safeUnbox
                        // turns that into false.
                        if (vmLoadingExtraFields != null) {
                            // read vm.loadingExtraFields.getValue()
                            vmLoadingExtraFieldsGetValue = vmLoadingExtraFields.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingExtraFields.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmLoadingExtraFields = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingExtraFieldsGetValue);
                }
                // 0x16 is extra fields (0x2), vm (0x4) and the full pass (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.extraFields
                            vmExtraFields = vm.getExtraFields();
                        }
                        // Same re-registration as slot 0, here for the extra fields LiveData in
                        // slot 1.
                        updateLiveDataRegistration(1, vmExtraFields);


                        if (vmExtraFields != null) {
                            // read vm.extraFields.getValue()
                            vmExtraFieldsGetValue = vmExtraFields.getValue();
                        }


                        // Example: a list of three pairs gives size 3 and a visibility flag of
                        // true, while an empty or null list gives false.
                        if (vmExtraFieldsGetValue != null) {
                            // read vm.extraFields.getValue().size()
                            vmExtraFieldsGetValueSizeInt0 = vmExtraFieldsGetValue.size();
                        }

                    // read ((vm.extraFields.getValue()) != null) ? (vm.extraFields.getValue().size() > 0) : (false)
                    vmExtraFieldsGetValueSizeIntGt0 = ((vmExtraFieldsGetValue) != null) ? (((vmExtraFieldsGetValueSizeInt0 > 0) ? true : false)) : (false);
                }
        }

        // 0x18 is transactionDetail (0x8) and the full pass (0x10). This block reads the
        // transaction fields shown in the header.
        if ((dirtyFlags & 0x18L) != 0) {

                if (transactionDetail != null) {
                    // read transactionDetail.transaction
                    transactionDetailTransaction = transactionDetail.getTransaction();
                }


            if (transactionDetailTransaction != null) {
                // read transactionDetail.transaction.action
                transactionDetailTransactionAction = transactionDetailTransaction.getAction();
                // read transactionDetail.transaction.description
                transactionDetailTransactionDescription = transactionDetailTransaction.getDescription();
                // read transactionDetail.transaction.amount
                transactionDetailTransactionAmount = transactionDetailTransaction.getAmount();
                // read transactionDetail.transaction.transactionOtherPartyName
                transactionDetailTransactionOtherPartyName = transactionDetailTransaction.getTransactionOtherPartyName();
            }


            // With no amount, the value stays 0.0 and the currency stays null when they reach the
            // amount setter.
            if (transactionDetailTransactionAmount != null) {
                // read transactionDetail.transaction.amount.currency
                transactionDetailTransactionAmountCurrency = transactionDetailTransactionAmount.getCurrency();
                // read transactionDetail.transaction.amount.value
                transactionDetailTransactionAmountValue = transactionDetailTransactionAmount.getValue();
            }


            // read !TextUtils.isEmpty(transactionDetail.transaction.transactionOtherPartyName)
            transactionDetailTransactionOtherPartyNameNotEmpty = !android.text.TextUtils.isEmpty(transactionDetailTransactionOtherPartyName);
            // Sets the local-only bit 0x40 or 0x20 to record which source the merchant text will
            // use. These bits never reach mDirtyFlags and only steer the reads below.
            if (transactionDetailTransactionOtherPartyNameNotEmpty) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        // The transaction name is read only when the other party name is empty (0x20), so a name
        // that won't be shown is never fetched. Example: an other party name of "" sets 0x20, and
        // tvMerchant then shows getName().
        if ((dirtyFlags & 0x20L) != 0) {

                if (transactionDetailTransaction != null) {
                    // read transactionDetail.transaction.name
                    transactionDetailTransactionName = transactionDetailTransaction.getName();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // other party name when present, otherwise the transaction name
            tvMerchantText = transactionDetailTransactionOtherPartyNameNotEmpty ? transactionDetailTransactionOtherPartyName : transactionDetailTransactionName;
        }
        // The extra fields container and the separator share one visibility value, so they show
        // and hide together.
        if ((dirtyFlags & 0x16L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llListExtraFields, vmExtraFieldsGetValueSizeIntGt0);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.separator, vmExtraFieldsGetValueSizeIntGt0);
        }
        // Uses the loading value unboxed in the 0x15 block, so a null value counts as false.
        if ((dirtyFlags & 0x15L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingExtraFieldsLoading, androidxDatabindingViewDataBindingSafeUnboxVmLoadingExtraFields);
        }
        // These three views depend only on transactionDetail. They update after
        // setTransactionDetail or a full pass, never on a LiveData change.
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, transactionDetailTransactionAmountValue, transactionDetailTransactionAmountCurrency, transactionDetailTransactionAction, (float) 0.58f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchant, tvMerchantText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantInfo, transactionDetailTransactionDescription);
        }
        // Only invalidateAll sets 0x10. The setters and LiveData observers never do, so these
        // fixed localized keys are applied on the first pass and not reapplied on later updates.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnDivide, "divide_in_installments");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnDownload, "download");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnReport, "report_transaction");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSplit, "split_a_bill");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnTransferMessages, "transfer_messages");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTransferDateTitle, "transaction_date");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingExtraFields
        flag 1 (0x2L): vm.extraFields
        flag 2 (0x4L): vm
        flag 3 (0x8L): transactionDetail
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(transactionDetail.transaction.transactionOtherPartyName)
        flag 6 (0x40L): !TextUtils.isEmpty(transactionDetail.transaction.transactionOtherPartyName)
    flag mapping end*/
}
