/*
 * Binds a queue Ticket to a card row: the ticket's state, date-time and number go into three text
 * views, and the card container gets shadow and corner styling from resources. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and touches only the views the set bits cover. Bit 0x1
 * means the item changed and 0x2 means a full rebind, and only the full rebind reapplies the
 * container styling.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.prelogin.queueticket.Ticket;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img_profile is found by id, in slot 5 of the mapped array; the other slots come
        // from the layout's tagged views.
        sViewsWithIds.put(R.id.img_profile, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    private long mDirtyFlags = -1L;

    public ItemTicketBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The 6 is the size of the mapped array, slots 0 to 5, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);

        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each tag-located view has its tag cleared once its reference is held; the image in slot
        // 5, found by id, is left alone.
        this.rootFrame.setTag(null);

        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);

        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        this.txtName.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        // Starts in the full-rebind state, so the first pass also applies the container styling;
        // the -1 from the field initializer is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 137 is the same id setItem notifies with; any other id is refused and false is returned.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.queueticket.Ticket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Ticket Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR rather than assign, so a pending full rebind (0x2) is kept alongside the item
            // bit.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running after this point sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateTime = null;
        java.lang.String itemNumber = null;
        java.lang.String itemState = null;
        al.com.bkt.mobile.ui.prelogin.queueticket.Ticket item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, and those nulls are still pushed to the
            // text views below.
            if (item != null) {
                // read item.dateTime
                itemDateTime = item.getDateTime();
                // read item.number
                itemNumber = item.getNumber();
                // read item.state
                itemState = item.getState();
            }
        }

        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x2 is zero and this styling is
        // skipped; after invalidateAll they are 0x2 and it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewKt.setShadowAndCornerRadius(this.containerLayout,
                    containerLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    containerLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    androidx.databinding.ViewDataBinding.getColorFromResource(containerLayout, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color),
                    androidx.databinding.ViewDataBinding.getColorFromResource(containerLayout, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color),
                    containerLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    androidx.databinding.ViewDataBinding.getColorFromResource(containerLayout, al.com.bkt.mobile.framework.R.color.dusty_white),
                    androidx.databinding.ViewDataBinding.getColorFromResource(containerLayout, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // Note the mapping: txtAmount gets the state, txtDescription the date-time and txtName the
        // number.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemNumber);
        }
    }
}
