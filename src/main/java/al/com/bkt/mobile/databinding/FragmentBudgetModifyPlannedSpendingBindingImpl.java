/*
 * Builds the binding for the layout used to modify planned spending. Fifteen views go into one
 * array: slots 0 to 8 come from views tagged for binding expressions, and slots 9 to 14 come from
 * the id map. The constructor hands the views to the superclass, clears the tags of the
 * expression-bearing views, then calls invalidateAll. When executeBindings finds flag 0x1 set, it
 * writes fixed localization keys into the button, the date picker, the text field and the title
 * labels. The layout declares no variables, so the only state is mDirtyFlags.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentBudgetModifyPlannedSpendingBindingImpl extends FragmentBudgetModifyPlannedSpendingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots continue after tagged slots 0 to 8. Each value here must equal the bindings
        // index cast for the same view in the private constructor.
        sViewsWithIds.put(R.id.cv_select_category, 9);
        sViewsWithIds.put(R.id.tv_category_selection, 10);
        sViewsWithIds.put(R.id.edt_amount_value, 11);
        sViewsWithIds.put(R.id.tv_currency, 12);
        sViewsWithIds.put(R.id.cv_select_spending_type, 13);
        sViewsWithIds.put(R.id.tv_spending_type_selection, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentBudgetModifyPlannedSpendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBudgetModifyPlannedSpendingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, tvCategories
        // receives bindings[1] and tvAmountTitle receives bindings[2].
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Tags are cleared only for the root and the views that receive text in executeBindings.
        // Views found by id, such as cvSelectCategory and edtAmountValue, were never tagged and
        // are skipped.
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.etDescription.setTag(null);
        // The root occupies slot 0 and has no public field.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCategories.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvEnterAmountDescription.setTag(null);
        this.tvSpendingType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings tests, so setting it forces every text
                // to be written again.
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
        // Reports every id as accepted without storing anything.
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
            // Reading and clearing the flags under the lock means an invalidateAll that arrives
            // during the writes below sets a new bit. That bit is kept and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags start at all ones and invalidateAll sets 0x1, so the first pass always writes
        // the texts. A later pass with no new invalidation finds 0 and skips this block.
        if ((dirtyFlags & 0x1L) != 0) {
                    // Each call passes a key string. The localization helper resolves that key
                    // into the text it displays.
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePicker, "planned_day");
                    al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedHintText(this.datePicker, "select_a_date");
                    al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDescription, "optional");
                    al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCategories, "category");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEnterAmountDescription, "budget_planned_spending_amount_input_description");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSpendingType, "spending_type_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
