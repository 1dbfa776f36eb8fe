/*
 * Binds an InsuranceCategory to a constraint layout that holds one AppCardButton, showing the
 * category name as the button title and its image as the icon URL. setMenuItem stores the item,
 * sets flag 0x1 and schedules a rebind. executeBindings takes the flags and clears them under the
 * lock. If either the item flag or the full-invalidation flag 0x2 is set, it reads both fields and
 * pushes them to the button.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInsuranceCategoryMenuBindingImpl extends ItemInsuranceCategoryMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final al.com.bkt.mobile.uicomponents.AppCardButton mboundView1;

    public ItemInsuranceCategoryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root layout and slot 1 the card button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass pushes values even if no menuItem is ever set.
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
        // 152 is the generated id of the "menuItem" variable
        if (152 == variableId) {
            setMenuItem((al.com.bkt.mobile.data.model.insurance.InsuranceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable al.com.bkt.mobile.data.model.insurance.InsuranceCategory MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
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
        java.lang.String menuItemImage = null;
        java.lang.String menuItemName = null;
        al.com.bkt.mobile.data.model.insurance.InsuranceCategory menuItem = mMenuItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null menuItem both locals stay null, and the button is still given a null
                // title and a null icon URL.
                if (menuItem != null) {
                    // read menuItem.image
                    menuItemImage = menuItem.getImage();
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                }
        }
        // This uses the same 0x3 mask as the read above, so values are pushed only in the passes
        // that read them; a pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setButtonTitle(this.mboundView1, menuItemName);
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setButtonIconUrl(this.mboundView1, menuItemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
