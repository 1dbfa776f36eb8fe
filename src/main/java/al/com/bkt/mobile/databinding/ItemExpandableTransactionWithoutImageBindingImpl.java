/*
 * Fills the expandable transaction row from a TransactionItem, using dirty bits so the views are
 * written only after something changes. The constructor locates the views with mapBindings, hands
 * them to the base class, clears their tags, registers itself on the root and marks everything
 * dirty. setTransaction or setVariable sets a bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock, reads the item's fields with null guards, and
 * pushes name, signed amount, description and description visibility to the views. mDirtyFlags is
 * the state shared between the setters and executeBindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpandableTransactionWithoutImageBindingImpl extends ItemExpandableTransactionWithoutImageBinding {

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
    private final android.widget.LinearLayout rootLayout;

    public ItemExpandableTransactionWithoutImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one slot per bound view, four here: the root layout and the three
        // text views. sViewsWithIds is null because no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpandableTransactionWithoutImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order. Slot 1 is txtAction, slot 3 is txtAmount and slot
        // 2 is txtDescription, so swapping the indices would put the amount into the description
        // view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. setRootTag then stores this
        // binding on the root so a later bind on the same view finds it.
        this.rootLayout.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // Construction ends with everything dirty, so the first executeBindings fills the views
        // even if setTransaction is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing drops bit 0x1,
                // which is harmless because executeBindings treats both bits alike under its 0x3
                // mask.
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
        // 241 is the id that setTransaction also notifies. Any other id stores nothing and is
        // reported by returning false.
        if (241 == variableId) {
            setTransaction((TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags in one
            // locked step. A bit set after that clear triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        // requestRebind schedules executeBindings instead of writing the views now, so several
        // setter calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and only the setters can
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String transactionDescription = null;
        String transactionName = null;
        boolean transactionDescriptionNotNull = false;
        String transactionAction = null;
        String transactionAmountCurrency = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
        double transactionAmountValue = 0.0;
        al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
        boolean transactionDescriptionJavaLangStringIsEmpty = false;
        boolean transactionDescriptionNotNullTransactionDescriptionJavaLangStringIsEmptyTrue = false;

        // Runs when the transaction changed or everything was invalidated. With a null transaction
        // all strings stay null and the amount stays 0.0, and those defaults are what the views
        // receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transaction != null) {
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.name
                    transactionName = transaction.getName();
                    // read transaction.action
                    transactionAction = transaction.getAction();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                // read transaction.description != null
                transactionDescriptionNotNull = (transactionDescription) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null amount leaves the value at 0.0 and the currency at null for the amount
                // view.
                if (transactionAmount != null) {
                    // read transaction.amount.value
                    transactionAmountValue = transactionAmount.getValue();
                    // read transaction.amount.currency
                    transactionAmountCurrency = transactionAmount.getCurrency();
                }


                // read transaction.description.isEmpty()
                transactionDescriptionJavaLangStringIsEmpty = (transactionDescription != null) ? transactionDescription.isEmpty() : false;


                // read !transaction.description.isEmpty()
                transactionDescriptionNotNullTransactionDescriptionJavaLangStringIsEmptyTrue = transactionDescriptionNotNull && !transactionDescriptionJavaLangStringIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // txtAction shows the item's name. The action string goes instead to the amount call
            // below, together with the value and currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, transactionName);
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.txtAmount, transactionAmountValue, transactionAmountCurrency, transactionAction, 0.0f);
            // Visibility and text are both written on every pass, so a hidden description view
            // still receives the current value.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtDescription, transactionDescriptionNotNullTransactionDescriptionJavaLangStringIsEmptyTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, transactionDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
        flag 2 (0x4L): transaction.description == null
        flag 3 (0x8L): transaction.description != null
    flag mapping end*/
}
