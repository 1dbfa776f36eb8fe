/*
 * Binds the OTP validation screen, but the only binding work is setting four localized texts on a
 * full refresh. No observable is registered and the view model is only stored. A rebind therefore
 * has an effect only after invalidateAll, which runs once at construction. The other views are
 * located and exposed to callers without any binding expression.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.ips.ui.address.validation.InstantPaymentOtpValidationViewModel;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentInstantPaymentOtpValidationBindingImpl extends FragmentInstantPaymentOtpValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the root is slot 0, views with binding expressions are at slots 1 to 4, and
        // views 5 to 7 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_info, 5);
        sViewsWithIds.put(R.id.et_otp, 6);
        sViewsWithIds.put(R.id.tv_expire_seconds, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bit 0x2, the full refresh, is ever tested; the initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentInstantPaymentOtpValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentOtpValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given a field to handle. The slot order
        // does not follow the argument order: btnContact is slot 4 and btnResend is slot 2.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (BoxedCharEditText) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            );
        this.btnContact.setTag(null);
        this.btnResend.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpireTitle.setTag(null);
        this.tvNumberDesc.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first pass can set the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; since 0x2 is the only bit in use, nothing else is
                // lost.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((InstantPaymentOtpValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InstantPaymentOtpValidationViewModel Vm) {
        // No dirty bit is set and no rebind is requested, and executeBindings reads no view model
        // value, so changing the view model changes nothing on screen.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later invalidateAll sets 0x2 again and leads to a
            // fresh pass.
            mDirtyFlags = 0;
        }
        // After the first pass the flags stay 0, so later rebinds leave the texts untouched unless
        // invalidateAll is called again.
        if((dirtyFlags&0x2L)!=0)
        {
            ExtensionKt.setLocalizedText(this.btnContact, "contact_us");
            ExtensionKt.setLocalizedText(this.btnResend, "resend_code");
            ExtensionKt.setLocalizedText(this.tvExpireTitle, "code_expires_in");
            ExtensionKt.setLocalizedText(this.tvNumberDesc, "phone_number_changed");
        }
    }

}
