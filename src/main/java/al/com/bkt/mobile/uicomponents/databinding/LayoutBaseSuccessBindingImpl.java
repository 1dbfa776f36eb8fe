/*
 * Concrete binding for layout_base_success, whose root is a NestedScrollView. mapBindings fills an
 * eleven-slot array from the inflated tree: slot 0 is the root and slots 1 to 10 hold the views
 * named in the static id table. The private constructor casts each slot and passes them to the
 * base class in its parameter order. No variables are bound, so the only state is the dirty flag
 * word: invalidateAll sets it and executeBindings clears it, both under this object's lock.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no expressions; a binding pass only clears the dirty flags.
 */
public class LayoutBaseSuccessBindingImpl extends LayoutBaseSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot of the bindings array for that id, and the casts in the private
        // constructor depend on these exact numbers, so adding or reordering views means changing
        // both places.
        sViewsWithIds.put(R.id.iv_success, 1);
        sViewsWithIds.put(R.id.txt_info, 2);
        sViewsWithIds.put(R.id.cv_warning_info, 3);
        sViewsWithIds.put(R.id.iv_warning_info, 4);
        sViewsWithIds.put(R.id.tv_warning_title, 5);
        sViewsWithIds.put(R.id.tv_warning_description, 6);
        sViewsWithIds.put(R.id.extra_info_container, 7);
        sViewsWithIds.put(R.id.action_button_container, 8);
        sViewsWithIds.put(R.id.app_btn_primary, 9);
        sViewsWithIds.put(R.id.app_btn_tertiary, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutBaseSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: the root plus the ten views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutBaseSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The slots are ordered to fit the base constructor's
        // parameters, not their numbering; for example, slot 8, the action button container, comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
