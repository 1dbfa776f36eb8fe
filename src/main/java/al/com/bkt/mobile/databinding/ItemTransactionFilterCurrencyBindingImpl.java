/*
 * Shows one nullable CurrencyItem as a filter row: its flag drawable, its name, and the name's
 * opacity, which is full when the item is selected and half otherwise. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the flags and clears them under the instance lock, derives the values from
 * the item and writes them to the flag image and the name text when either bit was set. The
 * background view is only looked up and is never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The Class ItemTransactionFilterCurrencyBindingImpl.
 */
public class ItemTransactionFilterCurrencyBindingImpl extends ItemTransactionFilterCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_bg is found by its resource id rather than by a layout tag and lands in slot 3 of
        // the four-slot array; slots 0 to 2 hold tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new item transaction filter currency binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ItemTransactionFilterCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new item transaction filter currency binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the bindings
     */
    private ItemTransactionFilterCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the flag image, slot 2 the name text and slot 3 the background; slot 0, the
        // root, is kept in this class because the superclass has no field for it.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (al.com.bkt.mobile.uicomponents.FilterItemBackground) bindings[3]
        );
        // Only the tagged views have their tags cleared; viewBg, which was found by id, is left as
        // it is.
        this.ivCurrencyFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCurrencyName.setTag(null);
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
        // Only the item variable id is handled; any other id returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* (non-Javadoc)
     * @see al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBinding#setItem(al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem)
     */
    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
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
            // Snapshot and clear under the lock, so an item set during the pass schedules another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem item = mItem;
        java.lang.String itemName = null;
        // remorph holds item.selected as 1 or 0. With a null item it stays 0, so the name gets
        // half opacity and the flag resource passed on is 0.
        int remorph = 0;
        int itemFlag = 0;
        float viewDynamicItemSelectedViewAlphaViewHalf = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.flag
                itemFlag = item.getFlag();
                // read item.selected
                remorph = (item.isSelected()) ? 1 : 0;
            }


            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= remorph != 0 ? 0x8L : 0x4L;
            }
            // read item.selected ? 1.0f : 0.5f
            viewDynamicItemSelectedViewAlphaViewHalf = remorph != 0 ? 1.0f : 0.5f;
        }

        // Writes happen for bit 0x1 and bit 0x2 alike; e.g. right after construction the flags are
        // 0x2 and the null item's defaults are written.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageRes(this.ivCurrencyFlag, itemFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrencyName, itemName);
            // View.setAlpha exists only from API level 11, so older platforms keep the name at its
            // layout opacity.
            if (getBuildSdkInt() >= 11) {

                this.txtCurrencyName.setAlpha(viewDynamicItemSelectedViewAlphaViewHalf);
            }
        }
    }

    /* (non-Javadoc)
     * @see androidx.databinding.ViewDataBinding#onFieldChange(int, java.lang.Object, int)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
