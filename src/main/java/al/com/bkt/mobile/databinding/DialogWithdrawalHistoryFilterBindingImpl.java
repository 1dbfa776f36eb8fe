/*
 * Concrete binding for the withdrawal history filter dialog that maps eleven view slots and, on
 * each full invalidation, writes the localized texts. Slot 0 is the root LinearLayout, slots 1 to
 * 5 are found by binding tags, and slots 6 to 10 by the ids in sViewsWithIds. The constructor ends
 * with invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the object lock and applies the texts if that bit was set. Unlike the
 * transaction filters binding, it sets only the date picker's title, not a hint.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogWithdrawalHistoryFilterBindingImpl extends DialogWithdrawalHistoryFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions, looked up by id. For example, R.id.drop_down_status
        // fills slot 7, which becomes dropDownStatus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.drop_down_status, 7);
        sViewsWithIds.put(R.id.edt_amount_min, 8);
        sViewsWithIds.put(R.id.view_amount_separator, 9);
        sViewsWithIds.put(R.id.edt_amount_max, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogWithdrawalHistoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to fields by number, not order: btnApplyFilters is slot 5, edtAmountMax is slot
     * 10, and edtAmountMin is slot 8.
     */
    private DialogWithdrawalHistoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears tags only on the tag-found views in slots 0 to 5; setRootTag then records this
        // binding on root.
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        this.datePeriodPicker.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets just bit 0x1, replacing the initial all-ones value, and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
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
     * No observed fields, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one synchronized block keeps a concurrent invalidateAll from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction, dirtyFlags is 0x1, so these five texts are written once and
        // hasPendingBindings then returns false.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
            ExtensionKt.setLocalizedText(this.btnClear, "clear");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePeriodPicker, "title_time_period");
            ExtensionKt.setLocalizedText(this.txtAmountTitle, "title_amount_range");
            ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
