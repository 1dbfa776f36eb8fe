/*
 * Fills the currency rate row from its bound ExchangeRate. The constructor maps the views of the
 * inflated tree into slots and hands three of them to the base class. It then calls invalidateAll
 * so that the first pass writes everything. setItem and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes those bits and clears
 * them in one step, then writes the rate's source currency into the one text view that is bound.
 * No observable fields are tracked, so only these two calls trigger a rewrite.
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
public class ItemCurrencyRateToAllBindingImpl extends ItemCurrencyRateToAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slot 0 is the root and slot 1 is the bound text
        // view, which the layout marks with a binding tag, so neither needs an id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_flag, 2);
        sViewsWithIds.put(R.id.tv_bank_buys, 3);
        sViewsWithIds.put(R.id.tv_bank_sells, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemCurrencyRateToAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, cover the root, the bound text view and the three views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyRateToAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the view once it has been mapped. The root gets
        // its own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced by the full-rebind
                // bit. This loses nothing, since both bits select the same write.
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
        // Any other variable id returns false and leaves the binding untouched. A value that is
        // not an ExchangeRate throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.data.model.exchange.ExchangeRate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.exchange.ExchangeRate Item) {
        // The field is assigned before the dirty bit is set, so a pass that sees the bit also
        // reads the new rate.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the pass. The views change when executeBindings runs, not during this
        // call.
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
            // Reads and clears the bits under one lock, so a setItem that arrives during the pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.exchange.ExchangeRate item = mItem;
        // The 0x3 mask matches either bit. After setItem the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text. The adapter skips the write when the new text has the
            // same content as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getFromCurrency() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
