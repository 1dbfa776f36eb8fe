/*
 * Fills the item_transfer row from a TransferItem: name and date go into two text views, and the
 * amount with its currency goes into a third. All four views carry binding markers, so none is
 * looked up by id. setTransfer and invalidateAll set dirty bits under the instance lock and
 * request a rebind. executeBindings takes and clears the bits and rewrites the texts when either
 * bit is set; a null transfer or a null amount leaves the affected texts empty.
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
 * Dirty bits: 0x1 is transfer, 0x2 is a full rebind.
 */
public class ItemTransferBindingImpl extends ItemTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the root and the three text views are all mapped through their binding
        // markers.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the name, date and amount texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures a first pass even if no transfer is ever set, and with a null transfer that pass
        // empties the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only BR.transfer is handled; any other id stores nothing and returns false.
        if (BR.transfer == variableId) {
            setTransfer((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransfer(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem Transfer) {
        this.mTransfer = Transfer;
        synchronized(this) {
            // Bit 0x1 marks the transfer as changed, and the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the @Bindable transfer property before the rebind is requested.
        notifyPropertyChanged(BR.transfer);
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
            // Taking and clearing the flags together means a setTransfer made during the pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem transfer = mTransfer;
        // Example: after setTransfer the flags are 0x1, and 0x1 & 0x3 = 1, so all three views are
        // rewritten; with no bit set nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transfer != null ? transfer.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transfer != null ? transfer.getDate() : null);
            // setAmount gets the value and currency only when both transfer and amount are
            // non-null; otherwise the text is set to null, so a transfer without an amount shows
            // an empty amount.
            if (transfer!=null&&transfer.getAmount()!=null) al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.mboundView3, transfer.getAmount().getValue(),transfer.getAmount().getCurrency());
            else androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
