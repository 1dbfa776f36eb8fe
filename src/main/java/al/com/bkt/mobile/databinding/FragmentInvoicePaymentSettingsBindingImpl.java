/*
 * Concrete binding for the invoice payment settings layout: it picks every view of the inflated
 * tree out by index, hands them to the abstract parent, and keeps the nested error binding in step
 * with its own lifecycle, invalidation and binding passes. Its state is one dirty-flag word
 * guarded by synchronized(this). invalidateAll sets bit 0x4, and a change reported by
 * errorAccounts sets bit 0x1. executeBindings takes and clears the word, applies the localized
 * texts only when 0x4 was set, and runs the nested binding's pending work on every pass. The
 * accounts error state is stored, but no binding step here reads it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvoicePaymentSettingsBindingImpl extends FragmentInvoicePaymentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots are mapped, 0 to 17; the view at index 1, clRoot, hosts the included
        // layout_error_medium, whose binding lands in slot 11 and becomes errorAccounts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {11},
            new int[] {R.layout.layout_error_medium});
        // Views with no binding expression are found by resource id rather than by tag; each id
        // maps to its slot in the bindings array, for example the divider to 10 and the
        // RecyclerView to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_barrier, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_third_party_notifications, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_third_party_notifications, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_business_codes, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 17);
    }
    /**
     * The root NestedScrollView from slot 0; it is held only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentInvoicePaymentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root once and returns an array of 18 views or nested
        // bindings, indexed as set up in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePaymentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for errorAccounts, the only observed source;
        // each cast must match the view type at that index, so changing the layout's views means
        // changing these indices.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Tags are needed only to find these views during mapBindings, so they are reset to null
        // once the views are held in fields.
        this.btnFinish.setTag(null);
        this.clRoot.setTag(null);
        this.edtUniqueCode.setTag(null);
        // Makes this binding the container of errorAccounts, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.errorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.tvAddBusinessCode.setTag(null);
        this.tvBusinessCodes.setTag(null);
        this.tvInfo.setTag(null);
        this.tvSelectAccount.setTag(null);
        this.tvThirdPartyNotifications.setTag(null);
        // Marks the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies the localized
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten; the nested
                // binding still runs, because executeBindingsOn is called on every pass regardless
                // of the flags.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its views are refreshed in the same pass.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the accountsErrorViewState variable
        if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Any other id leaves state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // This only stores the value; it sets no dirty bit and requests no rebind, and no step in
        // executeBindings reads it.
        this.mAccountsErrorViewState = AccountsErrorViewState;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the nested binding observes the same lifecycle.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is errorAccounts, the single observed field declared by the count of 1 in
        // the constructor.
        switch (localFieldId) {
            case 0 :
                return onErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorAccounts, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; for example, flags of 0x0 become 0x1, so
        // hasPendingBindings then returns true. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the word inside the lock means bits set during
            // binding are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts come from fixed keys, so they are set only after invalidateAll; a pass started
        // only by bit 0x1 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnFinish, "finish");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtUniqueCode, "unique_code");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "payment_mode");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddBusinessCode, "add_business_codes");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvBusinessCodes, "setup_business_codes");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInfo, "information_smart_pos_finish");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectAccount, "select_from_list_of_accounts");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvThirdPartyNotifications, "third_party_notification");
        }
        // Runs on every pass, letting the nested error layout apply its own pending changes after
        // this layout's.
        executeBindingsOn(errorAccounts);
    }
    // pending rebind flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
