/*
 * Renders the beneficiary address screen. It maps the inflated tree into 12 slots, watches the
 * view model's countries list and country error state, and feeds them into the country card's
 * visibility and the included error layout. A new view model, a LiveData change or a full
 * invalidation only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose masks they hit. The
 * included error binding shares this binding's lifecycle owner and runs at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBeneficiaryAddressBindingImpl extends FragmentBeneficiaryAddressBinding  {

    /**
     * Include table of 12 slots: the view in slot 7 wraps the layout_error_small include, whose
     * binding is placed in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no expression; tv_country goes into slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This card comes from slot 8 and its visibility follows the countries list, while the public
     * cvCountries field holds slot 7.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    // bit 0: error layout, 1: error live data, 2: countries live data, 3: vm, 4: static texts
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_country, 11);
    }
    public FragmentBeneficiaryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, guided by both tables, and the array it fills is passed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBeneficiaryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local field slots: 0 for the included error layout, 1 for the error
        // LiveData and 2 for the countries LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnNext.setTag(null);
        this.cvCountries.setTag(null);
        this.etCity.setTag(null);
        this.etMobileNo.setTag(null);
        this.etStreet.setTag(null);
        this.etZipCode.setTag(null);
        // Links the include to this binding, so rebind requests from the include are routed here.
        setContainedBinding(this.layoutCountryPickerErrors);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView7.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCountryHeader.setTag(null);
        setRootTag(root);
        // Starts with only the static-text bit set; that bit is in every branch mask, so the first
        // pass refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so earlier pending bits are dropped. Nothing is lost,
                // because 0x10 is covered by each branch mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        layoutCountryPickerErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, since the include runs inside this binding's
        // pass.
        if (layoutCountryPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the same id that setVm passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address.AddBeneficiaryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address.AddBeneficiaryAddressViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 is in both 0x1a and 0x1c, so the next pass rereads and re-registers both
            // LiveData sources of the new model but skips the static texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData with the same owner as this binding.
        layoutCountryPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change, by the slot it was registered under, to the handler that sets the
        // matching dirty bit. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onErrorCountriesChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onCountriesChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country>>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorChanged, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and marks nothing.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountriesChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorCountriesChanged, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountriesChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country>> CountriesChanged, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // updating sets bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorCountriesLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country>> vmCountriesLiveData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorCountriesLiveDataValue = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.base.AddBeneficiaryBaseViewModel vm = mVm;
        java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country> vmCountriesLiveDataValue = null;
        boolean vmCountriesLiveDataValueInt0 = false;

        // 0x1e covers bits 1 to 4. If only bit 0 is set (the include changed), the reads here are
        // skipped and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.errorCountriesLiveData
                            vmErrorCountriesLiveData = vm.getErrorCountriesLiveData();
                        }
                        // When vm is null this registers null, which drops the observer on the
                        // previous model's LiveData.
                        updateLiveDataRegistration(1, vmErrorCountriesLiveData);


                        if (vmErrorCountriesLiveData != null) {
                            // read vm.errorCountriesLiveData.getValue()
                            vmErrorCountriesLiveDataValue = vmErrorCountriesLiveData.getValue();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {



                        if (vm != null) {
                            // read vm.countriesLiveData
                            vmCountriesLiveData = vm.getCountriesLiveData();
                        }
                        updateLiveDataRegistration(2, vmCountriesLiveData);


                        // Example: a list of three countries gives 3 > 0, which is true. A null
                        // LiveData, a null value or an empty list all give 0 and hide the card.
                        if (vmCountriesLiveData != null) {
                            // read vm.countriesLiveData.getValue()
                            vmCountriesLiveDataValue = vmCountriesLiveData.getValue();
                        }


                        // the countries card shows only when the list has entries
                        vmCountriesLiveDataValueInt0 = ((vmCountriesLiveDataValue != null) ? vmCountriesLiveDataValue.size() : 0) > 0;
                }
        }
        // Sets the labels by localization key. Only invalidateAll sets this bit, so they are
        // written on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etCity, "city");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etMobileNo, "mobile_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etStreet, "street");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etZipCode, "zip_code");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAddress, "beneficiary_address");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCountryHeader, "country");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when vm or the LiveData value is null.
            this.layoutCountryPickerErrors.setErrorViewState(vmErrorCountriesLiveDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView7, vmCountriesLiveDataValueInt0);
        }
        // Runs the include's own bindings last, after its error state was set above, so the new
        // state shows in this same pass.
        executeBindingsOn(layoutCountryPickerErrors);
    }
}
