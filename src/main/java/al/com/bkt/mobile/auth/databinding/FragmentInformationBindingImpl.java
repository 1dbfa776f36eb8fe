/*
 * Concrete binding for fragment_information that fills the parent's view fields and writes
 * localized texts into six views. The constructor maps the layout into a ten-slot array, hands the
 * slots to the parent constructor, clears the marker tags and calls invalidateAll, which sets
 * dirty bit 0x2 and schedules executeBindings. That pass snapshots and clears mDirtyFlags and,
 * while 0x2 is set, passes one fixed string key per view to setLocalizedText. setVm only stores
 * the model, so the model does not change what these views show.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.BR;
import al.com.bkt.mobile.auth.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids but no binding expression get fixed slots 7 to 9; the root and the six
     * text-bound views fill slots 0 to 6 through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_card, 7);
        sViewsWithIds.put(R.id.iv_pin, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered. ivPhone takes slot 9 and ivPin slot
        // 8, matching the id table above.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The marker tags are only needed while mapping, so they are cleared once the views are
        // found.
        this.btnStart.setTag(null);
        this.ivPinDesc.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardDesc.setTag(null);
        this.tvPhoneDesc.setTag(null);
        this.tvPhoneDesc2.setTag(null);
        this.tvTopInfo.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-rebind
                // bit.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.vm so the caller knows the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.auth.ui.information.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.auth.ui.information.InformationViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a bit set while the views are being updated
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnStart, "continue_text");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.ivPinDesc, "card_pin_code");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardDesc, "your_bkt_payment_card");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPhoneDesc, "mobile_phone");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPhoneDesc2, "mobile_phone_description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTopInfo, "you_will_need");
        }
    }
    // dirty flag; 0x2L requests a full rebind of the localized texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
