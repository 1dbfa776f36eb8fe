/*
 * Keeps a card application's personal-information screen in step with its view model and with nine
 * error view states. It shows or hides one loading view per list, enables or disables the next
 * button, and hands each error state to one of nine included small error layouts. Setters and
 * observable callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes those bits at once and updates only the views whose mask shares a bit
 * with them. Local field ids 0 to 8 watch the included bindings, and ids 9 to 18 watch the view
 * model's ten ObservableBoolean values. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the includes.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorOccupation, 0x2 is the included layoutErrorEmployment,
 * 0x4 is the included layoutErrorJob, 0x8 is the included layoutErrorWorkCountry, 0x10 is the
 * included layoutErrorWorkCity, 0x20 is the included layoutErrorDeliveryAddress, 0x40 is the
 * included layoutErrorResidentStatus, 0x80 is the included layoutErrorCivilStatus, 0x100 is the
 * included layoutErrorEducationLevel, 0x200 is vm, 0x400 is branchesErrorViewState, 0x800 is
 * civilStatusesErrorViewState, 0x1000 is educationLevelsErrorViewState, 0x2000 is
 * jobPositionsErrorViewState, 0x4000 is jobProfessionsErrorViewState, 0x8000 is
 * jobSectorsErrorViewState, 0x10000 is residentStatusesErrorViewState, 0x20000 is
 * workAlbanianCitiesErrorViewState, 0x40000 is workCountriesErrorViewState, 0x80000 is
 * ld:vmJobProfessionsLoadingState, 0x100000 is ld:vmJobSectorsLoadingState, 0x200000 is
 * ld:vmJobPositionsLoadingState, 0x400000 is ld:vmWorkCountriesLoadingState, 0x800000 is
 * ld:vmWorkAlbanianCitiesLoadingState, 0x1000000 is ld:vmBranchesLoadingState, 0x2000000 is
 * ld:vmResidentStatusesLoadingState, 0x4000000 is ld:vmCivilStatusesLoadingState, 0x8000000 is
 * ld:vmEducationLevelsLoadingState, 0x10000000 is ld:vmIsNextButtonEnabled, 0x20000000 is a full
 * rebind.
 */
public class FragmentCardApplicationPersonalInformationBindingImpl extends FragmentCardApplicationPersonalInformationBinding {

