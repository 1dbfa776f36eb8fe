/*
 * Binds one status filter row by mapping the inflated views into fields and tracking pending
 * changes in a bit mask. On each rebind it writes the current StatusItem's icon, icon background,
 * name and selection fade onto the views. setItem stores the item, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the mask and
 * updates the views if either bit was set. Every read and write of mDirtyFlags is synchronized on
 * this.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem;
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

public class ItemTransactionFilterStatusBindingImpl extends ItemTransactionFilterStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Reserves slot 3 of the bindings array for the view with id view_bg. The other slots are
        // filled from the layout's bound views.
        sViewsWithIds.put(R.id.view_bg, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTransactionFilterStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the private constructor's casts: root layout at 0, icon at 1, name
        // text at 2, view_bg at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransactionFilterStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (FilterItemBackground) bindings[3]
            );
        // Once mapBindings has collected the views, their tags are reset to null.
        this.ivStatusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtStatusName.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even before any item is set. A row with no
        // item therefore shows null text at alpha 0.5, with icon and background resource 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings treats
                // 0x1 and 0x2 alike.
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
        // Only id 137 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller can tell this layout has no such variable.
        if (137 == variableId) {
            setItem((StatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StatusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps an invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id 137 that setVariable accepts, so observers of the item property
        // hear of the change. The views themselves are written later, by the requested rebind.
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
            // Snapshot and reset happen under one lock. A setItem that lands after this sets its
            // bit in the fresh mask and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemIcon = 0;
        StatusItem item = mItem;
        int itemBackground = 0;
        float txtStatusNameViewAlpha = 0f;
        boolean itemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default: null name, icon 0, background
                // 0, unselected.
                if (item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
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
        // Selected rows show the name at full opacity and others at 0.5. For example, isSelected
        // false leads to setAlpha(0.5f) below.
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon resource and background are passed as raw ints to the app's BindingAdaptersKt
            // helpers, including 0 when the item is null.
            BindingAdaptersKt.setImageRes(this.ivStatusIcon, itemIcon);
            BindingAdaptersKt.setBackgroundViaBinding(this.ivStatusIcon, itemBackground);
            TextViewBindingAdapter.setText(this.txtStatusName, itemName);
            // View.setAlpha exists only from API 11, so older platforms skip just the fade and
            // still get icon, background and text.
            if (getBuildSdkInt() >= 11) {

                    this.txtStatusName.setAlpha(txtStatusNameViewAlpha);
            }
        }
    }
    // dirty flags: 0x1L item changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
