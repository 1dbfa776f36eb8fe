/*
 * Binds one BillItem to a bill row: biller logo and name, amount with currency, extra-info text,
 * automatic-payment date, a pay button and a payment-status label. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the item once and pushes the values into the views. Bit 0x1 means the item
 * changed and 0x2 means a full refresh; only 0x2 also sets the pay button's fixed text. The item's
 * unpaidReasonCode decides which of the date, status and info views are shown.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidReason;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBillBindingImpl extends ItemBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // kv_list_bill_info has an id but no bound value, so it takes slot 8 of the bindings array
        // and is only passed on to the base class.
        sViewsWithIds.put(R.id.kv_list_bill_info, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings fills: slot 0 is the root and slots 1 to 8 are
        // the child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange always returns false; each cast must match the slot its view received in
        // mapBindings.
        super(bindingComponent, root, 0, (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.btnPay.setTag(null);
        this.imgBillerLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo.setTag(null);
        this.txtAutoPaymentDate.setTag(null);
        this.txtBillAmount.setTag(null);
        this.txtBillerName.setTag(null);
        this.txtPaymentStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind; 0x2 passes both the item check and the constant check, so
        // every view gets a value even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending 0x1 can be dropped because 0x2 already triggers
            // every branch that 0x1 would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one that setItem sets while executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setItem also reports through notifyPropertyChanged is accepted, and the
        // object is cast to BillItem, so a non-null value of another type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem Item) {
        // The field is written outside the lock and only the dirty bit is guarded; the views
        // change later, when executeBindings runs.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setItem arriving during this pass leaves
            // a fresh bit and its own rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringExtraInfo = null;
        // Read once into a local, so all views in this pass show the same item even if mItem is
        // replaced meanwhile.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem Item = mItem;
        java.lang.String txtPaymentStatusAndroidStringAutomaticPaymentTxtPaymentStatusAndroidStringBillStateExceedLimit = null;
        int txtPaymentStatusAndroidColorOrangishTxtPaymentStatusAndroidColorDarkIndigoTransparent60 = 0;
        java.lang.String javaLangStringBillCurrency = null;
        boolean itemAutoPaymentEnabled = false;
        java.lang.String javaLangStringBillerIcon = null;
        java.lang.String javaLangStringBillerName = null;
        int autoPaymentVisibility = 0;
        int infoVisibility = 0;
        android.graphics.drawable.Drawable txtPaymentStatusAndroidDrawableAutomaticBlueGray16TxtPaymentStatusAndroidDrawableLimitOrange16 = null;
        java.lang.String javaLangStringAutoPaymentDate = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidReason itemUnpaidReasonCode = null;
        double itemBillAmount = 0.0;
        boolean itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonAUTOMATIC = false;
        boolean itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonMANUAL = false;

        // Both an item change and a full refresh recompute every item-derived value; with a null
        // Item the getters are skipped and the defaults above stand: null texts, amount 0.0,
        // auto-payment off and a null reason.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.extraInfo
                    javaLangStringExtraInfo = Item.getExtraInfo();
                    // read item.billerIcon
                    javaLangStringBillerIcon = Item.getBillerIcon();
                    // read item.billerName
                    javaLangStringBillerName = Item.getBillerName();
                    // read item.autoPaymentDate
                    javaLangStringAutoPaymentDate = Item.getAutoPaymentDate();
                    // read item.autoPaymentEnabled
                    itemAutoPaymentEnabled = Item.getAutoPaymentEnabled();
                    // read item.billCurrency
                    javaLangStringBillCurrency = Item.getBillCurrency();
                    // read item.unpaidReasonCode
                    itemUnpaidReasonCode = Item.getUnpaidReasonCode();
                    // read item.billAmount
                    itemBillAmount = Item.getBillAmount();
                }
            // Records in the local flags which branch of autoPaymentEnabled was taken; these bits
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if (itemAutoPaymentEnabled) {
                    dirtyFlags |= 0x2028L;
                }
                else {
                    dirtyFlags |= 0x1014L;
                }
            }
                // read itemAutoPaymentEnabled ? @string/automatic_payment : @string/bill_state_exceed_limit
                txtPaymentStatusAndroidStringAutomaticPaymentTxtPaymentStatusAndroidStringBillStateExceedLimit = itemAutoPaymentEnabled ? txtPaymentStatus.getResources().getString(al.com.bkt.localization.R.string.automatic_payment) : txtPaymentStatus.getResources().getString(al.com.bkt.localization.R.string.bill_state_exceed_limit);
                // read itemAutoPaymentEnabled ? @drawable/ic_automatic_blue_gray_16dp : @drawable/ic_limit_orange_16dp
                txtPaymentStatusAndroidDrawableAutomaticBlueGray16TxtPaymentStatusAndroidDrawableLimitOrange16 = itemAutoPaymentEnabled ? AppCompatResources.getDrawable(txtPaymentStatus.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_automatic_blue_gray_16dp) : AppCompatResources.getDrawable(txtPaymentStatus.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_limit_orange_16dp);
                // read itemAutoPaymentEnabled ? @color/dark_indigo_transparent_60 : @color/orangish
                txtPaymentStatusAndroidColorOrangishTxtPaymentStatusAndroidColorDarkIndigoTransparent60 = itemAutoPaymentEnabled ? getColorFromResource(txtPaymentStatus, al.com.bkt.mobile.uicomponents.R.color.dark_indigo_transparent_60) : getColorFromResource(txtPaymentStatus, al.com.bkt.mobile.uicomponents.R.color.orangish);

                // read item.unpaidReasonCode == UnpaidReason.AUTOMATIC
                itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonAUTOMATIC = (itemUnpaidReasonCode) == (UnpaidReason.AUTOMATIC);
            // AUTOMATIC takes 0x880; any other reason, null included, takes 0x440, and its 0x400
            // bit is what lets the MANUAL comparison below run.
            if((dirtyFlags & 0x3L) != 0) {
                if (itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonAUTOMATIC) {
                    dirtyFlags |= 0x880L;
                }
                else {
                    dirtyFlags |= 0x440L;
                }
            }

                // read item.unpaidReasonCode == UnpaidReason.AUTOMATIC ? View.VISIBLE : View.GONE
                autoPaymentVisibility = (itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonAUTOMATIC) ? (View.VISIBLE) : (View.GONE);

        }
        // read item.unpaidReasonCode == UnpaidReason.MANUAL, only when the reason is not AUTOMATIC
        itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonMANUAL = ((dirtyFlags & 0x400L) != 0) && ((itemUnpaidReasonCode) == (UnpaidReason.MANUAL));
        // Worked cases for infoVisibility: reason AUTOMATIC forces the MANUAL flag to true, so
        // info is GONE; reason MANUAL passes the 0x400 check and is also GONE; any other reason or
        // null gives false, so info stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the info text is hidden for automatic and for manual payments
            if (itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonAUTOMATIC) {
                itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonMANUAL = true;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if (itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonMANUAL) {
                // As with the other bit sets, 0x200 and 0x100 only mark the chosen branch in the
                // local flags.
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
            infoVisibility = (itemUnpaidReasonCodeAlComBktMobileUiDashboardPaymentstransfersBillsUnpaidReasonMANUAL) ? (View.GONE) : (View.VISIBLE);
        }

        // Runs on a full refresh only; a plain setItem sets just 0x1, so the pay button's
        // localized "pay" text is not reapplied for each item.
        if ((dirtyFlags & 0x2L) != 0) {

                ExtensionKt.setLocalizedText(this.btnPay, "pay");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Icon and name go to the logo view together with a fixed 0; the name is also
                // shown separately in txtBillerName below.
                al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgBillerLogo, javaLangStringBillerIcon, javaLangStringBillerName, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, javaLangStringExtraInfo);
                this.tvInfo.setVisibility(infoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoPaymentDate, javaLangStringAutoPaymentDate);
                this.txtAutoPaymentDate.setVisibility(autoPaymentVisibility);
                // Amount and currency go through the setAmount extension rather than setText; with
                // a null item this receives 0.0 and a null currency.
                al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtBillAmount, itemBillAmount, javaLangStringBillCurrency);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBillerName, javaLangStringBillerName);
                TextViewBindingAdapter.setDrawableStart(this.txtPaymentStatus, txtPaymentStatusAndroidDrawableAutomaticBlueGray16TxtPaymentStatusAndroidDrawableLimitOrange16);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentStatus, txtPaymentStatusAndroidStringAutomaticPaymentTxtPaymentStatusAndroidStringBillStateExceedLimit);
            // Status visibility follows unpaidReasonCode, not autoPaymentEnabled: the label shows
            // only for an AUTOMATIC reason, so with MANUAL its text and color are set but stay
            // hidden.
            this.txtPaymentStatus.setTextColor(txtPaymentStatusAndroidColorOrangishTxtPaymentStatusAndroidColorDarkIndigoTransparent60);
            this.txtPaymentStatus.setVisibility(autoPaymentVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): null
        flag mapping end*/
}