    /**
     * Describes the nine included layouts. All of them hang under the view in binding slot 11, and
     * they take slots 21, 24, 27, 32, 36, 43, 46, 49 and 52 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slots, so mapBindings can place them
     * by id. Together with the includes, these entries fill every slot from 12 to 53.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 54 must equal the slot count that the public constructor passes to mapBindings.
        // Slots 0 to 53 hold the tagged views, the id-mapped views and the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The three arrays are parallel, so entry i gives the layout name, the binding slot and
        // the layout resource of the i-th include. All three must keep nine entries in the same
        // order, or an include lands in the wrong slot.
        sIncludes.setIncludes(11
            , new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"}
            , new int[] {21, 24, 27, 32, 36, 43, 46, 49, 52}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots 0 to 11 are not listed here because mapBindings finds those views through the
        // binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_profile_information_title, 12);
        sViewsWithIds.put(R.id.iv_card_image, 13);
        sViewsWithIds.put(R.id.tv_card_type_title, 14);
        sViewsWithIds.put(R.id.tv_card_holder, 15);
        sViewsWithIds.put(R.id.cl_name, 16);
        sViewsWithIds.put(R.id.tv_name_title, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_occupation_title, 19);
        sViewsWithIds.put(R.id.drop_down_occupation, 20);
        sViewsWithIds.put(R.id.tv_employment_title, 22);
        sViewsWithIds.put(R.id.drop_down_employment, 23);
        sViewsWithIds.put(R.id.tv_job_title, 25);
        sViewsWithIds.put(R.id.drop_down_job, 26);
        sViewsWithIds.put(R.id.et_current_job_duration, 28);
        sViewsWithIds.put(R.id.et_total_work_time, 29);
        sViewsWithIds.put(R.id.tv_work_country_title, 30);
        sViewsWithIds.put(R.id.drop_down_work_country, 31);
        sViewsWithIds.put(R.id.tv_work_city_title, 33);
        sViewsWithIds.put(R.id.drop_down_work_city, 34);
        sViewsWithIds.put(R.id.barrier_city, 35);
        sViewsWithIds.put(R.id.et_work_city, 37);
        sViewsWithIds.put(R.id.et_work_address, 38);
        sViewsWithIds.put(R.id.et_email, 39);
        sViewsWithIds.put(R.id.tv_delivery_address_title, 40);
        sViewsWithIds.put(R.id.tv_delivery_address_description, 41);
        sViewsWithIds.put(R.id.drop_down_delivery_address, 42);
        sViewsWithIds.put(R.id.tv_resident_status_title, 44);
        sViewsWithIds.put(R.id.drop_down_resident_status, 45);
        sViewsWithIds.put(R.id.tv_civil_status_title, 47);
        sViewsWithIds.put(R.id.drop_down_civil_status, 48);
        sViewsWithIds.put(R.id.tv_education_level_title, 50);
        sViewsWithIds.put(R.id.drop_down_education_level, 51);
        sViewsWithIds.put(R.id.et_number_of_family_member, 53);
    }
    /**
     * Root scroll view taken from slot 0. No expression writes to it, but its binding tag is still
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container in slot 11 that holds all nine included error layouts declared in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    /**
     * mapBindings walks the inflated tree once, guided by sIncludes and sViewsWithIds, and fills a
     * 54-slot array. The private constructor then casts that array into typed fields.
     */
    public FragmentCardApplicationPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * The value 19 is the number of local observable ids, and it must match ids 0 to 18 handled in
     * onFieldChange. Each bindings[n] cast must match the view type in that slot, or construction
     * fails with a ClassCastException.
     */
    private FragmentCardApplicationPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[48]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[42]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[51]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[23]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[26]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[20]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[45]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[34]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[39]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[53]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[38]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[49]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[43]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[52]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[27]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[21]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[46]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[36]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // Chains each include to this binding, so a rebind that a child requests is forwarded here
        // and runs from this binding's executeBindings.
        setContainedBinding(this.layoutErrorOccupation);
        setContainedBinding(this.layoutErrorEmployment);
        setContainedBinding(this.layoutErrorJob);
        setContainedBinding(this.layoutErrorWorkCountry);
        setContainedBinding(this.layoutErrorWorkCity);
        setContainedBinding(this.layoutErrorDeliveryAddress);
        setContainedBinding(this.layoutErrorResidentStatus);
        setContainedBinding(this.layoutErrorCivilStatus);
        setContainedBinding(this.layoutErrorEducationLevel);
        // Removes the binding tags that mapBindings used to find these views, which leaves the
        // views' tags null for other code.
        this.btnNext.setTag(null);
        this.civilStatusProgress.setTag(null);
        this.deliveryAddressProgress.setTag(null);
        this.educationLevelProgress.setTag(null);
        this.employmentProgress.setTag(null);
        this.jobProgress.setTag(null);
        // The root and the container are kept in private fields because the base constructor call
        // above takes neither of them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.occupationProgress.setTag(null);
        this.residentStatusProgress.setTag(null);
        this.workCitiesProgress.setTag(null);
        this.workCountriesProgress.setTag(null);
        // Stores this binding on the root view, so lookups that start from the root view can find
        // it later.
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass writes every bound view and registers
        // every view-model observable.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x20000000 instead of OR-ing, and nothing is lost because
     * every mask in executeBindings contains that bit. It then invalidates each include and asks
     * for one rebind of the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        layoutErrorOccupation.invalidateAll();
        layoutErrorEmployment.invalidateAll();
        layoutErrorJob.invalidateAll();
        layoutErrorWorkCountry.invalidateAll();
        layoutErrorWorkCity.invalidateAll();
        layoutErrorDeliveryAddress.invalidateAll();
        layoutErrorResidentStatus.invalidateAll();
        layoutErrorCivilStatus.invalidateAll();
        layoutErrorEducationLevel.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the own flags under the lock first and returns true as soon as any bit is set. It then
     * checks the includes in a fixed order and stops at the first one that still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorOccupation.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEmployment.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorJob.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkCountry.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkCity.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorDeliveryAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorResidentStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCivilStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEducationLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable to its setter by BR id and returns false for any id this layout does
     * not declare. A value of the wrong type fails at the cast with a ClassCastException, while
     * null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.application.personalinformation.CardApplicationPersonalInformationViewModel) variable);
        }
        else if (BR.branchesErrorViewState == variableId) {
            setBranchesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.civilStatusesErrorViewState == variableId) {
            setCivilStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.educationLevelsErrorViewState == variableId) {
            setEducationLevelsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobPositionsErrorViewState == variableId) {
            setJobPositionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobProfessionsErrorViewState == variableId) {
            setJobProfessionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobSectorsErrorViewState == variableId) {
            setJobSectorsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.residentStatusesErrorViewState == variableId) {
            setResidentStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.workAlbanianCitiesErrorViewState == variableId) {
            setWorkAlbanianCitiesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.workCountriesErrorViewState == variableId) {
            setWorkCountriesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x200, which is part of all ten observable masks in
     * executeBindings. The next pass therefore re-reads every loading flag and the next-button
     * flag, and moves registrations 9 to 18 onto the new model's observables.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.application.personalinformation.CardApplicationPersonalInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding object that the variable changed. Scheduling the pass
        // that updates the views is a separate step.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Sets bit 0x400. In executeBindings only the delivery-address error include receives this
     * state.
     */
    @Override
    public void setBranchesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchesErrorViewState) {
        this.mBranchesErrorViewState = BranchesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.branchesErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x800, which reaches only the civil-status error include.
     */
    @Override
    public void setCivilStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CivilStatusesErrorViewState) {
        this.mCivilStatusesErrorViewState = CivilStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.civilStatusesErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1000, which reaches only the education-level error include.
     */
    @Override
    public void setEducationLevelsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EducationLevelsErrorViewState) {
        this.mEducationLevelsErrorViewState = EducationLevelsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.educationLevelsErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2000. The job error include receives the job-positions state.
     */
    @Override
    public void setJobPositionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobPositionsErrorViewState) {
        this.mJobPositionsErrorViewState = JobPositionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.jobPositionsErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4000. The occupation error include receives the job-professions state.
     */
    @Override
    public void setJobProfessionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobProfessionsErrorViewState) {
        this.mJobProfessionsErrorViewState = JobProfessionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.jobProfessionsErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8000. The employment error include receives the job-sectors state.
     */
    @Override
    public void setJobSectorsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobSectorsErrorViewState) {
        this.mJobSectorsErrorViewState = JobSectorsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.jobSectorsErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10000, which reaches only the resident-status error include.
     */
    @Override
    public void setResidentStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ResidentStatusesErrorViewState) {
        this.mResidentStatusesErrorViewState = ResidentStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.residentStatusesErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x20000. The work-city error include receives this state.
     */
    @Override
    public void setWorkAlbanianCitiesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkAlbanianCitiesErrorViewState) {
        this.mWorkAlbanianCitiesErrorViewState = WorkAlbanianCitiesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.workAlbanianCitiesErrorViewState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40000, which reaches only the work-country error include.
     */
    @Override
    public void setWorkCountriesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkCountriesErrorViewState) {
        this.mWorkCountriesErrorViewState = WorkCountriesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.workCountriesErrorViewState);
        super.requestRebind();
    }

    /**
     * Applies the owner to this binding first and then to each include, so every included binding
     * observes with the lifecycle of the same screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorOccupation.setLifecycleOwner(lifecycleOwner);
        layoutErrorEmployment.setLifecycleOwner(lifecycleOwner);
        layoutErrorJob.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkCountry.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkCity.setLifecycleOwner(lifecycleOwner);
        layoutErrorDeliveryAddress.setLifecycleOwner(lifecycleOwner);
        layoutErrorResidentStatus.setLifecycleOwner(lifecycleOwner);
        layoutErrorCivilStatus.setLifecycleOwner(lifecycleOwner);
        layoutErrorEducationLevel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observable registered under a local id reports a change. Ids 0 to 8 are the
     * included bindings, and ids 9 to 18 are the view-model observables that updateRegistration
     * registers in executeBindings. A true result makes the base class request a rebind, and an
     * unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorOccupation((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorEmployment((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeLayoutErrorJob((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeLayoutErrorWorkCountry((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeLayoutErrorWorkCity((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5 :
                return onChangeLayoutErrorDeliveryAddress((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onChangeLayoutErrorResidentStatus((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 7 :
                return onChangeLayoutErrorCivilStatus((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 8 :
                return onChangeLayoutErrorEducationLevel((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 9 :
                return onChangeVmJobProfessionsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmJobSectorsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmJobPositionsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmWorkCountriesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmWorkAlbanianCitiesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmBranchesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmResidentStatusesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmCivilStatusesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmEducationLevelsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmIsNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts and sets bit 0x1, while any other field id
     * returns false. The pass that follows reaches this include through executeBindingsOn at the
     * end of executeBindings.
     */
    private boolean onChangeLayoutErrorOccupation(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorOccupation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the employment include as bit 0x2.
     */
    private boolean onChangeLayoutErrorEmployment(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEmployment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the job include as bit 0x4.
     */
    private boolean onChangeLayoutErrorJob(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the work-country include as bit 0x8.
     */
    private boolean onChangeLayoutErrorWorkCountry(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorWorkCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the work-city include as bit 0x10.
     */
    private boolean onChangeLayoutErrorWorkCity(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorWorkCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the delivery-address include as bit 0x20.
     */
    private boolean onChangeLayoutErrorDeliveryAddress(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorDeliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the resident-status include as bit 0x40.
     */
    private boolean onChangeLayoutErrorResidentStatus(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorResidentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the civil-status include as bit 0x80.
     */
    private boolean onChangeLayoutErrorCivilStatus(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCivilStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a whole-object change of the education-level include as bit 0x100.
     */
    private boolean onChangeLayoutErrorEducationLevel(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEducationLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes as BR._all, so each toggle sets 0x80000. In the
     * next pass only the mask 0x20080200 contains that bit, so only the occupation progress view
     * is refreshed.
     */
    private boolean onChangeVmJobProfessionsLoadingState(androidx.databinding.ObservableBoolean VmJobProfessionsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x100000, which matches only the mask 0x20100200 and so refreshes only the
     * employment progress view.
     */
    private boolean onChangeVmJobSectorsLoadingState(androidx.databinding.ObservableBoolean VmJobSectorsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x200000, which matches only the mask 0x20200200 and so refreshes only the job
     * progress view.
     */
    private boolean onChangeVmJobPositionsLoadingState(androidx.databinding.ObservableBoolean VmJobPositionsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x400000, which matches only the mask 0x20400200 and so refreshes only the
     * work-countries progress view.
     */
    private boolean onChangeVmWorkCountriesLoadingState(androidx.databinding.ObservableBoolean VmWorkCountriesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x800000, which matches only the mask 0x20800200 and so refreshes only the
     * work-cities progress view.
     */
    private boolean onChangeVmWorkAlbanianCitiesLoadingState(androidx.databinding.ObservableBoolean VmWorkAlbanianCitiesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x1000000, which matches only the mask 0x21000200 and so refreshes only the
     * delivery-address progress view.
     */
    private boolean onChangeVmBranchesLoadingState(androidx.databinding.ObservableBoolean VmBranchesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x2000000, which matches only the mask 0x22000200 and so refreshes only the
     * resident-status progress view.
     */
    private boolean onChangeVmResidentStatusesLoadingState(androidx.databinding.ObservableBoolean VmResidentStatusesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x4000000, which matches only the mask 0x24000200 and so refreshes only the
     * civil-status progress view.
     */
    private boolean onChangeVmCivilStatusesLoadingState(androidx.databinding.ObservableBoolean VmCivilStatusesLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x8000000, which matches only the mask 0x28000200 and so refreshes only the
     * education-level progress view.
     */
    private boolean onChangeVmEducationLevelsLoadingState(androidx.databinding.ObservableBoolean VmEducationLevelsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle sets 0x10000000, which matches only the mask 0x30000200 and so refreshes only the
     * next button's enabled state.
     */
    private boolean onChangeVmIsNextButtonEnabled(androidx.databinding.ObservableBoolean VmIsNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it under the lock, then works only from the copy. A change
     * that arrives during the pass therefore sets new bits and leads to another pass instead of
     * being wiped. Each block runs when its mask shares a bit with the copy, and because every
     * mask contains 0x20000000, a full rebind runs all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so all blocks in this pass use the same values
        // even if a setter runs at the same time.
        al.com.bkt.mobile.cards.credit.ui.application.personalinformation.CardApplicationPersonalInformationViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchesErrorViewState = mBranchesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState civilStatusesErrorViewState = mCivilStatusesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState educationLevelsErrorViewState = mEducationLevelsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState jobPositionsErrorViewState = mJobPositionsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState jobProfessionsErrorViewState = mJobProfessionsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState jobSectorsErrorViewState = mJobSectorsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState residentStatusesErrorViewState = mResidentStatusesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState workAlbanianCitiesErrorViewState = mWorkAlbanianCitiesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState workCountriesErrorViewState = mWorkCountriesErrorViewState;
        // Example: setJobProfessionsErrorViewState sets 0x4000, and 0x4000 & 0x20004000 is not
        // zero. This block runs, while the other eight error blocks are skipped because their
        // masks lack that bit.
        if ((dirtyFlags & 0x20004000L) != 0) {
            this.layoutErrorOccupation.setErrorViewState(jobProfessionsErrorViewState);
        }
        // The employment include takes the job-sectors state when bit 0x8000 or a full rebind is
        // pending.
        if ((dirtyFlags & 0x20008000L) != 0) {
            this.layoutErrorEmployment.setErrorViewState(jobSectorsErrorViewState);
        }
        // The job include takes the job-positions state when bit 0x2000 or a full rebind is
        // pending.
        if ((dirtyFlags & 0x20002000L) != 0) {
            this.layoutErrorJob.setErrorViewState(jobPositionsErrorViewState);
        }
        // The work-country include takes its state when bit 0x40000 or a full rebind is pending.
        if ((dirtyFlags & 0x20040000L) != 0) {
            this.layoutErrorWorkCountry.setErrorViewState(workCountriesErrorViewState);
        }
        // The work-city include takes the work Albanian cities state when bit 0x20000 or a full
        // rebind is pending.
        if ((dirtyFlags & 0x20020000L) != 0) {
            this.layoutErrorWorkCity.setErrorViewState(workAlbanianCitiesErrorViewState);
        }
        // The delivery-address include takes the branches state when bit 0x400 or a full rebind is
        // pending.
        if ((dirtyFlags & 0x20000400L) != 0) {
            this.layoutErrorDeliveryAddress.setErrorViewState(branchesErrorViewState);
        }
        // The resident-status include takes its state when bit 0x10000 or a full rebind is
        // pending.
        if ((dirtyFlags & 0x20010000L) != 0) {
            this.layoutErrorResidentStatus.setErrorViewState(residentStatusesErrorViewState);
        }
        // The civil-status include takes its state when bit 0x800 or a full rebind is pending.
        if ((dirtyFlags & 0x20000800L) != 0) {
            this.layoutErrorCivilStatus.setErrorViewState(civilStatusesErrorViewState);
        }
        // The education-level include takes its state when bit 0x1000 or a full rebind is pending.
        if ((dirtyFlags & 0x20001000L) != 0) {
            this.layoutErrorEducationLevel.setErrorViewState(educationLevelsErrorViewState);
        }
        // The mask 0x20080200 combines the full rebind, the vm bit 0x200 and the job-professions
        // loading bit 0x80000. Example: binding a new model sets 0x200, and 0x200 & 0x20080200 is
        // not zero, so this block reads the new model's observable.
        if ((dirtyFlags & 0x20080200L) != 0) {
            androidx.databinding.ObservableBoolean vmJobProfessionsLoadingState = null;
            boolean vmJobProfessionsLoadingStateGet = false;
            // With a null model the observable stays null and the flag stays false, so false is
            // passed to the occupation progress view.
            if (vm != null) {
                vmJobProfessionsLoadingState = vm.getJobProfessionsLoadingState();
            }
            // Registers the current observable under id 9 and drops any earlier one, including
            // when the argument is null. Later toggles then return through onFieldChange case 9.
            updateRegistration(9, vmJobProfessionsLoadingState);
            if (vmJobProfessionsLoadingState != null) {
                vmJobProfessionsLoadingStateGet = vmJobProfessionsLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.occupationProgress, vmJobProfessionsLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x100000. It registers the job-sectors flag
        // under id 10 and passes its value, or false when absent, for the employment progress
        // view.
        if ((dirtyFlags & 0x20100200L) != 0) {
            androidx.databinding.ObservableBoolean vmJobSectorsLoadingState = null;
            boolean vmJobSectorsLoadingStateGet = false;
            if (vm != null) {
                vmJobSectorsLoadingState = vm.getJobSectorsLoadingState();
            }
            updateRegistration(10, vmJobSectorsLoadingState);
            if (vmJobSectorsLoadingState != null) {
                vmJobSectorsLoadingStateGet = vmJobSectorsLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.employmentProgress, vmJobSectorsLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x200000. It registers the job-positions flag
        // under id 11 for the job progress view.
        if ((dirtyFlags & 0x20200200L) != 0) {
            androidx.databinding.ObservableBoolean vmJobPositionsLoadingState = null;
            boolean vmJobPositionsLoadingStateGet = false;
            if (vm != null) {
                vmJobPositionsLoadingState = vm.getJobPositionsLoadingState();
            }
            updateRegistration(11, vmJobPositionsLoadingState);
            if (vmJobPositionsLoadingState != null) {
                vmJobPositionsLoadingStateGet = vmJobPositionsLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.jobProgress, vmJobPositionsLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x400000. It registers the work-countries
        // flag under id 12 for the work-countries progress view.
        if ((dirtyFlags & 0x20400200L) != 0) {
            androidx.databinding.ObservableBoolean vmWorkCountriesLoadingState = null;
            boolean vmWorkCountriesLoadingStateGet = false;
            if (vm != null) {
                vmWorkCountriesLoadingState = vm.getWorkCountriesLoadingState();
            }
            updateRegistration(12, vmWorkCountriesLoadingState);
            if (vmWorkCountriesLoadingState != null) {
                vmWorkCountriesLoadingStateGet = vmWorkCountriesLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.workCountriesProgress, vmWorkCountriesLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x800000. It registers the work Albanian
        // cities flag under id 13 for the work-cities progress view.
        if ((dirtyFlags & 0x20800200L) != 0) {
            androidx.databinding.ObservableBoolean vmWorkAlbanianCitiesLoadingState = null;
            boolean vmWorkAlbanianCitiesLoadingStateGet = false;
            if (vm != null) {
                vmWorkAlbanianCitiesLoadingState = vm.getWorkAlbanianCitiesLoadingState();
            }
            updateRegistration(13, vmWorkAlbanianCitiesLoadingState);
            if (vmWorkAlbanianCitiesLoadingState != null) {
                vmWorkAlbanianCitiesLoadingStateGet = vmWorkAlbanianCitiesLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.workCitiesProgress, vmWorkAlbanianCitiesLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x1000000. It registers the branches flag
        // under id 14 for the delivery-address progress view.
        if ((dirtyFlags & 0x21000200L) != 0) {
            androidx.databinding.ObservableBoolean vmBranchesLoadingState = null;
            boolean vmBranchesLoadingStateGet = false;
            if (vm != null) {
                vmBranchesLoadingState = vm.getBranchesLoadingState();
            }
            updateRegistration(14, vmBranchesLoadingState);
            if (vmBranchesLoadingState != null) {
                vmBranchesLoadingStateGet = vmBranchesLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.deliveryAddressProgress, vmBranchesLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x2000000. It registers the resident-statuses
        // flag under id 15 for the resident-status progress view.
        if ((dirtyFlags & 0x22000200L) != 0) {
            androidx.databinding.ObservableBoolean vmResidentStatusesLoadingState = null;
            boolean vmResidentStatusesLoadingStateGet = false;
            if (vm != null) {
                vmResidentStatusesLoadingState = vm.getResidentStatusesLoadingState();
            }
            updateRegistration(15, vmResidentStatusesLoadingState);
            if (vmResidentStatusesLoadingState != null) {
                vmResidentStatusesLoadingStateGet = vmResidentStatusesLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.residentStatusProgress, vmResidentStatusesLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x4000000. It registers the civil-statuses
        // flag under id 16 for the civil-status progress view.
        if ((dirtyFlags & 0x24000200L) != 0) {
            androidx.databinding.ObservableBoolean vmCivilStatusesLoadingState = null;
            boolean vmCivilStatusesLoadingStateGet = false;
            if (vm != null) {
                vmCivilStatusesLoadingState = vm.getCivilStatusesLoadingState();
            }
            updateRegistration(16, vmCivilStatusesLoadingState);
            if (vmCivilStatusesLoadingState != null) {
                vmCivilStatusesLoadingStateGet = vmCivilStatusesLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.civilStatusProgress, vmCivilStatusesLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x8000000. It registers the education-levels
        // flag under id 17 for the education-level progress view.
        if ((dirtyFlags & 0x28000200L) != 0) {
            androidx.databinding.ObservableBoolean vmEducationLevelsLoadingState = null;
            boolean vmEducationLevelsLoadingStateGet = false;
            if (vm != null) {
                vmEducationLevelsLoadingState = vm.getEducationLevelsLoadingState();
            }
            updateRegistration(17, vmEducationLevelsLoadingState);
            if (vmEducationLevelsLoadingState != null) {
                vmEducationLevelsLoadingStateGet = vmEducationLevelsLoadingState.get();
            }
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.educationLevelProgress, vmEducationLevelsLoadingStateGet);
        }
        // Runs for a full rebind, a new model or bit 0x10000000. Unlike the loading flags, this
        // value sets the button's enabled state rather than a visibility.
        if ((dirtyFlags & 0x30000200L) != 0) {
            androidx.databinding.ObservableBoolean vmIsNextButtonEnabled = null;
            boolean vmIsNextButtonEnabledGet = false;
            if (vm != null) {
                vmIsNextButtonEnabled = vm.isNextButtonEnabled();
            }
            // Registration under id 18 lets a later change to this flag return through
            // onFieldChange case 18 without rebinding the model.
            updateRegistration(18, vmIsNextButtonEnabled);
            if (vmIsNextButtonEnabled != null) {
                vmIsNextButtonEnabledGet = vmIsNextButtonEnabled.get();
            }
            // A null model or a null observable leaves the flag false, so btnNext stays disabled
            // until a bound model's flag reads true.
            this.btnNext.setEnabled(vmIsNextButtonEnabledGet);
        }
        // Runs each include's pending work after its error state was handed over above, so the
        // included views show the new states in this same pass. The order of these calls follows
        // the order used in invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutErrorOccupation);
        executeBindingsOn(layoutErrorEmployment);
        executeBindingsOn(layoutErrorJob);
        executeBindingsOn(layoutErrorWorkCountry);
        executeBindingsOn(layoutErrorWorkCity);
        executeBindingsOn(layoutErrorDeliveryAddress);
        executeBindingsOn(layoutErrorResidentStatus);
        executeBindingsOn(layoutErrorCivilStatus);
        executeBindingsOn(layoutErrorEducationLevel);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
