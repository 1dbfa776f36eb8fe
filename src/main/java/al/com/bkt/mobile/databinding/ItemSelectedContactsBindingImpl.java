/*
 * Implements the contact-row binding by finding the layout's four views once and keeping a dirty
 * bitmask. On each binding pass it writes the selected contact's user-profile name into the name
 * text view. setSelectedContact and invalidateAll only set flag bits and request a rebind;
 * executeBindings later reads and clears the flags under the object lock and does the work. Bit
 * 0x1 means the contact changed and 0x2 means a full refresh, and either one leads to the same
 * update.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public class ItemSelectedContactsBindingImpl extends ItemSelectedContactsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views without bound expressions, mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 and 3 of the bindings array belong to these views, which carry no expressions
        // and are found by id. Index 0 (the root) and index 1 (the name view) are found through
        // their layout tags.
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bitmask of pending work, guarded by synchronized(this): 0x1 means the contact changed and
     * 0x2 means a full refresh.
     */
    private long mDirtyFlags;

    public ItemSelectedContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots, one per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectedContactsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProfileImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Starts with every bit set; invalidateAll at the end of this constructor replaces that
        // with 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // These views were located by tag; the tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled. Any other id returns false, so a caller setting variables
        // generically can tell that this layout has no such variable.
        if (215 == variableId) {
            setSelectedContact((ContactSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedContact(@Nullable ContactSelectionModel SelectedContact) {
        this.mSelectedContact = SelectedContact;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, before the rebind
        // runs.
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter called during this pass
        // therefore sets a fresh bit and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvContactNameUserProfileName = null;
        al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel selectedContact = mSelectedContact;
        al.com.bkt.mobile.data.model.base.User tvContactNameUserProfile = null;

        // The 0x3 mask covers both bits. A null contact or a null userProfile leaves the name
        // null, and that null is what setText receives. For example, a contact without a profile
        // shows no name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedContact != null) {
                    // read selectedContact.userProfile
                    tvContactNameUserProfile = selectedContact.getUserProfile();
                }


                if (tvContactNameUserProfile != null) {
                    // read selectedContact.userProfile.name
                    tvContactNameUserProfileName = tvContactNameUserProfile.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, tvContactNameUserProfileName);
        }
    }
}
