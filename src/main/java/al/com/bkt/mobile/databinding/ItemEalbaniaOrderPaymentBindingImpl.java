/*
 * Fills the order payment card from an OrderModel. setData stores the order, sets dirty bit 0x1,
 * notifies property 71 and requests a rebind; invalidateAll instead sets bit 0x2. executeBindings
 * snapshots and clears the bits under the object lock and reads the order's fields when either bit
 * is set. It applies the fixed localized labels only for bit 0x2, and pushes order values into the
 * labels for either bit. The service-name label carries both the service name as its key and the
 * signed amount.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public class ItemEalbaniaOrderPaymentBindingImpl extends ItemEalbaniaOrderPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings places views by the binding positions recorded in the
        // layout: the card root in slot 0 and the five bound views in slots 1 to 5.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ItemEalbaniaOrderPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEalbaniaOrderPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the button; slots 3, 2, 4 and 1 are the date, id, organization and service
        // labels, so the order here must follow the parameter list.
        super(bindingComponent, root, 0
            , (AppButton) bindings[5]
            , (KeyValueLabel) bindings[3]
            , (KeyValueLabel) bindings[2]
            , (KeyValueLabel) bindings[4]
            , (KeyValueLabel) bindings[1]
            );
        // Each bound view's tag is cleared after mapping, so the layout's binding markers don't
        // stay on the views.
        this.btnPay.setTag(null);
        this.kvOrderDate.setTag(null);
        this.kvOrderId.setTag(null);
        this.kvOrganizationName.setTag(null);
        this.kvServiceName.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything. Because executeBindings tests the data with mask 0x3, this
            // bit also refreshes the order values, so overwriting a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 71 is the variable id this layout uses for data; any other id is reported back as not
        // set.
        if (71 == variableId) {
            setData((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is ORed in, so the next pass skips the localized labels that bit
            // 0x2 already applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // These defaults apply when the order or its amount is null: null strings and a value of
        // 0.
        long dirtyFlags = 0;
        String dataGetDate = null;
        String dataGetServiceName = null;
        Amount dataGetAmount = null;
        String dataGetOrganizationName = null;
        double dataGetAmountValue = 0;
        OrderModel data = mData;
        String javaLangStringDataGetExternalId = null;
        String dataGetAmountCurrency = null;

        synchronized(this) {
            // Copying and then zeroing under the lock means a setData call that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setData, dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the fields
        // are read, while 0x1 & 0x2 is zero, so the label block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.externalId
                    javaLangStringDataGetExternalId = data.getExternalId();
                    // read data.date
                    dataGetDate = data.getDate();
                    // read data.serviceName
                    dataGetServiceName = data.getServiceName();
                    // read data.amount
                    dataGetAmount = data.getAmount();
                    // read data.organizationName
                    dataGetOrganizationName = data.getOrganizationName();
                }


                // A null order leaves dataGetAmount null, so this guard covers that case too, and
                // the amount stays 0 with a null currency.
                if (dataGetAmount != null) {
                    // read data.amount.value
                    dataGetAmountValue = dataGetAmount.getValue();
                    // read data.amount.currency
                    dataGetAmountCurrency = dataGetAmount.getCurrency();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Label keys are fixed strings resolved through the localization helpers, so they
                // need setting only on a full pass.
                ExtensionKt.setLocalizedText(this.btnPay, "pay");
                BindingAdaptersKt.setLocalizedKeyText(this.kvOrderDate, "order_date");
                BindingAdaptersKt.setLocalizedKeyText(this.kvOrderId, "order_id");
                BindingAdaptersKt.setLocalizedKeyText(this.kvOrganizationName, "organization_name");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdaptersKt.setValueText(this.kvOrderDate, dataGetDate);
                BindingAdaptersKt.setValueText(this.kvOrderId, javaLangStringDataGetExternalId);
                BindingAdaptersKt.setValueText(this.kvOrganizationName, dataGetOrganizationName);
                BindingAdaptersKt.setKeyText(this.kvServiceName, dataGetServiceName);
                // The amount goes onto the same label that shows the service name, with
                // setSignedAmount formatting the value and currency.
                BindingAdaptersKt.setSignedAmount(this.kvServiceName, dataGetAmountValue, dataGetAmountCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
