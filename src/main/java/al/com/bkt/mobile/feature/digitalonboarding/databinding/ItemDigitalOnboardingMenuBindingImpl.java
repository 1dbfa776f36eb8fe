/*
 * Binds one menu row: a MenuItem supplies the icon, title and description, and a background view
 * gets a fixed shadow and corner style. The constructor maps five views and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind; setMenuItem sets bit 0x1. executeBindings takes and
 * clears the bits under the lock, refreshes the three content views when either bit is set, and
 * styles the background only when 0x2 is set.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.BR;
import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDigitalOnboardingMenuBindingImpl extends ItemDigitalOnboardingMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDigitalOnboardingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; the casts below place the root layout at 0, viewBg at 1,
        // imageView at 2, menuTitle at 3 and menuDescription at 4. Both static tables are null, so
        // there are no included layouts or id-only views to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDigitalOnboardingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuDescription.setTag(null);
        this.menuTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass so the background styling is applied even if
        // setMenuItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the content block tests 0x3, so it runs as well: 0x2 & 0x3
                // = 0x2, which is nonzero.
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
        // Any other id leaves the binding unchanged and reports false to the caller.
        if (BR.menuItem == variableId) {
            setMenuItem((al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept and the
            // background styling still runs on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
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
            // Clearing inside the same lock means a setMenuItem that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int menuItemIcon = 0;
        java.lang.String menuItemDescription = null;
        al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuItem menuItem = mMenuItem;
        java.lang.String menuItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null menuItem the defaults go through: icon 0 and null title and
                // description.
                if (menuItem != null) {
                    // read menuItem.description
                    menuItemDescription = menuItem.getDescription();
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                    // read menuItem.icon
                    menuItemIcon = menuItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageResource(this.imageView, menuItemIcon);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.menuDescription, menuItemDescription);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.menuTitle, menuItemTitle);
        }
        // A setMenuItem alone gives 0x1, and 0x1 & 0x2 = 0, so the background is restyled only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.viewBg, R.color.white_90), getColorFromResource(this.viewBg, R.color.silver), this.viewBg.getResources().getDimension(R.dimen.space_xsmall), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, R.color.white), getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
