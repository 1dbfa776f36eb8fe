/*
 * Fills localized texts into the two buttons and the title and info text views when a full bind
 * runs. The class has no variables and observes nothing, so setVariable reports success for every
 * id and onFieldChange ignores all changes. invalidateAll sets the single 0x1 flag and requests a
 * rebind, and executeBindings consumes that flag to write the four texts.
 */
package al.com.bkt.mobile.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFingerprintReactivationBindingImpl extends FragmentFingerprintReactivationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView infoText;

    public FragmentFingerprintReactivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag because sViewsWithIds is null: the root, the title, the
        // info text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFingerprintReactivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            );
        this.btnLinkFingerprint.setTag(null);
        this.btnNotNow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        this.infoText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once executeBindings clears it, only another invalidateAll
                // sets it again and rewrites the texts.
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
            // Accepts any variable id and stores nothing, since the layout declares no variables.
            return true;
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a repeated invalidation during the run
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full invalidation, applies the four localized keys to their views.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnLinkFingerprint, "link_fingerprint");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNotNow, "not_now");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.titleText, "biometric_enable_login");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.infoText, "biometric_reactivate_info");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
