/*
 * Binds the pension details screen's views: the constructor locates the root constraint layout,
 * the navigation bar and the fragment container once and hands them to the parent binding's
 * fields. No variables or expressions are bound. The dirty-flag cycle, where invalidateAll raises
 * a bit and executeBindings clears it, only keeps hasPendingBindings accurate.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPensionDetailsBindingImpl extends ActivityPensionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndices;

    static {
        includedLayouts = null;
        // These views are found by id rather than by binding tag, and each value is the view's
        // slot in the mapped array. The toolbar goes to slot 1 and the container to slot 2,
        // leaving slot 0 for the tagged root.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(R.id.fragment_container, 2);
    }

    private long dirtyFlags = -1L;

    public ActivityPensionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndices));
    }
    private ActivityPensionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        // Clears the tag that marked the root for mapping, now that the root view has been
        // captured.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
