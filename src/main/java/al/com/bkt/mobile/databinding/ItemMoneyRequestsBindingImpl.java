/*
 * Binds one money-request list row: three text views take the request item's requester name,
 * amount string and customer number, and a fourth label gets the localized "pending" text. The
 * work is driven by a two-bit dirty mask. setRequest and invalidateAll set bits under the instance
 * lock and call requestRebind, which schedules executeBindings through the base class.
 * executeBindings takes and clears the mask under the same lock before it touches any view. Bit
 * 0x1 marks a changed request and bit 0x2 a full refresh, and only a full refresh reapplies the
 * constant label.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMoneyRequestsBindingImpl extends ItemMoneyRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_requests_logo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoneyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root layout and slot 5 is the logo
        // registered by id; the private constructor casts these slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMoneyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequestDate.setTag(null);
        this.tvRequestPrice.setTag(null);
        this.tvRequestStatusOpen.setTag(null);
        this.tvRequestsName.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass fill every view, with null texts if no request
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed because 0x2 already passes both tests in
                // executeBindings, so a pending 0x1 would add nothing.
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
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (197 == variableId) {
            setRequest((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequest(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem Request) {
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A setRequest that arrives while
            // the views are being written sets a fresh bit and schedules another pass, so it is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem request = mRequest;
        java.lang.String requestRequesterName = null;
        java.lang.String requestCustomerNumber = null;
        java.lang.String requestAmountString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null request leaves all three strings null, so the row's texts are cleared
                // rather than kept from a previous item.
                if (request != null) {
                    // read request.requesterName
                    requestRequesterName = request.getRequesterName();
                    // read request.amountString
                    requestAmountString = request.getAmountString();
                    // read request.customerNumber
                    requestCustomerNumber = request.getCustomerNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDate, requestCustomerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestPrice, requestAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestsName, requestRequesterName);
        }
        // Example: after only setRequest the mask is 0x1. Since 0x1 & 0x3 is nonzero the three
        // texts refresh, but 0x1 & 0x2 is zero, so the "pending" label is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvRequestStatusOpen, "pending");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): null
    flag mapping end*/
}
