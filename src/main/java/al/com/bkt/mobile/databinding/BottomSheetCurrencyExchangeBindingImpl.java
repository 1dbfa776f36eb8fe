/*
 * Binds a bottom-sheet layout whose only dynamic work is putting localized text on the confirm
 * button and the title. The public constructor maps the inflated view tree into a six-slot array.
 * The private constructor hands the typed slots to the parent binding and flags everything dirty.
 * mDirtyFlags is the shared state: invalidateAll sets bit 0x1 under the object lock,
 * hasPendingBindings reads it, and executeBindings swaps it to zero before acting.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class BottomSheetCurrencyExchangeBindingImpl extends BottomSheetCurrencyExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 3 to 5; slots 0 to 2 hold the root, the title and
        // the confirm button, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetCurrencyExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetCurrencyExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[2]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags of the views taken from the bindings array; the root instead receives
        // the binding's own tag through setRootTag.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the localized texts are applied even though no variable is
        // ever set.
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
        // Stores nothing and returns true for any id or value.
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
            // Copying and clearing the flags inside the lock means an invalidateAll that arrives
            // during the pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the texts are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
                ExtensionKt.setLocalizedText(this.tvTitle, "warning");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
