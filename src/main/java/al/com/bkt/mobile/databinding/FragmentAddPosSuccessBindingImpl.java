/*
 * Builds the concrete binding for the POS success layout. The constructor collects views into an
 * eleven-slot array, passes ten of them to the parent and schedules a first bind. State is a
 * single dirty bit in mDirtyFlags, read and written while holding the lock on this. invalidateAll
 * sets the bit, requestRebind leads to executeBindings, and that pass takes and clears the flags
 * and applies localized labels to the four buttons.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentAddPosSuccessBindingImpl extends FragmentAddPosSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views found by resource id fill slots 5 to 10 of the bindings array. Slot 0 is the root,
        // and slots 1 to 4 are the four buttons that executeBindings labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_corp_name, 5);
        sViewsWithIds.put(R.id.iv_qr, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_description_2, 9);
        sViewsWithIds.put(R.id.tv_description_3, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddPosSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of length 11, one entry per slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAddPosSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor's parameters, e.g. slot 3
        // becomes btnAction and slot 1 becomes btnShare. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (AppButton) bindings[3]
            , (AppButton) bindings[4]
            , (ButtonsWithTitle) bindings[2]
            , (ButtonsWithTitle) bindings[1]
            , (ImageView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[7]
            );
        // Clears the tags mapBindings relied on to find these views, once the views have been read
        // into fields.
        this.btnAction.setTag(null);
        this.btnCheck.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so the first executeBindings pass sets the button labels.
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
            // Copying and zeroing the flags inside the lock means an invalidateAll arriving during
            // the pass sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x1, so all four labels are set. A later pass
        // with no new invalidation copies 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnAction, "return_to_smartpos");
            ExtensionKt.setLocalizedText(this.btnCheck, "check_payment_manually");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnSave, "save");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
