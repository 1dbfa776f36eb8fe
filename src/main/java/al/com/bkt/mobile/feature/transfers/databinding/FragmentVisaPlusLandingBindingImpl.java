/*
 * Binds a landing screen whose root is a NestedScrollView, filling two buttons and three text
 * views with localized strings looked up by key. The constructor maps eight view slots, passes
 * seven of them to the parent binding, keeps the root itself, and then marks the binding dirty.
 * The layout has no variables and no observed fields, so the only work is one executeBindings pass
 * after each invalidation. Dirty state lives in mDirtyFlags and is guarded by a lock on this
 * object: invalidateAll sets it, and executeBindings reads and clears it.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVisaPlusLandingBindingImpl extends FragmentVisaPlusLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card background and the banner are found by id, at slots 6 and 7. The other
        // slots are matched by the binding tags that mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_background, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentVisaPlusLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array from the view tree, with the root scroll view
        // at index 0. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVisaPlusLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing on this screen is observed. The order of the
        // slots must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each tag is cleared once its view has been taken from the bindings array.
        this.btnApply.setTag(null);
        this.btnNewTransfer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        this.tvText3.setTag(null);
        setRootTag(root);
        // Without this first invalidation the localized texts would never be set, because no other
        // call raises a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
            // No variable is stored here, and the result is true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means that an invalidateAll arriving
            // during this pass raises the flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApply, "visa_plus_setup_now");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNewTransfer, "visa_plus_new_transfer");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvText1, "visa_plus_onboarding_message_1");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvText2, "visa_plus_onboarding_message_2");
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvText3, "visa_plus_onboarding_message_3");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
