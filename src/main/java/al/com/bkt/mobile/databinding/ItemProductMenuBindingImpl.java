/*
 * Concrete binding for a product menu item. setMenuItem, or setVariable with the matching id,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the item's
 * icon, title and description and writes them to the image and, through setLocalizedText, to the
 * two text views. The background shadow and corner styling depends on no variable and is applied
 * only on passes that carry the invalidation bit 0x2.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProductMenuBindingImpl extends ItemProductMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProductMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root at 0, the background at 1, the icon at 2, the title at 3
        // and the description at 4, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuDescription.setTag(null);
        this.menuTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // The first rebind carries 0x2, so the background styling, the texts and the image are all
        // applied once after construction.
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
        // Any other id returns false and keeps the current menu item.
        if (152 == variableId) {
            setMenuItem((al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem MenuItem) {
        // The item is stored before the bit is set, so the rebind requested below reads the new
        // item.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under one lock, so a setMenuItem that arrives after
            // this point sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String menuItemDescription = null;
        // Stays 0 when the item is null, and that 0 is passed to setImageResource unchanged.
        int menuItemIcon = 0;
        java.lang.String menuItemTitle = null;
        al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem menuItem = mMenuItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (menuItem != null) {
                    // read menuItem.description
                    menuItemDescription = menuItem.getDescription();
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                    // read menuItem.icon
                    menuItemIcon = menuItem.getIcon();
                }
        }
        // Only bit 0x2 reaches this branch. A pass after setMenuItem alone has flags 0x1 and skips
        // the styling, while the pass after construction or invalidateAll has 0x2 and applies it.
        // The dimensions and colors are looked up from the view's own resources on each such pass.
        if ((dirtyFlags & 0x2L) != 0) {

                    al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_90), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
        // Mask 0x3 refreshes the icon and texts on both a new item and an invalidation; the texts
        // go through setLocalizedText rather than plain setText.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageResource(this.imageView, menuItemIcon);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.menuDescription, menuItemDescription);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.menuTitle, menuItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
