/*
 * Concrete binding for the barcode dialog. Three views are found by id, and the title is found
 * through its binding tag because it is the one view with a bound value. After construction a
 * rebind pass hands the title and the string "barcode" to ExtensionKt.setLocalizedText, and it
 * does so each time invalidateAll sets bit 0 again.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.feature.loyalty.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class DialogLoyaltyBarcodeBindingImpl extends DialogLoyaltyBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is reserved for txtTitle, so these ids take slots 2 to 4,
        // for 5 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.cv_background, 3);
        sViewsWithIds.put(R.id.iv_barcode, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLoyaltyBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLoyaltyBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title comes from slot 1 and is passed last to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag marked it for mapping and is cleared once the view has been captured.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so an invalidateAll arriving after the copy
        // leaves bit 0 set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 is set, for example after invalidateAll sets the flags to 0x1,
            // so the title is applied once per invalidation.
            ExtensionKt.setLocalizedText(this.txtTitle, "barcode");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
