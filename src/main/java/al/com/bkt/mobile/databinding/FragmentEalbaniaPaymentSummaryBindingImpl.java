/*
 * Binds the payment-summary screen from a view model's summary data: the order's service name,
 * amount, commission and total with commission, plus the summary's description. Commission-related
 * views are shown only while the order reports commission as active. The constructor maps 13 view
 * slots and calls invalidateAll, which sets flag 0x2. setVm sets flag 0x1. Each call requests a
 * rebind. executeBindings takes and clears the flags under a lock. It applies the localized key
 * texts only on 0x2, and rereads the summary data whenever either flag is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEalbaniaPaymentSummaryBindingImpl extends FragmentEalbaniaPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression, placed in slots 9 to 12 of the 13-slot array
        // so they can be passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.separator_commission, 10);
        sViewsWithIds.put(R.id.expandable_liabilities, 11);
        sViewsWithIds.put(R.id.selected_account_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot;

    public FragmentEalbaniaPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 slots indexed in a fixed order, which the casts in the private
        // constructor depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the nested scroll view, is both the root and a public field. Each cast must
        // match the type at its slot.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag on each bound view after it has been mapped.
        this.btnConfirm.setTag(null);
        this.infoViewOrder.setTag(null);
        this.kvAmount.setTag(null);
        this.kvCommission.setTag(null);
        this.kvDescription.setTag(null);
        this.kvTotalAmountWithCommission.setTag(null);
        // Slot 1, the inner constraint layout, is kept privately and never bound.
        this.constraintLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayoutRoot.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvAccountFromTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with a null vm, so the labels get their key texts and default
        // values before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 is dropped without loss, because 0x2
                // also satisfies the 0x3 mask that guards the data reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVm or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 263 is handled, by casting to the summary view model. Other ids leave the
        // binding unchanged and return false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel Vm) {
        // Stored before the flag is raised, so the next pass sees the new reference.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        // Listeners of the bindable property are notified before the rebind is requested.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered with this binding, so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the same lock as the setters, so a setVm during the pass
            // raises a new flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSummaryDataOrderServiceName = null;
        al.com.bkt.mobile.data.model.base.Amount vmSummaryDataOrderTotalAmountWithCommission = null;
        double vmSummaryDataOrderTotalAmountWithCommissionValue = 0.0;
        // Read once, so the pass uses a single view-model reference throughout.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel vm = mVm;
        java.lang.String vmSummaryDataOrderCommissionAmountCurrency = null;
        java.lang.String vmSummaryDataOrderAmountCurrency = null;
        java.lang.String vmSummaryDataOrderTotalAmountWithCommissionCurrency = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData vmSummaryData = null;
        java.lang.String vmSummaryDataDescription = null;
        boolean vmSummaryDataDescriptionBoolean = false;
        al.com.bkt.mobile.data.model.base.Amount vmSummaryDataOrderAmount = null;
        al.com.bkt.mobile.data.model.base.Amount vmSummaryDataOrderCommissionAmount = null;
        boolean vmSummaryDataOrderCommissionActive = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel vmSummaryDataOrder = null;
        double vmSummaryDataOrderAmountValue = 0.0;
        double vmSummaryDataOrderCommissionAmountValue = 0.0;

        // Example: setVm alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 is non-zero, so the data is
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null vm or summaryData leaves every value at its default (null, 0.0, false),
                // which hides the commission views and the description.
                if (vm != null) {
                    // read vm.summaryData
                    vmSummaryData = vm.getSummaryData();
                }


                // The description comes from summaryData, not from the order, so it can still be
                // shown when the order is null.
                if (vmSummaryData != null) {
                    // read vm.summaryData.order
                    vmSummaryDataOrder = vmSummaryData.getOrder();
                    // read vm.summaryData.description
                    vmSummaryDataDescription = vmSummaryData.getDescription();
                }


                if (vmSummaryDataOrder != null) {
                    // read vm.summaryData.order.amount
                    vmSummaryDataOrderAmount = vmSummaryDataOrder.getAmount();
                    // read vm.summaryData.order.serviceName
                    vmSummaryDataOrderServiceName = vmSummaryDataOrder.getServiceName();
                    // read vm.summaryData.order.commissionAmount
                    vmSummaryDataOrderCommissionAmount = vmSummaryDataOrder.getCommissionAmount();
                    // read vm.summaryData.order.commissionActive
                    vmSummaryDataOrderCommissionActive = vmSummaryDataOrder.isCommissionActive();
                    // read vm.summaryData.order.totalAmountWithCommission
                    vmSummaryDataOrderTotalAmountWithCommission = vmSummaryDataOrder.getTotalAmountWithCommission();
                }


                // read vm.summaryData.description is not empty
                vmSummaryDataDescriptionBoolean = !android.text.TextUtils.isEmpty(vmSummaryDataDescription);



                // Each Amount is checked separately; a null one passes 0.0 and a null currency to
                // setSignedAmount.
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


                if (vmSummaryDataOrderTotalAmountWithCommission != null) {
                    // read vm.summaryData.order.totalAmountWithCommission.value
                    vmSummaryDataOrderTotalAmountWithCommissionValue = vmSummaryDataOrderTotalAmountWithCommission.getValue();
                    // read vm.summaryData.order.totalAmountWithCommission.currency
                    vmSummaryDataOrderTotalAmountWithCommissionCurrency = vmSummaryDataOrderTotalAmountWithCommission.getCurrency();
                }
        }

        // Static key texts are applied only on 0x2 (invalidateAll); a setVm-only pass skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoViewOrder, "order_information");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCommission, "e_albania_commission_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTotalAmountWithCommission, "e_albania_total_amount_with_commission");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountFromTitle, "from");
        }
        // The data block runs on either flag and after the key texts, so the first pass fills keys
        // before values.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoViewOrder, vmSummaryDataOrderServiceName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvAmount, vmSummaryDataOrderAmountValue, vmSummaryDataOrderAmountCurrency);
            // commissionActive drives three views: the commission row, the total row and the
            // commission separator. The amount row has no visibility call and always shows.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvCommission, vmSummaryDataOrderCommissionActive);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvCommission, vmSummaryDataOrderCommissionAmountValue, vmSummaryDataOrderCommissionAmountCurrency);
            // Description visibility is its non-empty test; a null or "" description hides the
            // row, and the text is still set.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, vmSummaryDataDescriptionBoolean);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, vmSummaryDataDescription);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvTotalAmountWithCommission, vmSummaryDataOrderCommissionActive);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvTotalAmountWithCommission, vmSummaryDataOrderTotalAmountWithCommissionValue, vmSummaryDataOrderTotalAmountWithCommissionCurrency);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.separatorCommission, vmSummaryDataOrderCommissionActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
