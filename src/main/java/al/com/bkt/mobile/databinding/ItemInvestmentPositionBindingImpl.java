/*
 * Writes an InvestmentPosition onto the position item. setItem sets bit 0x1 and schedules a
 * rebind, and executeBindings then formats the amount with its currency into the balance text. Bit
 * 0x2 is set by invalidateAll and therefore by the constructor. It also applies the localized
 * button and label texts, which use fixed keys and so are written only on a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.investment.InvestmentPosition;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemInvestmentPositionBindingImpl extends ItemInvestmentPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The guideline is found only by id and takes slot 5. It receives no data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemInvestmentPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root (0), txtMyBalance (1), txtBalance (2), btnAddFund (3),
        // btnWithdraw (4) and the guideline (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInvestmentPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppButton) bindings[3]
                , (AppButton) bindings[4]
                , (Guideline) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        // The four bound views were located through layout tags, and those tags are cleared once
        // the views are held in fields.
        this.btnAddFund.setTag(null);
        this.btnWithdraw.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtMyBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the full-refresh bit. It covers the localized labels and also falls within
            // the 0x3 mask that sets the balance.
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
        // 137 matches the id that setItem notifies. Any other id returns false.
        if (137 == variableId) {
            setItem((InvestmentPosition) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable InvestmentPosition Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks only the item as changed, so the localized labels are not rewritten.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared atomically, so a setItem that arrives mid-pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        InvestmentPosition item = mItem;
        String javaLangStringItemCurrency = null;
        double itemAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the amount stays 0 and the currency stays null. Both values are
            // still passed to setAmount below.
            if (item != null) {
                // read item.currency
                javaLangStringItemCurrency = item.getCurrency();
                // read item.amount
                itemAmount = item.getAmount();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The keys are constant strings, so these texts are set on a full refresh and skipped
            // for ordinary item changes.
            ExtensionKt.setLocalizedText(this.btnAddFund, "btn_add_funds");
            ExtensionKt.setLocalizedText(this.btnWithdraw, "btn_withdraw");
            ExtensionKt.setLocalizedText(this.txtMyBalance, "my_balance");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit. The amount and currency are always written together, so they
            // cannot get out of step.
            TextViewKt.setAmount(this.txtBalance, itemAmount, javaLangStringItemCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
