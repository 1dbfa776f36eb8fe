/*
 * Implements the member-row binding by locating the profile image, name text and key-value list
 * once. On each binding pass it sends the FamilyMember's full name to the profile image and a
 * first-plus-last-name string to the name text. setMember and invalidateAll set dirty bits and
 * request a rebind; executeBindings copies and clears the bits under the object lock and
 * recomputes both values. Bit 0x1 means the member changed and 0x2 means a full refresh, and
 * either bit triggers the same work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public class ItemSelectedMemberBindingImpl extends ItemSelectedMemberBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views without bound expressions, mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // Only the key-value list is found by id, at index 3, and it has no expressions. The root
        // (0), image (1) and name (2) are found by their layout tags.
        sViewsWithIds.put(R.id.kvl_info, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bitmask of pending work, guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public ItemSelectedMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, one per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectedMemberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order follows the base constructor's parameters, not the indexes: image at 1, list
        // at 3, name at 2.
        super(bindingComponent, root, 0
            , (ProfileImageView) bindings[1]
            , (KeyValueList) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // Starts fully dirty; invalidateAll below sets it to 0x2, so the first pass binds
        // everything.
        this.mDirtyFlags = -1L;
        // The image and name views were located by tag; the tag is cleared once they are held in
        // fields.
        this.ivMember.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the member variable is accepted; any other id returns false.
        if (151 == variableId) {
            setMember((FamilyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable FamilyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // ORing keeps a pending 0x2 alongside the member-changed bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setMember arriving during the pass
        // therefore marks a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember member = mMember;
        java.lang.String familyMemberFirstName = null;
        java.lang.String familyMemberLastName = null;
        java.lang.String familyMemberFullNameTvMemberNameAndroidStringEmptyValue = null;
        java.lang.String ivMemberAndroidStringEmptyValue = null;
        java.lang.String familyMemberFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The three getters are each called once per pass, here, and their results are
                // reused below.
                if (member != null) {
                    // read member.fullName
                    familyMemberFullName = member.getFullName();
                    // read member.firstName
                    familyMemberFirstName = member.getFirstName();
                    // read member.lastName
                    familyMemberLastName = member.getLastName();
                }


                // Builds the display text by concatenation. For example, firstName "Jane" and
                // lastName "Doe" give "Jane" + " " + "Doe" = "Jane Doe". The text comes from the
                // two parts, not from fullName.
                if (member != null) {
                    // read "" + member.firstName
                    ivMemberAndroidStringEmptyValue = "" + familyMemberFirstName;
                }
                // read (("" + member.firstName) + " ")
                familyMemberFullNameTvMemberNameAndroidStringEmptyValue = (ivMemberAndroidStringEmptyValue) + (" ");
                // read ((("" + member.firstName) + " ") + member.lastName)
                familyMemberFullNameTvMemberNameAndroidStringEmptyValue = familyMemberFullNameTvMemberNameAndroidStringEmptyValue + familyMemberLastName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The profile image gets fullName while the text view gets the concatenated first and
            // last names, so the two show different strings whenever fullName is formed
            // differently.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivMember, "", familyMemberFullName, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, familyMemberFullNameTvMemberNameAndroidStringEmptyValue);
        }
    }
}
