/*
 * Binds a vehicle insurance information form to its view model: visibility of the city, address,
 * postal code and owner sections, switch states, the next button's enabled state and localized
 * labels, plus an identity-server flag and a cities error state that are set on their own. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set, and writes only the
 * views those values affect. Observable booleans taken from the view model are registered in
 * numbered slots, so a later set() reaches onFieldChange, which maps the slot to its bit. The four
 * included layouts get the same lifecycle owner, invalidation and binding passes as this one,
 * after its own views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1, 0x2, 0x40 and 0x100 for the included layouts, 0x4 city visible, 0x8 owner is
 * first insured person, 0x10 address visible, 0x20 second user on vehicle, 0x80 cities loading,
 * 0x200 next enabled, 0x400 postal code visible, 0x800 identity server up, 0x1000 vm, 0x2000
 * cities error state, 0x4000 full rebind. Bits from 0x8000 upward are set only inside
 * executeBindings, to record which way a condition went.
 */
public class FragmentVehicleInsuranceInformationBindingImpl extends FragmentVehicleInsuranceInformationBinding {

    /**
     * Describes the four layouts included inside the view at binding index 1, the ConstraintLayout
     * kept as mboundView1. These are an error layout at index 13 and three owner-information
     * layouts at indices 14 to 16. 19 is the total number of bound view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag, at indices 17 and 18. They are passed to the
     * superclass, but no expression in executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_vehicle_owner_information", "layout_vehicle_owner_information", "layout_vehicle_owner_information"},
            new int[] {13, 14, 15, 16},
            new int[] {R.layout.layout_error_small, al.com.bkt.mobile.R.layout.layout_vehicle_owner_information, al.com.bkt.mobile.R.layout.layout_vehicle_owner_information, al.com.bkt.mobile.R.layout.layout_vehicle_owner_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_phone, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_select_from_contact, 18);
    }
    /**
     * Kept only so its tag can be cleared. It is the parent of the included layouts, and
     * executeBindings writes nothing to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a 19-slot array, placing each view by its tag index and
     * using sIncludes and sViewsWithIds. The private constructor then takes each view from that
     * array.
     */
    public FragmentVehicleInsuranceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleInsuranceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching cases 0 to 11
        // in onFieldChange. The array indices must line up with the layout's tag numbers, so
        // reordering these arguments would bind the wrong views.
        super(bindingComponent, root, 12
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) bindings[15]
            , (al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) bindings[14]
            , (al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags used to locate the views during mapping are cleared once each view has been
        // assigned.
        this.btnNext.setTag(null);
        this.cityProgress.setTag(null);
        this.dropDownCity.setTag(null);
        this.etAddress.setTag(null);
        this.etPostalCode.setTag(null);
        this.groupExtraInformation.setTag(null);
        // Links each included binding to this parent, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.layoutErrorCity);
        setContainedBinding(this.layoutFirstUserInfo);
        setContainedBinding(this.layoutOwnerInfo);
        setContainedBinding(this.layoutSecondUserInfo);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        this.swOwnerIsInsuredPerson.setTag(null);
        this.swSecondUserOnVehicle.setTag(null);
        this.tvPhoneNumberPrefix.setTag(null);
        this.tvPhoneNumberTitle.setTag(null);
        this.tvTitleCity.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // narrows it to the full-rebind bit to schedule the first pass.
        invalidateAll();
    }

