/*
 * Concrete binding for the ATK payment summary layout. It maps 11 view slots: slots 7 to 10 by
 * resource id, the rest by binding tag. It clears the tagged views' tags and schedules a full
 * bind. There are no variables or observed fields. The only work is setting six localized texts
 * under flag 0x1, which invalidateAll sets. The image, key-value list, selected-account view and
 * amount text are located here but not set by this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAtkPaymentSummaryBindingImpl extends FragmentAtkPaymentSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only tagged and id-registered views fill slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_atk, 7);
        sViewsWithIds.put(R.id.kvl_atk_details, 8);
        sViewsWithIds.put(R.id.selected_account_view, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAtkPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root NestedScrollView, 1 to 6 are tagged views and 7 to 10 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAtkPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only tagged views have their tags cleared. The four views found by id carry no binding
        // tag.
        this.btnConfirm.setTag(null);
        this.kvDescription.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAtkPaymentDetailsTitle.setTag(null);
        this.tvFrom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag exists, so invalidation and the one kind of pending work are the
                // same bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The only dirty source is invalidateAll, so this is true only between an invalidation and
        // the next pass.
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
            // No variables exist. This returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent invalidateAll schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The six texts depend on nothing else, so they are applied once per full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            // Key-value labels get their key text through a separate adapter, not through the text
            // views' setLocalizedText.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAtkPaymentDetailsTitle, "atk_payment_details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "from");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
