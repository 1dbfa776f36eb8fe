/*
 * Concrete binding for the pension offer filter dialog. The constructor locates six views, passes
 * five to the superclass, keeps the root and schedules an initial pass. When bit 0 of mDirtyFlags
 * is set, executeBindings writes localized text to the apply button, the company heading and the
 * title. The flag is the only mutable state, and it is accessed under a lock on this.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPensionOfferFilterBindingImpl extends DialogPensionOfferFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The close icon and the company list have ids only and occupy slots 4 and 5, so the array
        // built below has 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.rv_companies, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPensionOfferFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPensionOfferFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the apply button, slot 4 the close icon, slot 5 the list, slot 2 the company
        // heading and slot 1 the title. Slot 0, the root, is taken separately below.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Lookup tags are cleared on the three text views and the root; the close icon and the
        // list keep theirs.
        this.btnApplyFilters.setTag(null);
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
                // The flag starts as all ones and is narrowed here to bit 0, the only bit the
                // binding pass tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
        // The flags are copied and zeroed together, so a second call right after this one finds 0
        // and skips the caption writes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
                    // txtCurrencyTitle shows the key "company", not a currency label; the key is
                    // what the user sees translated.
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtCurrencyTitle, "company");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
