/*
 * Fills the tax-residence item once with fixed content: a shadow and corner style on the root plus
 * four localization keys for the labels and the delete and edit texts. The layout has one dirty
 * bit, 0x1, which the constructor sets through invalidateAll. executeBindings takes and clears it
 * under the lock and applies everything in a single pass, since there are no variables or observed
 * fields that could request later updates.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDigitalOnboardingTinResidenceBindingImpl extends ItemDigitalOnboardingTinResidenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDigitalOnboardingTinResidenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped and cast in order: root at 0, residence-country label at 1, tax-id
        // label at 2, delete text at 3, edit text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDigitalOnboardingTinResidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.clRoot.setTag(null);
        this.kvResidenceCountry.setTag(null);
        this.kvTaxId.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Without this first invalidate the fixed texts and styling would never be applied, since
        // nothing else sets the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any invalidate repeats the whole static setup.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and stores nothing; this class has no variable fields to assign.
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
        // After the first pass the bit is 0 and this block is skipped until invalidateAll runs
        // again.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clRoot, this.clRoot.getResources().getDimension(R.dimen.space_large), this.clRoot.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.clRoot, R.color.white_transparent_shadow_color), getColorFromResource(this.clRoot, R.color.silver_transparent_shadow_color), this.clRoot.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.clRoot, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clRoot, R.color.white));
            // The strings here are keys handed to the localization helpers, not display text.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvResidenceCountry, "doc_residence_country");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTaxId, "doc_tax_id_nr");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDelete, "doc_delete_tin_residence");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEdit, "edit");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
