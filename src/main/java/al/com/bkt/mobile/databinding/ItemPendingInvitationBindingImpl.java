/*
 * Binds an InvitationItem to a row. The item's nameSurname goes to txtName as plain text. Its
 * invitationInfo goes through setLocalizedText into txtAction. A full invalidation also styles the
 * row: addDropShadow on the profile image and setShadowAndCornerRadius on the background view,
 * with sizes and colors read from resources. Bit 0x1 of the dirty mask marks a new invitation and
 * 0x2 a full invalidation, and each block of executeBindings checks the bits it needs. The
 * constructor maps five views, clears their tags and invalidates, so the first pass applies both
 * text and styling.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPendingInvitationBindingImpl extends ItemPendingInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPendingInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views: 0 is the root, 1 is viewBg, 2 is imgProfile, 3 is txtName
        // and 4 is txtAction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPendingInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the indices 2, 4, 3 and 1 must
        // stay matched to imgProfile, txtAction, txtName and viewBg.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        this.txtName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 127, the id setInvitation notifies, is accepted. Any other id returns false, and
        // a value that is not an InvitationItem fails at the cast.
        if (127 == variableId) {
            setInvitation((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvitation(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem Invitation) {
        this.mInvitation = Invitation;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2, so styling still runs if an invalidation came
            // first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem invitation = mInvitation;
        java.lang.String invitationNameSurname = null;
        java.lang.String invitationInvitationInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null invitation leaves both strings null, and the texts are still set, with
                // nulls, rather than skipped.
                if (invitation != null) {
                    // read invitation.nameSurname
                    invitationNameSurname = invitation.getNameSurname();
                    // read invitation.invitationInfo
                    invitationInvitationInfo = invitation.getInvitationInfo();
                }
        }
        // Styling depends on no variable, so only the invalidation bit runs it. After
        // setInvitation alone, the mask is 0x1, 0x1 & 0x2 = 0, and the shadows are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resources.getDimension returns pixel floats for space_xlarge, space_medium and
            // space_large. getColorFromResource resolves the color through the view's context.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgProfile, this.imgProfile.getResources().getDimension((int)al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge), this.imgProfile.getResources().getDimension((int)al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.imgProfile, al.com.bkt.mobile.uicomponents.R.color.greyish_brown_transparent_10), this.imgProfile.getResources().getDimension((int)al.com.bkt.mobile.uicomponents.R.dimen.space_large));
            // dusty_white comes from the framework module's R, while every other dimension and
            // color comes from the uicomponents R.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension((int)al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension((int)al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.viewBg.getResources().getDimension((int)al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
        // Runs on either bit. invitationInfo goes through setLocalizedText, whereas nameSurname is
        // set directly with TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAction, invitationInvitationInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, invitationNameSurname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): null
    flag mapping end*/
}
