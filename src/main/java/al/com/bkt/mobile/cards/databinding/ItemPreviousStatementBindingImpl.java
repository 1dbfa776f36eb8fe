/*
 * Shows a StatementListItem as four key-value labels. Bit 0x1 of the dirty flags marks a new
 * statement and bit 0x2 a full refresh, which the constructor's invalidateAll sets. The label keys
 * are constant and are applied only when 0x2 is set, while the amounts are read and applied when
 * either bit is set. So the first pass sets keys and amounts, and a later setStatement, raising
 * only 0x1, updates the two amounts and leaves the keys alone.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPreviousStatementBindingImpl extends ItemPreviousStatementBinding  {

    /**
     * Null because the layout has no includes and no id-only views; all views come from the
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreviousStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout in 0 and the four labels in 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPreviousStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 is kvEndingBalance, 1 kvMinimumPayment, 4 kvPaymentDate and 3
        // kvStatementDate.
        super(bindingComponent, root, 0
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            );
        this.kvEndingBalance.setTag(null);
        this.kvMinimumPayment.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.kvStatementDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass applies both the fixed keys and the amounts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the statement id is accepted; any other id returns false.
        if (BR.statement == variableId) {
            setStatement((al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatement(@Nullable al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem Statement) {
        // The field is written before the flag so the next pass reads the new value.
        this.mStatement = Statement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared atomically, so a concurrent setStatement is kept for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem statement = mStatement;
        double statementAmount = 0;
        java.lang.String statementCurrency = null;
        double statementMinimumPaymentAmount = 0;

        // With a null statement, both amounts stay 0 and the currency stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statement != null) {
                    // read statement.amount
                    statementAmount = statement.getAmount();
                    // read statement.currency
                    statementCurrency = statement.getCurrency();
                    // read statement.minimumPaymentAmount
                    statementMinimumPaymentAmount = statement.getMinimumPaymentAmount();
                }
        }
        // This block runs only on a full refresh; the keys are fixed strings, so a statement
        // change alone does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            // kvEndingBalance gets the minimum-payment key and kvMinimumPayment gets the
            // statement-amount key. The amounts set further down follow the same pairing.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEndingBalance, "minimum_payment_no_percent");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvMinimumPayment, "statement_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "last_payment_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvStatementDate, "statement_date");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both amounts share the statement's single currency. For example,
            // minimumPaymentAmount goes to kvEndingBalance and amount goes to kvMinimumPayment.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvEndingBalance, statementMinimumPaymentAmount, statementCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvMinimumPayment, statementAmount, statementCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): null
    flag mapping end*/
}
