/*
 * Finds the PIN confirmation layout's views once, then sets their fixed localized texts and the
 * info box shadow in a binding pass. The constructor maps the view tree into an array and hands
 * the typed views to the parent. It then clears their binding tags and sets the dirty flag through
 * invalidateAll, which schedules a rebind. executeBindings takes and clears that flag under the
 * instance lock. Since only invalidateAll sets the flag, the texts are applied once per
 * invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSoftOtpPinConfirmBindingImpl extends FragmentSoftOtpPinConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions are found by id and placed at slots 6 and
        // 7, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.et_pin, 6);
        sViewsWithIds.put(R.id.iv_toggle_pin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSoftOtpPinConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root ConstraintLayout, 1 to 5 are tvTopInfo,
        // tvTogglePin, cbRememberPin, tvSoftPinInfo and btnNext, and 6 and 7 are etPin and
        // ivTogglePin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpPinConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only views found through a binding tag have it cleared. etPin and ivTogglePin came from
        // sViewsWithIds and are left untouched.
        this.btnNext.setTag(null);
        this.cbRememberPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSoftPinInfo.setTag(null);
        this.tvTogglePin.setTag(null);
        this.tvTopInfo.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding on that view
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work even before
            // invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll that arrives while the
            // texts below are being set leaves a fresh flag for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string arguments are localization keys handed to setLocalizedText. This branch
            // runs only when bit 0x1 was set.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next")
;
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbRememberPin, "store_pin_and_do_not_ask")
;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSoftPinInfo, "soft_pin_activation_info")
;
            // The three dimensions and the color are read from resources on every pass, so they
            // follow the configuration in effect at that time. getColorFromResource is
            // ViewDataBinding's color lookup.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvSoftPinInfo, this.tvSoftPinInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvSoftPinInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvSoftPinInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvSoftPinInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true)
;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTogglePin, "show_pin")
;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTopInfo, "reenter_your_new_pin")
;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
