/*
 * Binds the SmartPay profile settings screen. It holds the views of a scrolling layout and takes
 * one view model, whose customer name and id it copies into two text views. Buttons, the checkbox
 * and section titles get localized text looked up by fixed keys. A setter marks a bit in
 * mDirtyFlags and asks for a rebind; executeBindings then takes a snapshot of those bits, clears
 * them and updates only the views that depend on them. The constructor maps the inflated views,
 * clears their binding tags and calls invalidateAll, so the first pass fills every view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSmartpayProfileSettingsBindingImpl extends FragmentSmartpayProfileSettingsBinding  {

    /**
     * The layout has no included layouts, so this null table gives mapBindings no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots 10 to 14 of the bindings array, so
     * they can be handed to the base class as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_image, 10);
        sViewsWithIds.put(R.id.ll_semi_auth, 11);
        sViewsWithIds.put(R.id.fl_semi_auth_enabling_container, 12);
        sViewsWithIds.put(R.id.sw_semi_auth_enabling, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root view and fills an array of 15 slots, which the private
     * constructor then hands out by index.
     */
    public FragmentSmartpayProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[8]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Each bound view carried a tag that was used only to find it during mapping; the tag is
        // cleared once the view is held in a field.
        this.btnForgetMe.setTag(null);
        this.btnLogOut.setTag(null);
        this.cbUsePhotoInTransactionDetails.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomerId.setTag(null);
        this.tvCustomerIdTitle.setTag(null);
        this.tvProfileInformationTitle.setTag(null);
        this.tvSecurityTitle.setTag(null);
        this.tvSemiAuthEnabling.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll must come last because
        // the pass it requests reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, yet the first pass still reads the view model, because the vm branch in
     * executeBindings tests the mask 0x3, which includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This uses the same lock as the setters, so the check never sees a half-written long.
        synchronized(this) {
            return ((long) 0x0) != (mDirtyFlags);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 263 and casts the value to the view model type. Any other id
        // returns false, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel Vm) {
        // Sets bit 0x1, so the next pass refreshes the two customer text views but skips the
        // localized titles, which depend on 0x2 alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= (long) 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, and the views are updated outside it, so a
        // setter called meanwhile marks new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCustomerId = null;
        al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel vm = mVm;
        java.lang.String vmCustomerFullName = null;

        // After setVm alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, both strings are read;
        // since 0x1 & 0x2 is zero, the titles are left alone. A null vm leaves both strings null,
        // and they are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.customerFullName
                    vmCustomerFullName = vm.getCustomerFullName();
                    // read vm.customerId
                    vmCustomerId = vm.getCustomerId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The titles come from fixed localization keys, so they need writing only on a full
            // invalidation.
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnForgetMe, "forget_me");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnLogOut, "logout");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbUsePhotoInTransactionDetails, "use_photo_in_transaction");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCustomerIdTitle, "customer_id");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProfileInformationTitle, "profile_info");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSecurityTitle, "security");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSemiAuthEnabling, "semi_authentication");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerId, vmCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmCustomerFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
