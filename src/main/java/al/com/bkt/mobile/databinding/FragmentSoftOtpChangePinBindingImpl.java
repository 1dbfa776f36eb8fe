/*
 * Concrete binding for the soft OTP PIN change layout; it keeps no variables and observes nothing,
 * so its only work is setting localized text. The constructor locates the views, clears their tags
 * and calls invalidateAll, which sets bit 0x1. executeBindings then clears the flags and writes
 * the text keys for the button, the checkbox and the top info label.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSoftOtpChangePinBindingImpl extends FragmentSoftOtpChangePinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The PIN input, toggle icon and toggle text are located by id and stored in slots 4 to 6;
        // slots 0 to 3 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_pin, 4);
        sViewsWithIds.put(R.id.iv_toggle_pin, 5);
        sViewsWithIds.put(R.id.tv_toggle_pin, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps 7 views in one walk of the root, then hands the array to the private constructor.
     */
    public FragmentSoftOtpChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never marks anything dirty.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[2]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only views found by tag get their tags cleared; the id-mapped views in slots 4 to 6 are
        // left alone.
        this.btnNext.setTag(null);
        this.cbRememberPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, the only bit executeBindings tests, then schedules a pass.
     */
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

    /**
     * Snapshots and clears the flags under the lock. When bit 0x1 was set, the three text keys are
     * applied, and the checkbox gets its text through its own setLocalizedText helper.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "button_change_pin");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbRememberPin, "store_pin_and_do_not_ask");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTopInfo, "enter_your_new_pin");
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1, so
     * hasPendingBindings reports work before that.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
