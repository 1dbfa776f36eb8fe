/*
 * Concrete card binding that keeps tvName showing the name of the current Card. setCard, or
 * setVariable with the matching id, stores the card, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags, and when bit 0x1 or 0x2 is set it copies
 * card.getName() into tvName. The background and type image views are located but never bound.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPreloginCardBindingImpl extends ItemPreloginCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two image views are found by id; slot 1, tvName, is not in this map.
        sViewsWithIds.put(R.id.iv_card_bg, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPreloginCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root at 0, tvName at 1, and the two image views at 2 and 3 as
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreloginCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id leaves the binding unchanged and returns false, telling the caller
        // the variable was not accepted.
        if (33 == variableId) {
            setCard((al.com.bkt.mobile.data.model.dashboard.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable al.com.bkt.mobile.data.model.dashboard.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // The flags are read and zeroed in one locked step. A setCard that arrives after this
            // point sets its bit again and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String cardName = null;
        al.com.bkt.mobile.data.model.dashboard.Card card = mCard;

        // Mask 0x3 covers both a new card (0x1) and a full invalidation (0x2). The first pass
        // after construction sees 0x2, a later setCard sees 0x1, and both refresh the name. A null
        // card leaves cardName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.name
                    cardName = card.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cardName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
