/*
 * Fills the overview message item's title and description from an OverviewMessage using dirty-flag
 * bits. setMessage ORs in 0x1 and schedules a rebind, and invalidateAll replaces the flags with
 * 0x2. executeBindings snapshots and clears the flags under the lock, then rewrites both texts
 * when either bit is set. The icon has only an id and no expression, so it is never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewMessageBindingImpl extends ItemOverviewMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, and it lands at slot 3 of the bindings array.
        sViewsWithIds.put(R.id.iv_error_icon, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOverviewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 the title, 2 the description and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOverviewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes icon, description, title, so the slots go in as 3, 2, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvErrorDescription.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so a full
                // invalidation rewrites both texts.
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
        // 153 is the message variable's id, the same value setMessage passes to
        // notifyPropertyChanged. Other ids return false.
        if (153 == variableId) {
            setMessage((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setMessage during the pass sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage message = mMessage;
        java.lang.String messageDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves both strings null, and null is what gets written to both
                // text views.
                if (message != null) {
                    // read message.description
                    messageDescription = message.getDescription();
                    // read message.title
                    messageTitle = message.getTitle();
                }
        }
        // Both checks test 0x3, so there is no separate one-time styling pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, messageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
