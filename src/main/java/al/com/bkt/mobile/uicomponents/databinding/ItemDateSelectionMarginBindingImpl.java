/*
 * Binds a Day to the margin cell between calendar days. Its single period view is shown only when
 * the day's selection is INSIDE_PERIOD and is removed otherwise. setDay marks the day dirty and
 * requests a rebind, and invalidateAll marks a full refresh. executeBindings takes and clears the
 * flags under the lock, recomputes the visibility and applies it.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.BR;
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDateSelectionMarginBindingImpl extends ItemDateSelectionMarginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootView;

    /**
     * -1 sets every bit so the first bind writes the view. Bit 0x1 is the day and bit 0x2 is a
     * full refresh, and the 0x3 mask covers both.
     */
    private long mDirtyFlags = -1;

    public ItemDateSelectionMarginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the period view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDateSelectionMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
        );
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.viewPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to make the next executeBindings rewrite the view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.day is stored, and any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (BR.day == variableId) {
            setDay((DateSelectionView.Day) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDay(@Nullable DateSelectionView.Day day) {
        this.mDay = day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step as reading them lets a setDay made during
            // the bind set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        DateSelectionView.Day day = mDay;
        DateSelectionView.SelectionType dayGetSelection = null;
        boolean dayGetSelectionEqualsINSIDEPERIOD = false;
        int viewPeriodVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null day leaves the selection null, which is not INSIDE_PERIOD, so the period
                // view gets GONE.
                if (day != null) {
                    // read day.selection
                    dayGetSelection = day.getSelection();
                }

                // read day.selection == SelectionType.INSIDE_PERIOD
                dayGetSelectionEqualsINSIDEPERIOD = (dayGetSelection) == (DateSelectionView.SelectionType.INSIDE_PERIOD);
            if((dirtyFlags & 0x3L) != 0) {
                if(dayGetSelectionEqualsINSIDEPERIOD) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read day.selection == SelectionType.INSIDE_PERIOD ? View.VISIBLE : View.GONE
                viewPeriodVisibility = (dayGetSelectionEqualsINSIDEPERIOD) ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs only when bit 0x1 or 0x2 was set.
            this.viewPeriod.setVisibility(viewPeriodVisibility);
        }
    }
}
