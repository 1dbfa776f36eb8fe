/*
 * Concrete binding for item_biller_selection that pushes a BillerInstitution into a profile image
 * and two text views. setItem or setVariable stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under
 * the instance lock. If either bit was set, it writes the institution's image path, name and
 * description into the views, and the name feeds both the image view and the title text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBillerSelectionBindingImpl extends ItemBillerSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBillerSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBillerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivUser.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x2 and schedules the first
        // bind.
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
        // Accepts only id 137 and casts the value to BillerInstitution, so a value of another type
        // throws ClassCastException.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending bit 0x2, so a requested full rebind is not lost.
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
        synchronized(this) {
            // The copy and the clear happen under one lock, so an item set while binding is
            // running raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution item = mItem;
        java.lang.String itemInstitutionDescription = null;
        java.lang.String itemInstitutionImagePath = null;
        java.lang.String itemInstitutionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and the views are still updated with
                // those nulls.
                if (item != null) {
                    // read item.institutionDescription
                    itemInstitutionDescription = item.getInstitutionDescription();
                    // read item.institutionImagePath
                    itemInstitutionImagePath = item.getInstitutionImagePath();
                    // read item.institutionName
                    itemInstitutionName = item.getInstitutionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view receives the institution name as well as the image path.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivUser, itemInstitutionImagePath, itemInstitutionName, Integer.valueOf(0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemInstitutionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemInstitutionName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
