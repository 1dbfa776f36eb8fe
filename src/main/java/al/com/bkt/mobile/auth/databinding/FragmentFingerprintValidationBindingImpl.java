/*
 * Writes localized texts into the two buttons and the subtitle view when a full bind runs. The
 * class has no variables and no observed fields, so setVariable accepts every id and onFieldChange
 * always returns false. invalidateAll sets flag 0x1 and requests a rebind, and executeBindings
 * consumes that flag.
 */
package al.com.bkt.mobile.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFingerprintValidationBindingImpl extends FragmentFingerprintValidationBinding  {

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
    private final com.google.android.material.textview.MaterialTextView subtitleText;

    public FragmentFingerprintValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: the root, the subtitle and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFingerprintValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            );
        this.btnUseFingerprint.setTag(null);
        this.btnUsePassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it is set again only by another invalidateAll.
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
            // Accepts any variable id and stores nothing.
            return true;
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock before the views are touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full invalidation, applies the three localized keys to their views.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnUseFingerprint, "use_biometrics");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnUsePassword, "biometric_prompt_login_alternative_option");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.subtitleText, "biometric_fingerprint_confirm_subtitle");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
