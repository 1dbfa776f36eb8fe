/*
 * Implements the invitation landing page binding. It maps the view tree into the base-class
 * fields, fills the user name from the bound InvitationItem and applies fixed localized texts to
 * buttons and labels. Work is tracked in a two-bit mask: setItem sets the item bit and
 * invalidateAll sets the full bit. executeBindings copies and clears the mask under the lock
 * before choosing which views to update. No included layouts or observed fields take part, so
 * pending work comes only from setItem and invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMoneyRequestInvitationLandingPageBindingImpl extends FragmentMoneyRequestInvitationLandingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives a null table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id into slots 9 to 11. They are passed to the base class,
        // but their tags are not cleared and no value is bound to them.
        sViewsWithIds.put(R.id.btn_close, 9);
        sViewsWithIds.put(R.id.iv_profile_image, 10);
        sViewsWithIds.put(R.id.ll_action_button_container, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMoneyRequestInvitationLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array. Slots 9 to 11 come from the id table above; the rest are cast to
        // their view types in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestInvitationLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.appBtnRegister.setTag(null);
        this.appBtnReject.setTag(null);
        this.btnReceieveMoney.setTag(null);
        this.btnSplitBill.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mvUserName.setTag(null);
        this.tvInvitationText.setTag(null);
        this.tvMoneyRequestInvitationHeader.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x2, which matches both masks below (0x2 & 0x3 = 0x2 and
                // 0x2 & 0x2 = 0x2), so every view is refreshed.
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
        // Only one variable id maps to setItem. Any other id is ignored and false is returned.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3 but not 0x2, so a new item updates only the user name and
            // leaves the localized texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a setItem that arrives during binding
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem item = mItem;
        java.lang.String itemNameSurname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, which clears the user name text.
                if (item != null) {
                    // read item.nameSurname
                    itemNameSurname = item.getNameSurname();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.appBtnRegister, "accept");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.appBtnReject, "reject");
            // The two ButtonsWithTitle views take their keys through setLocalizedTitleText instead
            // of setLocalizedText.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnReceieveMoney, "receive_money");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSplitBill, "split_a_bill_to_collect_money");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInvitationText, "money_request_invitation_text");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMoneyRequestInvitationHeader, "money_request_invitation_header");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDescription, "money_request_invitation_description");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mvUserName, itemNameSurname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
