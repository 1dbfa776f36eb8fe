/*
 * Shows one FAQ category row: the category string goes into the name text, and the frame root gets
 * a shadow and rounded corners built from dimension and color resources. Two dirty bits drive
 * executeBindings: 0x1, set by setCategory, and 0x2, set by invalidateAll, which the constructor
 * calls. The text is refreshed on either bit but the shadow only on 0x2, so it is drawn on the
 * first pass and on later full invalidations, not on each category change.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFaqsCategoriesBindingImpl extends ItemFaqsCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two images carry ids only, so mapBindings puts them at slots 2 and 3 of the
        // four-slot array, which the constructor passes to the base as imgQuestion and arrowImg.
        sViewsWithIds.put(R.id.img_question, 2);
        sViewsWithIds.put(R.id.arrow_img, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFaqsCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqsCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategoryName.setTag(null);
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
        // Any id other than the one setCategory reports through notifyPropertyChanged leaves the
        // binding untouched and returns false.
        if (38 == variableId) {
            setCategory((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copying and zeroing the flags under the lock means a setCategory call made during
            // this pass sets a fresh bit and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;

        if ((dirtyFlags & 0x2L) != 0) {

            // Reads three dimension values from two spacing resources and four colors on each such
            // pass; how they are applied is up to ViewKt.setShadowAndCornerRadius.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(mboundView0, mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // Example: setCategory alone leaves 0x1, and 0x1 & 0x3 is nonzero while 0x1 & 0x2 is zero,
        // so only the text is set; a null category is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtCategoryName.setText(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
