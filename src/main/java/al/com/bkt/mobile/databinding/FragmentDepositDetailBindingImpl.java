/*
 * Binds the deposit-detail layout. It maps thirteen view slots, hands eleven views to the
 * superclass, and on a full pass sets localized key texts on three labels and localized titles on
 * two text views. setDeposit only stores the item for getDeposit; no binding expression here reads
 * it, and it sets no dirty bit. The single bit 0x2, set by invalidateAll, is what executeBindings
 * tests.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDepositDetailBindingImpl extends FragmentDepositDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 7 to 12.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.iv_starting_balance_icon, 8);
        sViewsWithIds.put(R.id.iv_earned_icon, 9);
        sViewsWithIds.put(R.id.iv_current_balance_icon, 10);
        sViewsWithIds.put(R.id.rv_interest_rate, 11);
        sViewsWithIds.put(R.id.kvl_details, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are used: 0 is the root scroll view, 1 is the inner ConstraintLayout, and
        // 2 to 6 are the tagged labels and texts that get localized strings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no object is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views that receive text.
        this.kvCurrentBalance.setTag(null);
        this.kvEarned.setTag(null);
        this.kvStartingBalance.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInterestTitle.setTag(null);
        this.tvSummaryHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit that executeBindings checks.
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
        // 76 is the property id of deposit; any other id returns false, so the caller knows the
        // variable belongs elsewhere.
        if (76 == variableId) {
            setDeposit((al.com.bkt.mobile.ui.deposit.model.DepositDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeposit(@Nullable al.com.bkt.mobile.ui.deposit.model.DepositDetailItem Deposit) {
        // No flag is set, no observers are notified and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mDeposit = Deposit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so any change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so an invalidate during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only on a full invalidate, including the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Sets only the key side of each key-value label from a localization key; the
                    // value side is not touched here.
                    al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCurrentBalance, "current_balance");
                    al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEarned, "earned");
                    al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvStartingBalance, "starting_balance");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInterestTitle, "interest");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSummaryHeader, "summary");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
