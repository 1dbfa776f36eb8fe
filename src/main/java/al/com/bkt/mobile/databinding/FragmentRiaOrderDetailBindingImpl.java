/*
 * Fills the order-detail screen from a RiaOrderDetailDomain. Under synchronized(this), setOrder
 * stores the object and sets dirty bit 0x2, invalidateAll sets 0x4, and a change in the nested
 * error layout sets 0x1. executeBindings takes and clears the bits and reads nine getters from the
 * order when 0x2 or 0x4 is set. It writes fixed localization keys to the title views only for 0x4,
 * then writes the order values and finally runs the nested layout's pending bindings. The
 * constructor maps 29 views, passes them to the parent in its parameter order and ends with
 * invalidateAll, so the first pass writes both titles and values.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRiaOrderDetailBindingImpl extends FragmentRiaOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots. The container at bindings[1] holds one included layout_error_small, whose
        // binding is stored at bindings[20].
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {20},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots 19 and 21 to 28 are found by these ids. Several of the views in slots 0 to 18 have
        // their tag cleared in the constructor after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 19);
        sViewsWithIds.put(R.id.state_progress_bar, 21);
        sViewsWithIds.put(R.id.btn_save, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
        sViewsWithIds.put(R.id.status_info_view, 24);
        sViewsWithIds.put(R.id.cv_from_info, 25);
        sViewsWithIds.put(R.id.iv_profile, 26);
        sViewsWithIds.put(R.id.tv_amount, 27);
        sViewsWithIds.put(R.id.selectedAccountView, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRiaOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRiaOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must line up with the parent constructor's parameter order. For example,
        // tvAmount comes from slot 27, while tvAmountTitle and tvAmountValue come from slots 12
        // and 13.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[22]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[26]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[20]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[28]
            , (android.view.View) bindings[19]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Makes this binding the container of the nested error binding, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.layoutErrorAccount);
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
        this.tvTransrefIdTitle.setTag(null);
        this.tvTransrefIdValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops the all-ones start value. Because 0x4 lies inside mask 0x6,
                // the next pass writes both the titles and the order values.
                mDirtyFlags = 0x4L;
        }
        layoutErrorAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is asked only after this binding's own lock has been released.
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 170 is recognized, and it is routed to setOrder. Any other id leaves
        // the binding untouched and returns false.
        if (170 == variableId) {
            setOrder((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain Order) {
        // The field itself is written outside the lock; only the dirty bit is set under it.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the same id 170 that setVariable accepts. It then schedules a
        // rebind instead of writing views here.
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccount((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccount(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is recorded for field 0 of the nested layout. executeBindings tests
                    // only 0x2 and 0x4, and the nested binding refreshes itself through
                    // executeBindingsOn.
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
            // Copying and clearing in one locked step keeps bits set during view writes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when order is null: every text stays null and the amount stays
        // 0.0. The value views are then written with these instead of keeping an earlier order's
        // data.
        java.lang.String orderSenderOrderDate = null;
        java.lang.String orderSenderCity = null;
        java.lang.String orderTransferReferenceId = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain order = mOrder;
        java.lang.String orderSenderOrderId = null;
        java.lang.String orderCurrency = null;
        double orderAmount = 0.0;
        java.lang.String orderDetails = null;
        java.lang.String orderSenderCountry = null;
        java.lang.String orderSenderFullName = null;

        // 0x6 covers order (0x2) and invalidateAll (0x4). After setOrder alone, 0x2 & 0x6 = 0x2,
        // so the getters run. After only a nested-layout change, 0x1 & 0x6 = 0, so nothing is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.senderOrderDate
                    orderSenderOrderDate = order.getSenderOrderDate();
                    // read order.senderCity
                    orderSenderCity = order.getSenderCity();
                    // read order.transferReferenceId
                    orderTransferReferenceId = order.getTransferReferenceId();
                    // read order.senderOrderId
                    orderSenderOrderId = order.getSenderOrderId();
                    // read order.amount
                    orderAmount = order.getAmount();
                    // read order.details
                    orderDetails = order.getDetails();
                    // read order.currency
                    orderCurrency = order.getCurrency();
                    // read order.senderFullName
                    orderSenderFullName = order.getSenderFullName();
                    // read order.senderCountry
                    orderSenderCountry = order.getSenderCountry();
                }
        }
        // The title keys depend on no variable, so they are written only after invalidateAll. A
        // later setOrder on its own leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            ExtensionKt.setLocalizedText(this.tvAccountTitle, "account");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ExtensionKt.setLocalizedText(this.tvCityTitle, "city");
            ExtensionKt.setLocalizedText(this.tvCountryTitle, "country");
            ExtensionKt.setLocalizedText(this.tvDetailsTitle, "details");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            ExtensionKt.setLocalizedText(this.tvOrderDateTitle, "order_date");
            ExtensionKt.setLocalizedText(this.tvOrderIdTitle, "order_id");
            ExtensionKt.setLocalizedText(this.tvTransrefIdTitle, "transaction_number");
        }
        // This uses the same mask as the read step, so values are written exactly when they were
        // read. Amount and currency go together to TextViewKt.setAmount; the other seven strings
        // go straight to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, orderAmount, orderCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, orderSenderCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, orderSenderCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, orderDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderSenderFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, orderSenderOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderSenderOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransrefIdValue, orderTransferReferenceId);
        }
        // Runs the nested error layout's pending bindings on every pass, after the views above
        // have been written.
        executeBindingsOn(layoutErrorAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccount
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
