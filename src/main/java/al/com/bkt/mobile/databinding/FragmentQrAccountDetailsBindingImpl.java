/*
 * Binds the QR account details screen. It has no data variables and only sets fixed localized
 * titles on its buttons. The constructor maps nine slots, passes the typed views to the parent,
 * clears tags and calls invalidateAll. invalidateAll sets the single dirty bit 0x1 and requests a
 * rebind. executeBindings then takes a snapshot of that bit under the lock and, when it is set,
 * writes the four titles.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQrAccountDetailsBindingImpl extends FragmentQrAccountDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the id-only views (the divider, the QR card and the QR image) to slots 6, 7 and 8.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.qr_container, 7);
        sViewsWithIds.put(R.id.iv_qr, 8);
    }
    /**
     * The root ScrollView sits at slot 0, and the ConstraintLayout inside it at slot 1.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentQrAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the scroll root at 0, the inner layout at 1, the four buttons at 2 to 5, and
        // the id-only views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQrAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the casts: btnCancel is 5, btnSettings is 4, btnShare is 3 and
        // btnSpecifyAmount is 2.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        this.btnCancel.setTag(null);
        this.btnSettings.setTag(null);
        this.btnShare.setTag(null);
        this.btnSpecifyAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // title pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because there is no variable to track.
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
        // No variables are declared. The value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidation during the pass leaves a
        // bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction, only invalidateAll sets this bit, so the titles are written only
        // after an invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // The ButtonsWithTitle views get titles through setLocalizedTitleText. The AppButton
            // uses the general localization extension with the key "specify_amount".
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCancel, "cancel");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSettings, "settings");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSpecifyAmount, "specify_amount");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
