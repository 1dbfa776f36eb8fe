/*
 * Binds the error dialog layout without setting any content: it locates the icon, title and
 * description by id, clears the root's tag, and links the binding to the root view. Its dirty-flag
 * methods only track whether a rebind is pending. executeBindings clears the flag without writing
 * to any view, so the dialog's text and icon come only from code outside this binding.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class DialogErrorBindingImpl extends DialogErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // All three child views are found by id, in slots 1 to 3; only the root in slot 0 is
        // located by tag.
        viewIdIndexMap.put(R.id.iv_error_icon, 1);
        viewIdIndexMap.put(R.id.tv_error_title, 2);
        viewIdIndexMap.put(R.id.tv_error_description, 3);
    }

    /**
     * Starts at -1 so the binding reports pending until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public DialogErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0 and the three children at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private DialogErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 holds the description and slot 2 the title, which matches the parent
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; nothing is written to any view, so hasPendingBindings turns false
        // after one pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
