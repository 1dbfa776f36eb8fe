/*
 * Shows one transfer: the amount, the name and both account numbers of a TransferItem, static
 * localized titles, and an included messages layout. Dirty bit 0x2 follows setTransferItem and bit
 * 0x4 follows invalidateAll. Bit 0x1 is set when the included binding reports a change, and it
 * only causes a pass. The included binding is treated as part of this one: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. executeBindings
 * reads the item with null checks at each step, writes the views for the bits that are set, and
 * then runs the included binding's pending bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBeneficiaryTransactionDetailBindingImpl extends FragmentBeneficiaryTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the bindings array size; setIncludes says that the layout at slot 1 holds the
        // item_transfer_messages include, whose binding is stored at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"item_transfer_messages"}
            , new int[] {11}
            , new int[] {R.layout.item_transfer_messages});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids only and take slots 12 to 16; tvTransferDate is one of them, so it
        // gets no tag clearing and no value here.
        sViewsWithIds.put(R.id.iv_download, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_from_account, 14);
        sViewsWithIds.put(R.id.iv_to_account, 15);
        sViewsWithIds.put(R.id.tv_transfer_date, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentBeneficiaryTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (al.com.bkt.mobile.databinding.ItemTransferMessagesBinding) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.btnReexecute.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as observed field 0, so its changes reach
        // onChangeTransferMessagesLayout.
        setContainedBinding(this.transferMessagesLayout);
        this.tvAmount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.tvFromAccountNumber.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToAccount.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by both the 0x4 and 0x6 masks, so a full invalidation
                // re-reads the item and rewrites the titles; the included layout is then
                // invalidated too.
                mDirtyFlags = 0x4L;
        }
        transferMessagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (transferMessagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 249 is the transfer item id also sent by notifyPropertyChanged; any other id returns
        // false.
        if (249 == variableId) {
            setTransferItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check; passing null clears the text fields and passes amount 0 with a
     * null currency and type code.
     */
    public void setTransferItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem TransferItem) {
        this.mTransferItem = TransferItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so its lifecycle-bound expressions follow
        // this fragment's lifecycle.
        transferMessagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransferMessagesLayout((al.com.bkt.mobile.databinding.ItemTransferMessagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransferMessagesLayout(al.com.bkt.mobile.databinding.ItemTransferMessagesBinding TransferMessagesLayout, int fieldId) {
        // Only a whole-binding change sets bit 0x1. Since 0x1 is in neither mask, the pass it
        // triggers changes none of this binding's views and just runs executeBindingsOn for the
        // included layout.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transferItemToAccountNumber = null;
        // Stays 0 when the item or its amount is null, because a primitive double cannot hold
        // null.
        double transferItemAmountValue = 0;
        java.lang.String transferItemFromAccountNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem transferItem = mTransferItem;
        java.lang.String transferItemTypeCode = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType transferItemType = null;
        al.com.bkt.mobile.data.model.base.Amount transferItemAmount = null;
        java.lang.String transferItemName = null;
        java.lang.String transferItemAmountCurrency = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (transferItem != null) {
                    // read transferItem.toAccountNumber
                    transferItemToAccountNumber = transferItem.getToAccountNumber();
                    // read transferItem.fromAccountNumber
                    transferItemFromAccountNumber = transferItem.getFromAccountNumber();
                    // read transferItem.type
                    transferItemType = transferItem.getType();
                    // read transferItem.amount
                    transferItemAmount = transferItem.getAmount();
                    // read transferItem.name
                    transferItemName = transferItem.getName();
                }


                // The type and amount are checked separately, so an item with a null type still
                // shows its amount, with a null type code.
                if (transferItemType != null) {
                    // read transferItem.type.code
                    transferItemTypeCode = transferItemType.getCode();
                }


                if (transferItemAmount != null) {
                    // read transferItem.amount.value
                    transferItemAmountValue = transferItemAmount.getValue();
                    // read transferItem.amount.currency
                    transferItemAmountCurrency = transferItemAmount.getCurrency();
                }


        }
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnReexecute, "re_execute");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDescriptionTitle, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "text_to");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTransferDateTitle, "date");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The value, currency, type code and 0.58f factor are passed unchanged to the project
            // helper, which formats the signed amount.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, transferItemAmountValue, transferItemAmountCurrency, transferItemTypeCode, 0.58f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, transferItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountNumber, transferItemFromAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToAccount, transferItemToAccountNumber);
        }
        // Runs after this binding's own views on every pass, whatever bits were set.
        executeBindingsOn(transferMessagesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferMessagesLayout
        flag 1 (0x2L): transferItem
        flag 2 (0x4L): null
    flag mapping end*/
}
