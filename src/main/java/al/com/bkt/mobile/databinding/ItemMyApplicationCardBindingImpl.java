/*
 * Renders an application card row from a MyApplicationCardItem: the name and status message texts,
 * an image loaded from the item's URL, and the message color resolved from the item's color
 * resource. A full refresh also sets the localized "status" title and styles the background from
 * dimension and color resources. setData and invalidateAll mark bits in a shared dirty mask under
 * the instance lock and then request a rebind. executeBindings takes and clears the mask and uses
 * its bits to choose which groups of views to update.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyApplicationCardBindingImpl extends ItemMyApplicationCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is registered by id, so every slot is filled from the tagged views; the
        // constructor clears each of those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyApplicationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root layout at 0 and the five views passed to the superclass,
        // with slot 5 becoming tvStatusMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyApplicationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.ivCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.tvStatusTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass binds the item fields and also applies the
        // constant title and background styling.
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
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.applications.MyApplicationCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.applications.MyApplicationCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
        al.com.bkt.mobile.ui.applications.MyApplicationCardItem data = mData;
        java.lang.String dataStatusMessage = null;
        java.lang.String dataName = null;
        // With null data the status color stays 0 and is not passed to
        // ContextCompat.getColor below.
        int dataStatusColor = 0;
        java.lang.String dataImageUrl = null;
        // The item's status color is used as a resource id. ContextCompat.getColor resolves it
        // with the root view's context into the color value that setTextColor receives.
        int contextCompatGetColorDataStatusColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.statusMessage
                    dataStatusMessage = data.getStatusMessage();
                    // read data.name
                    dataName = data.getName();
                    // read data.statusColor
                    dataStatusColor = data.getStatusColor();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                }


                if (data != null) {
                    // resolve the status color resource to a color value
                    contextCompatGetColorDataStatusColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataStatusColor);
                }
        }
        // Example: a new item alone sets the mask to 0x1. That passes this 0x3 test, refreshing
        // the image, texts and color, but fails the 0x2 test below, so the title and background
        // styling from the last full refresh stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMessage, dataStatusMessage);
            this.tvStatusMessage.setTextColor(contextCompatGetColorDataStatusColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStatusTitle, "status");
            // Three sizes are read in pixels from space_large, space_small and space_medium, and
            // five colors from color resources, one of them from the framework module's resources.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white_transparent_shadow_color), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.silver_transparent_shadow_color), this.viewBg.getResources().getDimension(R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
