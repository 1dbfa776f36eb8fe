/*
 * Writes an ActionNotRequiredGroupItem's title, date, description and status into the four text
 * views of its layout. setItem, reached directly or through setVariable with BR.item, stores the
 * item, sets flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. On the next pass
 * executeBindings takes and clears both flags under the object's lock and, if either is set, reads
 * the four strings and applies them with TextViewBindingAdapter.setText. All flag reads and writes
 * go through synchronized(this), which lets setters run off the thread that performs the pass.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.ActionNotRequiredGroupItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemConsentActionNotRequiredGroupBindingImpl extends ItemConsentActionNotRequiredGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        // Only the guideline and icon are listed because the text views' slots (1 to 4, per the
        // constructor's casts) are resolved without this table; with the root at slot 0 the
        // highest slot is 6, hence the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemConsentActionNotRequiredGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConsentActionNotRequiredGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvDate is slot 4, tvDescription 2, tvStatus 3
        // and tvTitle 1, so any reordering in the layout must be matched in these casts.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
        // Clears the tags mapBindings used to find these views, then stores this binding on the
        // root.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation bit; it lies inside the 0x3L mask, so a full
                // invalidation also rereads the item.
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
        // Only BR.item is handled; any other id returns false so the caller knows this layout
        // lacks it. A value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((ActionNotRequiredGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ActionNotRequiredGroupItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2L from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules the pass instead of running it now, so views change on a later
        // frame rather than inside this call.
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
            // Copying and zeroing in one locked step means a setItem arriving during the pass sets
            // a fresh bit and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemDate = null;
        String itemDescription = null;
        // mItem is read once so all four strings come from the same item even if setItem runs
        // meanwhile.
        ActionNotRequiredGroupItem item = mItem;
        String itemStatus = null;

        // Example: after setItem on a new binding the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so the getters run; with a null item all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.status
                    itemStatus = item.getStatus();
                }
        }
        // Same mask as above, so views are written exactly when the strings were just recomputed,
        // and a null item clears all four texts.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, itemDate);
            TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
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
