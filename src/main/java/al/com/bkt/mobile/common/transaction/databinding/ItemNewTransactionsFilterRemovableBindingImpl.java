/*
 * A concrete binding for the removable filter layout, which declares no data variables. The
 * constructor finds the name label and the remove button by resource id, keeps the root
 * LinearLayout, and starts one pass. executeBindings only clears the dirty mask, because no view
 * depends on data. Text and clicks on these views must be set by callers through the public
 * fields.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewTransactionsFilterRemovableBindingImpl extends ItemNewTransactionsFilterRemovableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // The two ids map to slots 1 and 2, which the constructor casts to TextView and ImageView;
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.txt_filter_name, 1);
        sViewsWithIds.put(R.id.btn_remove_filter, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewTransactionsFilterRemovableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewTransactionsFilterRemovableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is located by a binding marker rather than by id, so it is the only view
        // whose tag is cleared.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, only records that a pass is pending; hasPendingBindings
                // reports it until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass does nothing except reset the mask to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
