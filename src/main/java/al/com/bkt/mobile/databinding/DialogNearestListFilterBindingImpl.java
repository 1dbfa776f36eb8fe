/*
 * Binds the nearest-list filter dialog. The constructor finds seven views, passes six to the
 * superclass, keeps the root LinearLayout and queues a first pass. When bit 0 of mDirtyFlags is
 * set, executeBindings writes localized strings to the apply and clear buttons and to the two
 * headings. The flag is read and written only under a lock on this. Nothing in the class sets it
 * apart from invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNearestListFilterBindingImpl extends DialogNearestListFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btn_close and rv_filter_type have no bindings and take slots 5 and 6. The array size of
        // 7 passed below is the top slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.rv_filter_type, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNearestListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogNearestListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the apply button, slot 2 the clear action, slot 3 the currency heading
        // and slot 1 the title. The RecyclerView and the close icon are only looked up, never
        // bound.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Lookup tags are cleared only on the four views with text bindings and on the root.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCurrencyTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because every value bound in this layout is a constant
                // localization key.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, and false
            // afterwards until invalidateAll runs again.
            return mDirtyFlags != 0;
        }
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
        // Reading and zeroing the flags together means each invalidation triggers the caption
        // writes at most once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 the test passes and all four captions are set; with 0 nothing is touched.
        if ((dirtyFlags & 0x1L) != 0) {
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnClear, "clear");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtCurrencyTitle, "show");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
