/*
 * Implements the container binding, which has no variables or expressions, so after locating its
 * three views each rebind only resets the dirty flag. Construction maps the tree, tags the root
 * and calls invalidateAll, which sets bit 0x1 and schedules a rebind; executeBindings later clears
 * it.
 */
package al.com.bkt.mobile.common.bkteid.databinding;

import al.com.bkt.mobile.common.bkteid.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEidContainerBindingImpl extends ActivityEidContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slot 0 is taken by the root, so toolbar
        // lands in slot 1 and the fragment container in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_nav_container, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityEidContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEidContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root, leaving setRootTag to store this
        // binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist here, so nothing is stored and every variableId reports true.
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
}
