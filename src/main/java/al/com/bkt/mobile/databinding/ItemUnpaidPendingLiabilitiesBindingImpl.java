/*
 * Implements the pending-liability row: it maps the root and two text views, then on each rebind
 * writes the account amount with the separately set currency into one view and the account code
 * into the other. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings claims those bits and refreshes only the views whose inputs changed. A currency
 * change alone redraws the amount and leaves the code untouched, while an account change or a full
 * rebind redraws both.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.profile.business.EconomicAccount;
import al.com.bkt.mobile.extensions.TextViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemUnpaidPendingLiabilitiesBindingImpl extends ItemUnpaidPendingLiabilitiesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every bound view has a binding tag, so no ID lookup map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final ConstraintLayout rootLayout;

    // bit 0: currency changed, bit 1: account changed, bit 2: full rebind
    private long mDirtyFlags = -1;

    public ItemUnpaidPendingLiabilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: root in 0, code view in 1, amount view in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUnpaidPendingLiabilitiesBindingImpl(DataBindingComponent bindingComponent,
            View root, @Nullable Object[] bindings) {
        // Slot 2 feeds txtAmount and slot 1 txtCode; no observable fields are watched.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags so the views' tag slots are free again.
        this.rootLayout.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCode.setTag(null);
        // Registers this binding on the root, then forces a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone suffices because it falls inside both the 0x7 and 0x6 masks, so
                // every view is redrawn.
                mDirtyFlags = 0x4L;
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
        // 63 and 2 are the IDs reported by setCurrency and setAccount; any other ID returns false.
        if (63 == variableId) {
            setCurrency((String) variable);
        }
        else if (2 == variableId) {
            setAccount((EconomicAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // OR keeps any pending account bit or full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable EconomicAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 1 lies inside the 0x6 mask, so a new account refreshes the code as well as the
            // amount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Claim and clear under the lock, so a setter call made during the update sets its bit
        // again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String account2Code = null;
        java.lang.String currency = mCurrency;
        EconomicAccount account = mAccount;
        // Stays 0 when no account is set, so the amount view still gets a number to go with the
        // currency.
        double account2Amount = 0;

        // 0x7 covers all three bits because the amount depends on both inputs. For example,
        // setCurrency alone gives flags 0x1: the amount is re-read from the current account and
        // redrawn, while the 0x6 tests below fail and the code view is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (account != null) {
                    // read account.amount
                    account2Amount = account.getAmount();
                }
                // The code is read only when it will be shown, so currency-only passes skip this
                // getter.
                if ((dirtyFlags & 0x6L) != 0 && account != null) {
                    // read account.code
                    account2Code = account.getCode();
                }


                TextViewKt.setSignedAmountExponentResize(this.txtAmount, account2Amount, currency, null, 0.0f);
        }
        // Only an account change (0x2) or a full rebind (0x4) can change the code text.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.txtCode, account2Code);
        }
    }
}
