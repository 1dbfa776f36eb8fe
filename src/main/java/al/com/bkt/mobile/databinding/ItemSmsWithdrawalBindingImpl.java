/*
 * Fills one SMS withdrawal row from a SmsWithdrawalItem. Account number, ATM name and transaction
 * date go into key-value labels, the amount is shown signed with its currency, and the cancel
 * button's visibility follows isAvailable. The label captions are set from localization keys.
 * setItem or setVariable stores the item, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x2. executeBindings takes a snapshot of the flags and clears them under the lock. It
 * rewrites values when either bit is set and rewrites captions only when 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSmsWithdrawalBindingImpl extends ItemSmsWithdrawalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btn_available_withdrawal is found by id into slot 6. It is cast first in the private
        // constructor, and its tag is left as is.
        sViewsWithIds.put(R.id.btn_available_withdrawal, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmsWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, five tagged views at 1 to 5, and the id-mapped
        // view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSmsWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order, btnAvailableWithdrawal, btnCancel, kvAccountNo, kvAmount, kvAtm
        // and kvTransactionDate, reads slots 6, 5, 3, 1, 2 and 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.kvAccountNo.setTag(null);
        this.kvAmount.setTag(null);
        this.kvAtm.setTag(null);
        this.kvTransactionDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself satisfies both the 0x3 value check and the 0x2 caption check, so a
                // full invalidation redraws everything.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 137 is the only accepted id, the same id setItem passes to notifyPropertyChanged. Other
        // ids return false without changing state.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SmsWithdrawalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 causes only the values to be refreshed; captions are not reapplied when the
            // item changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing atomically means an item set during the pass
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAccountNumber = null;
        java.lang.String itemAtmName = null;
        java.lang.String itemAmountCurrency = null;
        // The Boolean is boxed and may be null, so it is unboxed through safeUnbox below rather
        // than directly.
        java.lang.Boolean itemIsAvailable = null;
        java.lang.String itemTransactionDate = null;
        al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalItem item = mItem;
        // This stays 0.0 when there is no item, so setSignedAmount then gets 0.0 with a null
        // currency.
        double itemAmountValue = 0.0;
        boolean itemIsAvailableSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, every string stays null, isAvailable stays null and the amount
                // stays 0.0.
                if (item != null) {
                    // read item.accountNumber
                    itemAccountNumber = item.getAccountNumber();
                    // read item.atmName
                    itemAtmName = item.getAtmName();
                    // read item.amountCurrency
                    itemAmountCurrency = item.getAmountCurrency();
                    // read item.transactionDate
                    itemTransactionDate = item.getTransactionDate();
                    // read item.isAvailable
                    itemIsAvailable = item.isAvailable();
                    // read item.amountValue
                    itemAmountValue = item.getAmountValue();
                }


                // read ViewDataBinding.safeUnbox(item.isAvailable)
                itemIsAvailableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemIsAvailable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnCancel, itemIsAvailableSafeUnbox);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccountNo, itemAccountNumber);
            // The value and the currency are passed separately, and the adapter combines them into
            // the signed amount text.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvAmount, itemAmountValue, itemAmountCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAtm, itemAtmName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransactionDate, itemTransactionDate);
        }
        // The captions use fixed localization keys and are applied only on construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCancel, "cancel");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAccountNo, "account_no");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAtm, "atm");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransactionDate, "transaction_date");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
