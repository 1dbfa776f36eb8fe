/*
 * Drives the vehicle owner form from one Boolean. The negation of identityServerUp is passed to
 * isVisible for the birthday picker, the gender drop-down and label, and the first and last name
 * fields. The constructor maps seven views, clears their tags and invalidates, so the first pass
 * also applies localized titles. setIdentityServerUp, or setVariable with id 112, stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, recomputes visibility when either bit is set, and rewrites titles only when bit 0x2 is
 * set.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutVehicleOwnerInformationBindingImpl extends LayoutVehicleOwnerInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 tracks identityServerUp and bit 0x2 the title setup. The initial -1 is replaced with
     * 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutVehicleOwnerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the casts below: 0 root layout, 1 personal id, 2 first name, 3
        // last name, 4 gender label, 5 gender drop-down, 6 date picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVehicleOwnerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[6]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.datePickerBirthday.setTag(null);
        this.dropDownGender.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPersonalId.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleGender.setTag(null);
        setRootTag(root);
        // Ensures titles and visibility are applied on the first rebind even if identityServerUp
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, but visibility is still recomputed
                // because the 0x3 mask matches 0x2.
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
        // Only id 112 is handled, and its value is cast to Boolean. Other ids return false and
        // change nothing.
        if (112 == variableId) {
            setIdentityServerUp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentityServerUp(@Nullable java.lang.Boolean IdentityServerUp) {
        this.mIdentityServerUp = IdentityServerUp;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot and clear the
            // flags, so it cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean identityServerUp = mIdentityServerUp;
        // Starts as false but is only read under the same 0x3 test that assigns it.
        boolean identityServerUpNot2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read !identityServerUp
                identityServerUpNot2 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(identityServerUp)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // etPersonalId is left out, so its visibility never depends on identityServerUp.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.datePickerBirthday, identityServerUpNot2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownGender, identityServerUpNot2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etFirstName, identityServerUpNot2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etLastName, identityServerUpNot2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTitleGender, identityServerUpNot2);
        }
        // The titles are localization keys, applied only when bit 0x2 is set, that is, at
        // construction and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePickerBirthday, "date_of_birth");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etFirstName, "first_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etLastName, "last_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPersonalId, "personal_id");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleGender, "gender");
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): identityServerUp
        flag 1 (0x2L): null
    flag mapping end*/
}
