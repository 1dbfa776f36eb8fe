/*
 * Builds the transaction-row binding and keeps the profile image and three text views in step with
 * the current TransactionItem. The constructor maps the views by binding index, clears their tags
 * and calls invalidateAll. That schedules a first pass with no transaction set. setTransaction and
 * setVariable store a new transaction, set a dirty bit and request a rebind. executeBindings then
 * reads the transaction's user, name, action, amount and description. It pushes these into the
 * views and hides the description unless it has text.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpandableTransactionBindingImpl extends ItemExpandableTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by resource id; each is placed by its binding index only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemExpandableTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the profile image and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExpandableTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: txtDescription is bindings[3] and txtAmount is
        // bindings[4], so swapping these casts would put the amount in the description view.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.imgProfile.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        // Links the root to this binding so bind on the same root can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable; any nonzero value means a rebind is
                // pending.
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
        // 241 matches the id setTransaction passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (241 == variableId) {
            setTransaction((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem Transaction) {
        // The field is written before the flag, so the rebind that follows sees the new
        // transaction.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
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
            // Copying and zeroing the flags under the lock lets a setTransaction arriving mid-pass
            // set a fresh bit and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionName = null;
        int transactionDescriptionVisibility = 0;
        // Kept at 0.0 and paired with a null currency whenever the transaction or its amount is
        // null.
        double amountValue = 0.0;
        java.lang.String transactionDescription = null;
        al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User transactionUser = null;
        java.lang.String transactionAmountCurrency = null;
        boolean transactionDescriptionEmpty = false;
        java.lang.String transactionAction = null;
        boolean transactionDescriptionNull = false;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;

        // 0x3 covers both the transaction flag and the invalidateAll flag, so either one refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null transaction every read value stays null and the description is set
                // to GONE. With a description of "" the empty test is true and the result is GONE;
                // with "Rent" both tests are false and it is VISIBLE.
                if (transaction != null) {
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.user
                    transactionUser = transaction.getUser();
                    // read transaction.name
                    transactionName = transaction.getName();
                    // read transaction.action
                    transactionAction = transaction.getAction();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                // read transaction.description == null
                transactionDescriptionNull = (transactionDescription) == (null);

                // read (transaction.description == null) ? false : transaction.description.empty
                transactionDescriptionEmpty = ((transactionDescriptionNull) ? (false) : ((transactionDescription).isEmpty()));

                // the description is shown only when it is neither null nor empty
                transactionDescriptionVisibility = ((transactionDescriptionNull) ? (false) : ((transactionDescriptionEmpty) ? (false) : (true))) ? android.view.View.VISIBLE : android.view.View.GONE;

                // Value and currency are read only when an amount exists; otherwise the amount
                // view receives 0.0 and a null currency.
                if (transactionAmount != null) {
                    // read transaction.amount.value
                    amountValue = transactionAmount.getValue();
                    // read transaction.amount.currency
                    transactionAmountCurrency = transactionAmount.getCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, transactionUser);
            // txtAction shows the transaction's name, not its action; the action string goes only
            // to the amount formatting below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, transactionName);
            // The formatter receives the amount, its currency and the action string together, plus
            // a fixed last argument of 0.0f.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.txtAmount, amountValue, transactionAmountCurrency, transactionAction, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, transactionDescription);
            // Visibility is set after the text, so the text is written even when the view ends up
            // GONE.
            this.txtDescription.setVisibility(transactionDescriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
