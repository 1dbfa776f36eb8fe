/*
 * Concrete binding for the key and value drop-down item, with no data expressions. It finds the
 * two text views by id inside a LinearLayout root and passes them to the base class. The dirty
 * flags only track whether a bind is pending, and executeBindings clears them without touching any
 * view.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemDropDownKeyValueBindingImpl extends ItemDropDownKeyValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so txt_key maps to slot 1 and txt_value to
        // slot 2, the order the private constructor casts them in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_key, 1);
        sViewsWithIds.put(R.id.txt_value, 2);
    }
    @NonNull
    private final LinearLayout rootView;

    private long mDirtyFlags = -1;

    public ItemDropDownKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 counts the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDropDownKeyValueBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        // The root is a LinearLayout. Its tag is cleared, and then setRootTag records this binding
        // on it.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag because there are no variables. It stays set until
            // executeBindings runs.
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
            // With no bound values, a bind only resets the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
