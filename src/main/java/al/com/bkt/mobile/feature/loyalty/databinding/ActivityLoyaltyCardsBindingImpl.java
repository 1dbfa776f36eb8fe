/*
 * Concrete binding for the loyalty cards activity layout. mapBindings fills three slots (the root,
 * the toolbar and the fragment container), and the constructor passes the last two up to the
 * parent's fields. It tags the root with this binding and then starts one rebind pass. That pass
 * only resets the dirty flag, since nothing in the layout is bound to data.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityLoyaltyCardsBindingImpl extends ActivityLoyaltyCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 and 2, and slot 0 is left for the root, which gives the count of
        // 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLoyaltyCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoyaltyCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (CustomizedNavigationBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind leads to executeBindings, which sets
                // the flags back to 0 so that hasPendingBindings turns false.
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
        // Stores nothing and reports true for any variableId.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
