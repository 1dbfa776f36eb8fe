/*
 * Binds a FamilyMember to its card: the profile image gets the full name, and the name text gets
 * the first and last name joined by a space. The constructor collects seven slots with
 * mapBindings, four of them found by id (guideline, edit, delete and key-value list), passes them
 * to the base class and marks everything dirty. setItem or setVariable sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and writes the views only when
 * bit 0x1 or the full-rebind bit 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no binding expressions, so they are found by id and given
        // slots 3 to 6.
        sViewsWithIds.put(R.id.guideline_icons, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.kvl_info, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so ivDelete takes slot 5 and ivEdit slot
        // 4, as registered above. Slot 1 is the profile image and slot 2 is the name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only the profile image, the root and the name were found through binding tags, so only
        // they have their tags cleared.
        this.ivProfile.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full-rebind request. It falls under executeBindings' 0x3 mask just like a new
                // item does.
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
        // 137 is the id that setItem notifies. Other ids return false and store nothing.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock so it cannot be lost between executeBindings' locked read and its
            // clear.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemFirstNameLastName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember item = mItem;
        java.lang.String itemFirstName = null;
        java.lang.String itemFullName = null;
        java.lang.String itemLastName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three names null.
                if (item != null) {
                    itemFirstName = item.getFirstName();
                    itemFullName = item.getFullName();
                    itemLastName = item.getLastName();
                }

            // read ((item.firstName + " ") + (item.lastName))
            itemFirstNameLastName = ((itemFirstName) + ("\u0020")) + (itemLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The profile image receives getFullName exactly as read, with the other two arguments
            // fixed. The text view shows the joined name instead.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivProfile, "", itemFullName, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemFirstNameLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
