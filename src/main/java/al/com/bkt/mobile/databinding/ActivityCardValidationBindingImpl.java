/*
 * Concrete binding for the card validation layout; it only looks up views and sets nothing on
 * them. The public constructor maps the tree into a three-slot array, and the private constructor
 * casts the slots into the superclass fields, with the root in slot 0. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, and executeBindings just clears
 * it. The layout has no variables or observed fields.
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

public class ActivityCardValidationBindingImpl extends ActivityCardValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must agree with the casts in the private constructor: toolbar is slot 1 and
        // fragment_container is slot 2.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    public ActivityCardValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 covers slots 0 to 2, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCardValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) doubles as loginParent, so no separate rootLayout field is kept here.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CustomizedNavigationBar) bindings[1]
            );
        // Clears the root's tag after mapping, since the root is the only view not located by id.
        this.loginParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // There is nothing to apply, so a pass only resets the flags, which lets
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
