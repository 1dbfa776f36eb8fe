/*
 * Shows one ApprovalFineInformation in the car-info row: its icon loads through setImageUrl into
 * the image view, and its plate number and description go to two text views. setFine stores the
 * value, sets bit 0x1 under the lock, notifies listeners and requests a rebind. executeBindings
 * clears the flags and rewrites all three views when bit 0x1 or the full-rebind bit 0x2 is set.
 * Slots 0 to 3 of the mapped array are tagged views kept in private fields, and slot 4, the
 * key-value list found by id, goes to the base class.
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
 * Dirty bits: 0x1 is fine, 0x2 is a full rebind.
 */
public class ItemPendingApprovalCarInfoBindingImpl extends ItemPendingApprovalCarInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 comes after the four tagged views in slots 0 to 3, which is why mapBindings is
        // sized 5.
        sViewsWithIds.put(R.id.kvl_car_info, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemPendingApprovalCarInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPendingApprovalCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call replaces the all-ones start value with 0x2, so the first
                // pass fills every view even before a fine is set.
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
        if (BR.fine == variableId) {
            setFine((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation) variable);
        }
        else {
            // Only BR.fine is accepted, and other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFine(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation Fine) {
        this.mFine = Fine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fine);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation fine = mFine;
        // The mask 0x3 is the fine bit 0x1 plus the full-rebind bit 0x2; for example, a setFine
        // call after a pass leaves the flags at 0x1 and enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fine passes null to all three calls, so both texts become empty.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.mboundView1, fine!=null?fine.getIcon():null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fine != null ? fine.getPlateNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fine != null ? fine.getDescription() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
