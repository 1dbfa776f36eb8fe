/*
 * Binds the digital-loan extra-info screen's views to a view model and to five error view states.
 * It keeps the loading indicators, the Next button's enabled state, five included error layouts
 * and the localized labels in step with those inputs. Setters and observable callbacks only set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later copies and clears
 * those bits and updates only the views whose masks overlap them. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are also passed to the five included bindings, so they
 * move in step with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * The base binding holds the view model and the five error view states in fields. This class keeps
 * only the root ScrollView. Every change reaches the views through the bits of mDirtyFlags, whose
 * meanings are listed in the flag mapping at the end of the class.
 */
public class FragmentDigitalLoanExtraInfoBindingImpl extends FragmentDigitalLoanExtraInfoBinding {

    /**
     * Describes the five include tags under the view in slot 1, so mapBindings can inflate each
     * one as a LayoutErrorSmallBinding in slots 17 to 21.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 22 to 28. These views carry no binding tag, so mapBindings
     * finds them by id, and the constructor never clears a tag on them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 29, the same slot count that the public constructor passes to mapBindings.
        // Slots 0 to 16 hold tagged views, 17 to 21 the includes and 22 to 28 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // All five includes use the same layout_error_small resource and differ only by slot. The
        // first argument, 1, is the slot of the ConstraintLayout that contains them.
        sIncludes.setIncludes(1,
                new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
                new int[] {17, 18, 19, 20, 21},
                new int[] {R.layout.layout_error_small, R.layout.layout_error_small,
                        R.layout.layout_error_small, R.layout.layout_error_small,
                        R.layout.layout_error_small});
        // The ids come from the app module's R, while the include layout resource above comes from
        // the framework module's R imported at the top.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_salary, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_value, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_residential, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_civil, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_education_level, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_job, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_working_sector, 28);
    }
    /**
     * The root ScrollView in slot 0. It is held here only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Walks the inflated tree under root once through mapBindings to fill a 29-slot array. It then
     * delegates to the private constructor, which does all the wiring.
     */
    public FragmentDigitalLoanExtraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type for the base class. If a slot holds a different
     * type after a layout change, the cast fails here with a ClassCastException.
     */
    private FragmentDigitalLoanExtraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding can register. It matches the
        // localFieldId cases 0 to 10 that onFieldChange dispatches.
        super(bindingComponent, root, 11
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[25]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[26]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[27]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[24]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[28]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[19]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, once the slot array
        // is built. The id-only views in slots 22 to 28 are not in this list.
        this.btnNext.setTag(null);
        this.civilProgress.setTag(null);
        this.clRoot.setTag(null);
        this.educationLevelProgress.setTag(null);
        this.etFamilyMembers.setTag(null);
        this.etWorkDuration.setTag(null);
        this.jobProgress.setTag(null);
        // Makes this binding the container of each included binding. A rebind requested by an
        // included error layout is then routed through this outer binding instead of running on
        // its own.
        setContainedBinding(this.layoutErrorCivil);
        setContainedBinding(this.layoutErrorEducationLevel);
        setContainedBinding(this.layoutErrorJob);
        setContainedBinding(this.layoutErrorResidential);
        setContainedBinding(this.layoutErrorWorkingSector);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.residentStatusProgress.setTag(null);
        this.tvCivilTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvEducationLevelTitle.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvResidentialTitle.setTag(null);
        this.tvSalary.setTag(null);
        this.tvWorkingSectorTitle.setTag(null);
        this.workingSectorProgress.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializers, so the -1L start value of mDirtyFlags is replaced by
        // the single invalidate-all bit 0x20000. The first pass then binds every view, including
        // the localized labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Earlier bits can be dropped because 0x20000 is part of every
        // view mask tested in executeBindings. The derived isError bits are recomputed from it as
        // well.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Each included binding keeps its own dirty flags, so each one must be invalidated
        // separately.
        layoutErrorResidential.invalidateAll();
        layoutErrorCivil.invalidateAll();
        layoutErrorEducationLevel.invalidateAll();
        layoutErrorJob.invalidateAll();
        layoutErrorWorkingSector.invalidateAll();
        // Schedules executeBindings through the base class instead of running it here. Several
        // invalidations before the next rebind therefore collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, under the same lock the setters use. It then asks each
        // included binding, because a change pending only inside an error layout still counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorResidential.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCivil.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEducationLevel.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorJob.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorWorkingSector.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all five includes report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one that the target setter passes to notifyPropertyChanged, for
        // example 269 for the working-sector error state. An unlisted id returns false, telling
        // the caller this binding has no such variable. A value of the wrong type fails at the
        // cast with a ClassCastException.
        boolean variableSet = true;
            if (269 == variableId) {
                setWorkingSectorsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
            }
            else if (263 == variableId) {
                setVm((al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel) variable);
            }
            else if (202 == variableId) {
                setResidentialStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
            }
            else if (88 == variableId) {
                setEducationLevelsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
            }
            else if (43 == variableId) {
                setCivilStatusesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
            }
            else if (143 == variableId) {
                setJobTitlesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x800 reaches the working-sector error layout's state through mask 0x20800 and its
     * visibility through mask 0x21820. The field write sits outside the lock, and only the flag
     * update is guarded.
     */
    @Override
    public void setWorkingSectorsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WorkingSectorsErrorViewState) {
        this.mWorkingSectorsErrorViewState = WorkingSectorsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in the masks of every loading indicator, the Next button and all five error
     * visibilities. Replacing the view model therefore re-reads all six of its observables and
     * re-registers them in the next pass. With null, every indicator gets false and the button is
     * disabled.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 updates the residential error layout's state (mask 0x22000) and its visibility
     * (mask 0x23002). The residential loading indicator is not touched.
     */
    @Override
    public void setResidentialStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ResidentialStatusesErrorViewState) {
        this.mResidentialStatusesErrorViewState = ResidentialStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 updates the education error layout's state (mask 0x24000) and its visibility
     * (mask 0x25400). The education loading indicator is not touched.
     */
    @Override
    public void setEducationLevelsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EducationLevelsErrorViewState) {
        this.mEducationLevelsErrorViewState = EducationLevelsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Example: a state whose isError is true sets 0x8000. In the next pass only the 0x29010 error
     * block fires and adds 0x2000000. The late stage then reads the civil loading flag; if it is
     * false, the civil error layout is shown. The mask 0x21010 misses 0x8000, so civilProgress is
     * left as it was.
     */
    @Override
    public void setCivilStatusesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CivilStatusesErrorViewState) {
        this.mCivilStatusesErrorViewState = CivilStatusesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 updates the job error layout's state (mask 0x30000) and its visibility (mask
     * 0x31100). The job loading indicator is not touched.
     */
    @Override
    public void setJobTitlesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState JobTitlesErrorViewState) {
        this.mJobTitlesErrorViewState = JobTitlesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorResidential.setLifecycleOwner(lifecycleOwner);
        layoutErrorCivil.setLifecycleOwner(lifecycleOwner);
        layoutErrorEducationLevel.setLifecycleOwner(lifecycleOwner);
        layoutErrorJob.setLifecycleOwner(lifecycleOwner);
        layoutErrorWorkingSector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorResidential((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeResidentStatusesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutErrorCivil((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeLayoutErrorEducationLevel((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeCivilStatusesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeWorkingSectorLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLayoutErrorJob((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 7 :
                return onChangeNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeJobTitlesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLayoutErrorWorkingSector((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 10 :
                return onChangeEducationLevelsLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object. Any other id is ignored and returns
     * false, so no rebind follows from it.
     */
    private boolean onChangeLayoutErrorResidential(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorResidential, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with field id 0, so each flip of this flag sets bit 0x2. That
     * bit drives the residential loading indicator and, through mask 0x23002, the residential
     * error layout's visibility.
     */
    private boolean onChangeResidentStatusesLoadingState(androidx.databinding.ObservableBoolean ResidentStatusesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorCivil(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCivil, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorEducationLevel(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEducationLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives civilProgress through mask 0x21010 and the civil error layout's visibility
     * through mask 0x29010.
     */
    private boolean onChangeCivilStatusesLoadingState(androidx.databinding.ObservableBoolean CivilStatusesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives workingSectorProgress through mask 0x21020 and the working-sector error
     * layout's visibility through mask 0x21820.
     */
    private boolean onChangeWorkingSectorLoadingState(androidx.databinding.ObservableBoolean WorkingSectorLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorJob(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in mask 0x21080, so a change here only re-enables or disables btnNext.
     */
    private boolean onChangeNextButtonEnabled(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives jobProgress through mask 0x21100 and the job error layout's visibility
     * through mask 0x31100.
     */
    private boolean onChangeJobTitlesLoadingState(androidx.databinding.ObservableBoolean JobTitlesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorWorkingSector(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorWorkingSector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives educationLevelProgress through mask 0x21400 and the education error
     * layout's visibility through mask 0x25400.
     */
    private boolean onChangeEducationLevelsLoadingState(androidx.databinding.ObservableBoolean EducationLevelsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this whole pass works from one value per input
        // even if a setter replaces it meanwhile.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState workingSectorsErrorViewState = mWorkingSectorsErrorViewState;
        // Observables start as null and booleans as false. These defaults are what the views
        // receive when vm or one of its observables is null.
        androidx.databinding.ObservableBoolean residentStatusesLoadingState = null;
        al.com.bkt.mobile.ui.digitalloan.extrainfo.DigitalLoanExtraInfoViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState residentialStatusesErrorViewState = mResidentialStatusesErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState educationLevelsErrorViewState = mEducationLevelsErrorViewState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState civilStatusesErrorViewState = mCivilStatusesErrorViewState;
        androidx.databinding.ObservableBoolean civilStatusesLoadingState = null;
        boolean workingSectorsErrorViewStateIsErrorViewStateErrorBoolean1 = false;
        androidx.databinding.ObservableBoolean workingSectorLoadingState = null;
        androidx.databinding.ObservableBoolean nextButtonEnabled = null;
        androidx.databinding.ObservableBoolean jobTitlesLoadingState = null;
        boolean residentStatusesLoadingStateGetBoolean2 = false;
        boolean nextButtonEnabledGetBoolean3 = false;
        boolean isErrorCivilStatusesErrorViewStateErrorBoolean4 = false;
        boolean jobTitlesLoadingStateGetBoolean5 = false;
        boolean workingSectorLoadingStateGetBoolean6 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState jobTitlesErrorViewState = mJobTitlesErrorViewState;
        boolean isErrorEducationLevelsErrorViewStateErrorBoolean7 = false;
        boolean educationLevelsLoadingStateGetBoolean8 = false;
        androidx.databinding.ObservableBoolean educationLevelsLoadingState = null;
        boolean isErrorResidentialStatusesErrorViewStateErrorBoolean9 = false;
        boolean isErrorJobTitlesErrorViewStateErrorBoolean10 = false;
        boolean civilStatusesLoadingStateGetBoolean14 = false;


        // Mask 0x21820 fires on a full invalidate, a new vm, a new working-sector error state or a
        // working-sector loading change. Any of these can alter that error layout's visibility.
        if ((dirtyFlags & 0x21820L) != 0) {



                // A null error state leaves the flag false, which counts as no error.
                if (workingSectorsErrorViewState != null) {
                    // read workingSectorsErrorViewState.isError
                    workingSectorsErrorViewStateIsErrorViewStateErrorBoolean1 = workingSectorsErrorViewState.isError();
                }
            // Always true inside the outer block. It records isError as bit 0x80000 when true or
            // 0x40000 when false, and only the true bit makes the later stage read the loading
            // flag.
            if((dirtyFlags & 0x21820L) != 0) {
                if(workingSectorsErrorViewStateIsErrorViewStateErrorBoolean1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x215b2 is the full-invalidate bit, the vm bit and the six view-model observable bits
        // combined. Each inner block reads only the observable whose own bits are set.
        if ((dirtyFlags & 0x215b2L) != 0) {


            // Example: after only the civil loading flag flips, dirtyFlags is 0x10. Since 0x10 &
            // 0x21002 is 0, this block is skipped and the residential values stay null and false.
            // No view using them is updated in that pass either.
            if ((dirtyFlags & 0x21002L) != 0) {

                if (vm != null) {
                    // read vm.residentStatusesLoadingState
                    residentStatusesLoadingState = vm.getResidentStatusesLoadingState();
                }
                // Points slot 1 at whatever observable vm returns now and drops the listener on
                // the previous one. With null, the slot's listener is removed, so a replaced or
                // missing view model stops triggering rebinds through it.
                updateRegistration(1, residentStatusesLoadingState);


                if (residentStatusesLoadingState != null) {
                    // read vm.residentStatusesLoadingState.get()
                    residentStatusesLoadingStateGetBoolean2 = residentStatusesLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x21080L) != 0) {

                if (vm != null) {
                    // read vm.nextButtonEnabled
                    nextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Slot 7 watches the Next-button flag, whose value is used only for
                // btnNext.setEnabled.
                updateRegistration(7, nextButtonEnabled);


                if (nextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.get()
                    nextButtonEnabledGetBoolean3 = nextButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x21100L) != 0) {

                if (vm != null) {
                    // read vm.jobTitlesLoadingState
                    jobTitlesLoadingState = vm.getJobTitlesLoadingState();
                }
                updateRegistration(8, jobTitlesLoadingState);


                if (jobTitlesLoadingState != null) {
                    // read vm.jobTitlesLoadingState.get()
                    jobTitlesLoadingStateGetBoolean5 = jobTitlesLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x21010L) != 0) {

                if (vm != null) {
                    // read vm.civilStatusesLoadingState
                    civilStatusesLoadingState = vm.getCivilStatusesLoadingState();
                }
                updateRegistration(4, civilStatusesLoadingState);


                if (civilStatusesLoadingState != null) {
                    // read vm.civilStatusesLoadingState.get()
                    civilStatusesLoadingStateGetBoolean14 = civilStatusesLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x21020L) != 0) {

                if (vm != null) {
                    // read vm.workingSectorLoadingState
                    workingSectorLoadingState = vm.getWorkingSectorLoadingState();
                }
                updateRegistration(5, workingSectorLoadingState);


                if (workingSectorLoadingState != null) {
                    // read vm.workingSectorLoadingState.get()
                    workingSectorLoadingStateGetBoolean6 = workingSectorLoadingState.get();
                }
            }
            if ((dirtyFlags & 0x21400L) != 0) {

                if (vm != null) {
                    // read vm.educationLevelsLoadingState
                    educationLevelsLoadingState = vm.getEducationLevelsLoadingState();
                }
                updateRegistration(10, educationLevelsLoadingState);


                if (educationLevelsLoadingState != null) {
                    // read vm.educationLevelsLoadingState.get()
                    educationLevelsLoadingStateGetBoolean8 = educationLevelsLoadingState.get();
                }
            }
        }
        // 0x23002 covers a full invalidate, a new residential error state, a new vm and the
        // residential loading flag. The last two are included because the error layout's
        // visibility also depends on loading.
        if ((dirtyFlags & 0x23002L) != 0) {



                if (residentialStatusesErrorViewState != null) {
                    // read residentialStatusesErrorViewState.isError
                    isErrorResidentialStatusesErrorViewStateErrorBoolean9 = residentialStatusesErrorViewState.isError();
                }
            if((dirtyFlags & 0x23002L) != 0) {
                if(isErrorResidentialStatusesErrorViewStateErrorBoolean9) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Same pattern for education levels: full invalidate, error state bit 0x4000, vm and
        // loading bit 0x400. The outcome is 0x200000 when isError is true, otherwise 0x100000.
        if ((dirtyFlags & 0x25400L) != 0) {



                if (educationLevelsErrorViewState != null) {
                    // read educationLevelsErrorViewState.isError
                    isErrorEducationLevelsErrorViewStateErrorBoolean7 = educationLevelsErrorViewState.isError();
                }
            if((dirtyFlags & 0x25400L) != 0) {
                if(isErrorEducationLevelsErrorViewStateErrorBoolean7) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Same pattern for civil status: full invalidate, error state bit 0x8000, vm and loading
        // bit 0x10. The outcome is 0x2000000 when isError is true, otherwise 0x1000000.
        if ((dirtyFlags & 0x29010L) != 0) {



                if (civilStatusesErrorViewState != null) {
                    // read civilStatusesErrorViewState.isError
                    isErrorCivilStatusesErrorViewStateErrorBoolean4 = civilStatusesErrorViewState.isError();
                }
            if((dirtyFlags & 0x29010L) != 0) {
                if(isErrorCivilStatusesErrorViewStateErrorBoolean4) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Same pattern for job titles: full invalidate, error state bit 0x10000, vm and loading
        // bit 0x100. The outcome is 0x8000000 when isError is true, otherwise 0x4000000.
        if ((dirtyFlags & 0x31100L) != 0) {



                if (jobTitlesErrorViewState != null) {
                    // read jobTitlesErrorViewState.isError
                    isErrorJobTitlesErrorViewStateErrorBoolean10 = jobTitlesErrorViewState.isError();
                }
            if((dirtyFlags & 0x31100L) != 0) {
                if(isErrorJobTitlesErrorViewStateErrorBoolean10) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        // These hold the negated loading flags and the combined visibility results. While left
        // false, an error layout is hidden whenever its block below runs.
        boolean residentStatusesLoadingStateGetBooleanBooleanFalseBooleanTrue = false;
        boolean civilStatusesLoadingStateGetBooleanBooleanFalseBooleanTrue = false;
        boolean workingSectorsErrorViewStateIsErrorViewStateErrorBoolean13Workin = false;
        boolean isErrorEducationLevelsErrorViewStateErrorBoolean7BooleanTrueEdu = false;
        boolean isErrorCivilStatusesErrorViewStateErrorBoolean4BooleanTrueCivil = false;
        boolean educationLevelsLoadingStateGetBooleanBooleanFalseBooleanTrue = false;
        boolean jobTitlesLoadingStateGetBooleanBooleanFalseBooleanTrue = false;
        boolean isErrorJobTitlesErrorViewStateErrorBooleanBooleanTrueJobTitles = false;
        boolean isErrorResidentialStatusesErrorViewStateErrorBooleanBooleanTrueRes = false;
        boolean workingSectorLoadingStateGetBooleanBooleanFalseBooleanTrue = false;

        // the error layouts are shown only while the error is set and the matching list is not loading
        if ((dirtyFlags & 0xaa80000L) != 0) {


                // Example: a residential state with isError true and a loading flag reading false
                // gives bit 0x800000. The read returns false and the result is true, so the
                // residential error layout is shown.
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (vm != null) {
                        // read vm.residentStatusesLoadingState
                        residentStatusesLoadingState = vm.getResidentStatusesLoadingState();
                    }
                    // Registering again here is harmless when the earlier block already did it,
                    // because the slot then already points at the same observable.
                    updateRegistration(1, residentStatusesLoadingState);


                    if (residentStatusesLoadingState != null) {
                        // read vm.residentStatusesLoadingState.get()
                        residentStatusesLoadingStateGetBoolean2 = residentStatusesLoadingState.get();
                    }
                    // Just the negation: true while the list is not loading.
                    residentStatusesLoadingStateGetBooleanBooleanFalseBooleanTrue = !(residentStatusesLoadingStateGetBoolean2) ? true : false;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (vm != null) {
                        // read vm.civilStatusesLoadingState
                        civilStatusesLoadingState = vm.getCivilStatusesLoadingState();
                    }
                    updateRegistration(4, civilStatusesLoadingState);


                    if (civilStatusesLoadingState != null) {
                        // read vm.civilStatusesLoadingState.get()
                        civilStatusesLoadingStateGetBoolean14 = civilStatusesLoadingState.get();
                    }
                    civilStatusesLoadingStateGetBooleanBooleanFalseBooleanTrue = !(civilStatusesLoadingStateGetBoolean14) ? true : false;
                }
                // Working sector uses bit 0x80000 from the first isError block, so it is checked
                // here alongside the other four true bits.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (vm != null) {
                        // read vm.workingSectorLoadingState
                        workingSectorLoadingState = vm.getWorkingSectorLoadingState();
                    }
                    updateRegistration(5, workingSectorLoadingState);


                    if (workingSectorLoadingState != null) {
                        // read vm.workingSectorLoadingState.get()
                        workingSectorLoadingStateGetBoolean6 = workingSectorLoadingState.get();
                    }
                    workingSectorLoadingStateGetBooleanBooleanFalseBooleanTrue = !(workingSectorLoadingStateGetBoolean6) ? true : false;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (vm != null) {
                        // read vm.jobTitlesLoadingState
                        jobTitlesLoadingState = vm.getJobTitlesLoadingState();
                    }
                    updateRegistration(8, jobTitlesLoadingState);


                    if (jobTitlesLoadingState != null) {
                        // read vm.jobTitlesLoadingState.get()
                        jobTitlesLoadingStateGetBoolean5 = jobTitlesLoadingState.get();
                    }
                    jobTitlesLoadingStateGetBooleanBooleanFalseBooleanTrue = !(jobTitlesLoadingStateGetBoolean5) ? true : false;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (vm != null) {
                        // read vm.educationLevelsLoadingState
                        educationLevelsLoadingState = vm.getEducationLevelsLoadingState();
                    }
                    updateRegistration(10, educationLevelsLoadingState);


                    if (educationLevelsLoadingState != null) {
                        // read vm.educationLevelsLoadingState.get()
                        educationLevelsLoadingStateGetBoolean8 = educationLevelsLoadingState.get();
                    }
                    educationLevelsLoadingStateGetBooleanBooleanFalseBooleanTrue = !(educationLevelsLoadingStateGetBoolean8) ? true : false;
                }
        }

        // Loading indicators follow their loading flag directly, whatever the error state is.
        if ((dirtyFlags & 0x21020) != 0) {

            ViewKt.isVisible(workingSectorProgress, workingSectorLoadingStateGetBoolean6);
        }
        if ((dirtyFlags & 0x21100) != 0) {

            ViewKt.isVisible(jobProgress, jobTitlesLoadingStateGetBoolean5);
        }
        // Each error layout receives its state only when that state was replaced or on a full
        // invalidate. A null state is passed through unchanged.
        if ((dirtyFlags & 0x28000) != 0) {

            this.layoutErrorCivil.setErrorViewState(civilStatusesErrorViewState);
        }
        if ((dirtyFlags & 0x22000L) != 0) {

            this.layoutErrorResidential.setErrorViewState(residentialStatusesErrorViewState);
        }
        if ((dirtyFlags & 0x30000) != 0) {

            this.layoutErrorJob.setErrorViewState(jobTitlesErrorViewState);
        }

        if ((dirtyFlags & 0x24000) != 0) {

            this.layoutErrorEducationLevel.setErrorViewState(educationLevelsErrorViewState);
        }
        if ((dirtyFlags & 0x20800) != 0) {

            this.layoutErrorWorkingSector.setErrorViewState(workingSectorsErrorViewState);
        }
        // Labels are set from localization keys only on a full invalidate: in the constructor and
        // on any later invalidateAll call. Setters and observable changes never refresh them.
        if ((dirtyFlags & 0x20000) != 0) {

            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.etFamilyMembers, "family_members");
            AppTextFieldKt.setLocalizedTitleText(this.etWorkDuration, "work_duration");
            ExtensionKt.setLocalizedText(this.tvCivilTitle, "civil_status");
            ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            ExtensionKt.setLocalizedText(this.tvEducationLevelTitle, "education_level");
            ExtensionKt.setLocalizedText(this.tvJobTitle, "job_title");
            ExtensionKt.setLocalizedText(this.tvResidentialTitle, "residential_status");
            ExtensionKt.setLocalizedText(this.tvSalary, "salary");
            ExtensionKt.setLocalizedText(this.tvWorkingSectorTitle, "working_sector");
        }
        // Without a vm or a nextButtonEnabled observable the default false is used, so the button
        // is disabled.
        if ((dirtyFlags & 0x21080) != 0) {

            this.btnNext.setEnabled(nextButtonEnabledGetBoolean3);
        }
        if ((dirtyFlags & 0x21002) != 0) {

            ViewKt.isVisible(residentStatusProgress, residentStatusesLoadingStateGetBoolean2);
        }
        if ((dirtyFlags & 0x21010) != 0) {

            ViewKt.isVisible(civilProgress, civilStatusesLoadingStateGetBoolean14);
        }
        if ((dirtyFlags & 0x21400) != 0) {

            ViewKt.isVisible(educationLevelProgress, educationLevelsLoadingStateGetBoolean8);
        }
        // The job error layout shows only when isError is true and the job list is not loading.
        // When isError is false the result is false without any read of the loading flag.
        if ((dirtyFlags & 0x31100L) != 0) {

            isErrorJobTitlesErrorViewStateErrorBooleanBooleanTrueJobTitles = ((isErrorJobTitlesErrorViewStateErrorBoolean10) ? (jobTitlesLoadingStateGetBooleanBooleanFalseBooleanTrue) : (false));
            ViewKt.isVisible(this.layoutErrorJob.getRoot(), isErrorJobTitlesErrorViewStateErrorBooleanBooleanTrueJobTitles);
        }
        // Same rule for residential status: shown only while isError is true and the residential
        // list is not loading.
        if ((dirtyFlags & 0x23002L) != 0) {

            isErrorResidentialStatusesErrorViewStateErrorBooleanBooleanTrueRes = ((isErrorResidentialStatusesErrorViewStateErrorBoolean9) ? (residentStatusesLoadingStateGetBooleanBooleanFalseBooleanTrue) : (false));
            ViewKt.isVisible(this.layoutErrorResidential.getRoot(), isErrorResidentialStatusesErrorViewStateErrorBooleanBooleanTrueRes);
        }
        // Same rule for the working sector, using the flag from the first isError block and the
        // negated loading flag from the late stage.
        if ((dirtyFlags & 0x21820L) != 0) {

            workingSectorsErrorViewStateIsErrorViewStateErrorBoolean13Workin = ((workingSectorsErrorViewStateIsErrorViewStateErrorBoolean1) ? (workingSectorLoadingStateGetBooleanBooleanFalseBooleanTrue) : (false));
            ViewKt.isVisible(this.layoutErrorWorkingSector.getRoot(), workingSectorsErrorViewStateIsErrorViewStateErrorBoolean13Workin);
        }
        if ((dirtyFlags & 0x25400L) != 0) {

            isErrorEducationLevelsErrorViewStateErrorBoolean7BooleanTrueEdu = ((isErrorEducationLevelsErrorViewStateErrorBoolean7) ? (educationLevelsLoadingStateGetBooleanBooleanFalseBooleanTrue) : (false));
            ViewKt.isVisible(this.layoutErrorEducationLevel.getRoot(), isErrorEducationLevelsErrorViewStateErrorBoolean7BooleanTrueEdu);
        }
        // Example: after a flip of civil loading to true, bit 0x10 fires this block. If isError is
        // true, the late stage reads true, negates it to false and hides the civil error, while
        // civilProgress is shown above.
        if ((dirtyFlags & 0x29010L) != 0) {

            isErrorCivilStatusesErrorViewStateErrorBoolean4BooleanTrueCivil = ((isErrorCivilStatusesErrorViewStateErrorBoolean4) ? (civilStatusesLoadingStateGetBooleanBooleanFalseBooleanTrue) : (false));
            ViewKt.isVisible(this.layoutErrorCivil.getRoot(), isErrorCivilStatusesErrorViewStateErrorBoolean4BooleanTrueCivil);
        }
        // Runs after setErrorViewState has handed each include its new state. Each included
        // binding therefore binds with the values set in this pass, and does nothing if it has no
        // pending bits.
        executeBindingsOn(layoutErrorResidential);
        executeBindingsOn(layoutErrorCivil);
        executeBindingsOn(layoutErrorEducationLevel);
        executeBindingsOn(layoutErrorJob);
        executeBindingsOn(layoutErrorWorkingSector);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutErrorResidential
        flag 1 (0x2L): vm.residentStatusesLoadingState
        flag 2 (0x4L): layoutErrorCivil
        flag 3 (0x8L): layoutErrorEducationLevel
        flag 4 (0x10L): vm.civilStatusesLoadingState
        flag 5 (0x20L): vm.workingSectorLoadingState
        flag 6 (0x40L): layoutErrorJob
        flag 7 (0x80L): vm.nextButtonEnabled
        flag 8 (0x100L): vm.jobTitlesLoadingState
        flag 9 (0x200L): layoutErrorWorkingSector
        flag 10 (0x400L): vm.educationLevelsLoadingState
        flag 11 (0x800L): WorkingSectorsErrorViewState
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): ResidentialStatusesErrorViewState
        flag 14 (0x4000L): EducationLevelsErrorViewState
        flag 15 (0x8000L): CivilStatusesErrorViewState
        flag 16 (0x10000L): JobTitlesErrorViewState
        flag 17 (0x20000L): invalidateAll
        flag 18 (0x40000L): WorkingSectorsErrorViewState.isError false
        flag 19 (0x80000L): WorkingSectorsErrorViewState.isError true
        flag 20 (0x100000L): EducationLevelsErrorViewState.isError false
        flag 21 (0x200000L): EducationLevelsErrorViewState.isError true
        flag 22 (0x400000L): ResidentialStatusesErrorViewState.isError false
        flag 23 (0x800000L): ResidentialStatusesErrorViewState.isError true
        flag 24 (0x1000000L): CivilStatusesErrorViewState.isError false
        flag 25 (0x2000000L): CivilStatusesErrorViewState.isError true
        flag 26 (0x4000000L): JobTitlesErrorViewState.isError false
        flag 27 (0x8000000L): JobTitlesErrorViewState.isError true
    flag mapping end*/
}
