/*
 * Keeps the e-Albania payment details views in step with EAlbaniaPaymentDetailsViewModel. setVm
 * and the observers on loadingAccounts, errorAccounts and nextEnabled set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits,
 * reads only the view model paths whose bits are set, and pushes the values into the views. Fixed
 * labels receive their localization keys only on the constant bit, which invalidateAll sets. The
 * included error layout has its own binding, which this class invalidates, passes the lifecycle
 * owner to, and executes after its own views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.InformationViewKt;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPickerKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentEalbaniaPaymentDetailsBindingImpl extends FragmentEalbaniaPaymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots. Slot 1, the inner ConstraintLayout, contains an include
        // of layout_error_medium, and that include's binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {11},
            new int[] {R.layout.layout_error_medium});
        // These views have ids but no binding expressions. Mapping them to slots 10 and 12 lets
        // mapBindings still hand them to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_liabilities, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point used when the layout is inflated or bound. mapBindings walks the view tree once
     * and returns the 13 slots in index order.
     */
    public FragmentEalbaniaPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange.
     * Each cast assumes its slot holds the view type the layout declares.
     */
    private FragmentEalbaniaPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[11]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Removes the tag each bound view carried in the layout; that tag was only needed to
        // locate the view during mapBindings.
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.edtDescription.setTag(null);
        // The included layout has no tag to clear. Instead it is registered with this binding as
        // its container.
        setContainedBinding(this.errorAccounts);
        this.infoViewOrder.setTag(null);
        this.kvAmount.setTag(null);
        this.kvCommission.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvAccountPickerTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass. Without it the fixed labels would never receive their
        // localization keys.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAccountsLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onChangeErrorAccountsLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets the loading bit; any other id is
     * ignored and causes no rebind.
     */
    private boolean onChangeLoadingAccountsLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so it only makes hasPendingBindings
     * report work. The nested views are refreshed by the executeBindingsOn call at the end of each
     * pass.
     */
    private boolean onChangeErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives both the account picker visibility and the error layout state.
     */
    private boolean onChangeErrorAccountsLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives only the enabled state of the next button.
     */
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorAccounts = null;
        boolean vmLoadingAccountsViewStateGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingAccounts = null;
        androidx.databinding.ObservableBoolean vmNextEnabled = null;
        java.lang.String vmSummaryDataOrderAmountCurrency = null;
        boolean vmSummaryDataOrderIsCommissionActive = false;
        java.lang.String vmSummaryDataOrderCommissionAmountCurrency = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorAccountsViewStateGetValue = null;
        double vmSummaryDataOrderAmountValue = 0;
        java.lang.String vmSummaryDataOrderServiceName = null;
        boolean vmErrorAccountsViewStateGetValueBoolean = false;
        boolean vmNextEnabledGetBoolean = false;
        al.com.bkt.mobile.data.model.base.Amount vmSummaryDataOrderAmount = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail.EAlbaniaPaymentDetailsViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel vmSummaryDataOrder = null;
        double vmSummaryDataOrderCommissionAmountValue = 0;
        java.lang.Boolean vmLoadingAccountsViewStateGetValueBooleanBoolean = null;
        java.lang.String vmSummaryDataOrderFirstCommissionTitle = null;
        al.com.bkt.mobile.data.model.base.Amount vmSummaryDataOrderCommissionAmount = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData vmSummaryData = null;

        // 0x3d covers bits 0, 2, 3, 4 and 5, that is, every bit except 0x2 and the two result
        // bits. The view model is therefore read only when something it owns, the vm itself or the
        // constant bit is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means loading, vm or constant. The registration is renewed on each such pass,
            // so a replaced view model moves the observer to its own LiveData, and a null one
            // drops the observer.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.loadingAccounts
                        vmLoadingAccounts = vm.getLoadingAccounts();
                    }
                    updateLiveDataRegistration(0, vmLoadingAccounts);


                    // A LiveData with no value yet yields null here. safeUnbox below turns that
                    // into false, so the picker shows no loading state.
                    if (vmLoadingAccounts != null) {
                        // read vm.loadingAccounts.getValue()
                        vmLoadingAccountsViewStateGetValueBooleanBoolean = vmLoadingAccounts.getValue();
                    }


                    // read vm.loadingAccounts.getValue().booleanValue()
                    vmLoadingAccountsViewStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingAccountsViewStateGetValueBooleanBoolean);
            }
            // summaryData is read without registering any observer. It is therefore re-read only
            // when the vm is set or everything is invalidated, and changes inside it alone do not
            // reach the views.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.summaryData
                        vmSummaryData = vm.getSummaryData();
                    }


                    if (vmSummaryData != null) {
                        // read vm.summaryData.order
                        vmSummaryDataOrder = vmSummaryData.getOrder();
                    }


                    // When order is null, amount, service name and commission stay null, and
                    // isCommissionActive stays false.
                    if (vmSummaryDataOrder != null) {
                        // read vm.summaryData.order.amount
                        vmSummaryDataOrderAmount = vmSummaryDataOrder.getAmount();
                        // read vm.summaryData.order.serviceName
                        vmSummaryDataOrderServiceName = vmSummaryDataOrder.getServiceName();
                        // read vm.summaryData.order.commissionAmount
                        vmSummaryDataOrderCommissionAmount = vmSummaryDataOrder.getCommissionAmount();
                        // read vm.summaryData.order.isCommissionActive
                        vmSummaryDataOrderIsCommissionActive = vmSummaryDataOrder.isCommissionActive();
                    }


                if((dirtyFlags & 0x30L) != 0) {
                    if(vmSummaryDataOrderIsCommissionActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // localization key of the amount title, depending on whether a commission applies
                    vmSummaryDataOrderFirstCommissionTitle = (vmSummaryDataOrderIsCommissionActive) ? "e_albania_total_amount_with_commission" : "amount";

                // A null amount leaves the value at 0 and the currency null. These defaults are
                // still passed to setSignedAmount, as are the commission defaults below.
                if (vmSummaryDataOrderAmount != null) {
                    // read vm.summaryData.order.amount.value
                    vmSummaryDataOrderAmountValue = vmSummaryDataOrderAmount.getValue();
                    // read vm.summaryData.order.amount.currency
                    vmSummaryDataOrderAmountCurrency = vmSummaryDataOrderAmount.getCurrency();
                }

                if (vmSummaryDataOrderCommissionAmount != null) {
                    // read vm.summaryData.order.commissionAmount.value
                    vmSummaryDataOrderCommissionAmountValue = vmSummaryDataOrderCommissionAmount.getValue();
                    // read vm.summaryData.order.commissionAmount.currency
                    vmSummaryDataOrderCommissionAmountCurrency = vmSummaryDataOrderCommissionAmount.getCurrency();
                }
            }
            // 0x34 means the error LiveData, vm or constant.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.errorAccounts
                        vmErrorAccounts = vm.getErrorAccounts();
                    }
                    updateLiveDataRegistration(2, vmErrorAccounts);


                    if (vmErrorAccounts != null) {
                        // read vm.errorAccounts.getValue()
                        vmErrorAccountsViewStateGetValue = vmErrorAccounts.getValue();
                    }


                    // A missing ErrorViewState counts as no error.
                    if (vmErrorAccountsViewStateGetValue != null) {
                        // read vm.errorAccounts.getValue().isError()
                        vmErrorAccountsViewStateGetValueBoolean = vmErrorAccountsViewStateGetValue.isError();
                    }



                // Inverted so the flag means "show the picker". isError true gives false and hides
                // the picker; no error, or no value yet, gives true and shows it.
                vmErrorAccountsViewStateGetValueBoolean = !vmErrorAccountsViewStateGetValueBoolean;
            }
            // nextEnabled is an ObservableBoolean, so it uses updateRegistration in slot 3 rather
            // than a LiveData registration. A null vm leaves the button disabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    updateRegistration(3, vmNextEnabled);


                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabledGetBoolean = vmNextEnabled.get();
                    }
            }
        }
        // The view updates below use the same masks as the reads above, so each adapter runs only
        // for values recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            AccountPickerKt.showLoading(this.accountPicker, vmLoadingAccountsViewStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Picker visibility and error layout state come from one read of errorAccounts, which
            // keeps the two in step.
            ViewKt.isVisible(this.accountPicker, vmErrorAccountsViewStateGetValueBoolean);
            this.errorAccounts.setErrorViewState(vmErrorAccountsViewStateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnNext.setEnabled(vmNextEnabledGetBoolean);
        }
        // Runs only on 0x20, which invalidateAll sets. The strings are localization keys handed to
        // the adapters, not display text.
        if ((dirtyFlags & 0x20L) != 0) {

            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
            InformationViewKt.setLocalizedTitleText(this.infoViewOrder, "order_information");
            BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            BindingAdaptersKt.setLocalizedKeyText(this.kvCommission, "e_albania_commission_amount");
            ExtensionKt.setLocalizedText(this.tvAccountPickerTitle, "from");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, vmSummaryDataOrderFirstCommissionTitle);
            InformationViewKt.bindInfoTitle(this.infoViewOrder, vmSummaryDataOrderServiceName);
            // With isCommissionActive false, both key-value rows are hidden and the balance label
            // uses the key amount. With it true, both rows show and the label uses
            // e_albania_total_amount_with_commission.
            ViewKt.isVisible(this.kvAmount, vmSummaryDataOrderIsCommissionActive);
            BindingAdaptersKt.setSignedAmount(this.kvAmount, (double) vmSummaryDataOrderAmountValue, vmSummaryDataOrderAmountCurrency);
            ViewKt.isVisible(this.kvCommission, vmSummaryDataOrderIsCommissionActive);
            BindingAdaptersKt.setSignedAmount(this.kvCommission, (double) vmSummaryDataOrderCommissionAmountValue, vmSummaryDataOrderCommissionAmountCurrency);
        }
        // The included error layout runs after this binding's views, so it picks up the
        // ErrorViewState set above in the same pass.
        executeBindingsOn(errorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingAccounts
        flag 1 (0x2L): errorAccounts
        flag 2 (0x4L): vm.errorAccounts
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): vm.summaryData.order.isCommissionActive ? "e_albania_total_amount_with_commission" : "amount"
        flag 7 (0x80L): vm.summaryData.order.isCommissionActive ? "e_albania_total_amount_with_commission" : "amount"
    flag mapping end*/
}
