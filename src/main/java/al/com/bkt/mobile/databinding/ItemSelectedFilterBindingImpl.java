/*
 * Implements the filter-row binding. It finds the card root, its text view and the remove icon
 * once, then shows the Filter's name in the text view on each binding pass. setFilter and
 * invalidateAll only set dirty bits and request a rebind. executeBindings snapshots and clears
 * those bits under the object lock before it reads the filter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.Filter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public class ItemSelectedFilterBindingImpl extends ItemSelectedFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // views without bound expressions, mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // Only the remove icon is found by id, at index 2. The card root (0) and the text view (1)
        // are found by their layout tags.
        sViewsWithIds.put(R.id.iv_remove, 2);
    }
    @NonNull
    private final CardView mboundView0;
    /**
     * The name text view has no public field; only this class writes to it.
     */
    @NonNull
    private final MaterialTextView mboundView1;
    private long mDirtyFlags;

    public ItemSelectedFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3 slots, one per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectedFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // All bits are set until invalidateAll below narrows them to the full-refresh bit 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding untouched.
        if (103 == variableId) {
            setFilter((Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x1 marks the filter as changed; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setFilter during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.Filter filter = mFilter;
        java.lang.String filterName = null;

        // Either bit recomputes the name. A null filter gives null text; for example,
        // setFilter(null) blanks the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterName);
        }
    }
}
