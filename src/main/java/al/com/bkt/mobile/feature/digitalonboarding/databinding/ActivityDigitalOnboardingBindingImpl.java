/*
 * Binds the activity_digital_onboarding layout, which has no variables and no observed fields, so
 * its whole rebind cycle is one dirty bit that invalidateAll sets and executeBindings clears.
 * Construction runs mapBindings over the view tree, hands slots 0 to 2 to the parent's fields,
 * tags the root and schedules a first pass.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDigitalOnboardingBindingImpl extends ActivityDigitalOnboardingBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are array slots for mapBindings: slot 1 must match the CustomizedNavigationBar
        // cast below and slot 2 the FragmentContainerView cast, while slot 0 is the root.
        sViewsWithIds.put(al.com.bkt.mobile.feature.digitalonboarding.R.id.toolbar, 1);
        sViewsWithIds.put(al.com.bkt.mobile.feature.digitalonboarding.R.id.fragment_container, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityDigitalOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because executeBindings clears the same flag during the
                // rebind pass.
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
        // No variables exist, so the id and value are ignored and true is returned.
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
