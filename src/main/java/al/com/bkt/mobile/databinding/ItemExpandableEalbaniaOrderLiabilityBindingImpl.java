/*
 * Builds the liability item binding: the constructor finds the root frame and the KeyValueList,
 * clears their tags, attaches itself to the root and requests a first rebind. executeBindings
 * writes nothing to any view and only clears the dirty flag, so the list's content comes from
 * whoever uses kvList.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpandableEalbaniaOrderLiabilityBindingImpl extends ItemExpandableEalbaniaOrderLiabilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // kv_list is found by its resource id and placed at index 1 of the bindings array, which
        // the private constructor casts to KeyValueList; index 0 holds the root frame.
        sViewsWithIds.put(R.id.kv_list, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ItemExpandableEalbaniaOrderLiabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExpandableEalbaniaOrderLiabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag and maps to no variable; any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
