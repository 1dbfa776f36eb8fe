/*
 * Concrete binding for the claims layout: it maps a three-slot view array, accepts one variable,
 * and sets the toolbar title from a fixed localization key. The public constructor runs
 * mapBindings, and the private constructor casts the slots, clears tags and calls invalidateAll.
 * setVariable sends the vm id to setVm and rejects others. mDirtyFlags is guarded by
 * synchronized(this) and uses bit 0x2 to mean a full rebind. executeBindings clears the flags and,
 * when that bit was set, sets the title; the title never reads mVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityClaimsBindingImpl extends ActivityClaimsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only fragment_container is mapped by id; the toolbar in slot 1 is found through its tag,
        // which the constructor later clears.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityClaimsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 holds the root in slot 0, the toolbar in slot 1 and the container in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClaimsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (CustomizedNavigationBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the other two views, the toolbar was located by its tag, so that tag is cleared
        // once mapping is done.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, the only bit executeBindings tests; bit 0x1 is never set in this
                // class.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vm id, so callers can tell whether this layout accepted the
        // variable.
        boolean variableSet = true;
        // 263 is the generated id of the "vm" variable
        if (263 == variableId) {
            setVm((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NotificationViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so assigning
        // a view model starts no binding pass.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, because the field starts as all ones, and after every
        // invalidateAll; the title key is fixed and does not depend on mVm.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "my_requests");
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
