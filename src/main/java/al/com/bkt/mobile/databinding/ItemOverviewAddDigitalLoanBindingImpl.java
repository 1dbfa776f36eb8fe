/*
 * Writes a string item into the action text of the digital loan row. The constructor maps nine
 * slots and passes the action text, the icons, the text views and the two plain views to the base
 * class. It then calls invalidateAll so the first pass sets the text. setItem stores the string
 * and sets bit 0x1. invalidateAll sets bit 0x2. Both request a rebind, and executeBindings takes
 * and clears the bits and then writes the text once.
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
public class ItemOverviewAddDigitalLoanBindingImpl extends ItemOverviewAddDigitalLoanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 belong to views found by id. Slot 0 is the root and slot 1 is the action
        // text, which the layout reaches through its binding tag.
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.view_rectangle, 3);
        sViewsWithIds.put(R.id.img_loan_icon, 4);
        sViewsWithIds.put(R.id.txt_loan_title, 5);
        sViewsWithIds.put(R.id.txt_loan_name, 6);
        sViewsWithIds.put(R.id.txt_loan_text, 7);
        sViewsWithIds.put(R.id.img_apply_digital_loan_action, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverviewAddDigitalLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOverviewAddDigitalLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base constructor. For example, slot 8 is passed
        // second and slot 4 third, so reordering them would assign the wrong image views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // imgActionText is assigned by the base constructor, so the tag can only be cleared after
        // super returns.
        this.imgActionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the text match mItem before the row is first drawn, even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which selects the same
                // single write.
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
            // A value that is not a String throws ClassCastException. An unknown id returns false.
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        // Storing the string before setting the bit ensures that the pass reading the bit sees
        // this value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.item, then schedules the pass that updates the
        // view.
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
            // Snapshot and clear happen under one lock, so a setItem made during the pass sets a
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;
        // Either bit passes the 0x3 mask. For example, flags 0x1 give 0x1 & 0x3 = 1, so the text
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text. The adapter skips the write when the content is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgActionText, item);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
