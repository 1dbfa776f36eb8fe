/*
 * Implements the options menu row binding: setOptionItem sets bit 0x1 and requests a rebind, and
 * executeBindings then pushes the item's icon and title into the image and text views. Bit 0x2,
 * set by invalidateAll, also applies shadow and corner styling to the root ConstraintLayout from
 * dimension and color resources. That styling runs on the first pass, but not when only the item
 * changes. mDirtyFlags is read and cleared under synchronized(this), and the constructor ends with
 * invalidateAll, so the initial bind covers both the views and the styling.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemRegisterOptionsMenuBindingImpl extends ItemRegisterOptionsMenuBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRegisterOptionsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, with index 0 the root layout, 1 the image and 2 the
        // title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegisterOptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.imageView.setTag(null);
        // The root is kept privately because only executeBindings styles it; unlike the image and
        // title, it is not exposed to callers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which passes both the 0x3 mask (item
                // views) and the 0x2 mask (root styling).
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
        // Only BR.optionItem is accepted; any other id returns false without changing state.
        if (BR.optionItem == variableId) {
            setOptionItem((OptionsMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionItem(@Nullable OptionsMenuItem OptionItem) {
        mOptionItem = OptionItem;
        synchronized(this) {
            // OR adds 0x1 without clearing a pending 0x2, so setting the item before the first
            // bind still leaves the styling to run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs mid-pass flag a fresh bit and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconGetIcon = null;
        java.lang.String titleGetTitle = null;
        al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem optionItem = mOptionItem;

        // Example: dirtyFlags 0x1 passes this 0x3 test but fails the 0x2 test below, so only the
        // icon and title refresh; a null item leaves both null, and the views are set to empty
        // content.
        if ((dirtyFlags & 0x3L) != 0) {



                if (optionItem != null) {
                    // read optionItem.icon
                    iconGetIcon = optionItem.getIcon();
                    // read optionItem.title
                    titleGetTitle = optionItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, titleGetTitle);
        }
        // Entered only when 0x2 was set by invalidateAll, including the call from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resolves three dimensions and four colors from the root view's resources on each
            // styling pass, then hands them, with the root layout, to setShadowAndCornerRadius.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.mboundView0, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
