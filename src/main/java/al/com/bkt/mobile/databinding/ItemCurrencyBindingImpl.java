/*
 * Resolves the currency row's views and loads the item's image path into the flag image through a
 * circular image helper. The title text receives no value from this binding. setItem and
 * invalidateAll set dirty bits and request a rebind, and executeBindings takes the bits under a
 * lock before it applies the image.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCurrencyBindingImpl extends ItemCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title is found by view id at slot 2. The flag image is located by its binding tag at
        // slot 1.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // state
    private long dirtyFlags = -1L;

    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the flag image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.imgFlag.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // Queues the first bind, so the flag loads even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask in executeBindings, so a full invalidation reloads
                // the image for the current item.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted; any other id returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.data.account.model.Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.account.model.Currency Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves any pending 0x2 bit.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps any change made during binding for the
            // next pass.
            this.dirtyFlags = 0;
        }
        al.com.bkt.mobile.data.account.model.Currency item = mItem;
        java.lang.String itemImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the path null, and that null path is still handed to the
                // image helper.
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so a new item and a full invalidation both reload the flag
            // image.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.imgFlag, itemImagePath, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
