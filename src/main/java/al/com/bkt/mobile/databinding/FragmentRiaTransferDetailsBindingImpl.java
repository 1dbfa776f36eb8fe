/*
 * Binds the Ria transfer details screen to a view model and an accounts error state, which are
 * stored by setters that also set a dirty bit and request a rebind. executeBindings later reads
 * and clears those bits and refreshes only the matching views. The view model's detail domain
 * fills the sender text views and the amount with its currency. The error state decides whether
 * the account picker is visible and is handed to the included small error layout. That included
 * binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRiaTransferDetailsBindingImpl extends FragmentRiaTransferDetailsBinding  {

    /**
     * Describes the one included layout: the view in slot 1 (the ConstraintLayout) holds
     * layout_error_small, whose binding is placed in slot 20 of the 25-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {20},
            new int[] {R.layout.layout_error_small});
        // Views that have an id but no binding expression, each mapped to the array slot
        // mapBindings should fill for it (19, then 21 to 24).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.state_progress_bar, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_from_info, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 25-entry array, one more than the
     * highest slot used (24), so every cast in the private constructor finds its view.
     */
    public FragmentRiaTransferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRiaTransferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields; the only one is the included
        // error layout, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[23]
            , (LayoutErrorSmallBinding) bindings[20]
            , (android.view.View) bindings[19]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so the tag is free again
        // once binding has found them.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Registers the included error binding as contained by this one.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCountryTitle.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderDateTitle.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderIdTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough: the masks 0xa (0x8|0x2) and 0xc (0x8|0x4) both
                // contain it, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included error layout still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 263 to setVm, 11 to setAccountsErrorViewState. Any
     * other id returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel Vm) {
        // The field is written before the dirty bit, so a rebind triggered by the bit sees the new
        // view model; bit 0x2 and id 263 match the vm checks in executeBindings and setVariable.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // Bit 0x4 selects the error-state block in executeBindings; id 11 matches setVariable.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included error binding so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included error layout, is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccounts((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
     * returns false.
     */
    private boolean onChangeLayoutErrorAccounts(LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter called while this runs sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails.RiaTransferDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        // These defaults stay in place when vm or its detail domain is null, so the text views are
        // given null and setAmount gets 0.0 with a null currency.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain vmRiaTransferDetailDomain = null;
        java.lang.String vmRiaTransferDetailDomainSenderOrderDate = null;
        double vmRiaTransferDetailDomainAmount = 0.0;
        java.lang.String vmRiaTransferDetailDomainSenderFullName = null;
        java.lang.String vmRiaTransferDetailDomainSenderCity = null;
        java.lang.String vmRiaTransferDetailDomainDetails = null;
        java.lang.String vmRiaTransferDetailDomainSenderCountry = null;
        java.lang.String vmRiaTransferDetailDomainSenderOrderId = null;
        java.lang.String stringMapGetStringCurrency = null;
        boolean accountsErrorViewStateErrorviewStateIsErrorViewisError = false;
        boolean accountsErrorViewStateErrorviewStateIsErrorViewisErrorAccountPickerAppPickerIsErrorViewStateNotGetErrorviewState = false;

        // 0xa means the vm bit or a full invalidate. Example: after setVm alone the flags are 0x2;
        // 0x2 & 0xa = 0x2, so this block and the text block run, while 0x2 & 0xc = 0 skips the
        // error-state block.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                    // read vm.riaTransferDetailDomain
                    vmRiaTransferDetailDomain = vm.getRiaTransferDetailDomain();
                }


                if (vmRiaTransferDetailDomain != null) {
                    // read vm.riaTransferDetailDomain.senderOrderDate
                    vmRiaTransferDetailDomainSenderOrderDate = vmRiaTransferDetailDomain.getSenderOrderDate();
                    // read vm.riaTransferDetailDomain.amount
                    vmRiaTransferDetailDomainAmount = vmRiaTransferDetailDomain.getAmount();
                    // read vm.riaTransferDetailDomain.senderFullName
                    vmRiaTransferDetailDomainSenderFullName = vmRiaTransferDetailDomain.getSenderFullName();
                    // read vm.riaTransferDetailDomain.senderCity
                    vmRiaTransferDetailDomainSenderCity = vmRiaTransferDetailDomain.getSenderCity();
                    // read vm.riaTransferDetailDomain.details
                    vmRiaTransferDetailDomainDetails = vmRiaTransferDetailDomain.getDetails();
                    // read vm.riaTransferDetailDomain.senderCountry
                    vmRiaTransferDetailDomainSenderCountry = vmRiaTransferDetailDomain.getSenderCountry();
                    // read vm.riaTransferDetailDomain.senderOrderId
                    vmRiaTransferDetailDomainSenderOrderId = vmRiaTransferDetailDomain.getSenderOrderId();
                    // read vm.riaTransferDetailDomain.currency
                    stringMapGetStringCurrency = vmRiaTransferDetailDomain.getCurrency();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null error state isError stays false, so the inverted value below is true
                // and the picker is shown.
                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.error
                    accountsErrorViewStateErrorviewStateIsErrorViewisError = accountsErrorViewState.isError();
                }


                // read !(accountsErrorViewState.error)
                accountsErrorViewStateErrorviewStateIsErrorViewisErrorAccountPickerAppPickerIsErrorViewStateNotGetErrorviewState = !(accountsErrorViewStateErrorviewStateIsErrorViewisError);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The account picker is visible exactly when there is no error, while the error layout
            // receives the same state object, including null.
            ViewKt.isVisible(this.accountPicker, accountsErrorViewStateErrorviewStateIsErrorViewisErrorAccountPickerAppPickerIsErrorViewStateNotGetErrorviewState);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // The titles depend on no variable, so they are localized by key only on the
        // full-invalidate bit.
        if ((dirtyFlags & 0x8L) != 0) {

            ExtensionKt.setLocalizedText(this.btnNext, "next");
            ExtensionKt.setLocalizedText(this.tvAccountTitle, "account");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ExtensionKt.setLocalizedText(this.tvCityTitle, "city");
            ExtensionKt.setLocalizedText(this.tvCountryTitle, "country");
            ExtensionKt.setLocalizedText(this.tvDetailsTitle, "details");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            ExtensionKt.setLocalizedText(this.tvOrderDateTitle, "order_date");
            ExtensionKt.setLocalizedText(this.tvOrderIdTitle, "order_id");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The amount and currency are formatted together by setAmount; the other values are
            // plain text set as they are.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, vmRiaTransferDetailDomainAmount, stringMapGetStringCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, vmRiaTransferDetailDomainSenderCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, vmRiaTransferDetailDomainSenderCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, vmRiaTransferDetailDomainDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmRiaTransferDetailDomainSenderFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, vmRiaTransferDetailDomainSenderOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, vmRiaTransferDetailDomainSenderOrderId);
        }
        // Runs the included layout's pending bindings in the same pass, after its error state was
        // set above.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccounts
        flag 1 (0x2L): vm
        flag 2 (0x4L): accountsErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
}
