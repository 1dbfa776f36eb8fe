/*
 * Implements the profile-address binding. It maps the inflated tree into the base fields, adopts
 * the two included error layouts, and pushes each picker's ErrorViewState into its layout when
 * that state is set. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, applies one-time text and input filters on a full
 * pass, updates whichever error layouts are dirty, and then always runs the included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both included layouts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditProfileInformationBindingImpl extends FragmentEditProfileInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 binding slots. Slot 1, the inner ConstraintLayout, contains two
        // layout_error_small includes, stored in slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {8, 9},
            new int[] {R.layout.layout_error_small,
                R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id fill slots 10 to 15. Slots 2 to 7 are tagged views, and slots 0
        // and 1 are the two root containers.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_country, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_country, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_city, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_city, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_city, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_zip_code, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEditProfileInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the country errors binding and 1 the cities errors binding. The
        // country-picker layout comes from slot 8 and the cities-picker layout from slot 9.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.etUserAdministrativeZone.setTag(null);
        this.etUserStreet.setTag(null);
        // Makes this binding the container of each included binding, before the root tags are set
        // and the first invalidate runs.
        setContainedBinding(this.layoutCitiesPickerErrors);
        setContainedBinding(this.layoutCountryPickerErrors);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvCityHeader.setTag(null);
        this.tvCountryHeader.setTag(null);
        this.tvWarningDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit 0x20 falls within all three masks of executeBindings. The
                // first pass therefore applies the text, the filters and both error states, and
                // the error states start as null.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, so their own first pass runs when
        // executeBindingsOn reaches them.
        layoutCountryPickerErrors.invalidateAll();
        layoutCitiesPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, even when this binding's own flags are
        // clear.
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        if (layoutCitiesPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 263 and 40 go to the three setters; any other id returns false.
        if (59 == variableId) {
            setCountryPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel) variable);
        }
        else if (40 == variableId) {
            setCitiesPickerErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCitiesPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesPickerErrorViewState) {
        // This sets bit 0x10, which only the 0x30 mask tests. For example, flags 0x10 give a
        // nonzero 0x10 & 0x30 and a zero 0x10 & 0x24, so only the cities layout is updated.
        this.mCitiesPickerErrorViewState = CitiesPickerErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCountryPickerErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CountryPickerErrorViewState) {
        this.mCountryPickerErrorViewState = CountryPickerErrorViewState;
        synchronized(this) {
            // Bit 0x4 matches only the 0x24 mask, which updates the country layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationViewModel Vm) {
        // Only records the view model for getVm; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onCitiesErrorsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCountryErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding CountryErrors, int fieldId) {
        // Field id 0 from the country errors binding sets bit 0x1; the cities counterpart below
        // sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCitiesErrorsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding CitiesErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so their bindings follow this screen's
        // lifecycle.
        this.layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
        this.layoutCitiesPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so setter calls made during this pass
            // set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState countryPickerErrorViewState = mCountryPickerErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState citiesPickerErrorViewState = mCitiesPickerErrorViewState;

        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            // Limits both address fields to ASCII letters, digits, space, slash, dot and comma;
            // this is set only on a full pass.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.etUserAdministrativeZone, "ABCDEFGHIJKLMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz0123456789/.,");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.etUserStreet, "ABCDEFGHIJKLMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz0123456789/.,");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCityHeader, "city");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCountryHeader, "country");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvWarningDescription, "warning_update_profile_length");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutCitiesPickerErrors.setErrorViewState(citiesPickerErrorViewState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutCountryPickerErrors.setErrorViewState(countryPickerErrorViewState);
        }
        // These run on every pass, whatever bits were set, so error states pushed above reach the
        // included views in the same pass.
        executeBindingsOn(layoutCountryPickerErrors);
        executeBindingsOn(layoutCitiesPickerErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
