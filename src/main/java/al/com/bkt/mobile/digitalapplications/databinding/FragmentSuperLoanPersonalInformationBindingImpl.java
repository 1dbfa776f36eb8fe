/*
 * Connects a loan personal-information screen layout to its view state through the Android Data
 * Binding library. The constructor resolves the view tree into a 35-slot array, hands the typed
 * views to the superclass and wires five included small-error layouts as child bindings. Ten
 * bindable variables come in through named setters or setVariable: five error view states and five
 * ObservableBoolean loading flags. Each setter or observed change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * pushes only the affected values into the views, then runs the included layouts' pending
 * bindings.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.digitalapplications.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included errorEmploymentType, 0x2 is the included errorWorkPosition, 0x4
 * is the included errorResidentType, 0x8 is the included errorCivilStatus, 0x10 is the included
 * errorEducationLevel, 0x20 is civilStatusErrorViewState, 0x40 is civilStatusLoadingState, 0x80 is
 * educationLevelErrorViewState, 0x100 is educationLevelLoadingState, 0x200 is
 * jobTitleErrorViewState, 0x400 is jobTitleLoadingState, 0x800 is residentTypeErrorViewState,
 * 0x1000 is residentTypeLoadingState, 0x2000 is workingSectorErrorViewState, 0x4000 is
 * workingSectorLoadingState, 0x8000 is a full rebind.
 */
public class FragmentSuperLoanPersonalInformationBindingImpl extends FragmentSuperLoanPersonalInformationBinding {

    /**
     * Filled once in the static block and read only by the public constructor's mapBindings call.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots, so mapBindings can place each id-carrying view at the
     * slot the constructor later casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 35 must equal the slot count passed to mapBindings and cover the highest
        // slot used, 34 for the next button.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The five included layouts sit inside the view at slot 6 and land at slots 12, 16, 23, 27
        // and 32. The three arrays are parallel, pairing a layout name, a slot and a layout
        // resource at each position, so their lengths must match.
        sIncludes.setIncludes(6
            , new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"}
            , new int[] {12, 16, 23, 27, 32}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots here must not collide with the include slots or with 0 to 6. For example, slot 13
        // holds the employment-type barrier, just after include slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stage_step_view, 7);
        sViewsWithIds.put(R.id.kvl_loan_amount, 8);
        sViewsWithIds.put(R.id.divider_loan_amount, 9);
        sViewsWithIds.put(R.id.tv_employment_type, 10);
        sViewsWithIds.put(R.id.picker_employment_type, 11);
        sViewsWithIds.put(R.id.barrier_employment_type, 13);
        sViewsWithIds.put(R.id.tv_work_position, 14);
        sViewsWithIds.put(R.id.picker_work_position, 15);
        sViewsWithIds.put(R.id.barrier_work_position, 17);
        sViewsWithIds.put(R.id.et_time_in_job, 18);
        sViewsWithIds.put(R.id.tv_time_in_job_error, 19);
        sViewsWithIds.put(R.id.barrier_time_in_job, 20);
        sViewsWithIds.put(R.id.tv_home_resident_type, 21);
        sViewsWithIds.put(R.id.picker_home_resident_type, 22);
        sViewsWithIds.put(R.id.barrier_resident_type, 24);
        sViewsWithIds.put(R.id.tv_civil_status, 25);
        sViewsWithIds.put(R.id.picker_civil_status, 26);
        sViewsWithIds.put(R.id.barrier_civil_status, 28);
        sViewsWithIds.put(R.id.et_number_of_family_members, 29);
        sViewsWithIds.put(R.id.tv_education_level, 30);
        sViewsWithIds.put(R.id.picker_education_level, 31);
        sViewsWithIds.put(R.id.barrier_education_level, 33);
        sViewsWithIds.put(R.id.btn_next, 34);
    }
    /**
     * Root view at slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container at slot 6 that holds the five included error layouts, per sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks root once, filling a 35-element array using sIncludes and sViewsWithIds,
     * and the private constructor then reads views out of that array by slot.
     */
    public FragmentSuperLoanPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentSuperLoanPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable field ids this binding tracks: 0 to 4 for the
        // included layouts and 5 to 9 for the loading flags, matching the cases in onFieldChange.
        // Each cast must agree with its slot's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[34]
            , (android.view.View) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[27]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[32]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[23]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[26]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[31]
            , (al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[22]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Marks each included binding as contained in this one, so their rebinds are driven from
        // this binding's pass. These fields are only assigned by the super call, so this must
        // follow it.
        setContainedBinding(this.errorEmploymentType);
        setContainedBinding(this.errorWorkPosition);
        setContainedBinding(this.errorResidentType);
        setContainedBinding(this.errorCivilStatus);
        setContainedBinding(this.errorEducationLevel);
        // Slot 0 is the layout root and slot 6 the include container; setTag(null) clears the
        // marker tag the mapping step relied on, leaving the tag free.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The five progress animations at slots 1 to 5 are the views executeBindings toggles, so
        // their marker tags are cleared the same way.
        this.nonBlockingProgressCivilStatus.setTag(null);
        this.nonBlockingProgressEducationLevel.setTag(null);
        this.nonBlockingProgressEmploymentType.setTag(null);
        this.nonBlockingProgressResidentType.setTag(null);
        this.nonBlockingProgressWorkPosition.setTag(null);
        // Attaches this binding to root's tag so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit
        // 0x8000 and schedules the first pass. Every guarded block in executeBindings therefore
        // runs once even before any variable is set; with no flags set, each progress view is
        // passed false.
        invalidateAll();
    }

