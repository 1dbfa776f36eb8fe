/*
 * Fills one pension row: the bound PensionItem's plan name goes to txtPensionName, and its amount
 * and currency go through setAmount to txtPensionAmount. setItem and invalidateAll only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, then rewrites both texts when bit 0x1 or 0x2 is set. The constructor maps the
 * layout's five views, two of them found by id, and starts with a full rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is item, 0x2 is a full rebind.
 */
public class ItemOverviewPensionBindingImpl extends ItemOverviewPensionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold views that have ids but no expressions, and mapBindings places them
        // in its array at these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.img_item_icon, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOverviewPensionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOverviewPensionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is zero, and the array slots
        // are cast into the base class's view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPensionAmount.setTag(null);
        this.txtPensionName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass sets both
        // texts.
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
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem) variable);
        }
        else {
            // Unknown variable ids change nothing and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem item = mItem;
        // The mask 0x3 joins the item bit and the full-rebind bit: setItem leaves the flags at 0x1
        // and invalidateAll at 0x2, and either one enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPensionName, item != null ? item.getPlanName() : null);
            // With a null item the amount text keeps what it showed before, while the name text is
            // set to null.
            if (item!=null) al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtPensionAmount, item.getAmount(),item.getCurrency());
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
