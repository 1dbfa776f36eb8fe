/*
 * Binds the offline bill detail screen: fixed localized labels, the next button's enabled state,
 * biller name and logo in the info view, and an included small error layout for accounts. Setters
 * and the observed nextEnabled boolean OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits and refreshes only the view groups whose masks
 * match. The constant labels and the currency are applied only on a full invalidation. The error
 * state is pushed to the included binding before its own pending bindings run.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 is the included error layout, 0x2 is vm.nextEnabled, 0x4 the view model, 0x8 the
 * accounts error state, and 0x10 a full invalidation.
 */
public class FragmentOfflineBillDetailBindingImpl extends FragmentOfflineBillDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 1, the inner ConstraintLayout, includes layout_error_small, whose
        // binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The account picker is found by its id into slot 10 rather than by a tag, which is why
        // the constructor clears no tag on it.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // one bit per observed field and variable; everything starts dirty
    private long mDirtyFlags = -1L;

    public FragmentOfflineBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the included error binding and 1 is the nextEnabled
        // ObservableBoolean taken from the view model.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[10]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datePayment.setTag(null);
        this.edtBillNumber.setTag(null);
        this.edtDetails.setTag(null);
        this.infoView.setTag(null);
        // Links the child binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtFrom.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every mask in executeBindings includes, so the first pass also
        // applies the constant labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so a full rebind refreshes its error view.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; any other id is ignored and returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline.OfflineBillDetailViewModel) variable);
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
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline.OfflineBillDetailViewModel Vm) {
        // Unlike the FAQ loading state, the view model is not registered here. Its nextEnabled
        // observable is registered during executeBindings, once the view model has been read.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x18, so this change touches nothing but the included
            // error layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true for field 0 or 1 tells the framework that a rebind is required.
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks below, so a child change only leads to
                        // executeBindingsOn running the child's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls under mask 0x16, which re-reads nextEnabled and updates
                        // the button.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock, so a change made during binding sets new bits and
            // triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String configVmBillDetailBillerName = null;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        boolean vmNextEnabledGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        java.lang.String configVmBillDetailBillerLogo = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail vmBillDetail = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline.OfflineBillDetailViewModel vm = mVm;

        // 0x1e covers every bit except the child's 0x1; when only the child changed, all reads are
        // skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.nextEnabled
                            vmNextEnabled = vm.getNextEnabled();
                        }
                        // Re-registers field 1 on the current observable. If the view model was
                        // replaced, the listener moves to its new nextEnabled; with a null view
                        // model the field is no longer observed.
                        updateRegistration(1, vmNextEnabled);


                        // With a null view model or observable, vmNextEnabledGet stays false, so
                        // the button is disabled.
                        if (vmNextEnabled != null) {
                            // read vm.nextEnabled.get()
                            vmNextEnabledGet = vmNextEnabled.get();
                        }
                }
                // 0x14 means the view model changed or everything was invalidated; mutations
                // inside billDetail are not observed.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (vm != null) {
                            // read vm.billDetail
                            vmBillDetail = vm.getBillDetail();
                        }


                        // With a null billDetail, both name and logo stay null and are still
                        // passed to the info view.
                        if (vmBillDetail != null) {
                            // read vm.billDetail.billerLogo
                            configVmBillDetailBillerLogo = vmBillDetail.getBillerLogo();
                            // read vm.billDetail.billerName
                            configVmBillDetailBillerName = vmBillDetail.getBillerName();
                        }
                }
        }
        // Runs only on a full invalidation, because these are constant localization keys and a
        // fixed currency that no variable affects.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            this.balanceInputComponent.setCurrency("EUR");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePayment, "bill_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtBillNumber, "bill_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDetails, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "bill_info");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: when nextEnabled changes from false to true, only bit 0x2 is set, and only
            // this block and the registration above run.
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoView, configVmBillDetailBillerName);
            // The biller name is passed as well as the logo.
            al.com.bkt.mobile.uicomponents.InformationViewKt.bindImageWithName(this.infoView, configVmBillDetailBillerLogo, configVmBillDetailBillerName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Forwarded when the error state changed or everything was invalidated (0x18).
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Runs the child's pending bindings in this same pass, after its new error state is set.
        executeBindingsOn(layoutErrorAccounts);
    }
}
