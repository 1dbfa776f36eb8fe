/*
 * Connects the deposit transaction filter dialog layout to its binding. The public constructor
 * gathers the layout's views into a 14-slot array, and the private one passes them to the parent
 * as typed fields. executeBindings later writes the dialog's fixed texts through localization
 * keys. The state in mDirtyFlags links these steps: invalidateAll sets bit 0x1 and schedules a
 * rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears the flags
 * before it writes the texts. The layout uses no variables or observable fields, so the texts are
 * written only when the whole binding is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDepositTransactionFiltersBindingImpl extends DialogDepositTransactionFiltersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their array slots. For example, btn_close
     * goes to slot 8, so bindings[8] becomes btnClose.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.edt_amount_min, 9);
        sViewsWithIds.put(R.id.view_amount_separator, 10);
        sViewsWithIds.put(R.id.edt_amount_max, 11);
        sViewsWithIds.put(R.id.rv_types, 12);
        sViewsWithIds.put(R.id.drop_down_sort_type, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDepositTransactionFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots. Slots 0 to 7 come from the views' binding tags, and slots 8 to
        // 13 come from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogDepositTransactionFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Drops the binding tags that the mapping step read, so these views' tags start out null.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtSortingTitle.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTransactionTypeTitle.setTag(null);
        // Stores this binding on the root view so that the binding can be found from that view
        // later.
        setRootTag(root);
        // Schedules the first pass, which writes the localized texts.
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

    /**
     * The layout declares no variables, so every id falls through to returning true.
     */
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
        // Copies and clears the flags under the lock. An invalidation that arrives while the texts
        // are being written then sets a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts are constant, so a pass with bit 0x1 already cleared changes nothing on
        // screen.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnClear, "clear");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePeriodPicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePeriodPicker, "title_time_period");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "title_amount_range");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtSortingTitle, "title_transaction_sort_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTransactionTypeTitle, "transaction_type");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
