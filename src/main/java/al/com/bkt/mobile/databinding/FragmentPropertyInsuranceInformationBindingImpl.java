/*
 * Turns the property form's view model and cities error state into view updates. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads the view model's observables, registers for their changes
 * and updates only the views whose inputs changed. The city picker and the included error layout
 * share one visibility rule built from the error flag and the cities loading flag. The included
 * error binding is invalidated, refreshed and given the lifecycle owner together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPropertyInsuranceInformationBindingImpl extends FragmentPropertyInsuranceInformationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 binding slots. The include named layout_error_small sits inside the view in
        // slot 1, and its binding takes slot 16.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {16},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // The gender picker carries no binding tag, so mapBindings finds it by its id and places
        // it in slot 17.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_gender, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 included error layout changed, 0x2 cities loading flag, 0x4 next-button
     * flag, 0x8 vm, 0x10 cities error state, 0x20 everything. Bits 0x40 to 0x800 are set only on
     * the local copy inside executeBindings, to record which side of each condition was taken.
     */
    private long mDirtyFlags;

    public FragmentPropertyInsuranceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 18 views or include bindings,
        // indexed the way the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPropertyInsuranceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count: 0 the included layout, 1 the cities loading state, 2 the
        // next-button flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views. The gender
        // picker was found by id, so its tag is left alone.
        this.btnNext.setTag(null);
        this.cityProgress.setTag(null);
        this.dropDownCity.setTag(null);
        this.etAdministrativeZone.setTag(null);
        this.etCadastralZoneNo.setTag(null);
        this.etOwnerAddress.setTag(null);
        this.etOwnerPlace.setTag(null);
        this.etPropertyAddress.setTag(null);
        this.etPropertyBuiltYear.setTag(null);
        this.etPropertyNumber.setTag(null);
        this.inputGroupAl.setTag(null);
        this.inputGroupKs.setTag(null);
        // Makes this binding the container of the included error binding.
        setContainedBinding(this.layoutErrorCity);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvTitleCity.setTag(null);
        this.tvTitleGender.setTag(null);
        // Stores this binding on the root view, so a later lookup by root view finds it.
        setRootTag(root);
        // Schedules the first full pass, which also applies the constant texts and settings
        // guarded by bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough, because every mask tested in
                // executeBindings includes 0x20, either directly or through the branch bits it
                // causes.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too; otherwise its own bindings would not be
        // reapplied on a full refresh.
        layoutErrorCity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if it has its own dirty bits, or if the included error
            // layout still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263: vm, 39: citiesErrorViewState
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel) variable);
        }
        else if (39 == variableId) {
            setCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel Vm) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. Bit 0x8 reruns every block that reads from the view model, including the
        // re-registration of its observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesErrorViewState) {
        // Bit 0x10 reruns the visibility rule, which rereads the cities loading flag, and the
        // hand-off of the state to the included layout.
        this.mCitiesErrorViewState = CitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included layout.
        layoutErrorCity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The return value tells the
        // caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorCity((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeCitiesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorCity(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCity, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and schedules
        // nothing. The same rule applies in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCitiesLoadingState(androidx.databinding.ObservableBoolean CitiesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonEnabled(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPropertyNumberAllowedChars = null;
        al.com.bkt.mobile.uicomponents.AppTextField.InputTypes vmPropertyNumberInputType = null;
        boolean citiesLoadingStateGet = false;
        boolean vmIsNextButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean citiesLoadingState = null;
        boolean citiesLoadingStateGetNot = false;
        boolean dropDownCityVisible = false;
        boolean citiesErrorViewStateIsError = false;
        int citiesLoadingStateViewVISIBLEViewGONE = 0;
        boolean layoutErrorCityVisible = false;
        boolean booleanFalseBooleanTrue = false;
        androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
        // Both fields are read once into locals, so every block in this pass sees the same model
        // and error state.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation.PropertyInsuranceInformationViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState citiesErrorViewState = mCitiesErrorViewState;

        // 0x2e covers every input that comes from the view model: its two observables, the model
        // itself, or a full refresh.
        if ((dirtyFlags & 0x2eL) != 0) {


                // The property number rules come from plain getters, not observables, so they
                // update only when vm is set or everything is invalidated.
                if ((dirtyFlags & 0x28L) != 0) {
                        if (vm != null) {
                            // read vm.propertyNumberAllowedChars
                            vmPropertyNumberAllowedChars = vm.getPropertyNumberAllowedChars();
                            // read vm.propertyNumberInputType
                            vmPropertyNumberInputType = vm.getPropertyNumberInputType();
                        }
                }


                if ((dirtyFlags & 0x2aL) != 0) {
                        if (vm != null) {
                            // read vm.citiesLoadingState
                            citiesLoadingState = vm.getCitiesLoadingState();
                        }
                        // Registering slot 1 makes later changes to this ObservableBoolean set bit
                        // 0x2. With a null vm, the slot is given null.
                        updateRegistration(1, citiesLoadingState);


                        if (citiesLoadingState != null) {
                            // read vm.citiesLoadingState.get()
                            citiesLoadingStateGet = citiesLoadingState.get();
                        }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(citiesLoadingStateGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read citiesLoadingState.get() ? View.VISIBLE : View.GONE
                    citiesLoadingStateViewVISIBLEViewGONE = ((citiesLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x2cL) != 0) {


                        if (vm != null) {
                            // read vm.isNextButtonEnabled
                            vmIsNextButtonEnabled = vm.isNextButtonEnabled();
                        }
                        // Slot 2 watches the next-button flag. Toggling it later sets bit 0x4,
                        // which reruns only this read and setEnabled.
                        updateRegistration(2, vmIsNextButtonEnabled);


                        if (vmIsNextButtonEnabled != null) {
                            // read vm.isNextButtonEnabled.get()
                            vmIsNextButtonEnabledGet = vmIsNextButtonEnabled.get();
                        }
                }
        }

        // 0x3a covers the loading flag, vm, the error state or a full refresh. Any of these can
        // change which of the city picker and the error layout is shown.
        if ((dirtyFlags & 0x3aL) != 0) {



                // A null error state counts as no error.
                if (citiesErrorViewState != null) {
                    // read citiesErrorViewState.isError()
                    citiesErrorViewStateIsError = citiesErrorViewState.isError();
                }
            if((dirtyFlags & 0x3aL) != 0) {
                if(citiesErrorViewStateIsError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !citiesErrorViewState.isError()
                booleanFalseBooleanTrue = !citiesErrorViewStateIsError;
            // One of 0x80 and 0x40 is always set here, and one of 0x200 and 0x100 above, so the
            // 0x280 test below passes whenever this block ran.
            if((dirtyFlags & 0x3aL) != 0) {
                if(booleanFalseBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The loading flag is read again here because this branch can run when only the error
        // state changed, in which case the earlier read was skipped.
        if ((dirtyFlags & 0x280L) != 0) {

                if (vm != null) {
                    // read vm.citiesLoadingState
                    citiesLoadingState = vm.getCitiesLoadingState();
                }
                updateRegistration(1, citiesLoadingState);


                if (citiesLoadingState != null) {
                    // read vm.citiesLoadingState.get()
                    citiesLoadingStateGetNot = citiesLoadingState.get();
                }
                else {

                        // With no observable, this falls back to the earlier value, which is still
                        // false here, so not-loading becomes true.
                        citiesLoadingStateGetNot = citiesLoadingStateGet;
                }
                // read !vm.citiesLoadingState.get()
                citiesLoadingStateGetNot = !citiesLoadingStateGetNot;
        }

        if ((dirtyFlags & 0x3aL) != 0) {



                // read !citiesErrorViewState.isError() ? !vm.citiesLoadingState.get() : false
                dropDownCityVisible = booleanFalseBooleanTrue ? citiesLoadingStateGetNot : false;
                // read citiesErrorViewState.isError() ? !vm.citiesLoadingState.get() : false
                layoutErrorCityVisible = citiesErrorViewStateIsError ? citiesLoadingStateGetNot : false;
        }
        // Constant setup applied only on a full refresh: localized titles by key, a fixed charset
        // and DESCRIPTION format for the administrative zone, the property address info icon
        // hidden, and inputGroupKs shown while inputGroupAl is hidden.
        if ((dirtyFlags & 0x20L) != 0) {

                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etAdministrativeZone, "administrative_zone");
                this.etAdministrativeZone.setAllowedCharset("ABCÇDEËFGHIJKLMNOPQRSTUVWXYZ abcçdeëfghijklmnopqrstuvwxyz0123456789");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setFormat(this.etAdministrativeZone, al.com.bkt.mobile.uicomponents.AppTextField.InputTypes.DESCRIPTION);
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etCadastralZoneNo, "cadastral_zone_no");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etOwnerAddress, "owner_address");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etOwnerPlace, "owner_place");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPropertyAddress, "property_address");
                this.etPropertyAddress.setInfoIconVisibility(false);
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPropertyBuiltYear, "property_built_year");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPropertyNumber, "property_number");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.inputGroupAl, Boolean.FALSE.booleanValue());
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.inputGroupKs, Boolean.TRUE.booleanValue());
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleCity, "city");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleGender, "owner_gender");
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // This is false when vm or its flag is null.
            this.btnNext.setEnabled(vmIsNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.cityProgress.setVisibility(citiesLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownCity, dropDownCityVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutErrorCity.getRoot(), layoutErrorCityVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Null values from a null vm are passed through to the text field helpers unchanged.
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setAllowedChars(this.etPropertyNumber, vmPropertyNumberAllowedChars);
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setFormat(this.etPropertyNumber, vmPropertyNumberInputType);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The included layout receives the state object itself. Its visibility is set
            // separately above, from the error and loading flags.
            this.layoutErrorCity.setErrorViewState(citiesErrorViewState);
        }
        // Runs the included binding's pending updates after this binding has pushed its new state
        // into it.
        executeBindingsOn(layoutErrorCity);
    }
}
