/*
 * Concrete binding for item_filter_removable that shows a FilterItem's toString() in the name
 * text. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits under the object's lock, then rewrites the text when the item bit
 * 0x1 or the full-refresh bit 0x2 is present. The remove button is mapped into the binding but
 * gets no values from it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterRemovableBindingImpl extends ItemFilterRemovableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is looked up by id into slot 2; the constructor casts slot 2 to ImageView and
        // slot 1 to TextView.
        sViewsWithIds.put(R.id.btn_remove_filter, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemFilterRemovableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, name text at 1, remove button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterRemovableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtFilterName.setTag(null);
        setRootTag(root);
        // Queues a first pass so the text is always set once, to null when no item has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit, which the 0x3 mask in
                // executeBindings accepts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 137 is handled, and it is routed to setItem; any other id returns false and
        // stores nothing.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so no fields are observed and this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem running at the same time marks the flags
            // again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItem = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.toString()
                    stringValueOfItem = item.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterName, stringValueOfItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
