/*
 * Concrete binding for the add-card item: it locates nine views and copies the text of the bound
 * AddLoyaltyCardItem into the imgActionText view. setData and setVariable store the item and raise
 * the data flag, and invalidateAll raises the full-rebind flag. executeBindings clears both flags
 * and applies the text when either was set. Flags are copied and cleared under a lock; the item is
 * read and applied outside it.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.BR;
import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.feature.loyalty.data.AddLoyaltyCardItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemLoyaltyAddBindingImpl extends ItemLoyaltyAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views with no binding expressions are found by id and placed in slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.view_rectangle, 3);
        sViewsWithIds.put(R.id.iv_card, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_status_title, 6);
        sViewsWithIds.put(R.id.tv_status_message, 7);
        sViewsWithIds.put(R.id.img_apply_credit_card_action, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLoyaltyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 9 covers slots 0 to 8: the root at 0, the bound text view at 1, and the id-mapped
        // views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLoyaltyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (ImageView) bindings[8]
            , (View) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        // Only the view at slot 1 was found by its layout tag, so only its tag and the root's are
        // cleared.
        this.imgActionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Any pending data bit is overwritten, which
                // changes nothing, because executeBindings tests both bits together.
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
        // BR.data is the id of the data variable; any other id leaves the binding unchanged and
        // returns false.
        if (BR.data == variableId) {
            // A value that is neither null nor an AddLoyaltyCardItem throws ClassCastException
            // here.
            setData((AddLoyaltyCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddLoyaltyCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending full-rebind bit survives; after construction plus setData the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's data property before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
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
        String dataText = null;
        AddLoyaltyCardItem data = mData;

        // Mask 0x3 tests both bits, so a full rebind also rereads the text; with flags of 0x1, 0x2
        // or 0x3 the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves dataText null, and null is then passed to setText.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.imgActionText, dataText);
        }
    }
    // dirty flags: 0x1L data changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
