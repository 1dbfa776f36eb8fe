/*
 * Implements the liability row: it takes the root and two text views from item_unpaid_liabilities.
 * On each rebind it writes an EconomicAccountItem's signed amount with its currency, and its ID,
 * into those views. setAccount and invalidateAll only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later claims and clears those bits. Either bit leads to the same
 * single update block, since every view here depends on the account.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemUnpaidLiabilitiesBindingImpl extends ItemUnpaidLiabilitiesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every bound view carries a binding tag, so no ID lookup map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final ConstraintLayout rootLayout;

    // bit 0: account changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    public ItemUnpaidLiabilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: root in 0, code view in 1, amount view in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUnpaidLiabilitiesBindingImpl(DataBindingComponent bindingComponent, View root,
            @Nullable Object[] bindings) {
        // Slot 2 becomes txtAmount and slot 1 txtCode, in the order the parent constructor
        // expects; zero local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags so the views' tag slots are free for other use.
        this.rootLayout.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCode.setTag(null);
        // setRootTag lets a later bind on the same root find this binding; invalidateAll makes the
        // first pass a full one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending account bit; bit 1 alone is enough because
                // the update block tests both bits.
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
        // 2 is the ID setAccount passes to notifyPropertyChanged; any other ID returns false.
        if (2 == variableId) {
            setAccount((EconomicAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable EconomicAccountItem Account) {
        this.mAccount = Account;
        synchronized(this) {
            // OR keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind runs later, so several setter calls made before it are merged into one
        // update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setAccount arriving during the
        // update marks the row dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountCurrency = null;
        java.lang.String accountId = null;
        // With no account these defaults stand: amount 0, a null currency and a null code.
        double accountAmountValue = 0;
        EconomicAccountItem account = mAccount;

        // Either bit runs the block: flags of 0x1 after setAccount, or 0x2 after invalidateAll,
        // both rewrite both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (account != null) {
                    // read account.currency
                    accountCurrency = account.getCurrency();
                    // read account.id
                    accountId = account.getId();
                    // read account.amountValue
                    accountAmountValue = account.getAmountValue();
                }


                // Amount and currency are passed together, so a null account hands this call 0 and
                // a null currency.
                TextViewKt.setSignedAmountExponentResize(this.txtAmount, accountAmountValue, accountCurrency, null, 0.0f);
                TextViewBindingAdapter.setText(this.txtCode, accountId);
        }
    }
}
