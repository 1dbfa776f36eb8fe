/*
 * Binds the soft OTP prelogin screen to two booleans that show or hide a business card and a
 * personal (retail) card. The constructor maps the inflated view tree into an array indexed by
 * slot, hands those views to the superclass, clears their tags and calls invalidateAll so a first
 * binding pass is queued. Each setter stores its value, sets its bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock, then updates only the views whose bits were set. Bit 0x4 carries the one-time setup
 * of localized texts and card styling.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSoftOtpPreloginBindingImpl extends FragmentSoftOtpPreloginBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expressions but need a field, so mapBindings can place
        // them by id into slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_otp_value, 9);
        sViewsWithIds.put(R.id.tv_otp_value_business, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSoftOtpPreloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10, which includes the
        // two id-mapped slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSoftOtpPreloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Each cast depends on the slot order matching the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // mapBindings found these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag free for other use.
        this.btnGenerateBusiness.setTag(null);
        this.btnGenerateRetail.setTag(null);
        this.clBusiness.setTag(null);
        this.clIndivid.setTag(null);
        // The root ScrollView has no public field in the superclass, so it is kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOtpTitle.setTag(null);
        this.tvOtpTitleBusiness.setTag(null);
        this.tvOtpUserBusiness.setTag(null);
        this.tvOtpUserType.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the static bit 0x4 is set. The visibility
                // masks 0x5 and 0x6 both contain 0x4, so a full invalidate still reapplies both
                // visibilities. For example, 0x4 & 0x5 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 and 136 are the same ids the setters pass to notifyPropertyChanged. The (boolean)
        // cast unboxes, so a null value throws NullPointerException and a non-Boolean value throws
        // ClassCastException.
        if (128 == variableId) {
            setIsBusinessActive((boolean) variable);
        }
        else if (136 == variableId) {
            setIsRetailActive((boolean) variable);
        }
        else {
            // An unknown id leaves every state unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBusinessActive(boolean IsBusinessActive) {
        this.mIsBusinessActive = IsBusinessActive;
        synchronized(this) {
            // Only the flag update is locked. The field write above is not, so executeBindings
            // reads whatever value is latest when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        // Schedules executeBindings; repeated setter calls before it runs are merged into one pass
        // through the accumulated bits.
        super.requestRebind();
    }
    @Override
    public void setIsRetailActive(boolean IsRetailActive) {
        this.mIsRetailActive = IsRetailActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isBusinessActive = mIsBusinessActive;
        boolean isRetailActive = mIsRetailActive;

        // Runs only on the first pass or after invalidateAll, never after a plain setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.setLocalizedText(this.btnGenerateBusiness, "generate_otp");
            ExtensionKt.setLocalizedText(this.btnGenerateRetail, "generate_otp");
            // The three dimensions are read as pixel floats from resources; the same arguments are
            // repeated for clIndivid on the next line so both cards look identical.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clBusiness, this.clBusiness.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clBusiness.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), ViewDataBinding.getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clBusiness.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), ViewDataBinding.getColorFromResource(this.clBusiness, al.com.bkt.mobile.framework.R.color.dusty_white), ViewDataBinding.getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.white), ViewDataBinding.getColorFromResource(this.clBusiness, al.com.bkt.mobile.uicomponents.R.color.light_blue));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clIndivid, this.clIndivid.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clIndivid.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), ViewDataBinding.getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clIndivid.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), ViewDataBinding.getColorFromResource(this.clIndivid, al.com.bkt.mobile.framework.R.color.dusty_white), ViewDataBinding.getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.white), ViewDataBinding.getColorFromResource(this.clIndivid, al.com.bkt.mobile.uicomponents.R.color.light_blue));
            ExtensionKt.setLocalizedText(this.tvOtpTitle, "your_otp_code");
            ExtensionKt.setLocalizedText(this.tvOtpTitleBusiness, "your_otp_code");
            ExtensionKt.setLocalizedText(this.tvOtpUserBusiness, "business");
            ExtensionKt.setLocalizedText(this.tvOtpUserType, "personal");
        }
        // 0x5 is the business bit plus the static bit. Calling only setIsBusinessActive leaves
        // 0x1, which runs this block, while 0x1 & 0x6 = 0 skips the retail block.
        if ((dirtyFlags & 0x5L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clBusiness, isBusinessActive);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOtpUserBusiness, isBusinessActive);
        }
        // 0x6 is the retail bit plus the static bit. The card and its user-type label are always
        // toggled together.
        if ((dirtyFlags & 0x6L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clIndivid, isRetailActive);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOtpUserType, isRetailActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBusinessActive
        flag 1 (0x2L): isRetailActive
        flag 2 (0x4L): null
    flag mapping end*/
}
