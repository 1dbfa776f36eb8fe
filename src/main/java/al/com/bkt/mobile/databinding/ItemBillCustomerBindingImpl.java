/*
 * Binds one BillerCustomer to a card showing the customer avatar, name and identifier, the paying
 * account's description and available balance, and the next payment date. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock; on 0x2 it sets the fixed texts and the card's shadow and corners, and on either bit it
 * copies the item's values into the views. Nested values are read only when their parent object is
 * non-null, so a null item blanks every bound text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBillCustomerBindingImpl extends ItemBillCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bound values; they take slots 12 to 14 of the 15-slot
        // bindings array and are only handed to the base class.
        sViewsWithIds.put(R.id.iv_account, 12);
        sViewsWithIds.put(R.id.kv_list_bill_info, 13);
        sViewsWithIds.put(R.id.guide, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    public ItemBillCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root FrameLayout, 1 is the card ConstraintLayout and 2 to 14 are the
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemBillCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters; for example, btnCancel is
        // slot 10 and btnEdit is slot 11.
        super(bindingComponent, root, 0, (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        this.btnCancel.setTag(null);
        this.btnEdit.setTag(null);
        this.ivCustomer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The card is kept in its own field because executeBindings styles it directly; the base
        // class does not expose it.
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.txtAccountAmount.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtAutoPaymentDate.setTag(null);
        this.txtCustomerId.setTag(null);
        this.txtCustomerName.setTag(null);
        this.txtFrom.setTag(null);
        this.txtPaymentStatus.setTag(null);
        setRootTag(root);
        // Starts with 0x2, so the first pass sets both the constant texts and the item values,
        // even while mItem is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 0x2 already triggers every branch that 0x1 does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setItem passes to notifyPropertyChanged; the cast means a
        // non-null object of another type throws ClassCastException, and any other id returns
        // false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer Item) {
        // mItem is written before the lock, which guards only the dirty bit.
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
            // Taking and clearing the flags in one locked step means a setItem during this pass
            // leaves a new bit and makes its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomer item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String itemAccountAvailableBalance = null;
        java.lang.String itemCustomerIdentifier = null;
        java.lang.String itemAccountDescription = null;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User itemUser = null;
        java.lang.String itemNextPaymentDate = null;
        al.com.bkt.mobile.uicomponents.accountpicker.AccountModel itemAccount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter runs only when its holder is non-null. A null item leaves user and
                // account null, which in turn skips the name, balance and description reads, so
                // all five texts are set to null.
                if (item != null) {
                    // read item.customerIdentifier
                    itemCustomerIdentifier = item.getCustomerIdentifier();
                    // read item.user
                    itemUser = item.getUser();
                    // read item.account
                    itemAccount = item.getAccount();
                    // read item.nextPaymentDate
                    itemNextPaymentDate = item.getNextPaymentDate();
                }

                if (itemUser != null) {
                    // read item.user.name
                    itemUserName = itemUser.getName();
                }

            if (itemAccount != null) {
                // read item.account.availableBalance
                itemAccountAvailableBalance = itemAccount.getAvailableBalance();
                // read item.account.description
                itemAccountDescription = itemAccount.getDescription();
            }
        }
        // Only a full refresh applies these. The button and label texts come from localization
        // keys, and the card's shadow and corner radius come from dimension and color resources;
        // none of them depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

                ExtensionKt.setLocalizedText(this.btnCancel, "button_cancel");

                ExtensionKt.setLocalizedText(this.btnEdit, "edit");

                ViewKt.setShadowAndCornerRadius(this.cardLayout, this.cardLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.cardLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.cardLayout, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.cardLayout, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.cardLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.cardLayout, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.cardLayout, al.com.bkt.mobile.uicomponents.R.color.white));

                ExtensionKt.setLocalizedText(this.txtFrom, "text_from");

                // The status label always reads automatic_payment here, whatever the item holds.
                ExtensionKt.setLocalizedText(this.txtPaymentStatus, "automatic_payment");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The whole User object goes to the avatar view, while its name is copied
                // separately into txtCustomerName.
                ProfileImageViewKt.setUser(this.ivCustomer, itemUser);
                // The available balance is set exactly as the string the account returns; this
                // binding applies no formatting.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountAmount, itemAccountAvailableBalance);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, itemAccountDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoPaymentDate, itemNextPaymentDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerId, itemCustomerIdentifier);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, itemUserName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): null
        flag mapping end*/
}
