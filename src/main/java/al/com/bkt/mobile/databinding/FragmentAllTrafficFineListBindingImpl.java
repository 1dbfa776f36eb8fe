/*
 * Concrete binding for the traffic fine list layout. The constructor puts the root LinearLayout in
 * slot 0 and the RecyclerView, located by its id, in slot 1, then requests a first bind. Nothing
 * is bound to either view, so executeBindings only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings still set and test that flag under the lock on this, so callers see the same
 * pending-bind behaviour as other bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAllTrafficFineListBindingImpl extends FragmentAllTrafficFineListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // rv_fine_transactions is the only view found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_fine_transactions, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAllTrafficFineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 2 holds the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAllTrafficFineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, once the root has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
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
            // Clearing the flags ends the pass, so a later hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
