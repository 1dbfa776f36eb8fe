/*
 * Binds an ApprovalTo item to a row. A pass reads the item's text and icon, gives the icon to
 * ProfileImageViewKt.setUser with null and 0 as its other arguments, and sets the text on tvName.
 * tvToTitle gets its text from setLocalizedText with the constant "text_to". The dirty mask
 * decides which of these run: 0x1 marks a new item and 0x2 a full invalidation. The constructor
 * maps four views, clears their tags and invalidates everything, so the first pass also sets the
 * title.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalToBindingImpl extends ItemPendingApprovalToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPendingApprovalToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 is the root, 1 is tvToTitle, 2 is ivProfileImage and 3
        // is tvName, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not array order, so the indices 2,
        // 3 and 1 must stay paired with their casts.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvToTitle.setTag(null);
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
        // Only id 240, the id setToItem notifies, is handled. Other ids return false, and a value
        // of another type fails at the cast.
        if (240 == variableId) {
            setToItem((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo ToItem) {
        this.mToItem = ToItem;
        synchronized(this) {
            // Sets only the item bit, so a later pass refreshes the image and name but not the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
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
            // Copying and zeroing the mask under the lock lets a concurrent setToItem schedule a
            // new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo toItem = mToItem;
        java.lang.String textToItemText = null;
        java.lang.String textToItemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so setUser and setText still run, with
                // nulls.
                if (toItem != null) {
                    // read toItem.text
                    textToItemText = toItem.getText();
                    // read toItem.icon
                    textToItemIcon = toItem.getIcon();
                }
        }
        // Runs on either bit. After invalidateAll (mask 0x2), 0x2 & 0x3 is nonzero, so the item's
        // values are pushed again.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivProfileImage, textToItemIcon, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, textToItemText);
        }
        // Only full invalidation sets the title, because it depends on no variable. After
        // setToItem alone, the mask is 0x1 and 0x1 & 0x2 = 0, so tvToTitle is left untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "text_to");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toItem
        flag 1 (0x2L): null
    flag mapping end*/
}
