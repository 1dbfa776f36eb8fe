/*
 * Binds the budget onboarding layout: a NestedScrollView root, five feature text views and a start
 * button. Each of these views carries a binding tag, so mapBindings finds all seven without an id
 * map. The button goes to the superclass, and the root and the texts are kept as private fields.
 * After construction, invalidateAll sets flag 0x1, and the next executeBindings writes one
 * localization key into each text view and the button. There are no variables and no observed
 * fields.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetOnboardingBindingImpl extends FragmentBudgetOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because every view used here is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvFeatureFive;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvFeatureFour;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvFeatureOne;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvFeatureThree;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvFeatureTwo;

    public FragmentBudgetOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 7 slots: 0 is the root, 1 to 5 are the feature texts, and 6 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBudgetOnboardingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            );
        // Clearing each tag after mapping frees the view's tag.
        this.btnStart.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        // The feature texts are private because only executeBindings writes to them.
        this.tvFeatureOne = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.tvFeatureOne.setTag(null);
        this.tvFeatureTwo = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.tvFeatureTwo.setTag(null);
        this.tvFeatureThree = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvFeatureThree.setTag(null);
        this.tvFeatureFour = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.tvFeatureFour.setTag(null);
        this.tvFeatureFive = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.tvFeatureFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings checks.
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
        // Every variable id is reported as set, and nothing is stored.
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
            // The flags are cleared under the lock before the writes, so an invalidation that
            // arrives during the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true on the first pass, because the flags start at all ones. After that it is
        // true only following invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnStart, "get_started");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFeatureFive, "know_about_available_to_spend_any_time");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFeatureFour, "be_informed_about_all_upcoming_spendings");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFeatureOne, "feel_control_over_your_spendings");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFeatureThree, "add_planned_spendings_here_to_not_overspend");
                    al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFeatureTwo, "set_up_monthly_budget");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
