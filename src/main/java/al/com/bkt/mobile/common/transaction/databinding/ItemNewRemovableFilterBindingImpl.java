/*
 * Concrete binding for the removable filter row. setItem stores a FilterItem and raises dirty bit
 * 0x1, invalidateAll raises 0x2, and executeBindings writes item.toString() into the name text
 * whenever either bit is set. The remove button is located by its id rather than by a binding tag.
 * It is never touched during a binding pass.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.data.transaction.FilterItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemNewRemovableFilterBindingImpl extends ItemNewRemovableFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The remove button is listed by id, so mapBindings puts it in slot 2. The root and the
        // name text, slots 0 and 1, are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_remove_filter, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemNewRemovableFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, name text and remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewRemovableFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-located views have their tags cleared; the button, mapped by id, keeps its
        // own tag.
        this.txtFilterName.setTag(null);
        setRootTag(root);
        // Example: with no item set, the first pass sees bit 0x2 and a null item, so the name text
        // is set to null.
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
        // Any other variable id returns false. A non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FilterItem Item) {
        // Null is accepted and clears the name on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the item change, then schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Resets under the lock, so an item set during this pass raises bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        String itemToString = null;
        FilterItem item = mItem;

        long dirtyFlagsAndbigB = dirtyFlags & 0x3L;
        if (dirtyFlagsAndbigB != 0) {
                // The shown name is whatever FilterItem.toString returns, so changing that method
                // changes the row text.
                if (item != null) {
                    // read item.toString()
                    itemToString = item.toString();
                }
        }
        // Runs for both a new item and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtFilterName, itemToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
