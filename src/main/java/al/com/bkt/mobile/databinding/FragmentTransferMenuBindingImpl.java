/*
 * Fills the transfer menu's card buttons with localized titles and does nothing else. The
 * constructor maps twelve views, casts them into the public fields and two private ones, and calls
 * invalidateAll. The pass that follows sets eleven titles from fixed keys. No observable is
 * registered and setVm only stores the model, so the titles are set again only after another
 * invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTransferMenuBindingImpl extends FragmentTransferMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so the table is null and mapBindings relies on the
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final al.com.bkt.mobile.uicomponents.AppCardButton mboundView7;
    /**
     * Slots 7 and 8 have no public field in the superclass; they are kept here so that their
     * titles can be set.
     */
    @NonNull
    private final al.com.bkt.mobile.uicomponents.AppCardButton mboundView8;

    public FragmentTransferMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11: slot 0 is the ScrollView and slots 1 to 11 are the card buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTransferMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The casts follow the superclass parameter order; for
        // example, slot 9 becomes btnEinvoice and slot 11 becomes btnRiaMoneyTransfer.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        this.btnBetweenMyAccounts.setTag(null);
        this.btnEinvoice.setTag(null);
        this.btnRequestMoney.setTag(null);
        this.btnRiaMoneyTransfer.setTag(null);
        this.btnSendFunds.setTag(null);
        this.btnToBkt.setTag(null);
        this.btnToDomestic.setTag(null);
        this.btnToInternational.setTag(null);
        this.btnToMobileNo.setTag(null);
        this.mboundView7 = (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is the one path that
                // reapplies the titles.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 263 is the vm variable; any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu.TransferMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without marking a flag or requesting a rebind; executeBindings never reads
     * mVm, so nothing on screen changes.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu.TransferMenuViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. When bit 0x2 is set, every card title,
        // including those of the two private buttons, comes from a fixed localization key.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnBetweenMyAccounts, "title_between_my_accounts");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnEinvoice, "button_einvoice");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnRequestMoney, "money_request");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnRiaMoneyTransfer, "ria_money_transfer");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnSendFunds, "send_funds");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnToBkt, "to_bkt");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnToDomestic, "to_other_banks_in_albania");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnToInternational, "to_international");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnToMobileNo, "title_to_phone_nr");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.mboundView7, "periodic_payments");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.mboundView8, "MoneyGram");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
