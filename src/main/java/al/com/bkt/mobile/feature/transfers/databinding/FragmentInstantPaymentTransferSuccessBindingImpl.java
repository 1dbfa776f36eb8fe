/*
 * Wraps the instant-payment success screen (a ConstraintLayout root with an illustration, two
 * AppButtons and two ButtonsWithTitle views) and fills its only bound content, the localized
 * "save" and "share" button titles. The public constructor collects the six views into slots, the
 * private one hands them to the superclass and marks everything dirty, and executeBindings then
 * writes the titles once. No variables or observed fields exist, so a later pass does nothing
 * unless invalidateAll runs again.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInstantPaymentTransferSuccessBindingImpl extends FragmentInstantPaymentTransferSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are found by id, in slots 3 to 5; the root and the two title buttons in
        // slots 0 to 2 are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.btn_primary, 4);
        sViewsWithIds.put(R.id.btn_tertiary, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentInstantPaymentTransferSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, match the casts in the private constructor; no included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentTransferSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (IllustrationView) bindings[3]
            , (AppButton) bindings[4]
            , (ButtonsWithTitle) bindings[2]
            , (ButtonsWithTitle) bindings[1]
            , (AppButton) bindings[5]
            );
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction by scheduling the first pass, which sets the two titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x1 is the only flag this binding uses.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnSave, "save");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
        }
    }
    // bit 0x1 requests the one-time localized button titles
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
