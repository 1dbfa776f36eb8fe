/*
 * Concrete binding for the transaction filters dialog: it locates the views, then writes localized
 * texts and the category box styling whenever its single dirty bit is set. The constructor runs
 * mapBindings over the tree into a 22-slot array. Slot 0 is the root LinearLayout, slots 1 to 11
 * are views found by their binding tags, and slots 12 to 21 are views found through the ids in
 * sViewsWithIds. The constructor then calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the object lock and applies every
 * static value. With no variables or observed fields, only invalidateAll sets the bit again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTransactionFiltersBindingImpl extends DialogTransactionFiltersBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Views without binding expressions are
     * found by id rather than by tag. For example, R.id.btn_close lands in slot 12, which the
     * constructor passes on as btnClose.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.edt_amount_min, 13);
        sViewsWithIds.put(R.id.view_amount_separator, 14);
        sViewsWithIds.put(R.id.edt_amount_max, 15);
        sViewsWithIds.put(R.id.rv_currencies, 16);
        sViewsWithIds.put(R.id.rv_types, 17);
        sViewsWithIds.put(R.id.rv_statuses, 18);
        sViewsWithIds.put(R.id.txt_selected_categories, 19);
        sViewsWithIds.put(R.id.img_expand, 20);
        sViewsWithIds.put(R.id.drop_down_sort_type, 21);
    }
    /**
     * Slot 0 of the bindings array. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * 22 is the slot count, one more than the highest index 21 used in sViewsWithIds.
     */
    public DialogTransactionFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers, not field order, decide which view each field receives. For example,
     * btnApplyFilters comes from slot 11 while btnClear comes from slot 2. The local field count
     * of 0 matches onFieldChange, which never reports a change.
     */
    private DialogTransactionFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Only the views in slots 0 to 11, the ones located by binding tags, have their tags
        // cleared. The id-found views keep theirs. setRootTag then records this binding on root,
        // so a later bind on the same view can find it.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.dropDownCategory.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtCategoriesTitle.setTag(null);
        this.txtCurrencyTitle.setTag(null);
        this.txtSortingTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTransactionStatusTitle.setTag(null);
        this.txtTransactionTypeTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads those fields.
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones value with just bit 0x1, the only flag executeBindings
     * tests. requestRebind then schedules executeBindings instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags. Reading under the
     * same lock as the writers avoids a stale value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields exist, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one synchronized block means an invalidateAll that
        // races with this call is either applied in this pass or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: right after construction, dirtyFlags is 0x1, the test passes, all texts are
        // applied once, and hasPendingBindings then returns false.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
            ExtensionKt.setLocalizedText(this.btnClear, "clear");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePeriodPicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePeriodPicker, "title_time_period");
            // The dimensions and colors are read through dropDownCategory's own Resources each
            // time this block runs: space_large, space_small twice, and four color resources.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.dropDownCategory, this.dropDownCategory.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.dropDownCategory.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.dropDownCategory.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.dropDownCategory, al.com.bkt.mobile.uicomponents.R.color.white));
            ExtensionKt.setLocalizedText(this.txtAmountTitle, "title_amount_range");
            ExtensionKt.setLocalizedText(this.txtCategoriesTitle, "title_transaction_category");
            ExtensionKt.setLocalizedText(this.txtCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.txtSortingTitle, "title_transaction_sort_type");
            ExtensionKt.setLocalizedText(this.txtTitle, "filter");
            ExtensionKt.setLocalizedText(this.txtTransactionStatusTitle, "title_transaction_status");
            ExtensionKt.setLocalizedText(this.txtTransactionTypeTitle, "transaction_type");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
