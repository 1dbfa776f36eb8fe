/*
 * Binds the work-and-education step of an overdraft application form to its view model. It finds
 * the layout's views, watches the view model's loading and error LiveData and one
 * ObservableBoolean, and from them sets view visibility, localized texts and error states. Each
 * watched source owns one bit of mDirtyFlags: a change callback sets that bit, and executeBindings
 * later reads and clears all bits together, updating only the views whose masks match. Four
 * included small error layouts act as child bindings, and invalidation, pending checks, lifecycle
 * owner and execution are passed on to each of them. Until setVm is called, every source reads as
 * null and the views show their default state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData;
import al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

public class FragmentOverdraftApplicationWorkEducationInformationBindingImpl extends FragmentOverdraftApplicationWorkEducationInformationBinding  {

    /**
     * Describes the four small error layouts included inside the view at index 1, and places their
     * bindings at indices 23 to 26 of the array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expressions are looked up by id and stored at indices 27 to 29.
     * The constructor passes them to the base class as the barrier, the banner image and the
     * salary input.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must match the count passed to mapBindings in the public constructor,
        // because both describe the same array of indices 0 to 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Index 1 is the ConstraintLayout that holds the includes. The three arrays line up by
        // position, so the first layout name, index 23 and the first resource id together describe
        // the first included error binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {23, 24, 25, 26},
            new int[] {R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_salary, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_salary_info, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView0 is the scrolling root at index 0 and mboundView1 the inner container at index 1.
     * Both are kept only so their tags can be cleared, and no expression writes to them.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root view once, guided by the two static tables, and returns a 30-slot
     * array of views and child bindings. The private constructor then unpacks that array.
     */
    public FragmentOverdraftApplicationWorkEducationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the base class is the number of observable slots, matching local field ids
     * 0 to 12 in onFieldChange. Each cast picks its view by array index, so a change to the
     * layout's order must be made here and in the static tables together.
     */
    private FragmentOverdraftApplicationWorkEducationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[22]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[23]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[26]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.btnNext.setTag(null);
        this.dropDownEducationLevel.setTag(null);
        this.dropDownEmploymentType.setTag(null);
        this.dropDownJob.setTag(null);
        this.dropDownWorkPosition.setTag(null);
        this.etCurrentWork.setTag(null);
        this.etTotalWork.setTag(null);
        this.groupSalaryInfo.setTag(null);
        // Marks each included error binding as contained in this binding, which ties the child's
        // rebinds to this one.
        setContainedBinding(this.layoutErrorEducationLevel);
        setContainedBinding(this.layoutErrorEmploymentType);
        setContainedBinding(this.layoutErrorJob);
        setContainedBinding(this.layoutErrorWorkPosition);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressEducationLevel.setTag(null);
        this.progressEmploymentType.setTag(null);
        this.progressJob.setTag(null);
        this.progressWorkPosition.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvEducationLevelTitle.setTag(null);
        this.tvEmploymentTypeTitle.setTag(null);
        this.tvError.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvSalaryIncomeTitle.setTag(null);
        this.tvWorkPositionTitle.setTag(null);
        // Links this binding to the root view. invalidateAll then replaces the all-ones starting
        // value of mDirtyFlags with the single full-refresh bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000, which every 0x6000- and 0x7000-range mask in executeBindings includes,
     * so this one bit recomputes every bound view. Assigning instead of or-ing drops the other
     * pending bits, since a full pass covers them anyway. The child error layouts are invalidated
     * too, because their state is bound separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        layoutErrorEducationLevel.invalidateAll();
        layoutErrorEmploymentType.invalidateAll();
        layoutErrorWorkPosition.invalidateAll();
        layoutErrorJob.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the four included error
     * bindings has pending work of its own. It returns at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorEducationLevel.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEmploymentType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkPosition.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorJob.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 263 is known, and it is routed to setVm. Any other id leaves the state
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2000, notifies listeners of property 263 and asks for a
     * rebind. Reading the LiveData and moving the observers to the new view model happen later, in
     * executeBindings. A null view model is accepted, and every read then falls back to null or
     * false.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.OverdraftApplicationWorkEducationInformationViewModel Vm) {
        this.mVm = Vm;
        // Flag updates always take the same lock as the snapshot-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to each included error binding, so the children and this
     * binding share one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorEducationLevel.setLifecycleOwner(lifecycleOwner);
        layoutErrorEmploymentType.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkPosition.setLifecycleOwner(lifecycleOwner);
        layoutErrorJob.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number the observable was registered under, for example slot 2 for
     * the jobs error LiveData. The cases here must therefore stay in step with the slot numbers
     * used at registration. Returning true marks the change as relevant, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorEducationLevel((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeWorkTimeErrorVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeJobsErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeLayoutErrorEmploymentType((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeLayoutErrorJob((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5 :
                return onChangeWorkPositionsLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWorkPositionsErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 7 :
                return onChangeEmploymentTypesErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 8 :
                return onChangeLayoutErrorWorkPosition((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 9 :
                return onChangeEducationLevelsErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 10 :
                return onChangeEducationLevelsLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeJobsLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEmploymentTypesLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0. It sets its own bit, as listed in the flag
     * mapping at the end of the class, and returns true. Any other field id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeLayoutErrorEducationLevel(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEducationLevel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Through the 0x6002 mask, this leads to a fresh read of the work-time
     * error flag and a visibility update of tvError.
     */
    private boolean onChangeWorkTimeErrorVisibility(androidx.databinding.ObservableBoolean WorkTimeErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeJobsErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> JobsErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutErrorEmploymentType(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEmploymentType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutErrorJob(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorJob, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 is in both the 0x6020 progress mask and the 0x6060 work-position mask. A loading
     * change therefore also decides again whether the work-position drop-down is shown.
     */
    private boolean onChangeWorkPositionsLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> WorkPositionsLoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWorkPositionsErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> WorkPositionsErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmploymentTypesErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> EmploymentTypesErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutErrorWorkPosition(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorWorkPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEducationLevelsErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> EducationLevelsErrorLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 is in both the 0x6600 and 0x6400 masks, so the education-level drop-down and its
     * progress view are both updated.
     */
    private boolean onChangeEducationLevelsLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> EducationLevelsLoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 from this handler reaches the job views only through the 0x6800 and 0x6804 masks,
     * and both of those write hidden visibility.
     */
    private boolean onChangeJobsLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> JobsLoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 is in both 0x7080 and 0x7000, so the employment-type drop-down and its progress
     * view are both recomputed.
     */
    private boolean onChangeEmploymentTypesLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> EmploymentTypesLoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Turns dirty bits into view writes. It first reads and observes each view-model source whose
     * bits are set. It then records each error outcome as a derived bit above 0x4000, and uses the
     * no-error bits to decide which loading values to read again. Last, it writes only the views
     * whose masks match. A drop-down is shown only when its error state is not an error and its
     * loading value is not true, while its progress view follows the loading value directly.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock. A change that arrives while views are
        // being written then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverdraftApplicationWorkEducationInformationViewModel vm = mVm;
        Boolean vmJobsLoadingLiveDataGetValue = null;
        LiveData<Boolean> vmJobsLoadingLiveData = null;
        LiveData<ErrorViewState> vmJobsErrorLiveData;
        ErrorViewState vmJobsErrorLiveDataGetValue;
        Boolean vmWorkPositionsLoadingLiveDataGetValue;
        ErrorViewState vmWorkPositionsErrorLiveDataGetValue;
        boolean vmWorkPositionsNoError;
        ErrorViewState vmEmploymentTypesErrorLiveDataGetValue;
        boolean vmEmploymentTypesNoError;
        ErrorViewState vmEducationLevelsErrorLiveDataGetValue;
        boolean vmEducationLevelsNoError;
        Boolean vmEducationLevelsLoadingLiveDataGetValue;
        LiveData<Boolean> vmEmploymentTypesLoadingLiveData;
        Boolean vmEmploymentTypesLoadingLiveDataGetValue;
        LiveData<Boolean> vmWorkPositionsLoadingLiveData;
        LiveData<Boolean> vmEducationLevelsLoadingLiveData;
        boolean educationLevelsLoading;
        boolean employmentTypesLoading;
        boolean vmWorkTimeErrorVisibilityGet;
        String vmDomainDataCurrency;
        boolean workPositionsLoading;
        // 0x76e6 covers the view model, the full-refresh bit and every view-model source except
        // the jobs loading LiveData. The included layouts' own bits are not in it, so a change
        // inside a child re-reads nothing here.
        if ((dirtyFlags & 0x76e6L) != 0) {
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean vmWorkTimeErrorVisibility;
                if (vm != null) {
                    vmWorkTimeErrorVisibility = vm.getWorkTimeErrorVisibility();
                } else {
                    vmWorkTimeErrorVisibility = null;
                }
                // Registration runs even when the value is null, which drops any observer left
                // over from an earlier view model on slot 1.
                updateRegistration(1, vmWorkTimeErrorVisibility);
                if (vmWorkTimeErrorVisibility != null) {
                    // A missing view model or ObservableBoolean reads as false, so tvError is
                    // hidden in that case.
                    vmWorkTimeErrorVisibilityGet = vmWorkTimeErrorVisibility.get();
                } else {
                    vmWorkTimeErrorVisibilityGet = false;
                }
            } else {
                vmWorkTimeErrorVisibilityGet = false;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (vm != null) {
                    vmJobsErrorLiveData = vm.getJobsErrorLiveData();
                } else {
                    vmJobsErrorLiveData = null;
                }
                // Slot 2 observes the jobs error LiveData. The value read here goes straight to
                // the job error layout.
                updateLiveDataRegistration(2, vmJobsErrorLiveData);
                if (vmJobsErrorLiveData != null) {
                    vmJobsErrorLiveDataGetValue = vmJobsErrorLiveData.getValue();
                } else {
                    vmJobsErrorLiveDataGetValue = null;
                }
            } else {
                vmJobsErrorLiveData = null;
                vmJobsErrorLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (vm != null) {
                    vmWorkPositionsLoadingLiveData = vm.getWorkPositionsLoadingLiveData();
                } else {
                    vmWorkPositionsLoadingLiveData = null;
                }
                updateLiveDataRegistration(5, vmWorkPositionsLoadingLiveData);
                if (vmWorkPositionsLoadingLiveData != null) {
                    vmWorkPositionsLoadingLiveDataGetValue = vmWorkPositionsLoadingLiveData.getValue();
                } else {
                    vmWorkPositionsLoadingLiveDataGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // counts as not loading.
                workPositionsLoading = ViewDataBinding.safeUnbox(vmWorkPositionsLoadingLiveDataGetValue);
            } else {
                vmWorkPositionsLoadingLiveData = null;
                vmWorkPositionsLoadingLiveDataGetValue = null;
                workPositionsLoading = false;
            }
            // The mask includes 0x20, the loading bit, because the drop-down's visibility depends
            // on both the error and the loading state.
            long workPositionsErrorDirty = dirtyFlags & 0x6060L;
            if (workPositionsErrorDirty != 0) {
                LiveData<ErrorViewState> vmWorkPositionsErrorLiveData;
                if (vm != null) {
                    vmWorkPositionsErrorLiveData = vm.getWorkPositionsErrorLiveData();
                } else {
                    vmWorkPositionsErrorLiveData = null;
                }
                updateLiveDataRegistration(6, vmWorkPositionsErrorLiveData);
                if (vmWorkPositionsErrorLiveData != null) {
                    vmWorkPositionsErrorLiveDataGetValue = vmWorkPositionsErrorLiveData.getValue();
                } else {
                    vmWorkPositionsErrorLiveDataGetValue = null;
                }
                boolean isError;
                // A null ErrorViewState counts as no error, whether it comes from a missing view
                // model or from a LiveData without a value.
                if (vmWorkPositionsErrorLiveDataGetValue != null) {
                    isError = vmWorkPositionsErrorLiveDataGetValue.isError();
                } else {
                    isError = false;
                }
                vmWorkPositionsNoError = !isError;
                // Records the outcome as a derived bit: 0x400000 for no error and 0x200000 for
                // error. Only 0x400000 leads to reading the loading value below, so on error the
                // drop-down stays hidden without loading being checked.
                if (workPositionsErrorDirty != 0) {
                    if (!isError) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                vmWorkPositionsErrorLiveDataGetValue = null;
                vmWorkPositionsNoError = false;
            }
            // Same pattern for employment types. The mask adds 0x1000, its loading bit, and the
            // no-error outcome is 0x10000000.
            long employmentTypesErrorDirty = dirtyFlags & 0x7080L;
            if (employmentTypesErrorDirty != 0) {
                LiveData<ErrorViewState> vmEmploymentTypesErrorLiveData;
                if (vm != null) {
                    vmEmploymentTypesErrorLiveData = vm.getEmploymentTypesErrorLiveData();
                } else {
                    vmEmploymentTypesErrorLiveData = null;
                }
                updateLiveDataRegistration(7, vmEmploymentTypesErrorLiveData);
                if (vmEmploymentTypesErrorLiveData != null) {
                    vmEmploymentTypesErrorLiveDataGetValue = vmEmploymentTypesErrorLiveData.getValue();
                } else {
                    vmEmploymentTypesErrorLiveDataGetValue = null;
                }
                boolean isError;
                if (vmEmploymentTypesErrorLiveDataGetValue != null) {
                    isError = vmEmploymentTypesErrorLiveDataGetValue.isError();
                } else {
                    isError = false;
                }
                vmEmploymentTypesNoError = !isError;
                if (employmentTypesErrorDirty != 0) {
                    if (!isError) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                vmEmploymentTypesErrorLiveDataGetValue = null;
                vmEmploymentTypesNoError = false;
            }
            // Same pattern for education levels, with loading bit 0x400. No error sets 0x100000
            // and error sets 0x80000.
            long educationLevelsErrorDirty = dirtyFlags & 0x6600L;
            if (educationLevelsErrorDirty != 0) {
                LiveData<ErrorViewState> vmEducationLevelsErrorLiveData;
                if (vm != null) {
                    vmEducationLevelsErrorLiveData = vm.getEducationLevelsErrorLiveData();
                } else {
                    vmEducationLevelsErrorLiveData = null;
                }
                updateLiveDataRegistration(9, vmEducationLevelsErrorLiveData);
                if (vmEducationLevelsErrorLiveData != null) {
                    vmEducationLevelsErrorLiveDataGetValue = vmEducationLevelsErrorLiveData.getValue();
                } else {
                    vmEducationLevelsErrorLiveDataGetValue = null;
                }
                boolean isError;
                if (vmEducationLevelsErrorLiveDataGetValue != null) {
                    isError = vmEducationLevelsErrorLiveDataGetValue.isError();
                } else {
                    isError = false;
                }
                vmEducationLevelsNoError = !isError;
                if (educationLevelsErrorDirty != 0) {
                    if (!isError) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                vmEducationLevelsErrorLiveDataGetValue = null;
                vmEducationLevelsNoError = false;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (vm != null) {
                    vmEducationLevelsLoadingLiveData = vm.getEducationLevelsLoadingLiveData();
                } else {
                    vmEducationLevelsLoadingLiveData = null;
                }
                updateLiveDataRegistration(10, vmEducationLevelsLoadingLiveData);
                if (vmEducationLevelsLoadingLiveData != null) {
                    vmEducationLevelsLoadingLiveDataGetValue = vmEducationLevelsLoadingLiveData.getValue();
                } else {
                    vmEducationLevelsLoadingLiveDataGetValue = null;
                }
                educationLevelsLoading = ViewDataBinding.safeUnbox(vmEducationLevelsLoadingLiveDataGetValue);
            } else {
                vmEducationLevelsLoadingLiveData = null;
                vmEducationLevelsLoadingLiveDataGetValue = null;
                educationLevelsLoading = false;
            }
            // The currency comes from a plain getter, not an observable. The currency text
            // therefore changes only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                OverdraftApplicationDomainData vmDomainData;
                if (vm != null) {
                    vmDomainData = vm.getDomainData();
                } else {
                    vmDomainData = null;
                }
                if (vmDomainData != null) {
                    vmDomainDataCurrency = vmDomainData.getCurrency();
                } else {
                    vmDomainDataCurrency = null;
                }
            } else {
                vmDomainDataCurrency = null;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                if (vm != null) {
                    vmEmploymentTypesLoadingLiveData = vm.getEmploymentTypesLoadingLiveData();
                } else {
                    vmEmploymentTypesLoadingLiveData = null;
                }
                updateLiveDataRegistration(12, vmEmploymentTypesLoadingLiveData);
                if (vmEmploymentTypesLoadingLiveData != null) {
                    vmEmploymentTypesLoadingLiveDataGetValue = vmEmploymentTypesLoadingLiveData.getValue();
                } else {
                    vmEmploymentTypesLoadingLiveDataGetValue = null;
                }
                employmentTypesLoading = ViewDataBinding.safeUnbox(vmEmploymentTypesLoadingLiveDataGetValue);
            } else {
                vmEmploymentTypesLoadingLiveData = null;
                vmEmploymentTypesLoadingLiveDataGetValue = null;
                employmentTypesLoading = false;
            }
        } else {
            // No view-model bit is dirty, so every local gets a neutral value. Each later write
            // that reads these locals has a mask inside 0x76e6 and is skipped.
            vmEducationLevelsErrorLiveDataGetValue = null;
            vmDomainDataCurrency = null;
            vmJobsErrorLiveData = null;
            vmWorkPositionsErrorLiveDataGetValue = null;
            vmEmploymentTypesErrorLiveDataGetValue = null;
            vmWorkPositionsLoadingLiveData = null;
            vmEducationLevelsLoadingLiveDataGetValue = null;
            vmJobsErrorLiveDataGetValue = null;
            vmEmploymentTypesLoadingLiveData = null;
            vmEmploymentTypesLoadingLiveDataGetValue = null;
            vmWorkPositionsLoadingLiveDataGetValue = null;
            vmEducationLevelsLoadingLiveData = null;
            vmWorkTimeErrorVisibilityGet = false;
            vmEducationLevelsNoError = false;
            workPositionsLoading = false;
            vmWorkPositionsNoError = false;
            vmEmploymentTypesNoError = false;
            educationLevelsLoading = false;
            employmentTypesLoading = false;
        }
        long initialDirty = dirtyFlags & 0x4000L;
        if (initialDirty != 0 && initialDirty != 0) {
            dirtyFlags |= 0x44010000L;
        }
        long jobsDirty = dirtyFlags & 0x6804L;
        if (jobsDirty != 0) {
            if (jobsDirty != 0) {
                dirtyFlags |= 0x20000L;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                dirtyFlags |= 0x80000000L;
            }
        }
        boolean workPositionsNotLoading;
        boolean educationLevelsNotLoading;
        boolean employmentTypesNotLoading;
        // The combined mask gathers the derived no-error bits. Loading values are read a second
        // time only for lists whose error state turned out to be no error.
        if ((dirtyFlags & 0x110540000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                if (vm != null) {
                    vmJobsErrorLiveData = vm.getJobsErrorLiveData();
                }
                updateLiveDataRegistration(2, vmJobsErrorLiveData);
                if (vmJobsErrorLiveData != null) {
                    vmJobsErrorLiveDataGetValue = vmJobsErrorLiveData.getValue();
                }
                if (vmJobsErrorLiveDataGetValue != null) {
                    vmJobsErrorLiveDataGetValue.isError();
                }
            }
            // Reached only when the work-position state is not an error. The loading LiveData is
            // fetched again and observed on slot 5. Its current value, or the value read earlier
            // when the LiveData is null, decides whether the drop-down may show.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (vm != null) {
                    vmWorkPositionsLoadingLiveData = vm.getWorkPositionsLoadingLiveData();
                }
                updateLiveDataRegistration(5, vmWorkPositionsLoadingLiveData);
                workPositionsLoading = ViewDataBinding.safeUnbox(vmWorkPositionsLoadingLiveData != null
                        ? vmWorkPositionsLoadingLiveData.getValue() : vmWorkPositionsLoadingLiveDataGetValue);
                workPositionsNotLoading = !workPositionsLoading;
            } else {
                workPositionsNotLoading = false;
            }
            // Same step for education levels, gated by the no-error bit 0x100000.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (vm != null) {
                    vmEducationLevelsLoadingLiveData = vm.getEducationLevelsLoadingLiveData();
                }
                updateLiveDataRegistration(10, vmEducationLevelsLoadingLiveData);
                educationLevelsLoading = ViewDataBinding.safeUnbox(vmEducationLevelsLoadingLiveData != null
                        ? vmEducationLevelsLoadingLiveData.getValue() : vmEducationLevelsLoadingLiveDataGetValue);
                educationLevelsNotLoading = !educationLevelsLoading;
            } else {
                educationLevelsNotLoading = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (vm != null) {
                    vmJobsLoadingLiveData = vm.getJobsLoadingLiveData();
                } else {
                    vmJobsLoadingLiveData = null;
                }
                updateLiveDataRegistration(11, vmJobsLoadingLiveData);
                if (vmJobsLoadingLiveData != null) {
                    vmJobsLoadingLiveDataGetValue = vmJobsLoadingLiveData.getValue();
                }
                ViewDataBinding.safeUnbox(vmJobsLoadingLiveDataGetValue);
            } else {
                vmJobsLoadingLiveDataGetValue = null;
            }
            // Same step for employment types, gated by the no-error bit 0x10000000.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (vm != null) {
                    vmEmploymentTypesLoadingLiveData = vm.getEmploymentTypesLoadingLiveData();
                }
                updateLiveDataRegistration(12, vmEmploymentTypesLoadingLiveData);
                employmentTypesLoading = ViewDataBinding.safeUnbox(vmEmploymentTypesLoadingLiveData != null
                        ? vmEmploymentTypesLoadingLiveData.getValue() : vmEmploymentTypesLoadingLiveDataGetValue);
                employmentTypesNotLoading = !employmentTypesLoading;
            } else {
                employmentTypesNotLoading = false;
            }
        } else {
            vmJobsLoadingLiveDataGetValue = null;
            educationLevelsNotLoading = false;
            employmentTypesNotLoading = false;
            workPositionsNotLoading = false;
        }
        long jobsLoadingDirty = dirtyFlags & 0x6804L;
        if (jobsLoadingDirty != 0 && jobsLoadingDirty != 0) {
            dirtyFlags |= 0x800000L;
        }
        // Forces the education-level decision to false when its inputs are not dirty or its state
        // is an error. The drop-down therefore shows only for no error together with not loading.
        long educationLevelDropDownDirty = dirtyFlags & 0x6600L;
        if (educationLevelDropDownDirty == 0 || !vmEducationLevelsNoError) {
            educationLevelsNotLoading = false;
        }
        long workPositionDropDownDirty = dirtyFlags & 0x6060L;
        boolean showWorkPositionDropDown;
        if (workPositionDropDownDirty != 0) {
            // Example: an error value of null gives no error, and a loading value of true gives
            // not-loading false, so the drop-down hides while progressWorkPosition shows. When
            // loading turns false, the two swap. With no view model, both reads are null, so the
            // drop-down shows and the progress view hides.
            showWorkPositionDropDown = !vmWorkPositionsNoError ? false : workPositionsNotLoading;
        } else {
            showWorkPositionDropDown = false;
        }
        long employmentTypeDropDownDirty = dirtyFlags & 0x7080L;
        boolean showEmploymentTypeDropDown;
        if (employmentTypeDropDownDirty != 0) {
            // Example: an employment-type error state with isError true leaves
            // showEmploymentTypeDropDown false, whatever the loading value is.
            showEmploymentTypeDropDown = !vmEmploymentTypesNoError ? false : employmentTypesNotLoading;
        } else {
            showEmploymentTypeDropDown = false;
        }
        long progressJobDirty = dirtyFlags & 0x6800L;
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData<Boolean> vmJobsLoadingLiveData1 = vm != null ? vm.getJobsLoadingLiveData() : vmJobsLoadingLiveData;
            updateLiveDataRegistration(11, vmJobsLoadingLiveData1);
            ViewDataBinding.safeUnbox(vmJobsLoadingLiveData1 != null ? vmJobsLoadingLiveData1.getValue() : vmJobsLoadingLiveDataGetValue);
        }
        long dropDownJobDirty = dirtyFlags & 0x6804L;
        // Runs only on a full refresh. It sets texts by localization key and fixes the visibility
        // of views that no data controls: the current-work field and the job title start hidden,
        // and the salary group starts shown. No other branch writes these again.
        if ((dirtyFlags & 0x4000L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            ViewKt.isVisible(this.etCurrentWork, false);
            AppTextFieldKt.setLocalizedTitleText(this.etCurrentWork, "time_in_current_work_per_month");
            AppTextFieldKt.setLocalizedTitleText(this.etTotalWork, "work_duration");
            ViewKt.isVisible(this.groupSalaryInfo, true);
            ExtensionKt.setLocalizedText(this.tvCenterTitle, "overdraft_work_education_information_center_title");
            ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.tvEducationLevelTitle, "education_level");
            ExtensionKt.setLocalizedText(this.tvEmploymentTypeTitle, "employment_type");
            ExtensionKt.setLocalizedText(this.tvError, "overdraft_work_time_error");
            ViewKt.isVisible(this.tvJobTitle, false);
            ExtensionKt.setLocalizedText(this.tvJobTitle, "job");
            ExtensionKt.setLocalizedText(this.tvSalaryIncomeTitle, "salary_income");
            ExtensionKt.setLocalizedText(this.tvWorkPositionTitle, "job_title");
        }
        if (educationLevelDropDownDirty != 0) {
            ViewKt.isVisible(this.dropDownEducationLevel, educationLevelsNotLoading);
        }
        if (employmentTypeDropDownDirty != 0) {
            ViewKt.isVisible(this.dropDownEmploymentType, showEmploymentTypeDropDown);
        }
        // The job drop-down is hidden whenever a jobs source, the view model or the full-refresh
        // bit is dirty. The same holds for progressJob below, through the 0x6800 mask.
        if (dropDownJobDirty != 0) {
            ViewKt.isVisible(this.dropDownJob, false);
        }
        if (workPositionDropDownDirty != 0) {
            ViewKt.isVisible(this.dropDownWorkPosition, showWorkPositionDropDown);
        }
        // Each error layout receives its ErrorViewState, which may be null. These masks leave out
        // the loading bits, because a loading change does not alter the error shown.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.layoutErrorEducationLevel.setErrorViewState(vmEducationLevelsErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.layoutErrorEmploymentType.setErrorViewState(vmEmploymentTypesErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.layoutErrorJob.setErrorViewState(vmJobsErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.layoutErrorWorkPosition.setErrorViewState(vmWorkPositionsErrorLiveDataGetValue);
        }
        // Progress views follow the loading value directly: true shows the view, and false or null
        // hides it.
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewKt.isVisible(this.progressEducationLevel, educationLevelsLoading);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewKt.isVisible(this.progressEmploymentType, employmentTypesLoading);
        }
        if (progressJobDirty != 0) {
            ViewKt.isVisible(this.progressJob, false);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewKt.isVisible(this.progressWorkPosition, workPositionsLoading);
        }
        // A null currency, from a missing view model or missing domain data, is passed on as is to
        // the currency text view.
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrency, vmDomainDataCurrency);
        }
        // Shows tvError, whose text was set during the full refresh, only while the work-time
        // error flag is true.
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewKt.isVisible(this.tvError, vmWorkTimeErrorVisibilityGet);
        }
        // The included layouts run their own pending bindings after this pass has handed them
        // their new error states, so the error views reflect the same pass.
        ViewDataBinding.executeBindingsOn(layoutErrorEducationLevel);
        ViewDataBinding.executeBindingsOn(layoutErrorEmploymentType);
        ViewDataBinding.executeBindingsOn(layoutErrorWorkPosition);
        ViewDataBinding.executeBindingsOn(layoutErrorJob);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorEducationLevel
        flag 1 (0x2L): vm.workTimeErrorVisibility
        flag 2 (0x4L): vm.jobsErrorLiveData
        flag 3 (0x8L): layoutErrorEmploymentType
        flag 4 (0x10L): layoutErrorJob
        flag 5 (0x20L): vm.workPositionsLoadingLiveData
        flag 6 (0x40L): vm.workPositionsErrorLiveData
        flag 7 (0x80L): vm.employmentTypesErrorLiveData
        flag 8 (0x100L): layoutErrorWorkPosition
        flag 9 (0x200L): vm.educationLevelsErrorLiveData
        flag 10 (0x400L): vm.educationLevelsLoadingLiveData
        flag 11 (0x800L): vm.jobsLoadingLiveData
        flag 12 (0x1000L): vm.employmentTypesLoadingLiveData
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
