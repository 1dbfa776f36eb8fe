/*
 * Binds one PendingApprovalFrom item to a row that shows an account icon, an account number and a
 * localized "from" label. In mDirtyFlags, bit 0x1 marks a new item and bit 0x2 marks a full
 * refresh. The setters and invalidateAll set these bits under the object lock and request a
 * rebind. executeBindings later takes and clears the bits and writes only the views they cover, so
 * the constructor must call invalidateAll to fill the row the first time.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingApprovalFromBindingImpl extends ItemPendingApprovalFromBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPendingApprovalFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at index 0 and its three children; with no includes and no id
        // table, views are located only through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; indexes 2, 3 and 1 follow the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.imgAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvFrom.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: it passes both the 0x3 test for the item views and the 0x2
                // test for the label.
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
        if (177 == variableId) {
            setPendingApprovalFromItem((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalFrom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingApprovalFromItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalFrom PendingApprovalFromItem) {
        this.mPendingApprovalFromItem = PendingApprovalFromItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a flag set meanwhile waits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pendingApprovalFromItemAccountNumber = null;
        int pendingApprovalFromItemAccountIcon = 0;
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalFrom pendingApprovalFromItem = mPendingApprovalFromItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the icon stays 0 and the number stays null, and both are still
                // written to the views below.
                if (pendingApprovalFromItem != null) {
                    // read pendingApprovalFromItem.accountIcon
                    pendingApprovalFromItemAccountIcon = pendingApprovalFromItem.getAccountIcon();
                    // read pendingApprovalFromItem.accountNumber
                    pendingApprovalFromItemAccountNumber = pendingApprovalFromItem.getAccountNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageResource(this.imgAccount, pendingApprovalFromItemAccountIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, pendingApprovalFromItemAccountNumber);
        }
        // Runs only on a full refresh: after setPendingApprovalFromItem alone the flags are 0x1,
        // 0x1 & 0x2 is 0, and the label is left untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "from");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingApprovalFromItem
        flag 1 (0x2L): null
    flag mapping end*/
}
