/*
 * Binds the insurance offers filter dialog. The public constructor gathers 8 views into an array,
 * passes the typed ones to the parent and clears their binding tags. invalidateAll then marks bit
 * 0x1 dirty and asks for a rebind. executeBindings later takes and clears the dirty flags and, if
 * that bit was set, writes four localized texts by key. The layout has no variables or observed
 * fields, so setVariable and onFieldChange change nothing.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogInsuranceOffersFiltersBindingImpl extends DialogInsuranceOffersFiltersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding tags are reached by id: btn_close maps to slot 5, rv_currencies to
        // 6 and drop_down_sort_type to 7.
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.rv_currencies, 6);
        sViewsWithIds.put(R.id.drop_down_sort_type, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInsuranceOffersFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots. Slot 0 is the root LinearLayout, slots 1 to 4 come from binding
        // tags, and slots 5 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInsuranceOffersFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnApplyFilters.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCurrencyTitle.setTag(null);
        this.txtSortingTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables. It replaces the
                // all-ones start value set on the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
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
        // The texts are constant, so they are rewritten only after invalidateAll. A pending rebind
        // with the bit cleared does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtCurrencyTitle, "company");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtSortingTitle, "title_transaction_sort_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
