/*
 * Concrete binding for fragment_budget_settings. The constructor maps the inflated tree into a
 * 16-slot array, hands the slots to the parent's fields, clears the views' tags and schedules a
 * first bind. The layout has no variables or observed fields, so its only state is mDirtyFlags.
 * invalidateAll sets that to 0x1, and executeBindings clears it and writes fixed text keys to nine
 * views. The views found by id, which are the accounts list, amount input, currency text and both
 * switches, get nothing from this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetSettingsBindingImpl extends FragmentBudgetSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; ids take slots 11 to 15, while slots 0
     * to 10 are found by tags on the views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_selected_accounts, 11);
        sViewsWithIds.put(R.id.edt_amount_value, 12);
        sViewsWithIds.put(R.id.tv_currency, 13);
        sViewsWithIds.put(R.id.sw_withdrawal_activation, 14);
        sViewsWithIds.put(R.id.sw_money_transfer_activation, 15);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 7 and 8 have no public field but still receive text keys in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    public FragmentBudgetSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index (15) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are fixed by the layout, e.g. btnCancelSettings is slot 10 and
        // tvSelectedAccountsTitle slot 2; a wrong index would put another view behind a field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags used to find views are cleared once mapping is done, so they do not stay on the
        // views.
        this.btnCancelSettings.setTag(null);
        this.btnEditAccounts.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvEnterAmountDescription.setTag(null);
        this.tvSelectedAccountsTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind, so the texts are
        // applied on the next pass.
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
        // No variables exist in this layout; every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no field to handle, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while binding runs
        // raises new flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is raised only by invalidateAll or the initial all-ones value, so these texts
        // are written once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The cancel control takes its key through its own title setter; the other views share
            // setLocalizedText.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCancelSettings, "cancel_settings");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnEditAccounts, "edit_accounts");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView7, "budget_settings_atm_withdrawal_notification_activation_description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView8, "budget_settings_money_transfer_notification_activation_description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEnterAmountDescription, "budget_settings_amount_input_description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedAccountsTitle, "selected_accounts");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