    /**
     * Setting only 0x4000 is enough to rewrite every view, because each top-level mask tested in
     * executeBindings includes that bit, and the localized labels are written only under it. The
     * plain assignment drops pending individual bits, which the full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        layoutErrorCity.invalidateAll();
        layoutOwnerInfo.invalidateAll();
        layoutFirstUserInfo.invalidateAll();
        layoutSecondUserInfo.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included layout reports pending work. The lock
     * covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCity.hasPendingBindings()) {
            return true;
        }
        if (layoutOwnerInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutFirstUserInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutSecondUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter: ids 263, 39 and 112 are the same ids each setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel) variable);
        }
        else if (39 == variableId) {
            setCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (112 == variableId) {
            setIdentityServerUp((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for change callbacks, so only a new assignment sets
     * bit 0x1000; its observable fields are registered one by one in executeBindings. Every
     * view-model mask includes 0x1000, so replacing the view model recomputes all of its derived
     * values.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000, which feeds the cities error logic (mask 0x7084) and the error layout's
     * state (mask 0x6000). The object is not registered, so changes inside it show only after this
     * setter is called again.
     */
    @Override
    public void setCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CitiesErrorViewState) {
        this.mCitiesErrorViewState = CitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this one first registers the observable in slot 11, so later
     * set() calls reach onIdentityServerUpChanged. Both paths set the same bit 0x800, and a new
     * value replaces the earlier registration.
     */
    @Override
    public void setIdentityServerUp(@Nullable androidx.databinding.ObservableBoolean IdentityServerUp) {
        updateRegistration(11, IdentityServerUp);
        this.mIdentityServerUp = IdentityServerUp;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Each included binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCity.setLifecycleOwner(lifecycleOwner);
        layoutOwnerInfo.setLifecycleOwner(lifecycleOwner);
        layoutFirstUserInfo.setLifecycleOwner(lifecycleOwner);
        layoutSecondUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot number of the
     * observable or included layout, and each handler ORs in its own bit. Returning true tells the
     * base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorCityChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onLayoutOwnerInfoChanged((al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) object, fieldId);
            case 2 :
                return onCityVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onOwnerIsFirstInsuredPersonChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onAddressVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSecondUserOnVehicleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onLayoutFirstUserInfoChanged((al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) object, fieldId);
            case 7 :
                return onCitiesLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onLayoutSecondUserInfoChanged((al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding) object, fieldId);
            case 9 :
                return onNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onPostalCodeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onIdentityServerUpChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the ones below react only to fieldId 0, the id for a change of the whole
     * object, which is what ObservableBoolean.set sends. Any other id returns false, so no rebind
     * is requested.
     */
    private boolean onLayoutErrorCityChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutOwnerInfoChanged(al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding LayoutOwnerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityVisibleChanged(androidx.databinding.ObservableBoolean CityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOwnerIsFirstInsuredPersonChanged(androidx.databinding.ObservableBoolean OwnerIsFirstInsuredPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressVisibleChanged(androidx.databinding.ObservableBoolean AddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondUserOnVehicleChanged(androidx.databinding.ObservableBoolean SecondUserOnVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutFirstUserInfoChanged(al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding LayoutFirstUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCitiesLoadingStateChanged(androidx.databinding.ObservableBoolean CitiesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutSecondUserInfoChanged(al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBinding LayoutSecondUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnabledChanged(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostalCodeVisibleChanged(androidx.databinding.ObservableBoolean PostalCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x800 with setIdentityServerUp, so a new instance and a change of value trigger
     * the same work.
     */
    private boolean onIdentityServerUpChanged(androidx.databinding.ObservableBoolean IdentityServerUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind, in three phases: read the values, derive the visibilities, then
     * write the views. Each step is guarded by masks over dirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter running at the same time cannot change
        // them partway through the pass.
        VehicleInsuranceInformationViewModel vm = mVm;
        ErrorViewState citiesErrorViewState = mCitiesErrorViewState;
        ObservableBoolean identityServerUp = mIdentityServerUp;
        boolean cityVisibleGet = false;
        ObservableBoolean cityVisible = null;
        boolean ownerIsFirstInsuredPersonGet = false;
        boolean ownerIsNotFirstInsuredPerson = false;
        boolean addressVisibleGet = false;
        boolean secondUserOnVehicleGet = false;
        boolean firstOwnerSecondOwnerAvailable = false;
        String phoneCountryCode = null;
        boolean vmIsExtraInformationNeeded = false;
        boolean paymentDomainVehicleDetailInfoOwnerInformationMissing = false;
        ObservableBoolean citiesLoadingState = null;
        boolean citiesLoadingStateGet = false;
        boolean nextButtonEnabledGet = false;
        boolean postalCodeVisibleGet = false;

        // 0x56bc combines the full-rebind, vm and every view-model observable bit. When none is
        // set, all view-model values keep their defaults.
        if ((dirtyFlags & 0x56bcL) != 0) {
            // Each observable is re-registered in its slot on every read, so if the view model
            // returns a different instance the callback moves to it. With a null vm the slot is
            // cleared and the value reads as false.
            if ((dirtyFlags & 0x5004L) != 0) {
                    // read vm.isCityVisible()
                     cityVisible = (vm != null) ? vm.isCityVisible() : null;
                    updateRegistration(2, cityVisible);
                    // read vm.isCityVisible().get()
                     cityVisibleGet = (cityVisible != null) ? cityVisible.get() : false;
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                    // read vm.getOwnerIsFirstInsuredPerson()
                    ObservableBoolean ownerIsFirstInsuredPerson = (vm != null) ? vm.getOwnerIsFirstInsuredPerson() : null;
                    updateRegistration(3, ownerIsFirstInsuredPerson);
                    // read vm.getOwnerIsFirstInsuredPerson().get()
                     ownerIsFirstInsuredPersonGet = (ownerIsFirstInsuredPerson != null) ? ownerIsFirstInsuredPerson.get() : false;
                     ownerIsNotFirstInsuredPerson = !ownerIsFirstInsuredPersonGet;
                // These branch bits record which way the condition went, so the second read phase
                // knows whether firstOwnerSecondOwnerAvailable is needed: 0x1000000 when the owner
                // is not the first insured person, 0x800000 otherwise.
                if(ownerIsNotFirstInsuredPerson) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                    // read vm.isAddressVisible()
                    ObservableBoolean addressVisible = (vm != null) ? vm.isAddressVisible() : null;
                    updateRegistration(4, addressVisible);
                    // read vm.isAddressVisible().get()
                     addressVisibleGet = (addressVisible != null) ? addressVisible.get() : false;
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                    // read vm.getSecondUserOnVehicle()
                    ObservableBoolean secondUserOnVehicle = (vm != null) ? vm.getSecondUserOnVehicle() : null;
                    updateRegistration(5, secondUserOnVehicle);
                    // read vm.getSecondUserOnVehicle().get()
                     secondUserOnVehicleGet = (secondUserOnVehicle != null) ? secondUserOnVehicle.get() : false;
                // 0x100000 when a second user is on the vehicle, 0x80000 otherwise. Only the first
                // leads to a later read of firstOwnerSecondOwnerAvailable.
                if(secondUserOnVehicleGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // These four values come from plain getters with no observable behind them, so they
            // refresh only on a full rebind or a new vm.
            if ((dirtyFlags & 0x5000L) != 0) {
                    InsurancePaymentDomain paymentDomain = null;
                    if (vm != null) {
                        firstOwnerSecondOwnerAvailable = vm.isFirstOwnerSecondOwnerAvailable();
                        paymentDomain = vm.getPaymentDomain();
                        phoneCountryCode = vm.getPhoneCountryCode();
                        vmIsExtraInformationNeeded = vm.isExtraInformationNeeded();
                    }
                    // read vm.getPaymentDomain().getVehicleDetailInfo()
                    VehicleDetailInfo paymentDomainVehicleDetailInfo = (paymentDomain != null) ? paymentDomain.getVehicleDetailInfo() : null;
                     paymentDomainVehicleDetailInfoOwnerInformationMissing = (paymentDomainVehicleDetailInfo != null) ? paymentDomainVehicleDetailInfo.getOwnerInformationMissing() : false;
            }
            // The mask includes bit 0x4 because the progress indicator depends on both loading and
            // city visibility.
            if ((dirtyFlags & 0x5084L) != 0) {
                    // read vm.getCitiesLoadingState()
                     citiesLoadingState = (vm != null) ? vm.getCitiesLoadingState() : null;
                    updateRegistration(7, citiesLoadingState);
                    // read vm.getCitiesLoadingState().get()
                     citiesLoadingStateGet = (citiesLoadingState != null) ? citiesLoadingState.get() : false;
                // 0x4000000 (loading) later forces a fresh read of city visibility. This matters
                // when only the loading bit was dirty and cityVisibleGet was never read above.
                if(citiesLoadingStateGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                    // read vm.isNextButtonEnabled()
                    ObservableBoolean nextButtonEnabled = (vm != null) ? vm.isNextButtonEnabled() : null;
                    updateRegistration(9, nextButtonEnabled);
                    // read vm.isNextButtonEnabled().get()
                     nextButtonEnabledGet = (nextButtonEnabled != null) ? nextButtonEnabled.get() : false;
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                    // read vm.isPostalCodeVisible()
                    ObservableBoolean postalCodeVisible = (vm != null) ? vm.isPostalCodeVisible() : null;
                    updateRegistration(10, postalCodeVisible);
                    // read vm.isPostalCodeVisible().get()
                     postalCodeVisibleGet = (postalCodeVisible != null) ? postalCodeVisible.get() : false;
            }
        }
        boolean citiesErrorViewStateIsError = false;
        boolean citiesErrorViewStateIsError2 = false;
        // Error bits are evaluated whenever the error state, vm, loading or city visibility may
        // have changed, because both the city dropdown and the error layout depend on all of them.
        if ((dirtyFlags & 0x7084L) != 0) {
                    // read citiesErrorViewState.isError()
                     citiesErrorViewStateIsError = (citiesErrorViewState != null) ? citiesErrorViewState.isError() : false;
            // Exactly one of 0x10000000 and 0x400000 ends up set, so the second read phase always
            // recomputes citiesNotLoading whenever this block runs.
            if(citiesErrorViewStateIsError) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
                // read !citiesErrorViewState.isError()
                     citiesErrorViewStateIsError2 = !citiesErrorViewStateIsError;
            if(citiesErrorViewStateIsError2) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        boolean identityServerUpGet = false;
        // When identityServerUp is null, the included layouts receive false.
        if ((dirtyFlags & 0x4800L) != 0 && identityServerUp != null) {
                    // read identityServerUp.get()
                     identityServerUpGet = identityServerUp.get();
        }
        boolean citiesNotLoading = false;
        // Second read phase: 0x15500000 gathers the branch bits whose outcome needs a value that
        // the first phase may have skipped because its own bit was clean.
        if ((dirtyFlags & 0x15500000L) != 0) {
            // Example: only loading changed (bit 0x80) and it is now true. The 0x5004 block did
            // not run, so cityVisibleGet is still false, and it is fetched here before
            // cityProgress uses it.
            if ((dirtyFlags & 0x4000000L) != 0) {
                cityVisible = (vm != null) ? vm.isCityVisible() : cityVisible;
                updateRegistration(2, cityVisible);
                if (cityVisible != null) {
                    cityVisibleGet = cityVisible.get();
                }
            }
            // Needed when the owner is not the first insured person or a second user is present,
            // because the matching layout's visibility then equals this value.
            if ((dirtyFlags & 0x1100000L) != 0 && vm != null) {
                firstOwnerSecondOwnerAvailable = vm.isFirstOwnerSecondOwnerAvailable();
            }
            // The value read in the first phase is the fallback when the observable is null.
            if ((dirtyFlags & 0x10400000L) != 0) {
                if (vm != null) {
                    citiesLoadingState = vm.getCitiesLoadingState();
                }
                updateRegistration(7, citiesLoadingState);
                    // read !vm.getCitiesLoadingState().get()
                     citiesNotLoading = !((citiesLoadingState != null) ? citiesLoadingState.get() : citiesLoadingStateGet);
            }
        }
        boolean secondUserInfoVisible = false;
        if ((dirtyFlags & 0x5020L) != 0) {
            // Example: the second-user switch is on but firstOwnerSecondOwnerAvailable is false,
            // so the second user layout stays hidden.
            secondUserInfoVisible = secondUserOnVehicleGet ? firstOwnerSecondOwnerAvailable : false;
        }
        boolean notErrorAndNotLoading = false;
        if ((dirtyFlags & 0x7084L) != 0) {
            // True only when there is no cities error and loading is false. It decides whether the
            // dropdown can appear.
            notErrorAndNotLoading = citiesErrorViewStateIsError2 ? citiesNotLoading : false;
            // from here on citiesNotLoading only holds while an error is shown
            if (!citiesErrorViewStateIsError) {
                citiesNotLoading = false;
            }
            // 0x10000 here and 0x40000 below each lead to a fresh read of city visibility before
            // the city views are written.
            if(notErrorAndNotLoading) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if(citiesNotLoading) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        else {
            // When this mask is clean the city dropdown and error layout are not written, so this
            // value goes unused.
            citiesNotLoading = false;
        }
        boolean firstUserInfoVisible = false;
        // The first-user layout is shown only when the owner is not the first insured person and
        // the combination is available. If bit 0x8 is clean, this layout is not written at all.
        if ((dirtyFlags & 0x5008L) != 0 && ownerIsNotFirstInsuredPerson) {
            firstUserInfoVisible = firstOwnerSecondOwnerAvailable;
        }
        int citiesLoadingStateGetVisibilityViewVISIBLE8GONE = 0;
        if ((dirtyFlags & 0x5084L) != 0) {
            // Worked example: loading true and cityVisible true gives VISIBLE. Loading true with
            // cityVisible false, or loading false, gives GONE.
            boolean citiesLoadingAndCityVisible = citiesLoadingStateGet ? cityVisibleGet : false;
            if(citiesLoadingAndCityVisible) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
                 citiesLoadingStateGetVisibilityViewVISIBLE8GONE = citiesLoadingAndCityVisible ? View.VISIBLE : View.GONE;
        }
        // 0x50000 means the dropdown or the error layout might become visible, so city visibility
        // is fetched fresh even when only the error or loading bit was dirty.
        if ((dirtyFlags & 0x50000L) != 0) {
            ObservableBoolean cityVisibleObservable = (vm != null) ? vm.isCityVisible() : cityVisible;
            updateRegistration(2, cityVisibleObservable);
            if (cityVisibleObservable != null) {
                cityVisibleGet = cityVisibleObservable.get();
            }
        }
        boolean dropDownCityVisible = false;
        boolean layoutErrorCityVisible = false;
        if ((dirtyFlags & 0x7084L) != 0) {
            // With no error and not loading, the dropdown shows. With an error and not loading,
            // the error layout shows. While loading, both are hidden. Each case also requires the
            // city to be visible.
            dropDownCityVisible = notErrorAndNotLoading ? cityVisibleGet : false;
            layoutErrorCityVisible = citiesNotLoading ? cityVisibleGet : false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Localized labels are written only on a full rebind, using fixed keys.
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.etAddress, "address");
            AppTextFieldKt.setLocalizedTitleText(this.etPostalCode, "postal_code");
            ExtensionKt.setLocalizedText(this.swOwnerIsInsuredPerson, "owner_is_first_insured_person");
            ExtensionKt.setLocalizedText(this.swSecondUserOnVehicle, "second_user_on_vehicle");
            ExtensionKt.setLocalizedText(this.tvPhoneNumberTitle, "phone");
            ExtensionKt.setLocalizedText(this.tvTitleCity, "city");
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            this.btnNext.setEnabled(nextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x5084L) != 0) {

            this.cityProgress.setVisibility(citiesLoadingStateGetVisibilityViewVISIBLE8GONE);
        }
        if ((dirtyFlags & 0x7084L) != 0) {

            // The dropdown and the error layout are written together because their visibilities
            // come from the same conditions.
            ViewKt.isVisible(this.dropDownCity, dropDownCityVisible);
            ViewKt.isVisible(this.layoutErrorCity.getRoot(), layoutErrorCityVisible);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            ViewKt.isVisible(this.etAddress, addressVisibleGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            ViewKt.isVisible(this.etPostalCode, postalCodeVisibleGet);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // The owner and second-user switches are visible only when
            // firstOwnerSecondOwnerAvailable. The owner layout appears when the vehicle detail
            // info reports owner information missing, and is hidden when the payment domain or
            // detail info is null.
            ViewKt.isVisible(this.groupExtraInformation, vmIsExtraInformationNeeded);
            ViewKt.isVisible(this.layoutOwnerInfo.getRoot(), paymentDomainVehicleDetailInfoOwnerInformationMissing);
            ViewKt.isVisible(this.swOwnerIsInsuredPerson, firstOwnerSecondOwnerAvailable);
            ViewKt.isVisible(this.swSecondUserOnVehicle, firstOwnerSecondOwnerAvailable);
            TextViewBindingAdapter.setText(this.tvPhoneNumberPrefix, phoneCountryCode);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The error layout receives the state object itself, including null, on a full rebind
            // or when the variable is replaced.
            this.layoutErrorCity.setErrorViewState(citiesErrorViewState);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            ViewKt.isVisible(this.layoutFirstUserInfo.getRoot(), firstUserInfoVisible);
            // The switch mirrors the observable. No listener is attached here, so toggling the
            // switch does not write back through this binding.
            CompoundButtonBindingAdapter.setChecked(this.swOwnerIsInsuredPerson, ownerIsFirstInsuredPersonGet);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // The same flag goes to all three owner layouts.
            this.layoutFirstUserInfo.setIdentityServerUp(identityServerUpGet);
            this.layoutOwnerInfo.setIdentityServerUp(identityServerUpGet);
            this.layoutSecondUserInfo.setIdentityServerUp(identityServerUpGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            ViewKt.isVisible(this.layoutSecondUserInfo.getRoot(), secondUserInfoVisible);
            CompoundButtonBindingAdapter.setChecked(this.swSecondUserOnVehicle, secondUserOnVehicleGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            ViewKt.isVisible(this.tvTitleCity, cityVisibleGet);
        }
        // Included layouts are bound last, after their visibility and variables are set above, so
        // they render with this pass's values.
        executeBindingsOn(layoutErrorCity);
        executeBindingsOn(layoutOwnerInfo);
        executeBindingsOn(layoutFirstUserInfo);
        executeBindingsOn(layoutSecondUserInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
