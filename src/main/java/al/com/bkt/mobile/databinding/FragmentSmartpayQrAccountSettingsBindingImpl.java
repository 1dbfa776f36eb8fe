/*
 * Binds the QR account settings screen. It maps the inflated views, embeds the included small
 * error layout as a child binding, and keeps two things in sync: localized labels written from
 * fixed keys, and the account info error state forwarded into the child. Setters and child changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits,
 * updates only what they cover, then runs the child's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the child too, so parent and child are
 * refreshed and observed together.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSmartpayQrAccountSettingsBindingImpl extends FragmentSmartpayQrAccountSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 1 includes layout_error_small, whose binding goes into
        // slot 8 of a 16-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"layout_error_small"}
            , new int[] {8}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no binding expression are mapped to slots 9 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.information_view_account, 10);
        sViewsWithIds.put(R.id.tv_iban_value, 11);
        sViewsWithIds.put(R.id.tv_customer_number_value, 12);
        sViewsWithIds.put(R.id.selectedAccount, 13);
        sViewsWithIds.put(R.id.non_blocking_progress, 14);
        sViewsWithIds.put(R.id.tv_created_date_value, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSmartpayQrAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayQrAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: field 0 is the included error binding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[10]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnSaveChanges.setTag(null);
        this.edtAccountDescription.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding's
        // pass.
        setContainedBinding(this.layoutErrorAccountInfo);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreatedDateTitle.setTag(null);
        this.tvCustomerNumberKey.setTag(null);
        this.tvIbanKey.setTag(null);
        this.tvLinkedAccountTitle.setTag(null);
        // invalidateAll comes last because the pass it requests reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4 and invalidates the child too. Since 0x4 lies within the 0x6 mask, the first
     * pass writes both the labels and the error state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutErrorAccountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the child also counts, so a change made only inside the error layout
            // still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 8; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
        if (8 == variableId) {
            setAccountInfoErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfoErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountInfoErrorState) {
        // Bit 0x2 triggers only the error-state branch; the labels, tied to 0x4, are skipped.
        this.mAccountInfoErrorState = AccountInfoErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutError, int fieldId) {
        // A child change with field id 0 sets 0x1. No branch of executeBindings tests that bit, so
        // its effect is to mark this binding dirty and let executeBindingsOn run the child in the
        // next pass.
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
        // Bits are copied and cleared under the lock, and views are touched outside it, so a
        // setter running meanwhile marks bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountInfoErrorState = mAccountInfoErrorState;

        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSaveChanges, "save_changes");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtAccountDescription, "account_description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCreatedDateTitle, "created_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCustomerNumberKey, "customer_number");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvIbanKey, "iban");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLinkedAccountTitle, "linked_account");
        }
        // After setAccountInfoErrorState the flags are 0x2. Since 0x2 & 0x4 is zero, the labels
        // are skipped; since 0x2 & 0x6 is nonzero, the state is handed to the child, even when it
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorAccountInfo.setErrorViewState(accountInfoErrorState);
        }
        // Runs last, so the child applies the error state just set on it within the same pass.
        executeBindingsOn(layoutErrorAccountInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccountInfo
        flag 1 (0x2L): accountInfoErrorState
        flag 2 (0x4L): null
    flag mapping end*/
}
