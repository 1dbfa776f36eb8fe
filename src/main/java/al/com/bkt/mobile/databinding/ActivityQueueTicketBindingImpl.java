/*
 * Concrete binding for activity_queue_ticket. It locates the root ConstraintLayout, the toolbar
 * and the fragment container, and passes the latter two to the parent. Unlike the other QR
 * bindings, its binding pass does real work: when dirty bit 0x1 is set, it passes the toolbar and
 * the key "queue_ticket" to BindingAdaptersKt.setLocalizedTitleText.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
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

public class ActivityQueueTicketBindingImpl extends ActivityQueueTicketBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the fragment container is listed, at slot 2. The toolbar still fills slot 1 because
     * mapBindings finds it by its tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ActivityQueueTicketBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 3 slots: root at 0, toolbar at 1 and fragment container at 2.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQueueTicketBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (FragmentContainerView) bindings[2]
            , (CustomizedNavigationBar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar's tag is cleared along with the root's, once mapBindings has used it to
        // locate the view.
        this.toolbar.setTag(null);
        setRootTag(_root);
        // Sets bit 0x1, so the first executeBindings applies the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the flag that executeBindings tests before setting the title.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a pass has applied the title and cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only invalidateAll can make the title reapply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the pass sets the bit again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1, the test passes and the title is set; a
        // second pass with no new invalidate sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "queue_ticket");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
