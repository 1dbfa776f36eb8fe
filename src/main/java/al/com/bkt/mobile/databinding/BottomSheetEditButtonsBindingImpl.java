/*
 * Binds the edit-buttons bottom sheet, whose only dynamic work is putting localized text on the
 * save button, the info line and the title. The public constructor maps the view tree into a
 * six-slot array, and the private one passes typed slots to the parent and marks everything dirty.
 * mDirtyFlags is shared between invalidateAll, hasPendingBindings and executeBindings, always
 * under the object lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class BottomSheetEditButtonsBindingImpl extends BottomSheetEditButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        // The close icon and the list are found by id in slots 4 and 5; slots 0 to 3 hold the
        // root, title, info text and save button, as the casts below show.
        sViewsWithIds.put(R.id.rv_buttons, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetEditButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Clears the tags of the views taken from the bindings array; the root receives the
        // binding's own tag through setRootTag.
        this.btnSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts appear without any variable being set.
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
            // Taking and zeroing the flags under the lock lets an invalidateAll made during the
            // pass schedule a new one rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the three texts are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                ExtensionKt.setLocalizedText(this.btnSave, "save");
                ExtensionKt.setLocalizedText(this.tvInfo, "edit_prelogin_info");
                ExtensionKt.setLocalizedText(this.tvTitle, "edit_prelogin");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
