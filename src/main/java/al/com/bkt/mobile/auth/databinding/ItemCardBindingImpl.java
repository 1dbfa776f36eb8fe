/*
 * Concrete item_card binding. It finds the root FrameLayout and a DebitCardView by their layout
 * tags. The item given to setItem, or to setVariable with BR.item, reaches the DebitCardView
 * through DebitCardViewKt.setCardItem only on the next binding pass. setItem stores the item,
 * raises bit 0x1 and schedules a pass. executeBindings reads and clears the flags under the lock,
 * then applies the item if either bit is set.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is item, 0x2 is a full rebind.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither mapped view is found by id; both are located through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final al.com.bkt.mobile.uicomponents.DebitCardView mboundView1;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 2: the root FrameLayout at index 0 and the DebitCardView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (al.com.bkt.mobile.uicomponents.DebitCardView) bindings[1];
        // Clears the data binding marker tag from the card view.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. executeBindings tests the mask 0x3, so this bit alone
                // reapplies the current item.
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
        // BR.item is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.uicomponents.CardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.uicomponents.CardItem Item) {
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // Using OR keeps a pending full-rebind bit. On a new binding the flags go from 0x2 to
            // 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding right away, before the view update
        // runs.
        notifyPropertyChanged(BR.item);
        // Schedules the pass instead of running it, so several setItem calls in a row end in one
        // pass that uses the last item.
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
        // Reading the field once means the null check and the call below use the same reference.
        al.com.bkt.mobile.uicomponents.CardItem item = mItem;
        // Example: with flags 0x2 from invalidateAll, 0x2 & 0x3 = 0x2, which is nonzero, so the
        // item is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, setCardItem is skipped, so the card view keeps whatever it
            // showed before.
            if (item!=null) al.com.bkt.mobile.uicomponents.DebitCardViewKt.setCardItem(this.mboundView1, item);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
