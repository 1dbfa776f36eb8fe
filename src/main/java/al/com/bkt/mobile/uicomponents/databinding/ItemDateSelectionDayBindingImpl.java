/*
 * Binds one DateSelectionView.Day to a calendar day cell: the day number text, a selection
 * background, dimming for days outside the selected month, and two period marker views. setDay or
 * setVariable stores the day and sets a dirty bit, and invalidateAll sets another. The data
 * binding runtime later calls executeBindings, which takes and clears those bits under the object
 * lock, derives every view value from the day and writes them to the views. Construction maps four
 * views from the layout and requests a first full bind.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.BR;
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionView;
import al.com.bkt.mobile.uicomponents.datepicker.DateSelectionViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDateSelectionDayBindingImpl extends ItemDateSelectionDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Starts with every bit set so the first bind writes all views. Bit 0x1 means the day changed
     * and bit 0x2 means a full refresh. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ItemDateSelectionDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four entries: index 0 is the root FrameLayout, and indexes 1 to 3 are the
        // bound child views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDateSelectionDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (View) bindings[2]
        );
        this.rootView = (FrameLayout) bindings[0];
        // Tags on the mapped views are cleared once mapping is done, and setRootTag then records
        // this binding on the root view.
        this.rootView.setTag(null);
        this.txtDay.setTag(null);
        this.viewPeriodEnd.setTag(null);
        this.viewPeriodStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because bit 0x2 alone passes the 0x3 mask
            // that guards every write.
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
        // Only BR.day is accepted, and any other id returns false. A value that is not a Day fails
        // the cast with ClassCastException.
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
        // The local field count passed to super is 0, so no observable field is tracked and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one locked step, so a setDay that arrives during
        // this bind sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dayDayOfMonth = null;
        boolean dayGetIsMemberOfSelectedMonth = false;
        DateSelectionView.SelectionType dayGetSelection = null;
        DateSelectionView.Day day = mDay;
        boolean dayGetSelectionEqualsINSIDEPERIOD = false;
        boolean dayGetSelectionEqualsLASTDAYOFPERIOD = false;
        boolean dayGetSelectionEqualsFIRSTDAYOFPERIOD = false;
        boolean showPeriodStart = false;
        boolean showPeriodEnd = false;
        float dayAlpha = 0f;
        int periodStartVisibility = 0;
        int periodEndVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null day these reads are skipped. The text and selection stay null and
                // the day counts as outside the month, so alpha is 0.5 and both markers end up
                // INVISIBLE.
                if (day != null) {
                    // read day.isMemberOfSelectedMonth
                    dayGetIsMemberOfSelectedMonth = day.isMemberOfSelectedMonth();
                    // read day.selection
                    dayGetSelection = day.getSelection();
                    // read day.dayOfMonth
                    dayDayOfMonth = day.getDayOfMonth();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dayGetIsMemberOfSelectedMonth) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read day.isMemberOfSelectedMonth ? 1.0 : 0.5
                dayAlpha = (dayGetIsMemberOfSelectedMonth) ? 1.0f : 0.5f;

                // read day.selection == SelectionType.INSIDE_PERIOD
                dayGetSelectionEqualsINSIDEPERIOD = (dayGetSelection) == (DateSelectionView.SelectionType.INSIDE_PERIOD);
            if((dirtyFlags & 0x3L) != 0) {
                if(dayGetSelectionEqualsINSIDEPERIOD) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bits 0x10 and 0x4 are set only when the selection is not INSIDE_PERIOD, so the edge
        // comparisons run only then. For example, FIRST_DAY_OF_PERIOD gives first true and last
        // false, so the start marker is VISIBLE and the end marker is INVISIBLE.
        if ((dirtyFlags & 0x10L) != 0) {

                // read day.selection == SelectionType.LAST_DAY_OF_PERIOD
                dayGetSelectionEqualsLASTDAYOFPERIOD = (dayGetSelection) == (DateSelectionView.SelectionType.LAST_DAY_OF_PERIOD);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read day.selection == SelectionType.FIRST_DAY_OF_PERIOD
                dayGetSelectionEqualsFIRSTDAYOFPERIOD = (dayGetSelection) == (DateSelectionView.SelectionType.FIRST_DAY_OF_PERIOD);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the period markers show inside a period and on the matching edge day
                showPeriodStart = (dayGetSelectionEqualsINSIDEPERIOD) ? true : dayGetSelectionEqualsFIRSTDAYOFPERIOD;
                showPeriodEnd = (dayGetSelectionEqualsINSIDEPERIOD) ? true : dayGetSelectionEqualsLASTDAYOFPERIOD;
            if((dirtyFlags & 0x3L) != 0) {
                if(showPeriodStart) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPeriodEnd) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // INVISIBLE hides a marker but keeps its space in the layout.
                periodStartVisibility = (showPeriodStart) ? View.VISIBLE : View.INVISIBLE;
                periodEndVisibility = (showPeriodEnd) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selection, which may be null, is passed to setSelectionBg for the day text.
            DateSelectionViewKt.setSelectionBg(this.txtDay, dayGetSelection);
            TextViewBindingAdapter.setText(this.txtDay, dayDayOfMonth);
            this.viewPeriodEnd.setVisibility(periodEndVisibility);
            this.viewPeriodStart.setVisibility(periodStartVisibility);
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {

                this.txtDay.setAlpha(dayAlpha);
            }
        }
    }
}
