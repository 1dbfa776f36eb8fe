/*
 * Concrete binding for the PIN reset information layout. The constructor maps seven slots from the
 * tree, passes the typed views to the parent, clears their binding tags and sets the single dirty
 * flag through invalidateAll. The scheduled executeBindings then takes and clears that flag under
 * the instance lock and sets localized text on the button and three text views. No variables or
 * observable fields are tracked, so later passes do work only after another invalidateAll.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSoftOtpPinResetInformationBindingImpl extends FragmentSoftOtpPinResetInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivCard and ivPin are found by id rather than by tag, so they take slots 5 and 6 after
        // the tagged slots 0 to 4.
        sViewsWithIds.put(R.id.iv_card, 5);
        sViewsWithIds.put(R.id.iv_pin, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSoftOtpPinResetInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ScrollView, and slots 1 to 4 are tvTopInfo, tvCardDesc, ivPinDesc and
        // btnStart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpPinResetInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The two ImageViews are not cleared here, because they were found by id, not by tag.
        this.btnStart.setTag(null);
        this.ivPinDesc.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardDesc.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        // Starts the first pass. Until executeBindings runs, hasPendingBindings returns true.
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
        // Any variable id is accepted, and the value is discarded.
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
            // Taking and clearing the flags under one lock keeps an invalidation that arrives
            // mid-pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The four calls pass keys such as continue_text to setLocalizedText. They run only
            // when bit 0x1 was set, and that is the only bit used here.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnStart, "continue_text")
;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.ivPinDesc, "card_pin_code")
;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardDesc, "your_bkt_payment_card")
;
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTopInfo, "you_will_need")
;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
