/*
 * Binds the mobile recharge filter dialog. The public constructor collects 10 views into an array;
 * the private one hands typed views to the parent, clears the binding tags it read and calls
 * invalidateAll. That call sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags and, while the bit is set, writes the localized button, title
 * and date picker texts. The layout has no variables or observable fields, so only invalidateAll
 * leads to new text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMobileRechargeFiltersBindingImpl extends DialogMobileRechargeFiltersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding tags are found by id. For example, edt_amount_min maps to slot 7,
        // so bindings[7] becomes edtAmountMin, and edt_amount_max maps to slot 9 for edtAmountMax.
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.edt_amount_min, 7);
        sViewsWithIds.put(R.id.view_amount_separator, 8);
        sViewsWithIds.put(R.id.edt_amount_max, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMobileRechargeFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots. Slot 0 is the root LinearLayout, slots 1 to 5 come from binding
        // tags, and slots 6 to 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMobileRechargeFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared only on the views that were read from tags. Views mapped by id keep
        // their tags.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtTitle.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the same lock means a concurrent
            // invalidateAll either lands before the copy or leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnClear, "clear");
            // The date picker gets its hint and its title from two separate keys.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePeriodPicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePeriodPicker, "title_time_period");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "title_amount_range");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
