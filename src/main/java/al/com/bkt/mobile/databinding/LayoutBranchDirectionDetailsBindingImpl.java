/*
 * Shows a branch's picture, name, address, distance and travel time, and whether the queue ticket
 * info is visible. Two variables feed the views: the branch detail drives the picture and four
 * texts, and the can-take-ticket flag drives only the visibility of the ticket info. Each setter
 * marks its own dirty bit and schedules a rebind. executeBindings then updates only the view group
 * whose bit, or the full-rebind bit, is set. The card is reached by its id and has no expression.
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
 * Dirty bits: 0x1 is branchDetail, 0x2 is canTakeTicket, 0x4 is a full rebind.
 */
public class LayoutBranchDirectionDetailsBindingImpl extends LayoutBranchDirectionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has only an id, so it is mapped at index 7, after the root at 0 and the six
        // tagged views at 1 to 6.
        sViewsWithIds.put(R.id.cv_branch_directions_details, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBranchDirectionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six tagged views and the card found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutBranchDirectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card comes first, followed by the tagged views in the order the parent constructor
        // declares its parameters, so the indices do not run in sequence.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Tags are cleared on every tagged view, but not on the card, which carries none.
        this.imgBranch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBranchAddress.setTag(null);
        this.txtBranchName.setTag(null);
        this.txtDirectionsDistance.setTag(null);
        this.txtDirectionsTime.setTag(null);
        this.txtInfoQueueTicket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 falls inside both masks, 0x5 and 0x6, so one pass
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        if (BR.branchDetail == variableId) {
            setBranchDetail((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
        }
        else if (BR.canTakeTicket == variableId) {
            // A non-Boolean value for this id fails the cast with a ClassCastException.
            setCanTakeTicket((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranchDetail(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch BranchDetail) {
        this.mBranchDetail = BranchDetail;
        synchronized(this) {
            // Bit 0x1 triggers only the branch group of updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.branchDetail);
        super.requestRebind();
    }

    @Override
    public void setCanTakeTicket(@Nullable Boolean CanTakeTicket) {
        this.mCanTakeTicket = CanTakeTicket;
        synchronized(this) {
            // Bit 0x2 triggers only the visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canTakeTicket);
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
        // Both fields are read after the flags are cleared, so a single pass sees a consistent
        // pair of values.
        al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch branchDetail = mBranchDetail;
        Boolean canTakeTicket = mCanTakeTicket;
        // Mask 0x5 is the branch bit plus the full-rebind bit. For example, setBranchDetail alone
        // gives flags 0x1, and 0x1 & 0x5 = 1, so the picture and all four texts are rewritten. A
        // null branch writes null to each of them.
        if ((dirtyFlags & 0x5L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgBranch, branchDetail!=null?branchDetail.getImagePath():null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBranchName, branchDetail != null ? branchDetail.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBranchAddress, branchDetail != null ? branchDetail.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDirectionsDistance, branchDetail != null ? branchDetail.getDistance() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDirectionsTime, branchDetail != null ? branchDetail.getTravelTime() : null);
        }
        // Mask 0x6 is the ticket bit plus the full-rebind bit. For example, setCanTakeTicket(true)
        // alone gives flags 0x2: 0x2 & 0x5 = 0 leaves the branch views alone, while 0x2 & 0x6 = 2
        // updates the visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag passes false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtInfoQueueTicket, androidx.databinding.ViewDataBinding.safeUnbox(canTakeTicket));
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
