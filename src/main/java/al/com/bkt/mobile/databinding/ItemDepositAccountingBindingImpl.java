/*
 * Concrete binding for the deposit accounting item. The constructor maps four views, passes three
 * to the parent and marks everything dirty, and setItem sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under a lock. If either the item bit or the initial
 * 0x2 bit is set, it reads currency, description, debit/credit flag and amount from the item.
 * Amount, currency and flag go to one signed-amount extension on tvAmount, and the description
 * goes to tvDescription. A null item passes 0.0 and null strings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDepositAccountingBindingImpl extends ItemDepositAccountingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_profile is found by id at index 3. Indices 0 to 2 are the root and the two text
        // views whose tags the constructor clears: bindings[2] is tvAmount and bindings[1] is
        // tvDescription.
        sViewsWithIds.put(R.id.img_profile, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemDepositAccountingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDepositAccountingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first rebind writes the views even if setItem is never called.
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
        // 137 is the same id setItem passes to notifyPropertyChanged. Other ids return false and
        // leave the binding unchanged.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.data.model.deposit.DepositAccountingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.deposit.DepositAccountingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while reading and clearing the flags.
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
            // Taking and zeroing together means a setItem arriving during binding sets a bit that
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.deposit.DepositAccountingItem item = mItem;
        java.lang.String itemCurrency = null;
        java.lang.String itemDescription = null;
        java.lang.String itemDebitCreditFlag = null;
        double itemAmount = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps amount 0.0 and every string null, and these defaults are still
                // written to both views.
                if (item != null) {
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.debitCreditFlag
                    itemDebitCreditFlag = item.getDebitCreditFlag();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Amount, currency and debit/credit flag from the same item go together into one
            // extension call. For a null item this sends 0.0 with null currency and flag.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, itemAmount, itemCurrency, itemDebitCreditFlag, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
