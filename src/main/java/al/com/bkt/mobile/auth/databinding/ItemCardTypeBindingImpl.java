/*
 * Binds one card-type list row: a root LinearLayout holding an image view and a text view, filled
 * from a CardItem. setCard, or setVariable with BR.card, stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads and clears the flags under the object lock, then
 * pushes the item's small image URL and name into the views. The constructor calls invalidateAll,
 * so the first binding pass runs even before a card is set and shows null values.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is card, 0x2 is a full rebind.
 */
public class ItemCardTypeBindingImpl extends ItemCardTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views; the private constructor reads the returned array at
        // indexes 0 (root), 1 (image) and 2 (name).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCardTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags were only used by mapBindings to find these views, so they are cleared once the
        // views are held.
        this.ivCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, and executeBindings tests 0x3, so the
                // next pass updates both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setCard and executeBindings use, so a
            // pending change is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((al.com.bkt.mobile.auth.ui.cardtypes.CardItem) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable al.com.bkt.mobile.auth.ui.cardtypes.CardItem Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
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
        al.com.bkt.mobile.auth.ui.cardtypes.CardItem card = mCard;
        // After setCard alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so both views update.
        // With flags 0 nothing changes. A null card sets both the image URL and the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, card!=null?card.getSmallImage():null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, card != null ? card.getName() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
