/*
 * Fills the profile settings binding. The constructor maps three views, passes the container and
 * navigation bar to the parent, keeps the root layout privately, and calls invalidateAll. The only
 * bound value is the navigation bar's localized title, which executeBindings applies whenever bit
 * 0x1 is set. invalidateAll is what sets that bit.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndices;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdIndices = new SparseIntArray();
        // Only the container is found by id, in slot 2. The root and the toolbar are found by
        // their binding tags, in slots 0 and 1.
        viewIdIndices.put(al.com.bkt.mobile.R.id.fragment_container, 2);
    }

    private long dirtyFlags = -1L;

    public ActivityProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndices));
    }
    private ActivityProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tag from the toolbar, which is the view that receives the title.
        this.toolbar.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so an invalidateAll that arrives
            // during this pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves the mask at 0x1, and 0x1 & 0x1 is
        // nonzero, so the title is set on the first pass. A later pass with a mask of 0 skips this
        // block.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "title_profile_settings");
        }
    }
}
