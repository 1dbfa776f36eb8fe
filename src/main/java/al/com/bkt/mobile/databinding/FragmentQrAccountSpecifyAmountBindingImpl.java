/*
 * Binds a QrTicketModel and fixed localized labels into the specify-amount layout. The constructor
 * maps a ten-slot array, passes the typed views to the parent, clears their tags and calls
 * invalidateAll to schedule the first bind. Changes are tracked in mDirtyFlags: bit 0x1 means the
 * item changed and 0x2 means a full invalidation. setItem and invalidateAll set bits and request a
 * rebind. executeBindings takes a snapshot of the bits under the object lock, clears them, and
 * writes only the views those bits cover. The amount input has no expression here, so its value is
 * read from the view and not from this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrAccountSpecifyAmountBindingImpl extends FragmentQrAccountSpecifyAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views with an id but no expression, the QR image and the amount input, to slots
        // 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_qr_account, 8);
        sViewsWithIds.put(R.id.edt_amount_value, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQrAccountSpecifyAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, seven expression views at 1 to 7, and the id-only views at 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQrAccountSpecifyAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, btnNext is 7, tvCurrency is 6,
        // tvCurrencyTitle is 5 and tvQrAccountTitle is 1.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags used during mapping, so those markers do not stay on the bound views.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvQrAccountTitle.setTag(null);
        // Stores this binding on the root so later lookups on the same view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. The item views are still refreshed, because their check uses the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is this layout's id for item. Other ids return false and store nothing.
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
        // The model is written before the bit is set, so the pass that consumes 0x1 reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of id 137, then requests the view update.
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
        // Takes a snapshot and clears the flags atomically, so a setItem during the pass leaves a
        // bit for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCurrency = null;
        java.lang.String itemCustomerName = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel item = mItem;
        java.lang.String javaLangStringItemIbanItemCurrency = null;
        java.lang.String itemIban = null;

        // Recomputes the item strings on an item change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, currency, customerName and iban all stay null.
                if (item != null) {
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.customerName
                    itemCustomerName = item.getCustomerName();
                    // read item.iban
                    itemIban = item.getIban();
                }


                // read (item.iban) + (" - ")
                javaLangStringItemIbanItemCurrency = (itemIban) + (" - ");


                // read ((item.iban) + (" - ")) + (item.currency)
                javaLangStringItemIbanItemCurrency = (javaLangStringItemIbanItemCurrency) + (itemCurrency);
        }
        // The labels have no variable input, so they are written only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // Uses the localization keys "next", "amount", "currency" and "qr_account".
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvQrAccountTitle, "qr_account");
        }
        // Uses the same 0x3 mask as the computation above, so the views always receive values
        // computed in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The name view shows customerName. The account view shows iban, " - ", then currency,
            // so iban "X1" with "EUR" gives "X1 - EUR". The currency view shows the currency on
            // its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, javaLangStringItemIbanItemCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, itemCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
