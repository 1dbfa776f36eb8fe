/*
 * Concrete binding for the mobile recharge list layout: it maps four view slots, keeps the root
 * LinearLayout, and registers no variables or observables. Its only binding sets the search bar's
 * localized hint, which runs on a full rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMobileRechargeListBindingImpl extends FragmentMobileRechargeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two lists have IDs but no binding expressions, so
        // they are listed here to land in slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filters, 2);
        sViewsWithIds.put(R.id.rv_charges, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMobileRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the search bar in 1, the filters list in 2 and the charges
        // list in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the views are passed in the base
        // constructor's order, charges first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags of bound views are cleared once they are held in fields.
        this.mboundView0.setTag(null);
        this.searchBarWithButtons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The hint is keyed by the fixed string search and applied only when the full-rebind bit
        // is set, so a pass without invalidation changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBarWithButtons, "search");
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows this to bit 0 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
