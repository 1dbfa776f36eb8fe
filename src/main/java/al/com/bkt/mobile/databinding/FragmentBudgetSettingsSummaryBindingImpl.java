/*
 * Concrete binding for the summary layout. mapBindings fills an 8-slot array, and the constructor
 * passes the slots to the parent's fields, clears view tags, records itself on the root and
 * schedules a bind. With no variables and no observed fields, the one piece of state is
 * mDirtyFlags. invalidateAll sets it to 0x1, and when executeBindings sees that bit it writes
 * fixed text keys to the button, the three labels and the title. The accounts list, found by id,
 * is not bound here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBudgetSettingsSummaryBindingImpl extends FragmentBudgetSettingsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the list has an id mapping, to slot 7; slots 0 to 6 are found by tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_selected_accounts, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBudgetSettingsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBudgetSettingsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // kvTransferNotification is slot 5 and kvWithdrawalNotification slot 4, the opposite of
        // their parameter order, so swapping these indices would put each label behind the other's
        // field.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags that served to locate views are cleared once the array is built.
        this.btnConfirm.setTag(null);
        this.kvAmount.setTag(null);
        this.kvTransferNotification.setTag(null);
        this.kvWithdrawalNotification.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSelectedAccountsTitle.setTag(null);
        // Records this binding on the root so a lookup from the root view returns it.
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and schedules the first pass.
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
        // The layout declares no variables; any id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            // Key-value labels take their key through setLocalizedKeyText instead of
            // setLocalizedText, e.g. kvAmount gets the key "amount".
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTransferNotification, "notification_for_outgoing_money");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvWithdrawalNotification, "notification_for_atm_withdrawal");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedAccountsTitle, "selected_accounts");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
