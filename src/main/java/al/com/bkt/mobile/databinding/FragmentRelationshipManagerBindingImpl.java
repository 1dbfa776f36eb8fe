/*
 * Implements the relationship manager binding. It finds thirteen views by slot, styles the cards,
 * image and initials once, and copies the manager's branch, email, phone, name and initials into
 * text views. Initials are shown only when the image string is null or empty. RelationshipManager
 * is held as a plain reference and is not observed, so updates come only from setRm or
 * invalidateAll. Bits 0x1 (rm changed) and 0x2 (full refresh) live in mDirtyFlags. Bits 0x4 and
 * 0x8 are set only inside executeBindings, to choose whether the image emptiness check is needed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRelationshipManagerBindingImpl extends FragmentRelationshipManagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The description view has no binding expression, so it is found by id in slot 12 and
        // keeps its tag.
        sViewsWithIds.put(R.id.tv_relationship_management_description, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentRelationshipManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root ScrollView at index 0 and the twelve views passed upward.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRelationshipManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.clEmail.setTag(null);
        this.clPhone.setTag(null);
        this.ivProfileImage.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvCustomerBranchKey.setTag(null);
        this.tvCustomerBranchValue.setTag(null);
        this.tvEmailKey.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvInitials.setTag(null);
        this.tvPhoneKey.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass styles the views and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 mask covers it, so the data block
                // runs as well.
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
        // 208: id of the rm variable
        if (208 == variableId) {
            // Any id other than 208 is reported as not set.
            setRm((al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRm(@Nullable al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager Rm) {
        // Only the reference is stored, with no listener registration; mutating the same instance
        // later does not trigger a rebind.
        this.mRm = Rm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setRm call during binding causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rmMobile = null;
        java.lang.String rmFullName = null;
        java.lang.String rmNameBranch = null;
        boolean rmImageEmpty = false;
        java.lang.String rmEmail = null;
        java.lang.String rmInitials = null;
        al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager rm = mRm;
        java.lang.String rmImage = null;
        boolean rmImageNull = false;
        boolean RmInitialsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rm every string stays null, so rmImageNull is true and the initials
                // view is made visible with null text.
                if (rm != null) {
                    // read rm.mobile
                    rmMobile = rm.getMobile();
                    // read rm.fullName
                    rmFullName = rm.getFullName();
                    // read rm.nameBranch
                    rmNameBranch = rm.getNameBranch();
                    // read rm.email
                    rmEmail = rm.getEmail();
                    // read rm.initials
                    rmInitials = rm.getInitials();
                    // read rm.image
                    rmImage = rm.getImage();
                }


                // read ((rm.getImage()) == (null))
                rmImageNull = ((rmImage) == (null));
            // Records a branch choice in the local copy only: 0x8 when the image is null and 0x4
            // when it is not, so isEmpty is called only on a real string.
            if((dirtyFlags & 0x3L) != 0) {
                if(rmImageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (rmImage != null) {
                    // read (rm.getImage()).isEmpty()
                    rmImageEmpty = (rmImage).isEmpty();
                }
        }
        // Example: image null gives true; image "" sets 0x4, isEmpty returns true, and the result
        // is visible; image "a.png" gives false, so the initials are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // initials are shown when there is no image to show
                RmInitialsVisible = ((rmImageNull) ? (true) : (rmImageEmpty));
        }
        // Styling runs only on a full refresh. Each value is read from the resources of the view
        // being styled, and each colour goes through getColorFromResource.
        if ((dirtyFlags & 0x2L) != 0) {

            // clEmail and clPhone get identical arguments, so the two cards only stay alike if
            // both calls are changed together.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clEmail,
            this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
            this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
            getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color),
            getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color),
            this.clEmail.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
            getColorFromResource(this.clEmail, al.com.bkt.mobile.framework.R.color.dusty_white),
            getColorFromResource(this.clEmail, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clPhone,
            this.clPhone.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
            this.clPhone.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
            getColorFromResource(this.clPhone, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color),
            getColorFromResource(this.clPhone, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color),
            this.clPhone.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
            getColorFromResource(this.clPhone, al.com.bkt.mobile.framework.R.color.dusty_white),
            getColorFromResource(this.clPhone, al.com.bkt.mobile.uicomponents.R.color.white));
            // The profile image and the initials get the same drop-shadow sizes and differ only in
            // colour resource.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.ivProfileImage,
            this.ivProfileImage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
            this.ivProfileImage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
            getColorFromResource(this.ivProfileImage, al.com.bkt.mobile.uicomponents.R.color.soft_black),
            this.ivProfileImage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCustomerBranchKey, "customer_branch_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEmailKey, "email");
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvInitials,
            this.tvInitials.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
            this.tvInitials.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
            getColorFromResource(this.tvInitials, al.com.bkt.mobile.framework.R.color.tomato_20),
            this.tvInitials.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPhoneKey, "phone_number");
        }
        // Runs when rm changes or on a full refresh; tvInitials always receives its text, even
        // when the visibility flag hides it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerBranchValue, rmNameBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailValue, rmEmail);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvInitials, RmInitialsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitials, rmInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, rmMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, rmFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rm
        flag 1 (0x2L): null
        flag 2 (0x4L): rm.image != null
        flag 3 (0x8L): rm.image == null
    flag mapping end*/
}
