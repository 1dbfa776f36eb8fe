/*
 * Fills a top-transaction row from a TransactionItem: the item's user goes to the profile image,
 * its name to the action text, and its amount's value and currency to the amount text.
 * setTransaction and invalidateAll set bits in mDirtyFlags (0x1 for the variable, 0x2 for a full
 * rebind) and request a rebind. executeBindings snapshots and clears the bits and, when either bit
 * is set, rewrites all three views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTopTransactionBindingImpl extends ItemTopTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; all four slots of the mapped array come from tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemTopTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTopTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout root; slots 1 to 3 are the image and the two text views, in
        // the order the base constructor expects.
        super(bindingComponent, root, 0, (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[3]);

        this.imgProfile.setTag(null);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);

        setRootTag(root);

        // Replaces the -1 initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only 241, the id setTransaction notifies with, is accepted; any other id returns false.
        if (241 == variableId) {
            setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            // OR keeps a pending full-rebind bit set together with this one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base constructor means no observable fields are tracked, so there is
        // nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User transactionUser = null;
        al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
        java.lang.String transactionAmountCurrency = null;
        double transactionAmountValue = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // read transaction.name
                itemName = transaction.getName();
                // read transaction.user
                transactionUser = transaction.getUser();
                // read transaction.amount
                transactionAmount = transaction.getAmount();
            }


            // Example: a transaction whose amount is null leaves currency null and value 0.0, so
            // setAmount still runs with 0.0 and a null currency; a null transaction also leaves
            // the user and name null.
            if (transactionAmount != null) {
                // read transaction.amount.currency
                transactionAmountCurrency = transactionAmount.getCurrency();
                // read transaction.amount.value
                transactionAmountValue = transactionAmount.getValue();
            }
        }
        // Both dirty bits lead to the same full rewrite, since this layout has no part that
        // changes only on invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, transactionUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, itemName);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtAmount, transactionAmountValue, transactionAmountCurrency);
        }
    }
}
