/*
 * Binds one TransactionItem to a transaction list row: the title goes into txtAction, and each of
 * the two amount pairs goes through setSignedAmountExponentResize together with the action's code.
 * The row keeps one bit mask, mDirtyFlags, guarded by the object's lock. setTransaction sets bit
 * 0x1 and invalidateAll replaces the mask with 0x2. executeBindings takes and clears the mask,
 * then redraws the three text views when either bit is set. The constructor fetches the view
 * references from the layout once, through mapBindings, and then starts a full pass.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewTransactionBindingImpl extends ItemNewTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // The profile image is looked up by resource id instead of by a binding marker, and it
        // lands in slot 4 of the bindings array, the slot the constructor casts to
        // ProfileImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 4);
    }

    public ItemNewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: 0 is the root ConstraintLayout, 1 to 3 are the three
        // text views that take data, and 4 is the image found by id. sIncludes is null because
        // this layout binds no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Tags are cleared only on the root and on the views that receive data; the profile image,
        // found by id, is skipped.
        this.clRoot.setTag(null);
        this.tvAmountInOtherCurrency.setTag(null);
        this.tvLocalAmount.setTag(null);
        this.txtAction.setTag(null);
        this.setRootTag(root);
        // Marks the row dirty, so the first pass fills the views even if no transaction is ever
        // set; in that case every value handed to the views is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; that does no harm
                // because 0x2 alone passes the 0x3 test in executeBindings.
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
        // Any variable id other than BR.transaction returns false, which tells the caller the
        // value was not taken. A value of another type under this id fails the cast with a
        // ClassCastException.
        if (BR.transaction == variableId) {
            setTransaction((TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem Transaction) {
        // The field is written before the flag, so a pass that reads mTransaction after taking the
        // flags sees the new item.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable transaction property are notified first, and then a rebind is
        // requested so that executeBindings runs.
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A setTransaction that runs during the
        // pass sets 0x1 again and so gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionItem transaction = mTransaction;
        java.lang.String transactionTitle = null;
        java.lang.Double transactionAmountInOtherCurrencyFirst = null;
        java.lang.String transactionAmountInOtherCurrencySecond = null;
        java.lang.String transactionActionCode = null;
        java.lang.Double transactionLocalAmountFirst = null;
        java.lang.String transactionLocalAmountSecond = null;

        // The 0x3 mask covers both bits. For example, a fresh row given a transaction holds 0x2 |
        // 0x1 = 0x3, and a later setTransaction alone gives 0x1; both pass the test.
        if ((dirtyFlags & 0x3L) != 0) {
            kotlin.Pair<java.lang.Double, java.lang.String> transactionAmountInOtherCurrency = null;
            al.com.bkt.mobile.common.transaction.data.transaction.TransactionType transactionAction = null;
            kotlin.Pair<java.lang.Double, java.lang.String> transactionLocalAmount = null;

            // A null transaction, or a null pair or action, leaves the matching locals null, and
            // those nulls are passed on to the views unchanged.
            if (transaction != null) {
                transactionTitle = transaction.getTitle();
                transactionAmountInOtherCurrency = transaction.getAmountInOtherCurrency();
                transactionAction = transaction.getAction();
                transactionLocalAmount = transaction.getLocalAmount();
            }

            if (transactionAmountInOtherCurrency != null) {
                transactionAmountInOtherCurrencySecond = transactionAmountInOtherCurrency.getSecond();
                transactionAmountInOtherCurrencyFirst = transactionAmountInOtherCurrency.getFirst();
            }

            if (transactionAction != null) {
                transactionActionCode = transactionAction.getCode();
            }

            if (transactionLocalAmount != null) {
                transactionLocalAmountFirst = transactionLocalAmount.getFirst();
                transactionLocalAmountSecond = transactionLocalAmount.getSecond();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both amount views receive the same action code and 0f as the last argument; only the
            // Double and String halves of their pairs differ.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmountInOtherCurrency, transactionAmountInOtherCurrencyFirst, transactionAmountInOtherCurrencySecond, transactionActionCode, 0f);
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvLocalAmount, transactionLocalAmountFirst, transactionLocalAmountSecond, transactionActionCode, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, transactionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
