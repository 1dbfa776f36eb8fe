/*
 * Binds one transaction-type filter row by mapping the inflated views into fields and keeping
 * pending changes in a bit mask. On rebind it writes the TypeItem's icon and name, and fades both
 * the icon and the text when the item is not selected. setItem stores the item, sets 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the mask under the
 * object lock and applies the values when either bit was set. Unlike the status row, no icon
 * background is written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem;
import al.com.bkt.mobile.uicomponents.FilterItemBackground;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTransactionFilterTypeBindingImpl extends ItemTransactionFilterTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array belongs to the view with id view_bg.
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTransactionFilterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, type icon at 1, name text at 2, view_bg at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: nothing inside
        // the item is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FilterItemBackground) bindings[3]
            );
        this.ivTypeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTypeName.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass writes every view. With no item, that means icon 0,
        // null name, icon alpha 0.7 and text alpha 0.5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, since executeBindings tests both bits together with the
                // mask 0x3.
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
        // Accepts only id 137 and casts to TypeItem; other ids return false without touching the
        // binding.
        if (137 == variableId) {
            setItem((TypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TypeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 137 as setVariable, so observers of the item property are told of the
        // new value.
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
            // The mask is consumed atomically; a setItem racing with this pass sets a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        float ivTypeIconViewAlpha = 0f;
        int itemIcon = 0;
        float txtTypeNameViewAlpha = 0f;
        java.lang.String itemName = null;
        TypeItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, selected stays false, the name null and the icon 0.
                if (item != null) {
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read itemSelected ? 1.0f : 0.7f
                ivTypeIconViewAlpha = (itemSelected) ? 1.0f : 0.7f;
                // read itemSelected ? 1.0f : 0.5f
                txtTypeNameViewAlpha = (itemSelected) ? 1.0f : 0.5f;
        }
        // The icon and the text fade by different amounts: an unselected item gives icon alpha 0.7
        // and text alpha 0.5, while a selected one gives 1.0 for both.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon resource int goes to the app's BindingAdaptersKt helper as is, including 0
            // for a null item.
            BindingAdaptersKt.setImageRes(this.ivTypeIcon, itemIcon);
            TextViewBindingAdapter.setText(this.txtTypeName, itemName);
            // View.setAlpha is available only from API 11, so older platforms get icon and text
            // without the fade.
            if (getBuildSdkInt() >= 11) {

                    this.ivTypeIcon.setAlpha(ivTypeIconViewAlpha);
                    this.txtTypeName.setAlpha(txtTypeNameViewAlpha);
            }
        }
    }
    // dirty flags: 0x1L item changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
