/*
 * Binds the super loan confirmation screen's views and, on its first binding pass, fills the
 * confirm button, the terms checkbox and three section subtitles with localized text looked up by
 * key. The constructor maps the view hierarchy into a sixteen-slot array, hands the typed views to
 * the parent, clears their tags and calls invalidateAll. That call sets a single dirty bit, which
 * executeBindings later consumes under the instance lock. No variables or observable fields are
 * bound, so the text is reapplied only after another invalidateAll.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.digitalapplications.R;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSuperLoanApplicationConfirmationBindingImpl extends FragmentSuperLoanApplicationConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 15. The
        // constructor's casts show that slots 0 to 6 hold the root scroll view, the inner layout
        // and the text-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_loan_amount, 7);
        sViewsWithIds.put(R.id.divider_loan_info, 8);
        sViewsWithIds.put(R.id.divider_income, 9);
        sViewsWithIds.put(R.id.divider_personal_info, 10);
        sViewsWithIds.put(R.id.stage_step_view, 11);
        sViewsWithIds.put(R.id.kvl_loan_amount, 12);
        sViewsWithIds.put(R.id.kvl_loan_info, 13);
        sViewsWithIds.put(R.id.kvl_income, 14);
        sViewsWithIds.put(R.id.kvl_personal_info, 15);
    }
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSuperLoanApplicationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must cover every slot index the private constructor reads, 0
        // through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSuperLoanApplicationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[15]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The tags are cleared once each view is held in a field, so later tag lookups on these
        // views see null.
        this.btnConfirm.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvIncomeInfoSubtitle.setTag(null);
        this.tvLoanInfoSubtitle.setTag(null);
        this.tvPersonalInfoSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them; 0x1 is the only bit
                // executeBindings checks.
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
        // Accepts every id and stores nothing, so callers always get true back.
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
            // The flags are copied and cleared inside the lock, so an invalidateAll that arrives
            // after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call passes a localization key, not display text. The checkbox uses its own
            // extension instead of ExtensionKt.
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "super_loan_terms");
            ExtensionKt.setLocalizedText(this.tvIncomeInfoSubtitle, "super_loan_confirmation_salary_info_subtitle");
            ExtensionKt.setLocalizedText(this.tvLoanInfoSubtitle, "super_loan_confirmation_loan_info_subtitle");
            ExtensionKt.setLocalizedText(this.tvPersonalInfoSubtitle, "super_loan_confirmation_personal_info_subtitle");
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 right after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
