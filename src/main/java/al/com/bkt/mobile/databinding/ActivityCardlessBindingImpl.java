/*
 * Concrete binding for the cardless layout; it locates three views and writes nothing to them. The
 * public constructor maps the tree into a three-slot array, and the private constructor casts
 * slots 1 and 2 into the superclass fields. It keeps slot 0, the root, in its own rootLayout
 * field. mDirtyFlags is guarded by synchronized(this): invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityCardlessBindingImpl extends ActivityCardlessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must match the private constructor's casts: toolbar is 1 and
        // fragment_container is 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCardlessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 gives slot 0 to the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCardlessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the two id-mapped views, so the root is held separately below.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (CustomizedNavigationBar) bindings[1]
            );
        // Slot 0 is the root; clearing its tag removes the marker used to find it during mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full pending pass; any nonzero value keeps hasPendingBindings
                // true.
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
        // With no bindings to apply, a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
