/*
 * Binds an IllustrationPlaceholder item to a frame layout that holds an illustration view and a
 * close button. setItem or setVariable stores the item, sets flag 0x1 and requests a rebind, while
 * invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the object lock,
 * then reads the title, description and animation progress from the item and pushes them into the
 * illustration. The shadow and corner styling is applied only when flag 0x2 is set. The close
 * button is reachable through the base class but gets no bound values here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIllustrationPlaceholderBindingImpl extends ItemIllustrationPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btn_close has no binding expression, so it is found by its id and stored at slot 2; the
        // illustration at slot 1 is found through its binding tag instead.
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemIllustrationPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array of views: slot 0 is the root frame, slot 1 the illustration
        // and slot 2 the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIllustrationPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            );
        this.illPlaceholder.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just 0x2, so the first executeBindings applies
        // the styling; the item blocks also run then, because 0x2 falls inside the 0x3 mask.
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
        // 137 is the generated id of the "item" variable
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder Item) {
        this.mItem = Item;
        synchronized(this) {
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
        java.lang.String itemTitle = null;
        float itemAnimationProgress = 0f;
        java.lang.String itemDescription = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder item = mItem;

        // Mask 0x3 covers either an item change or a full invalidation. A null item leaves title
        // and description null and progress at 0f, and those values are still pushed to the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.animationProgress
                    itemAnimationProgress = item.getAnimationProgress();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // Example: after the constructor the flags are 0x2, and if setItem runs before the rebind
        // they become 0x3, so both the styling and the texts apply. A later setItem on its own
        // gives 0x1, so only the texts and progress refresh and the styling is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.illPlaceholder, this.illPlaceholder.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.illPlaceholder.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.illPlaceholder, al.com.bkt.mobile.uicomponents.R.color.white_90), getColorFromResource(this.illPlaceholder, al.com.bkt.mobile.uicomponents.R.color.silver), this.illPlaceholder.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), getColorFromResource(this.illPlaceholder, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.illPlaceholder, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setTexts(this.illPlaceholder, itemTitle, itemDescription);
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setProgress(this.illPlaceholder, itemAnimationProgress, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
