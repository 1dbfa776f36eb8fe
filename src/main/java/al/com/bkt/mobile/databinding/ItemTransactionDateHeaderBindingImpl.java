/*
 * Shows one nullable date string in the TextView that forms the whole layout. setDate stores the
 * value, sets dirty bit 0x1, notifies observers and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes a snapshot of the flags and clears them under the instance
 * lock, then sets the text only when either bit was set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The Class ItemTransactionDateHeaderBindingImpl.
 */
public class ItemTransactionDateHeaderBindingImpl extends ItemTransactionDateHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2, so
     * the first binding pass always writes the text.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new item transaction date header binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemTransactionDateHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no separately tracked views, so mapBindings is asked for a one-slot array
        // that holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new item transaction date header binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the bindings
     */
    private ItemTransactionDateHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#invalidateAll()
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#hasPendingBindings()
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#setVariable(int, java.lang.Object)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the date variable id is accepted; any other id returns false so the caller knows it
        // was not handled here.
        if (72 == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* (non-Javadoc)
     * @see al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding#setDate(java.lang.String)
     */
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#executeBindings()
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setDate that lands during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        // The 0x3 mask covers both the date bit and the invalidate bit; e.g. flags of 0x2 right
        // after construction still push the date, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, date);
        }
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
