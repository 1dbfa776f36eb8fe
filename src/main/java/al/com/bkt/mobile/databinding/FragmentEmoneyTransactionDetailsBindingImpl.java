/*
 * Fills the transaction details layout from an EMoneyTransactionItem: the customer number,
 * execution date, reference number and signed amount with currency, plus localized captions. Two
 * dirty bits drive executeBindings: setTransactionItem sets 0x1 and invalidateAll sets 0x2 for the
 * captions, and either bit rereads the item. No observable is registered and onFieldChange always
 * returns false, so changes inside an item already shown reach the views only when
 * setTransactionItem is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentEmoneyTransactionDetailsBindingImpl extends FragmentEmoneyTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 8);
        // The two image views are found by id into slots 8 and 9 and get no value from this
        // binding, so their tags are left untouched.
        sViewsWithIds.put(R.id.iv_share, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public FragmentEmoneyTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, slots 0 to 9; slot 0 is the root ConstraintLayout,
        // which is kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEmoneyTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange never asking for a
        // rebind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvAmount.setTag(null);
        this.txtCustomerNoValue.setTag(null);
        this.txtCustomerNumber.setTag(null);
        this.txtExecutionDate.setTag(null);
        this.txtExecutionDateValue.setTag(null);
        this.txtReferenceNoValue.setTag(null);
        this.txtReferenceNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the caption bit is assigned, but the 0x3 mask in executeBindings covers it,
                // so a full invalidate rewrites both the item values and the captions.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves mTransactionItem unchanged and returns false.
        if (243 == variableId) {
            setTransactionItem((al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem TransactionItem) {
        this.mTransactionItem = TransactionItem;
        synchronized (this) {
            // Example: after setTransactionItem the flags hold 0x1, so the next pass writes the
            // four value views and skips the captions guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any bit set by another thread
            // during the pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String transactionItemCustomerNo = null;
        double transactionItemAvailableAmount = 0;
        java.lang.String transactionItemCurrency = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem transactionItem = mTransactionItem;
        java.lang.String transactionItemExecutionDate = null;
        java.lang.String transactionItemReferenceNo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and the amount stays 0, and those
                // values are still written to the views below.
                if (transactionItem != null) {
                    // read transactionItem.customerNo
                    transactionItemCustomerNo = transactionItem.getCustomerNo();
                    // read transactionItem.executionDate
                    transactionItemExecutionDate = transactionItem.getExecutionDate();
                    // read transactionItem.availableAmount
                    transactionItemAvailableAmount = transactionItem.getAvailableAmount();
                    // read transactionItem.currency
                    transactionItemCurrency = transactionItem.getCurrency();
                    // read transactionItem.referenceNo
                    transactionItemReferenceNo = transactionItem.getReferenceNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The null argument and 0.58f are passed unchanged to setSignedAmountExponentResize
            // along with the item's amount and currency.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, transactionItemAvailableAmount, transactionItemCurrency, null, 0.58f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerNoValue, transactionItemCustomerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExecutionDateValue, transactionItemExecutionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReferenceNoValue, transactionItemReferenceNo);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Captions are localized by key and written only when 0x2 is set, so setting a new
            // item does not rewrite them.
            ExtensionKt.setLocalizedText(this.txtCustomerNumber, "customer_no");
            ExtensionKt.setLocalizedText(this.txtExecutionDate, "preferential_exchange_rate_execution_date");
            ExtensionKt.setLocalizedText(this.txtReferenceNumber, "referance_no");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
