/*
 * Binds an ActionRequiredGroupItem's title and description to two text views and applies
 * ViewKt.setShadowAndCornerRadius to the root layout. setItem, directly or through setVariable
 * with BR.item, stores the item, sets flag 0x1 and requests a rebind, while invalidateAll sets
 * flag 0x2. executeBindings takes and clears the flags under the object's lock, reruns
 * setShadowAndCornerRadius only when 0x2 is set, and rewrites both texts when either flag is set.
 * Flag access is always synchronized on this binding.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.ActionRequiredGroupItem;
import al.com.bkt.mobile.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemConsentActionRequiredGroupBindingImpl extends ItemConsentActionRequiredGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is listed; the two text views take slots 1 and 2 per the constructor's
        // casts, and with the root at slot 0 the highest slot is 3, hence the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemConsentActionRequiredGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConsentActionRequiredGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDescription comes from slot 2 and tvTitle from slot 1, the reverse of the parameter
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        // Clears the tags mapBindings used to locate these views, then stores this binding on the
        // root.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit that triggers setShadowAndCornerRadius, so invalidateAll is
                // the way to reapply it.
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
        // Other ids return false so the caller knows this layout lacks them; a wrongly typed value
        // fails the cast.
        if (BR.item == variableId) {
            setItem((ActionRequiredGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionRequiredGroupItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2L rather than overwriting it, so the first pass still applies
            // the root call after an early setItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing in one locked step means changes made during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemDescription = null;
        // mItem is read once so title and description come from the same item.
        ActionRequiredGroupItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // Example: a later setItem leaves flags at 0x1, and 0x1 & 0x2 is 0, so the root call is
        // skipped while 0x1 & 0x3 is nonzero and the texts are rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three dimensions and five colours are looked up through the root view's own
            // resources on each run of this branch.
            ViewKt.setShadowAndCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.mboundView0, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // With a null item both strings stay null, so title and description are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
