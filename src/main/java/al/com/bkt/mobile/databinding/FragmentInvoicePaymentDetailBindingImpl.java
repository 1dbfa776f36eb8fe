/*
 * Binds the invoice payment detail layout and keeps two variables in sync with its views. The
 * constructor maps 19 view slots, including the small error layout included at slot 10, and then
 * invalidates everything. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose bits are
 * set. The accounts error state shows or hides the account picker and is passed to the error
 * layout. The QR customer flag hides or shows the information text, and the initial flag writes
 * localized labels and a drop shadow. The nested errorAccounts binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvoicePaymentDetailBindingImpl extends FragmentInvoicePaymentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 19 slots. setIncludes says the layout_error_small
        // include sits inside the view in slot 1, rootLayout, and that its binding goes in slot
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These views have no bound expressions of their own and are found by id; their slot
        // numbers must match the casts in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.profile_company, 11);
        sViewsWithIds.put(R.id.tv_company_name, 12);
        sViewsWithIds.put(R.id.tv_company_address, 13);
        sViewsWithIds.put(R.id.barrier_company, 14);
        sViewsWithIds.put(R.id.cv_background, 15);
        sViewsWithIds.put(R.id.expandable_items, 16);
        sViewsWithIds.put(R.id.barrier_expandable_items, 17);
        sViewsWithIds.put(R.id.barrier_accounts, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInvoicePaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the onFieldChange cases: slot 0 holds the
        // isQrCompanyCustomer observable and slot 1 the errorAccounts binding.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.CardKeyValueInfoView) bindings[15]
            , (android.view.View) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Linking the nested binding lets it send its rebind requests through this binding.
        setContainedBinding(this.errorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvAmountError.setTag(null);
        this.tvInformation.setTag(null);
        this.tvOverdraftInfo.setTag(null);
        this.tvShowMoreItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial flag 0x8 is set, yet the 0xc and 0x9 masks both contain 0x8.
                // The first pass therefore also evaluates the error state and the QR flag: 0x8 &
                // 0xc = 0x8, which is not 0.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its views are also refreshed on the next pass.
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
        // A pending rebind in the nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged: 134 for the QR flag
        // and 11 for the error state. Any other id leaves both variables unchanged and returns
        // false.
        if (134 == variableId) {
            setIsQrCompanyCustomer((androidx.databinding.ObservableBoolean) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsQrCompanyCustomer(@Nullable androidx.databinding.ObservableBoolean IsQrCompanyCustomer) {
        // updateRegistration moves the field-0 listener from the old observable to this one, or
        // drops it for null, so later set calls reach onChangeIsQrCompanyCustomer.
        updateRegistration(0, IsQrCompanyCustomer);
        this.mIsQrCompanyCustomer = IsQrCompanyCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // No listener is registered for this object, so only a new setter call or invalidateAll
        // marks flag 0x4; a change inside the object does not.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same lifecycle owner as this one to observe lifecycle-aware
        // data.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the QR observable and 1 for the
        // error layout. Any other slot causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsQrCompanyCustomer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsQrCompanyCustomer(androidx.databinding.ObservableBoolean IsQrCompanyCustomer, int fieldId) {
        // An ObservableBoolean reports a value change with field id 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorAccounts, int fieldId) {
        // Only field id 0 from the nested binding marks flag 0x2; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so each branch below works on the same values
        // even if a setter runs during the pass.
        androidx.databinding.ObservableBoolean isQrCompanyCustomer = mIsQrCompanyCustomer;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;

        boolean booleanIsErrorView0 = false;
        boolean isQrCompanyCustomerGet = false;
        boolean isQrCompanyCustomerGetValueInverse = false;

        // Mask 0xc combines the error-state bit 0x4 with the initial bit 0x8. A null state leaves
        // isError false, the inversion gives true, and the account picker stays visible.
        if ((dirtyFlags & 0xcL) != 0) {



                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    booleanIsErrorView0 = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                booleanIsErrorView0 = !booleanIsErrorView0;
        }
        // Mask 0x9 combines the QR bit 0x1 with the initial bit 0x8. A null observable or a false
        // value gives an inverse of true, which shows tvInformation; true hides it.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isQrCompanyCustomer != null) {
                    // read isQrCompanyCustomer.get()
                    isQrCompanyCustomerGet = isQrCompanyCustomer.get();
                }


                // read !isQrCompanyCustomer.get()
                isQrCompanyCustomerGetValueInverse = !isQrCompanyCustomerGet;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The account picker is shown only while the error state does not report an error.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, booleanIsErrorView0);
            // The error layout receives the state even when it is null, so a cleared state reaches
            // the nested views as well.
            this.errorAccounts.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These labels and the overdraft shadow do not depend on any variable, so they are
            // applied only on passes where the initial bit 0x8 is set.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountTitle, "account");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountError, "error_not_enough_amount");
            // The shadow's dimensions and color are read from the view's resources on each pass
            // that writes it.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvOverdraftInfo, this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvOverdraftInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvShowMoreItem, "show_all_invoice_item");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInformation, isQrCompanyCustomerGetValueInverse);
        }
        // The nested binding runs after this binding, so it applies the error state it was given
        // earlier in the same pass.
        executeBindingsOn(errorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isQrCompanyCustomer
        flag 1 (0x2L): errorAccounts
        flag 2 (0x4L): accountsErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
}
