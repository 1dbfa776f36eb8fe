/*
 * Binds one text-only filter row by mapping the inflated views into fields and tracking changes in
 * a two-bit mask. On rebind it writes the current TextItem's name and a fade that depends on
 * selection. setItem stores the item, sets 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings consumes the mask under the object lock and updates the text view when either
 * bit was set. Unlike the status and type rows, there is no icon, so only the text view is
 * written.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TextItem;
import al.com.bkt.mobile.uicomponents.FilterItemBackground;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTransactionFilterTextBindingImpl extends ItemTransactionFilterTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is reserved for the view with id view_bg.
        sViewsWithIds.put(R.id.view_bg, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTransactionFilterTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, name text at 1, view_bg at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTransactionFilterTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange is never expected to report
        // a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FilterItemBackground) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatusName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text view even if setItem is never
        // called: null text at alpha 0.5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not merged, because the single 0x2 bit already satisfies
                // the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 maps to this layout. A TextItem cast is applied, so passing another
        // type under this id throws ClassCastException.
        if (137 == variableId) {
            setItem((TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR preserves a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable accepts, keeping observers of the item property in
        // step with setItem.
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
            // Reading and clearing under the lock means a concurrent setItem either lands in this
            // snapshot or sets a bit that schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemSelected = false;
        TextItem item = mItem;
        float txtStatusNameViewAlpha = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and selected false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read itemSelected ? 1.0f : 0.5f
                txtStatusNameViewAlpha = (itemSelected) ? 1.0f : 0.5f;
        }
        // For example, a selected item gives alpha 1.0, and an unselected or null item gives 0.5.
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha needs API 11 or later. Below that, only the text is set.
            if (getBuildSdkInt() >= 11) {

                    this.txtStatusName.setAlpha(txtStatusNameViewAlpha);
            }
            TextViewBindingAdapter.setText(this.txtStatusName, itemName);
        }
    }
    // dirty flags: 0x1L item changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
