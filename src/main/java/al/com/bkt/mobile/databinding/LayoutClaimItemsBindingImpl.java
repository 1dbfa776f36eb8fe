/*
 * Fills a claim row's four texts from the bound claim item: the creation date, category, case
 * status and description. setItem and invalidateAll set dirty bits under the object's lock and
 * request a rebind. executeBindings takes and clears the bits and writes all four texts whenever
 * the item bit or the full-rebind bit is set. A null item clears every text to null.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is item, 0x2 is a full rebind.
 */
public class LayoutClaimItemsBindingImpl extends LayoutClaimItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag, so none needs to be found by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public LayoutClaimItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four texts at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutClaimItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to the parent because headerDate is declared there; indices 2 to 4 stay in
        // private fields here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.headerDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 replaces any other flags and is enough to make the pass
                // write all four texts.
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
        // Unknown ids give false, so a generic caller can tell the variable does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full rebind when the item changes before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.item are told at once; the views change only in the later pass.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this clear sets its bit again and is handled by the next
            // pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.ClaimItem item = mItem;
        // Mask 0x3 joins the item bit and the full-rebind bit. For example, setItem gives flags
        // 0x1, and 0x1 & 0x3 = 1, so all four texts are rewritten. There is no partial update,
        // because one bit covers the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            // The header shows getCreationDate exactly as the item returns it; this binding
            // formats nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerDate, item != null ? item.getCreationDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getCategory() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getCaseStatus() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getDescription() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