    /**
     * Forces a full refresh; the write replaces pending bits instead of ORing, since 0x8000
     * already satisfies every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included layouts keep their own pending state, so each is invalidated separately;
        // their bindings then run through executeBindingsOn at the end of this binding's pass.
        errorEmploymentType.invalidateAll();
        errorWorkPosition.invalidateAll();
        errorResidentType.invalidateAll();
        errorCivilStatus.invalidateAll();
        errorEducationLevel.invalidateAll();
        // Runs after the flags are set so the scheduled pass sees the full-rebind bit.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included layout still has work; a clean parent alone is
     * not enough, because a child can be pending without any parent bit being set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the order they are bound; the first pending one ends the search.
        if (errorEmploymentType.hasPendingBindings()) {
            return true;
        }
        if (errorWorkPosition.hasPendingBindings()) {
            return true;
        }
        if (errorResidentType.hasPendingBindings()) {
            return true;
        }
        if (errorCivilStatus.hasPendingBindings()) {
            return true;
        }
        if (errorEducationLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids, for when the variable is chosen at run time. Each branch
     * casts and delegates to the typed setter, so a value of the wrong type throws
     * ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.civilStatusErrorViewState == variableId) {
            setCivilStatusErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.civilStatusLoadingState == variableId) {
            setCivilStatusLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.educationLevelErrorViewState == variableId) {
            setEducationLevelErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.educationLevelLoadingState == variableId) {
            setEducationLevelLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.jobTitleErrorViewState == variableId) {
            setJobTitleErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.jobTitleLoadingState == variableId) {
            setJobTitleLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.residentTypeErrorViewState == variableId) {
            setResidentTypeErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.residentTypeLoadingState == variableId) {
            setResidentTypeLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.workingSectorErrorViewState == variableId) {
            setWorkingSectorErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.workingSectorLoadingState == variableId) {
            setWorkingSectorLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported by returning false, with
            // no state touched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Error view states are stored without updateRegistration. This binding therefore reacts only
     * to a new call of this setter or a full rebind, not to changes inside the object.
     */
    @Override
    public void setCivilStatusErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CivilStatusErrorViewState) {
        this.mCivilStatusErrorViewState = CivilStatusErrorViewState;
        synchronized(this) {
            // Bit 0x20 is tested by the 0x8020 mask in executeBindings, which passes this state to
            // errorCivilStatus.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that the variable changed; the view update itself
        // waits for the scheduled pass.
        notifyPropertyChanged(BR.civilStatusErrorViewState);
        // Only schedules a pass; several setters called in a row each add their bit and can share
        // one executeBindings run.
        super.requestRebind();
    }

    /**
     * Loading flags are observed: updateRegistration moves the listener from any previous
     * ObservableBoolean to this one, and passing null removes it.
     */
    @Override
    public void setCivilStatusLoadingState(@Nullable androidx.databinding.ObservableBoolean CivilStatusLoadingState) {
        // Local field id 5 and dirty bit 0x40 differ. Ids count 0 to 9 in onFieldChange, while
        // bits follow the order in the class comment, so this flag is id 5 but bit 0x40, the same
        // bit onChangeCivilStatusLoadingState sets.
        updateRegistration(5, CivilStatusLoadingState);
        this.mCivilStatusLoadingState = CivilStatusLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.civilStatusLoadingState);
        super.requestRebind();
    }

    @Override
    public void setEducationLevelErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EducationLevelErrorViewState) {
        this.mEducationLevelErrorViewState = EducationLevelErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.educationLevelErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setEducationLevelLoadingState(@Nullable androidx.databinding.ObservableBoolean EducationLevelLoadingState) {
        updateRegistration(6, EducationLevelLoadingState);
        this.mEducationLevelLoadingState = EducationLevelLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.educationLevelLoadingState);
        super.requestRebind();
    }

    @Override
    public void setJobTitleErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobTitleErrorViewState) {
        this.mJobTitleErrorViewState = JobTitleErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.jobTitleErrorViewState);
        super.requestRebind();
    }

    /**
     * Job-title state drives the work-position views: id 7 sets bit 0x400, which executeBindings
     * tests with mask 0x8400 to toggle nonBlockingProgressWorkPosition.
     */
    @Override
    public void setJobTitleLoadingState(@Nullable androidx.databinding.ObservableBoolean JobTitleLoadingState) {
        updateRegistration(7, JobTitleLoadingState);
        this.mJobTitleLoadingState = JobTitleLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.jobTitleLoadingState);
        super.requestRebind();
    }

    @Override
    public void setResidentTypeErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ResidentTypeErrorViewState) {
        this.mResidentTypeErrorViewState = ResidentTypeErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.residentTypeErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setResidentTypeLoadingState(@Nullable androidx.databinding.ObservableBoolean ResidentTypeLoadingState) {
        updateRegistration(8, ResidentTypeLoadingState);
        this.mResidentTypeLoadingState = ResidentTypeLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.residentTypeLoadingState);
        super.requestRebind();
    }

    /**
     * Working-sector state drives the employment-type views. Bit 0x2000 feeds errorEmploymentType,
     * and bit 0x4000 from the matching loading flag feeds nonBlockingProgressEmploymentType.
     */
    @Override
    public void setWorkingSectorErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkingSectorErrorViewState) {
        this.mWorkingSectorErrorViewState = WorkingSectorErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.workingSectorErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setWorkingSectorLoadingState(@Nullable androidx.databinding.ObservableBoolean WorkingSectorLoadingState) {
        updateRegistration(9, WorkingSectorLoadingState);
        this.mWorkingSectorLoadingState = WorkingSectorLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.workingSectorLoadingState);
        super.requestRebind();
    }

    /**
     * Each included layout is given the same lifecycle owner explicitly here, in the same order
     * they are bound.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorEmploymentType.setLifecycleOwner(lifecycleOwner);
        errorWorkPosition.setLifecycleOwner(lifecycleOwner);
        errorResidentType.setLifecycleOwner(lifecycleOwner);
        errorCivilStatus.setLifecycleOwner(lifecycleOwner);
        errorEducationLevel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when a registered observable reports a change; localFieldId names
     * which one, as set up in the constructor and setters. A true result makes the library
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorEmploymentType((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeErrorWorkPosition((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeErrorResidentType((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeErrorCivilStatus((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeErrorEducationLevel((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5 :
                return onChangeCivilStatusLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEducationLevelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeJobTitleLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeResidentTypeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeWorkingSectorLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 9 is not tracked here, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, marks the included layout dirty; a notice for a
     * single property returns false. No block in executeBindings tests bit 0x1, so its effect is
     * the rebind pass, whose executeBindingsOn step covers the child.
     */
    private boolean onChangeErrorEmploymentType(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorEmploymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorWorkPosition(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorWorkPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorResidentType(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorResidentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCivilStatus(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorCivilStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorEducationLevel(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorEducationLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports BR._all, so a call such as set(true) lands here, sets bit 0x40
     * and returns true; executeBindings then reads the new value through the 0x8040 mask.
     */
    private boolean onChangeCivilStatusLoadingState(androidx.databinding.ObservableBoolean CivilStatusLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEducationLevelLoadingState(androidx.databinding.ObservableBoolean EducationLevelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobTitleLoadingState(androidx.databinding.ObservableBoolean JobTitleLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResidentTypeLoadingState(androidx.databinding.ObservableBoolean ResidentTypeLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkingSectorLoadingState(androidx.databinding.ObservableBoolean WorkingSectorLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs if the full-rebind bit 0x8000 or its
     * own variable bit is set. For example, a lone workingSectorErrorViewState change (0x2000)
     * passes only the 0xa000 test and touches only errorEmploymentType.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each block works from one snapshot even if a setter
        // replaces a field mid-pass.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState civilStatusErrorViewState = mCivilStatusErrorViewState;
        androidx.databinding.ObservableBoolean civilStatusLoadingState = mCivilStatusLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState educationLevelErrorViewState = mEducationLevelErrorViewState;
        androidx.databinding.ObservableBoolean educationLevelLoadingState = mEducationLevelLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState jobTitleErrorViewState = mJobTitleErrorViewState;
        androidx.databinding.ObservableBoolean jobTitleLoadingState = mJobTitleLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState residentTypeErrorViewState = mResidentTypeErrorViewState;
        androidx.databinding.ObservableBoolean residentTypeLoadingState = mResidentTypeLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState workingSectorErrorViewState = mWorkingSectorErrorViewState;
        androidx.databinding.ObservableBoolean workingSectorLoadingState = mWorkingSectorLoadingState;
        // 0xc000 is 0x8000 | 0x4000: this block runs on a full rebind or a working-sector loading
        // change.
        if ((dirtyFlags & 0xc000L) != 0) {
            // A null flag counts as false; get() reads the flag's current value at pass time.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressEmploymentType, workingSectorLoadingState!=null&&workingSectorLoadingState.get());
        }
        // Hands the state to the included layout as is, null included.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.errorEmploymentType.setErrorViewState(workingSectorErrorViewState);
        }
        // Same pattern for the work-position views, driven by the job-title variables: 0x8400 for
        // the loading flag and 0x8200 for the error state.
        if ((dirtyFlags & 0x8400L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressWorkPosition, jobTitleLoadingState!=null&&jobTitleLoadingState.get());
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.errorWorkPosition.setErrorViewState(jobTitleErrorViewState);
        }
        // Resident-type views use 0x9000 for the loading flag and 0x8800 for the error state.
        if ((dirtyFlags & 0x9000L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressResidentType, residentTypeLoadingState!=null&&residentTypeLoadingState.get());
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.errorResidentType.setErrorViewState(residentTypeErrorViewState);
        }
        // Civil-status masks are 0x8040 for the loading flag and 0x8020 for the error state;
        // education level follows with 0x8100 and 0x8080.
        if ((dirtyFlags & 0x8040L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressCivilStatus, civilStatusLoadingState!=null&&civilStatusLoadingState.get());
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.errorCivilStatus.setErrorViewState(civilStatusErrorViewState);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressEducationLevel, educationLevelLoadingState!=null&&educationLevelLoadingState.get());
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.errorEducationLevel.setErrorViewState(educationLevelErrorViewState);
        }
        // Runs each included layout's pending bindings after its state was set above, so the
        // children bind the values just handed to them in this same pass.
        executeBindingsOn(errorEmploymentType);
        executeBindingsOn(errorWorkPosition);
        executeBindingsOn(errorResidentType);
        executeBindingsOn(errorCivilStatus);
        executeBindingsOn(errorEducationLevel);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
