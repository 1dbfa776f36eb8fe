/*
 * Concrete binding for the single-string drop-down item, which has no data expressions. It finds
 * one text view by id inside a FrameLayout root and hands it to the base class. The dirty flag
 * only records that a bind is pending, and executeBindings clears it without changing the view.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemDropDownStringBindingImpl extends ItemDropDownStringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so txt_key maps to slot 1, the index the
        // private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_key, 1);
    }
    @NonNull
    private final FrameLayout rootView;

    private long mDirtyFlags = -1;

    public ItemDropDownStringBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 2 is the array size: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDropDownStringBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        // The root's tag is cleared, and setRootTag then records this binding on it.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag because there are no variables. hasPendingBindings reports
            // true until the next bind clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized(this) {
            // There is nothing to write, so a bind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
