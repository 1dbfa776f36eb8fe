/*
 * Concrete binding for the success layout that only resolves views. Every child is looked up by id
 * through sViewsWithIds into a 12-slot array, with the root ScrollView in slot 0. There are no
 * bound expressions, so executeBindings only clears the dirty flag, and setVariable returns true
 * for any id without storing anything. The dirty flag is still kept under synchronized(this), so
 * hasPendingBindings reports a pending state until a bindings pass runs.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSuccessBindingImpl extends LayoutSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 11 are the children found by id. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_success, 1);
        sViewsWithIds.put(R.id.txt_info, 2);
        sViewsWithIds.put(R.id.cv_warning_info, 3);
        sViewsWithIds.put(R.id.iv_warning_info, 4);
        sViewsWithIds.put(R.id.tv_warning_title, 5);
        sViewsWithIds.put(R.id.tv_warning_description, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.extra_info_container, 8);
        sViewsWithIds.put(R.id.action_button_container, 9);
        sViewsWithIds.put(R.id.app_btn_primary, 10);
        sViewsWithIds.put(R.id.app_btn_tertiary, 11);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // Constructor
    public LayoutSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven children listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the base field it fills. The order of the
        // arguments must match the base constructor.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // initialize components
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared, because every child was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since executeBindings has no blocks to choose between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing, because the base class declares no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing to bind; only clear the pending state
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
