/*
 * Holds the concrete binding for the contact selection row. It resolves the row's views from the
 * inflated tree, tracks pending changes in the dirtyFlags bitmask, and writes the contact's
 * profile name and phone into the two text views. setContact and invalidateAll set bits and
 * schedule a rebind. executeBindings later takes the bits under a lock and pushes the values into
 * the views, so data moves from setter to flags to views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContactSelectionBindingImpl extends ItemContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The checkbox and profile image are found by view id at slots 3 and 4 and receive no data
        // here. The two text views at slots 1 and 2 are located by binding tags instead.
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long dirtyFlags = -1L;

    public ItemContactSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the name and number texts at 1 and 2, and the id-mapped views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemContactSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the initial state dirty, so the row is bound once even if setContact is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this bit alone still
                // rebinds both texts from the current contact, even when that contact is null.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (52 == variableId) {
            setContact((al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Property listeners registered on this binding are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs while
            // binding is in progress therefore sets a fresh bit and gets its own rebind instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel contact = mContact;
        java.lang.String tvContactNumberPhone = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContactUserProfileName = null;
        al.com.bkt.mobile.data.model.base.User contactUserProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (contact != null) {
                    // read contact.userProfile
                    contactUserProfile = contact.getUserProfile();
                }


                // A null contact or a null profile leaves both strings null, and null is what the
                // two text views receive. For example, a recycled row bound to a contact without a
                // profile gets null for both name and number, not the previous row's values.
                if (contactUserProfile != null) {
                    // read contact.userProfile.phone
                    tvContactNumberPhone = contactUserProfile.getPhone();
                    // read contact.userProfile.name
                    androidxDatabindingViewDataBindingSafeUnboxContactUserProfileName = contactUserProfile.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, androidxDatabindingViewDataBindingSafeUnboxContactUserProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, tvContactNumberPhone);
        }
    }

    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
