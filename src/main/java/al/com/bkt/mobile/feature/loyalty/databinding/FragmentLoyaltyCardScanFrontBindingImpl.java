/*
 * Concrete binding for the scan-front layout: it locates the five views, then on each binding pass
 * puts localized text into the description and status views. It has no variables, so the only
 * trigger is invalidateAll, which the constructor calls. Flags are read and cleared under a lock,
 * and the text is applied outside it.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.feature.loyalty.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.BarcodeView;

public class FragmentLoyaltyCardScanFrontBindingImpl extends FragmentLoyaltyCardScanFrontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are located by id: cv_scanner goes into slot 3 and
        // barcode_view into slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_scanner, 3);
        sViewsWithIds.put(R.id.barcode_view, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLoyaltyCardScanFrontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 covers slots 0 to 4: the root at 0, the two text views at 1 and 2, and the
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardScanFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 4 is passed first.
        super(bindingComponent, root, 0
            , (BarcodeView) bindings[4]
            , (CardView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the layout used to mark these views for mapping.
        this.tvDescription.setTag(null);
        this.tvStatus.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so that a flag set while bindings run stays set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.tvDescription, "scan_information_text");
            ExtensionKt.setLocalizedText(this.tvStatus, "align_card_to_frame");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
