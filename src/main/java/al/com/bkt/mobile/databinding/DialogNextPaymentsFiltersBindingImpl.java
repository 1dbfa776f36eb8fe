/*
 * Concrete binding for the next-payments filter dialog. The constructor maps a twelve-slot view
 * array, hands eleven views to the superclass, keeps the root LinearLayout and queues the first
 * pass. Once bit 0 of mDirtyFlags is set, executeBindings writes localized captions to the buttons
 * and headings and sets both the hint and the title of the period date picker. Access to
 * mDirtyFlags is synchronized on this, so invalidateAll and a binding pass never see a
 * half-updated value.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNextPaymentsFiltersBindingImpl extends DialogNextPaymentsFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five id-only views take slots 7 to 11. edt_amount_min takes slot 8 and edt_amount_max
        // slot 10, with the separator between them at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.edt_amount_min, 8);
        sViewsWithIds.put(R.id.view_amount_separator, 9);
        sViewsWithIds.put(R.id.edt_amount_max, 10);
        sViewsWithIds.put(R.id.rv_statuses, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNextPaymentsFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the highest slot, 11 for rv_statuses, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNextPaymentsFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is passed as edtAmountMax and slot 8 as edtAmountMin, because the superclass
        // lists max first. The date picker comes from slot 3, and the amount and status headings
        // from slots 4 and 5.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.btnApplyFilters.setTag(null);
        this.btnClear.setTag(null);
        // The date picker's tag is cleared along with the text views because it receives two bound
        // strings below.
        this.datePeriodPicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 covers every binding here, since all of them are constant keys
                // applied together.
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
        // No observable fields exist (the count passed up is 0), so there is never a change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a flag raised during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApplyFilters, "apply_filters");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnClear, "clear");
                    // The picker's hint and title are set through two separate extension
                    // functions, each given a localization key rather than display text.
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePeriodPicker, "select_a_date");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePeriodPicker, "title_time_period");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAmountTitle, "title_amount_range");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtStatus, "status");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
