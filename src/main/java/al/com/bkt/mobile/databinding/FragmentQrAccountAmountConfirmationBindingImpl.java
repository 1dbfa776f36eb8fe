/*
 * Binds a QrTicketModel and fixed localized labels into the amount confirmation layout. The
 * constructor maps the inflated hierarchy into an eight-slot array, passes the typed views up to
 * the parent, clears their tags and calls invalidateAll to schedule the first bind. Changes are
 * tracked in one long, mDirtyFlags: bit 0x1 means the item changed and bit 0x2 means a full
 * invalidation. setItem and invalidateAll set bits and request a rebind. executeBindings later
 * takes a snapshot of the bits under the object lock, clears them, and writes only the views those
 * bits cover.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrAccountAmountConfirmationBindingImpl extends FragmentQrAccountAmountConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to their slots. Here they take
        // slots 6 and 7, after the root and the expression views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_qr_account, 6);
        sViewsWithIds.put(R.id.tv_amount_value, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQrAccountAmountConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the total slot count: the root at 0, five expression views at 1 to 5, and the
        // two id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQrAccountAmountConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that index. For example, slot 5 is the confirm button,
        // slot 1 is the QR account title and slot 7 is the amount value.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags the library used while mapping bound views, so those markers do not stay
        // on the views.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvQrAccountTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The item views are still rebound, because executeBindings
                // tests them with the mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, meaning a rebind has been requested but
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the variable id this layout uses for item. Any other id returns false and nothing
        // is stored.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Item) {
        // The field is written before the bit is set, so the executeBindings pass that consumes
        // bit 0x1 reads the new mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 137 changed, then schedules the view update.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically. A setItem that arrives while views are being
        // written sets a new bit and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCustomerName = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel item = mItem;
        java.lang.String javaLangStringItemIbanItemCurrency = null;
        java.lang.String itemIban = null;
        java.lang.String itemCurrency = null;

        // Mask 0x3 recomputes the item-derived strings when the item changed (0x1) or after a full
        // invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, customerName, currency and iban all remain null.
                if (item != null) {
                    // read item.customerName
                    itemCustomerName = item.getCustomerName();
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.iban
                    itemIban = item.getIban();
                }


                // read (item.iban) + (" - ")
                javaLangStringItemIbanItemCurrency = (itemIban) + (" - ");


                // read ((item.iban) + (" - ")) + (item.currency)
                javaLangStringItemIbanItemCurrency = (javaLangStringItemIbanItemCurrency) + (itemCurrency);
        }
        // The labels depend on no variable, so they are written only on a full invalidation (0x2),
        // not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            // Fills the text from the localization keys "confirm", "amount" and "qr_account".
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvQrAccountTitle, "qr_account");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name view shows customerName. The account number view shows iban, then " - ",
            // then currency, so iban "X1" with currency "ALL" gives "X1 - ALL".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, javaLangStringItemIbanItemCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
