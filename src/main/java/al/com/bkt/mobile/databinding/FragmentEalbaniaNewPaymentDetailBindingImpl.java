/*
 * Renders an e-Albania order detail from EAlbaniaNewPaymentDetailViewModel, with all pending work
 * kept in the bit mask mDirtyFlags. Each bit has one source: 0x1 when the total-amount LiveData
 * changes, 0x2 when the order-count LiveData changes, 0x4 when a new vm is set, and 0x8 on a full
 * invalidation. setVm and the LiveData callbacks set bits under the lock and a rebind is
 * requested. executeBindings then takes and clears the mask, recomputes only the values whose bits
 * are set and pushes them to the views. The order's status drives visibility: NEW shows the pay
 * button, and any other status shows the status label and a localized message.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentEalbaniaNewPaymentDetailBindingImpl extends FragmentEalbaniaNewPaymentDetailBinding {

    /**
     * Both stay null because the layout has no included layouts and no views listed only by id for
     * mapBindings to record.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, taken from bindings[0]; it has no bound expressions and is kept only
     * to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending before its first pass; the
     * constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEalbaniaNewPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at index 0 plus ten views at indexes 1 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaNewPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is totalOrderAmountLiveData and slot 1 is orderCountTextLiveData,
        // matching onFieldChange and updateLiveDataRegistration. The array indexes do not follow
        // parameter order: btnPay is bindings[9] and tvOrderCount is bindings[1].
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, so the views keep no leftover binding
        // markers.
        this.btnPay.setTag(null);
        this.kvOrderDate.setTag(null);
        this.kvOrderId.setTag(null);
        this.kvOrderStatus.setTag(null);
        this.kvOrganizationName.setTag(null);
        this.kvServiceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCountGroup.setTag(null);
        this.tvOrderCount.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.tvTotalOrderAmount.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value becomes exactly 0x8. The
                // 0xd, 0xc and 0xe masks all contain 0x8, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by LiveData callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the only variable id this layout accepts, and it is the same id setVm passes to
        // notifyPropertyChanged; any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail.EAlbaniaNewPaymentDetailViewModel Vm) {
        // The field is written before the flag is raised, so the rebind reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xc and 0xe masks, so a new vm refreshes every vm-derived view
            // but not the constant labels guarded by 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the total amount and
        // 1 for the order count text.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalOrderAmountLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount>) object, fieldId);
            case 1 :
                return onChangeOrderCountTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalOrderAmountLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.base.Amount> TotalOrderAmountLiveData, int fieldId) {
        // LiveData listeners report field id 0; any other id marks nothing and returns false, so
        // no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 falls only in 0xd, so this refreshes the total amount and the visibility of
            // orderCountGroup, not the order fields; returning true lets the base class schedule
            // the rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeOrderCountTextLiveData(androidx.lifecycle.LiveData<java.lang.String> OrderCountTextLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 falls only in 0xe, so only tvOrderCount's text is rebound.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and then zeroed under the lock, so a flag raised while views are
        // being set survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Amount> VmTotalOrderAmountLiveData = null;
        OrderModel vmOrder = null;
        LiveData<String> VmOrderCountTextLiveData = null;
        // Reads mVm once, so a setVm during this pass cannot mix values from two view models.
        EAlbaniaNewPaymentDetailViewModel vm = mVm;
        String VmOrderCountTextLiveDataGetValue = null;
        Amount VmTotalOrderAmountLiveDataGetValue = null;
        double vmTotalOrderAmountValue = 0.0;
        String vmTotalOrderAmountCurrency = null;
        boolean vmTotalOrderAmountValueGreaterThan00 = false;
        Amount vmOrderAmount = null;
        double vmOrderAmountValue = 0.0;
        String vmOrderAmountCurrency = null;
        String vmOrderStatusDescription = null;
        String vmOrderDate = null;
        Status vmOrderStatus = null;
        String vmOrderOrganizationName = null;
        String vmOrderServiceName = null;
        String vmOrderExternalId = null;
        boolean vmOrderStatusEXPIRED = false;
        boolean vmOrderStatusNEW = false;
        boolean vmOrderStatusNotNEW = false;
        String vmOrderStatusMessageKey = null;

        // 0xd = 0x1 | 0x4 | 0x8: runs when the total-amount LiveData changes, a vm is set, or
        // everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.totalOrderAmountLiveData
                    VmTotalOrderAmountLiveData = vm.getTotalOrderAmountLiveData();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one; with a null
                // vm it passes null, which drops the old observer.
                updateLiveDataRegistration(0, VmTotalOrderAmountLiveData);

                if (VmTotalOrderAmountLiveData != null) {
                    // read vm.totalOrderAmountLiveData.getValue()
                    VmTotalOrderAmountLiveDataGetValue = VmTotalOrderAmountLiveData.getValue();
                }

                // A missing Amount leaves the value at 0.0, so the later > 0.0 test is false and
                // orderCountGroup hides. For example, 12.5 shows the group, and 0.0 or a negative
                // value hides it.
                if (VmTotalOrderAmountLiveDataGetValue != null) {
                    // read vm.totalOrderAmountLiveData.getValue().value
                    vmTotalOrderAmountValue = VmTotalOrderAmountLiveDataGetValue.getValue();
                    // read vm.totalOrderAmountLiveData.getValue().currency
                    vmTotalOrderAmountCurrency = VmTotalOrderAmountLiveDataGetValue.getCurrency();
                }

                // read vm.totalOrderAmountLiveData.getValue().value > 0.0
                vmTotalOrderAmountValueGreaterThan00 = (vmTotalOrderAmountValue) > (0.0);
        }
        // 0xc = 0x4 | 0x8: vm.order is not observed, so a change inside the order only reaches the
        // views after setVm or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.order
                    vmOrder = vm.getOrder();
                }

                // A null order leaves every string and the status null.
                if (vmOrder != null) {
                    // read vm.order.amount
                    vmOrderAmount = vmOrder.getAmount();
                    // read vm.order.statusDescription
                    vmOrderStatusDescription = vmOrder.getStatusDescription();
                    // read vm.order.date
                    vmOrderDate = vmOrder.getDate();
                    // read vm.order.status
                    vmOrderStatus = vmOrder.getStatus();
                    // read vm.order.organizationName
                    vmOrderOrganizationName = vmOrder.getOrganizationName();
                    // read vm.order.serviceName
                    vmOrderServiceName = vmOrder.getServiceName();
                    // read vm.order.externalId
                    vmOrderExternalId = vmOrder.getExternalId();
                }

                // A null amount passes 0.0 and a null currency to setSignedAmount.
                if (vmOrderAmount != null) {
                    // read vm.order.amount.value
                    vmOrderAmountValue = vmOrderAmount.getValue();
                    // read vm.order.amount.currency
                    vmOrderAmountCurrency = vmOrderAmount.getCurrency();
                }

                // read vm.order.status == EXPIRED
                vmOrderStatusEXPIRED = (vmOrderStatus) == (Status.EXPIRED);
                // read vm.order.status != NEW
                vmOrderStatusNotNEW = (vmOrderStatus) != (Status.NEW);
                // read vm.order.status == NEW
                vmOrderStatusNEW = (vmOrderStatus) == (Status.NEW);

                // Records which message branch was chosen as 0x10 or 0x20, in the local copy only.
                // With a null status, EXPIRED and NEW are both false and not-NEW is true, so a
                // missing order hides the pay button, shows the status views and gets the
                // this_order_is_already_paid key.
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmOrderStatusEXPIRED) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read vm.order.status == EXPIRED ? this_order_is_expired : this_order_is_already_paid
                vmOrderStatusMessageKey = (vmOrderStatusEXPIRED) ? ("this_order_is_expired") : ("this_order_is_already_paid");
        }
        // 0xe = 0x2 | 0x4 | 0x8: the order count text is re-read on its own LiveData change, a new
        // vm, or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.orderCountTextLiveData
                    VmOrderCountTextLiveData = vm.getOrderCountTextLiveData();
                }
                // Slot 1 swaps the observer on orderCountTextLiveData in the same way slot 0 does
                // for the total amount.
                updateLiveDataRegistration(1, VmOrderCountTextLiveData);

                if (VmOrderCountTextLiveData != null) {
                    // read vm.orderCountTextLiveData.getValue()
                    VmOrderCountTextLiveDataGetValue = VmOrderCountTextLiveData.getValue();
                }
        }

        // btnPay's visibility is the opposite of the visibility of kvOrderStatus and
        // tvStatusMessage, so exactly one of pay-or-status is shown.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewKt.isVisible(this.btnPay, vmOrderStatusNEW);
            BindingAdaptersKt.setValueText(this.kvOrderDate, vmOrderDate);
            BindingAdaptersKt.setValueText(this.kvOrderId, vmOrderExternalId);
            ViewKt.isVisible(this.kvOrderStatus, vmOrderStatusNotNEW);
            BindingAdaptersKt.setValueText(this.kvOrderStatus, vmOrderStatusDescription);
            BindingAdaptersKt.setValueText(this.kvOrganizationName, vmOrderOrganizationName);
            // kvServiceName gets the service name as its key, and the same label then receives the
            // order amount and currency through setSignedAmount.
            BindingAdaptersKt.setKeyText(this.kvServiceName, vmOrderServiceName);
            BindingAdaptersKt.setSignedAmount(this.kvServiceName, vmOrderAmountValue, vmOrderAmountCurrency);
            ViewKt.isVisible(this.tvStatusMessage, vmOrderStatusNotNEW);
            ExtensionKt.setLocalizedText(this.tvStatusMessage, vmOrderStatusMessageKey);
        }
        // Only on a full invalidation: these localization keys are constants that do not depend on
        // the vm, so setting them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.btnPay, "pay");
            BindingAdaptersKt.setLocalizedKeyText(this.kvOrderDate, "order_date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvOrderId, "order_id");
            BindingAdaptersKt.setLocalizedKeyText(this.kvOrderStatus, "order_status");
            BindingAdaptersKt.setLocalizedKeyText(this.kvOrganizationName, "organization_name");
        }
        // Applies the values from the 0xd block above: group visibility plus the amount and
        // currency, 0.0 and null when missing.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewKt.isVisible(this.orderCountGroup, vmTotalOrderAmountValueGreaterThan00);
            TextViewKt.setAmount(this.tvTotalOrderAmount, vmTotalOrderAmountValue, vmTotalOrderAmountCurrency);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs only for 0x2, 0x4 or 0x8, using the LiveData's current value, which is null
            // when the vm or its LiveData is null.
            TextViewBindingAdapter.setText(this.tvOrderCount, VmOrderCountTextLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.totalOrderAmountLiveData
        flag 1 (0x2L): vm.orderCountTextLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.order.status == EXPIRED is false
        flag 5 (0x20L): vm.order.status == EXPIRED is true
    flag mapping end*/
}
