/*
 * Lays out a StatementTransactionItem as an amount line, an installment chip, three key-value
 * labels and a description block. Bit 0x1 of the dirty flags marks new data and bit 0x2 a full
 * refresh, which the constructor's invalidateAll sets. Either bit reads the item and updates
 * visibility, amounts and the trimmed description. Only 0x2 applies the fixed localized keys, so a
 * setData after the first pass refreshes the values but not the keys.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStatementTransactionsBindingImpl extends ItemStatementTransactionsBinding  {

    /**
     * Null since the layout has no includes or id-only views; every view is reached through the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views kept privately alongside the root: slot 1 is the main amount text, slot 6 the
     * description key text and slot 7 the description text.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public ItemStatementTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, amount 1, chip 2, date 3, original amount 4, installment 5,
        // description key 6 and description text 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStatementTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: chipInfo is 2, kvDate 3, kvInstallment 5 and
        // kvOriginalAmount 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            );
        this.chipInfo.setTag(null);
        this.kvDate.setTag(null);
        this.kvInstallment.setTag(null);
        this.kvOriginalAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs both the value block and the key block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; the full-refresh bit alone is enough to
                // run both blocks.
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
        // Only the data id is handled; any other id returns false.
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem Data) {
        // Stored before the flag is raised, so the pass triggered by 0x1 sees the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a setData that arrives during a pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem data = mData;
        java.lang.String dataLocalCurrency = null;
        java.lang.String dataCurrency = null;
        double dataOriginalAmount = 0;
        java.lang.String dataDebitCreditFlag = null;
        java.lang.String dataDescriptionTrim = null;
        double dataAmount = 0;
        java.lang.String dataDescription = null;
        boolean dataInstallment = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads happen only for a non-null item. The description is then trimmed only if
                // it is non-null: "  Coffee " becomes "Coffee", and null stays null.
                if (data != null) {
                    // read data.localCurrency
                    dataLocalCurrency = data.getLocalCurrency();
                    // read data.installment
                    dataInstallment = data.isInstallment();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.originalAmount
                    dataOriginalAmount = data.getOriginalAmount();
                    // read data.debitCreditFlag
                    dataDebitCreditFlag = data.getDebitCreditFlag();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // read data.description.trim()
                dataDescriptionTrim = ((dataDescription) != null) ? dataDescription.trim() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chip and the installment label follow the same installment flag, so they show or
            // hide together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.chipInfo, dataInstallment);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvInstallment, dataInstallment);
            // The original amount uses the item's own currency. The main amount below uses the
            // local currency plus the debit/credit flag, with a fixed 0.0f last argument.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvOriginalAmount, dataOriginalAmount, dataCurrency);
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.mboundView1, dataAmount, dataLocalCurrency, dataDebitCreditFlag, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDescriptionTrim);
        }
        // Keys are constant, so they are set only on a full refresh; kvInstallment's key is set
        // even while that label is hidden.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDate, "date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvInstallment, "installments");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvOriginalAmount, "original_amount");
            // mboundView6 is a plain text view, so it takes the text localization helper rather
            // than the key-label adapter.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView6, "description");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
