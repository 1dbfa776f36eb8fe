/*
 * Binds a scroll-view screen with a read-more button, two card buttons, two text views, a divider,
 * a grid, a list and one nested error layout. It writes only fixed localization keys and passes
 * lifecycle, invalidation and execution on to the nested layout binding. Its only state is
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets bit 0x2, and a change reported by
 * the nested layout sets 0x1. executeBindings reads and clears those bits in one locked step
 * before it touches any view. The constructor maps the views into an 11-slot array, passes them to
 * the parent constructor and ends with invalidateAll, so the first pass writes the text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRiaMoneyTransferBindingImpl extends FragmentRiaMoneyTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count given to mapBindings. The entry for index 1 places one
        // included layout_error_small inside the container at bindings[1] and stores its binding
        // at bindings[8].
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {8},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These views are found by id: divider goes to slot 7, grid_menu to 9 and
        // rv_recent_transactions to 10. The indices cast in the private constructor must match
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.grid_menu, 9);
        sViewsWithIds.put(R.id.rv_recent_transactions, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRiaMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRiaMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The nested error binding is that field,
        // handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.GridLayout) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnReadMore.setTag(null);
        this.btnReceive.setTag(null);
        this.btnSend.setTag(null);
        // Makes this binding the container of the nested error binding, so that binding's changes
        // come back through onFieldChange.
        setContainedBinding(this.layoutErrorRecentTransactions);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNoRecentTransactions.setTag(null);
        this.tvRecentTransactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the all-ones start value. Only the text bit
                // 0x2 is left for the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The nested layout is invalidated as well, so it also rebinds on the next pass.
        layoutErrorRecentTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock. The nested binding is asked only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorRecentTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        layoutErrorRecentTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorRecentTransactions((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorRecentTransactions(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorRecentTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records bit 0x1 only for field 0 of the nested layout. Any other field id
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made while views are being
            // written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The five localization keys are pushed only when bit 0x2 from invalidateAll is set. A
        // pass started by bit 0x1 alone skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.setLocalizedText(this.btnReadMore, "show_all_history");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnReceive, "receive_money");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnSend, "send_money");
            ExtensionKt.setLocalizedText(this.tvNoRecentTransactions, "ria_money_no_order");
            ExtensionKt.setLocalizedText(this.tvRecentTransactions, "ria_money_transfer_recent_transactions");
        }
        // Runs the nested error layout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(layoutErrorRecentTransactions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorRecentTransactions
        flag 1 (0x2L): null
    flag mapping end*/
}
