/*
 * Fills the generic row's title and value text views from an ApprovalGenericItem. setGenericItem
 * stores the item, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes the bits under the lock and, if either one is set, reads the title and
 * value and writes both views. The constructor ends with invalidateAll so the views are filled on
 * the first pass.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalGenericBindingImpl extends ItemPendingApprovalGenericBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPendingApprovalGenericBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the value at 2, all located through their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used for the lookup are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.tvGenericTitle.setTag(null);
        this.tvGenericValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit within 0x3 makes executeBindings rewrite both texts; 0x2 is the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 110 is the only one handled; any other id returns false and changes nothing.
        if (110 == variableId) {
            setGenericItem((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenericItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem GenericItem) {
        this.mGenericItem = GenericItem;
        // The flag is ORed in under the lock, so a pending 0x2 from invalidateAll is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String genericItemValue = null;
        java.lang.String genericItemTitle = null;
        // Read once, so the title and value come from the same item even if setGenericItem runs
        // during the pass.
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem genericItem = mGenericItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and both views are then given null text.
                if (genericItem != null) {
                    // read genericItem.value
                    genericItemValue = genericItem.getValue();
                    // read genericItem.title
                    genericItemTitle = genericItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenericTitle, genericItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenericValue, genericItemValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericItem
        flag 1 (0x2L): null
    flag mapping end*/
}
