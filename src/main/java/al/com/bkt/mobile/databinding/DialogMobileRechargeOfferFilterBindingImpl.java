/*
 * Binds the mobile recharge offer filter dialog layout. The constructor resolves eleven views from
 * the inflated tree, hands them to the superclass, keeps the root LinearLayout and schedules a
 * first binding pass. The only mutable state is mDirtyFlags, which is guarded by synchronizing on
 * this: invalidateAll raises bit 0, and executeBindings consumes it. That pass sets localized
 * captions on the title, headings and buttons, and styles the category container with a shadow and
 * corner radius. No variables or observed fields feed the layout, so within this class only
 * invalidateAll raises the flag again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMobileRechargeOfferFilterBindingImpl extends DialogMobileRechargeOfferFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are mapped to fixed slots in the bindings
        // array: btn_close lands in slot 7, txt_selected_categories in 8, img_expand in 9 and
        // drop_down_sort_type in 10. Slots 0 to 6 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.txt_selected_categories, 8);
        sViewsWithIds.put(R.id.img_expand, 9);
        sViewsWithIds.put(R.id.drop_down_sort_type, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMobileRechargeOfferFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 11 slots, which is the highest
        // slot used (10) plus one. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMobileRechargeOfferFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // parameter order, not slot order. For example, slot 6 goes first as the apply button,
        // slot 7 third as the close icon, and slot 1 last as the title.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only slots 0 to 6 have their lookup tag cleared; the id-only views in slots 7 to 10 are
        // left untouched.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.dropDownCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategoriesTitle.setTag(null);
        this.txtSortingTitle.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag stores this binding on the root view, so the view can later be matched back
        // to this binding.
        setRootTag(root);
        // This must run last, after every field is assigned, because the pass it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces the initial all-ones value with just bit 0. Bit 0 is the only
        // bit executeBindings tests.
        synchronized(this) {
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
        // Accepts any id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. An invalidateAll that arrives
        // after this point sets bit 0 again and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnClear, "clear");
                    // Each dimension and color is resolved through the container's own Resources
                    // and context, so sizes follow the current display density.
                    al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.dropDownCategory, this.dropDownCategory.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.dropDownCategory.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.dropDownCategory.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.uicomponents.R.color.white));
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtCategoriesTitle, "title_transaction_category");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtSortingTitle, "title_transaction_sort_type");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
