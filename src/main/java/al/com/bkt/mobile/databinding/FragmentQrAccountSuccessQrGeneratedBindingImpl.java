/*
 * Connects a QrTicketModel to the QR success screen: the constructor maps the layout's views into
 * a nine-slot array, hands them to the parent and schedules a first full bind. setItem and
 * invalidateAll only mark dirty bits and request a rebind, and executeBindings later reads the
 * bits, pulls customer name, IBAN, currency and QR text from the item and pushes them into the
 * widgets. Localized button labels are written only on a full rebind, while item-dependent widgets
 * are refreshed on either bit.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrAccountSuccessQrGeneratedBindingImpl extends FragmentQrAccountSuccessQrGeneratedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no expression are looked up by id and placed in slots 7 and
        // 8, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_amount, 7);
        sViewsWithIds.put(R.id.txt_expire, 8);
    }

    /**
     * Root view in slot 0, kept only here and not exposed by the parent; mDirtyFlags starts with
     * every bit set and the constructor's invalidateAll narrows it to 0x2.
     */
    @NonNull
    private final ScrollView scrollView;
    // 0x1: item changed, 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    public FragmentQrAccountSuccessQrGeneratedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 for views located by their layout tags, 7 and 8 for views located by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentQrAccountSuccessQrGeneratedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        // Views located by tag get their tags cleared once mapped; txtAmount and txtExpire,
        // located by id, are left untouched.
        this.btnReturn.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.imgQr.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtAccountNo.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the labels and item fields are written even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already passes both the 0x3 and the 0x2 tests in
            // executeBindings, so a pending 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one left by the constructor, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 137 is handled and routed to setItem; any other id returns false and leaves the
        // binding unchanged.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a full rebind is not lost when the item changes before
            // binding runs.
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
            // Copying and zeroing under the lock means a setItem arriving during this pass sets
            // fresh bits and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionFalseelsec = null;
        java.lang.String itemCustomerName = null;
        java.lang.String itemCurrency = null;
        java.lang.String itemIban = null;
        java.lang.String itemQr = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four reads are skipped and stay null, yet the concatenation
                // below still runs. Example: iban "X1" and currency "EUR" give "X1 - EUR".
                if (item != null) {
                    // read item.customerName
                    itemCustomerName = item.getCustomerName();
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.iban
                    itemIban = item.getIban();
                    // read item.qr
                    itemQr = item.getQr();
                }


                // read item.iban + " - "
                androidXDatabindingExpressionFalseelsec = (itemIban)
                        + (" - ");


                // read (item.iban + " - ") + (item.currency)
                androidXDatabindingExpressionFalseelsec = (androidXDatabindingExpressionFalseelsec) + (itemCurrency);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These labels use fixed localization keys and depend on no item data, so they are
            // written only on a full rebind; setItem alone sets 0x1 and skips them.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnReturn, "return_to_qr_accounts");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSave, "save");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on an item change or a full rebind, so the QR image and both texts show the
            // item held when this pass began.
            al.com.bkt.mobile.util.extensions.ImageViewKt.setSrcQR(this.imgQr, itemQr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, itemCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNo, androidXDatabindingExpressionFalseelsec);
        }
    }
}
