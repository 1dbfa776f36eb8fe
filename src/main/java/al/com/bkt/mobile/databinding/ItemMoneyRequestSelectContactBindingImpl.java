/*
 * Binds a contact item to a row: the item's nickname and phone number go into the two text views.
 * The constructor maps the view tree into a five-slot array, keeps the root ConstraintLayout,
 * clears the tags and forces a full first pass. setItem records the item, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the object lock and writes
 * the texts. The checkbox and profile image are located and exposed as fields but are not written
 * here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMoneyRequestSelectContactBindingImpl extends ItemMoneyRequestSelectContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox and the profile image are found by id, in slots 3 and 4. The two text views
        // occupy slots 1 and 2, and the root is slot 0.
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Int for Dirty Flags.
    private long mDirtyFlags = -1L;

    public ItemMoneyRequestSelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root, the name and number views, then the checkbox and the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoneyRequestSelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so both texts are written on the first pass even with no item
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over any pending bits. The 0x3 mask in executeBindings still covers
                // this bit.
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
        // Id 137 is routed to setItem through a cast to MoneyRequestSettingsContactItem. Any other
        // id returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, ORs in bit 0x1, notifies listeners of property 137 and requests a rebind.
     */
    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }


    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets a concurrent setItem add new bits that a
            // later pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemPhoneNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are set to null text
                // and show nothing.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                    // read item.phoneNumber
                    itemPhoneNumber = item.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The nickname goes into the name view and the phone number into the number view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, itemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, itemPhoneNumber);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
