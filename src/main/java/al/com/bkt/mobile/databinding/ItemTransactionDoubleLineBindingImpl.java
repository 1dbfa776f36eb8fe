/*
 * Fills a transaction row from one nullable TransactionDoubleLineItem: a profile image from its
 * user, a title, a description, and two signed amounts, one in the transaction currency and one in
 * the local currency. setTransaction stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags, clears them,
 * reads every field of the item once and rewrites all five content views whenever either bit was
 * set. The local-amount line also gets a visibility flag that depends on the two amounts
 * differing.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The Class ItemTransactionDoubleLineBindingImpl.
 */
public class ItemTransactionDoubleLineBindingImpl extends ItemTransactionDoubleLineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2, which forces
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new item transaction double line binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemTransactionDoubleLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout plus five child views, all reached through layout
        // tags because no resource ids are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new item transaction double line binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the bindings
     */
    private ItemTransactionDoubleLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout's tag numbering, not field order: e.g. slot 5 is
        // tvAmountLocal and slot 3 is txtDescription. The four text views share a type, so a
        // swapped index would still compile and cast but would bind text to the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Clears the layout tags that mapBindings used to locate each view.
        this.clRoot.setTag(null);
        this.imgProfile.setTag(null);
        this.tvAmountLocal.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the transaction variable id is handled; any other id returns false.
        if (241 == variableId) {
            setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* (non-Javadoc)
     * @see al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBinding#setTransaction(al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem)
     */
    @Override
    public void setTransaction(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            // OR keeps a pending invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setTransaction that arrives mid-pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem transaction = mTransaction;
        // These defaults stand when the item is null: null strings and user, and 0.0 for both
        // amounts.
        java.lang.String transactionCurrencyLocal = null;
        java.lang.String transactionDescription = null;
        java.lang.String transactionCurrency = null;
        double transactionAmount = 0.0;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User transactionUser = null;
        java.lang.String transactionTitle = null;
        double transactionAmountInLocal = 0.0;
        java.lang.String transactionAction = null;

        // Bit 0x1 (new item) or bit 0x2 (invalidate) triggers a full rewrite. No field is tracked
        // on its own, so every view is reset even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // read transaction.currencyLocal
                transactionCurrencyLocal = transaction.getCurrencyLocal();
                // read transaction.title
                transactionTitle = transaction.getTitle();
                // read transaction.currency
                transactionCurrency = transaction.getCurrency();
                // read transaction.amountInLocal
                transactionAmountInLocal = transaction.getAmountInLocal();
                // read transaction.action
                transactionAction = transaction.getAction();
                // read transaction.amount
                transactionAmount = transaction.getAmount();
                // read transaction.description
                transactionDescription = transaction.getDescription();
                // read transaction.user
                transactionUser = transaction.getUser();
            }


            // setup bindings for fields
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, transactionUser);

            {
                // Doubles are compared exactly: amount 12.5 with local 1250.0 gives true, while
                // equal values such as 100.0 and 100.0, or a null item where both stay 0.0, give
                // false.
                boolean booleanIsVisible = (transactionAmountInLocal != transactionAmount);
                ViewKt.isVisible(this.tvAmountLocal, booleanIsVisible);
            }

            // tvAmountLocal gets the amount in local currency, while txtAmount gets the amount in
            // the original currency.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmountLocal, transactionAmountInLocal, transactionCurrencyLocal, transactionAction, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, transactionTitle);
            // Both amount lines receive the same action value and a final argument of 0f; only the
            // amount and the currency differ between the two calls.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.txtAmount, transactionAmount, transactionCurrency, transactionAction, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, transactionDescription);
        }
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never needs
        // a rebind.
        return false;
    }
}
