/*
 * Connects the views of an overdraft order confirmation screen to one view model and keeps them
 * current. The constructor maps the inflated hierarchy into a 35-slot array, hands the typed views
 * to the superclass and schedules a full bind. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then recomputes and applies only the groups whose bits are set. An included small
 * error layout has its own binding, which is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views that carry expressions are reached through the superclass fields; only the scroll root and
 * the inner constraint layout are held here, as mboundView0 and mboundView1, because they are not
 * passed to the superclass constructor.
 */
public class FragmentOverdraftApplicationOrderConfirmationBindingImpl extends FragmentOverdraftApplicationOrderConfirmationBinding  {

    /**
     * Describes the single included layout, which mapBindings inflates into the hierarchy and
     * stores as a binding object, not as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 25 to 34, except 30, so mapBindings
     * can still find them by id. These are the separators, banner, personal information view,
     * account view and description image.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 35 must equal the size given to mapBindings in the public constructor; indices
        // 0 to 34 cover every slot this class reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // layout_error_small sits inside the ConstraintLayout at index 1, and its binding lands at
        // index 30, which the constructor casts to LayoutErrorSmallBinding as layoutErrorInterest.
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small"},
            new int[] {30},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_center_title, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_info_view, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_credit_account, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_personal_info, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_work_info, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.information_view_personal, 32);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sav_credit_account, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_order_confirmation_description, 34);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root once and fills a 35-element array from the view tags and the id
     * table; the private constructor then reads views out of that array by fixed index.
     */
    public FragmentOverdraftApplicationOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching localFieldId cases
        // 0 to 3 in onFieldChange. The casts are positional arguments, so they must stay in the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[22]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[20]
            );
        // Each bound view's tag is cleared once mapping is done, so the marker that mapBindings
        // used to locate the view does not stay on it.
        this.btnConfirm.setTag(null);
        this.cbCrkHistory.setTag(null);
        this.groupAl.setTag(null);
        this.groupKs.setTag(null);
        this.kvBktBranch.setTag(null);
        this.kvCivilStatus.setTag(null);
        this.kvCurrentWorkTime.setTag(null);
        this.kvEffectiveInterestRate.setTag(null);
        this.kvEmail.setTag(null);
        this.kvEmploymentType.setTag(null);
        this.kvHomeResidentType.setTag(null);
        this.kvInterestRate.setTag(null);
        this.kvJob.setTag(null);
        this.kvNumberOfKids.setTag(null);
        this.kvOverdraftLimit.setTag(null);
        this.kvSalaryIncome.setTag(null);
        this.kvTotalWorkTime.setTag(null);
        this.kvWorkPosition.setTag(null);
        // Marks the included error binding as owned by this one, so rebind requests from it are
        // routed back through this binding.
        setContainedBinding(this.layoutErrorInterest);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvCreditAccountTitle.setTag(null);
        this.tvOrderConfirmationDescription.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, and uses only 0x20, a bit that every
        // group mask in executeBindings includes. One pass therefore refreshes static texts,
        // domain data, error state, progress and button.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included error layout keeps its own flags, so it is invalidated separately.
        // requestRebind then schedules one pass for both bindings.
        layoutErrorInterest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the included error layout still has
        // bindings of its own to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorInterest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 263 is recognised, and it is routed to setVm. Any other id changes
        // nothing and returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel Vm) {
        // The reference is stored before the bit is set, so a pass that sees bit 0x10 reads the
        // new view model. 0x10 is in every view-model-dependent mask, so all observables are
        // looked up again and re-registered on the new instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of id 263, the same id setVariable accepts, then requests a rebind.
        // The views therefore change on the next pass, not within this call.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included error layout too, so LiveData registered there is
        // observed under the same lifecycle as the error LiveData in slot 0 here.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorInterest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the error LiveData, 2 the loading state and 3 the next button
        // flag, while slot 1 is handled as the included error layout. An unknown slot returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onErrorInterestRateInfoChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onInterestRateLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNextButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutError, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false, so no rebind is asked
        // for. A true result sets bit 0x2, which no group mask in executeBindings includes, so
        // such a change leads only to executeBindingsOn for the included layout.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorInterestRateInfoChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorInterestRateInfo, int fieldId) {
        // Bit 0x1 falls in masks 0x31 and 0x35. A new error value therefore both refreshes the
        // state handed to the included layout and recomputes its visibility, with the loading flag
        // read again for that.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInterestRateLoadingChanged(androidx.databinding.ObservableBoolean InterestRateLoading, int fieldId) {
        // Bit 0x4 is in masks 0x35 and 0x34. A loading change recomputes the error layout's
        // visibility and the progress indicator, and leaves the domain texts and the button alone.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnabledChanged(androidx.databinding.ObservableBoolean NextButtonEnabled, int fieldId) {
        // Bit 0x8 is only in masks 0x3d and 0x38, so a change here re-reads the flag and sets
        // btnConfirm enabled, and does nothing else.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, and every local starts at null, false, 0 or 0.0. With no view model,
        // the labels get null values and 0.0 amounts, the error layout and progress indicator are
        // hidden, and the button is disabled.
        al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel vm = mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorInterestRateInfoLiveData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorInterestRateInfoLiveDataValue = null;
        al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData vmDomainData = null;
        java.lang.String vmDomainDataNumberOfKids = null;
        java.lang.String vmDomainDataCurrentWorkTimeInMonths = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataHomeResidentType = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataJob = null;
        java.lang.String vmDomainDataEmail = null;
        java.lang.Double vmDomainDataLimit = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataWorkPosition = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataCivilStatus = null;
        java.lang.String vmDomainDataTotalWorkTimeInYears = null;
        java.lang.Double vmDomainDataSalaryIncome = null;
        java.lang.String vmDomainDataCurrency = null;
        al.com.bkt.mobile.ui.overdraft.application.model.Branch vmDomainDataBranch = null;
        al.com.bkt.mobile.ui.overdraft.application.model.CustomerField vmDomainDataEmploymentType = null;
        java.lang.String vmDomainDataHomeResidentTypeName = null;
        java.lang.String vmDomainDataJobName = null;
        double vmDomainDataLimitUnboxed = 0.0;
        double vmDomainDataSalaryIncomeUnboxed = 0.0;
        java.lang.String vmDomainDataWorkPositionName = null;
        java.lang.String vmDomainDataCivilStatusName = null;
        java.lang.String vmDomainDataBranchName = null;
        java.lang.String vmDomainDataEmploymentTypeName = null;
        androidx.databinding.ObservableBoolean vmInterestRateLoading = null;
        boolean vmInterestRateLoadingGet = false;
        boolean vmInterestRateNotLoading = false;
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        boolean vmNextButtonEnabledGet = false;
        boolean layoutErrorInterestViewModelErrorViewStateIsError = false;
        int layoutErrorInterestViewModelErrorViewStateIsErrorIsVisible = 0;

        // 0x3d is the union of every bit that a read below depends on. 0x2 is absent because the
        // included layout's own changes need nothing recomputed here.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    // Slot 0 is registered again on each pass, which moves the observer to
                    // whatever LiveData the current view model returns; a null here drops the
                    // observer.
                    if (vm != null) {
                        // read vm.errorInterestRateInfoLiveData
                        vmErrorInterestRateInfoLiveData = vm.getErrorInterestRateInfoLiveData();
                    }
                updateLiveDataRegistration(0, vmErrorInterestRateInfoLiveData);


                if (vmErrorInterestRateInfoLiveData != null) {
                    // read vm.errorInterestRateInfoLiveData.getValue()
                    vmErrorInterestRateInfoLiveDataValue = vmErrorInterestRateInfoLiveData.getValue();
                }
            }
            // Domain data is not observed. Its fields are read only when bit 0x10 or 0x20 is set,
            // that is after setVm or invalidateAll, so later changes inside it appear only after
            // one of these.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.domainData
                    vmDomainData = vm.getDomainData();
                }


                if (vmDomainData != null) {
                    // read vm.domainData.numberOfKids
                    vmDomainDataNumberOfKids = vmDomainData.getNumberOfKids();
                    // read vm.domainData.currentWorkTimeInMonths
                    vmDomainDataCurrentWorkTimeInMonths = vmDomainData.getCurrentWorkTimeInMonths();
                    // read vm.domainData.homeResidentType
                    vmDomainDataHomeResidentType = vmDomainData.getHomeResidentType();
                    // read vm.domainData.job
                    vmDomainDataJob = vmDomainData.getJob();
                    // read vm.domainData.email
                    vmDomainDataEmail = vmDomainData.getEmail();
                    // read vm.domainData.limit
                    vmDomainDataLimit = vmDomainData.getLimit();
                    // read vm.domainData.workPosition
                    vmDomainDataWorkPosition = vmDomainData.getWorkPosition();
                    // read vm.domainData.civilStatus
                    vmDomainDataCivilStatus = vmDomainData.getCivilStatus();
                    // read vm.domainData.totalWorkTimeInYears
                    vmDomainDataTotalWorkTimeInYears = vmDomainData.getTotalWorkTimeInYears();
                    // read vm.domainData.salaryIncome
                    vmDomainDataSalaryIncome = vmDomainData.getSalaryIncome();
                    // read vm.domainData.currency
                    vmDomainDataCurrency = vmDomainData.getCurrency();
                    // read vm.domainData.branch
                    vmDomainDataBranch = vmDomainData.getBranch();
                    // read vm.domainData.employmentType
                    vmDomainDataEmploymentType = vmDomainData.getEmploymentType();
                }


                // Each nested field's name is read only when that field is non-null; otherwise its
                // label receives a null value.
                if (vmDomainDataHomeResidentType != null) {
                    // read vm.domainData.homeResidentType.name
                    vmDomainDataHomeResidentTypeName = vmDomainDataHomeResidentType.getName();
                }
                if (vmDomainDataJob != null) {
                    // read vm.domainData.job.name
                    vmDomainDataJobName = vmDomainDataJob.getName();
                }
                // read vm.domainData.limit ?: 0.0
                vmDomainDataLimitUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmDomainDataLimit);
                // read vm.domainData.salaryIncome ?: 0.0
                vmDomainDataSalaryIncomeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmDomainDataSalaryIncome);
                if (vmDomainDataWorkPosition != null) {
                    // read vm.domainData.workPosition.name
                    vmDomainDataWorkPositionName = vmDomainDataWorkPosition.getName();
                }
                if (vmDomainDataCivilStatus != null) {
                    // read vm.domainData.civilStatus.name
                    vmDomainDataCivilStatusName = vmDomainDataCivilStatus.getName();
                }


                if (vmDomainDataBranch != null) {
                    // read vm.domainData.branch.name
                    vmDomainDataBranchName = vmDomainDataBranch.getName();
                }


                if (vmDomainDataEmploymentType != null) {
                    // read vm.domainData.employmentType.name
                    vmDomainDataEmploymentTypeName = vmDomainDataEmploymentType.getName();
                }
            }
            // 0x35 includes 0x1, so an error change also re-reads the loading state, which decides
            // whether that error may be shown at all.
            if ((dirtyFlags & 0x35L) != 0) {

                        if (vm != null) {
                            // read vm.interestRateLoadingState
                            vmInterestRateLoading = vm.getInterestRateLoadingState();
                        }
                    updateRegistration(2, vmInterestRateLoading);


                    if (vmInterestRateLoading != null) {
                        // read vm.interestRateLoadingState.get()
                        vmInterestRateLoadingGet = vmInterestRateLoading.get();
                    }


                    // read !vm.interestRateLoadingState.get()
                    vmInterestRateNotLoading = !vmInterestRateLoadingGet;
                if((dirtyFlags & 0x35L) != 0) {
                    // Bit 0x200 marks the not-loading case and gates the read of isError below.
                    // While loading, 0x100 is set instead and the error is treated as absent.
                    if(vmInterestRateNotLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.nextButtonEnabled
                        vmNextButtonEnabled = vm.isNextButtonEnabled();
                    }
                updateRegistration(3, vmNextButtonEnabled);


                        if (vmNextButtonEnabled != null) {
                            // read vm.nextButtonEnabled.get()
                            vmNextButtonEnabledGet = vmNextButtonEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= 0xa080L;
        }
        // The error LiveData is read again and its current value's isError taken only when not
        // loading. A null value leaves the error flag false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.errorInterestRateInfoLiveData
                    vmErrorInterestRateInfoLiveData = vm.getErrorInterestRateInfoLiveData();
                }
            updateLiveDataRegistration(0, vmErrorInterestRateInfoLiveData);


            if (vmErrorInterestRateInfoLiveData != null) {
                // read vm.errorInterestRateInfoLiveData.getValue()
                vmErrorInterestRateInfoLiveDataValue = vmErrorInterestRateInfoLiveData.getValue();
            }
            if (vmErrorInterestRateInfoLiveDataValue != null) {
                // read vm.errorInterestRateInfoLiveData.value.error
                layoutErrorInterestViewModelErrorViewStateIsError = vmErrorInterestRateInfoLiveDataValue.isError();
            }
        }
        // For example, loading false and an error value whose isError is true gives VISIBLE.
        // Loading true gives GONE whatever the error value, and the progress indicator shows
        // instead.
        if ((dirtyFlags & 0x35L) != 0) {

            // read !vm.interestRateLoadingState.get() ? vm.errorInterestRateInfoLiveData.value.error : false
            layoutErrorInterestViewModelErrorViewStateIsError = ((vmInterestRateNotLoading) ? (layoutErrorInterestViewModelErrorViewStateIsError) : (false));
        // Bits 0x800 and 0x400 record which branch was taken. The visibility is VISIBLE only when
        // the combined condition holds and GONE otherwise.
        if((dirtyFlags & 0x35L) != 0) {
            if(layoutErrorInterestViewModelErrorViewStateIsError) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // read !vm.interestRateLoadingState.get() ? vm.errorInterestRateInfoLiveData.value.error ? View.VISIBLE : View.GONE : View.GONE
            layoutErrorInterestViewModelErrorViewStateIsErrorIsVisible = ((layoutErrorInterestViewModelErrorViewStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Static content is applied only on a full invalidation, bit 0x20, since it depends on
            // no variable. It covers the localization keys for titles, labels and checkboxes, plus
            // a fixed choice that hides groupAl and shows groupKs.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbCrkHistory, "accept_crk_history");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupAl, false);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupKs, true);
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvBktBranch, "bkt_branch");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCivilStatus, "civil_status");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCurrentWorkTime, "time_in_current_work_per_month");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEffectiveInterestRate, "effective_interest_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEmail, "email");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvEmploymentType, "employment_type");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvHomeResidentType, "home_resident_type");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvInterestRate, "interest_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvJob, "job");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvNumberOfKids, "number_of_family_member");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvOverdraftLimit, "overdraft_limit");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvSalaryIncome, "salary_income");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvTotalWorkTime, "work_duration");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvWorkPosition, "job_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCenterTitle, "overdraft_order_confirmation_center_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCreditAccountTitle, "credit_account");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOrderConfirmationDescription, "order_confirmation_terms_conditions_description");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.tvTermsConditions, "terms_conditions");
        }
        // Only the enabled state of btnConfirm follows the view model; its text was set once in
        // the static block.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnConfirm.setEnabled(vmNextButtonEnabledGet);
        }
        // Both amounts share the domain currency. A null limit or salary reaches setSignedAmount
        // as 0.0 because safeUnbox replaced it, so a missing limit is shown the same as a zero
        // limit.
        if ((dirtyFlags & 0x30L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvBktBranch, vmDomainDataBranchName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCivilStatus, vmDomainDataCivilStatusName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvCurrentWorkTime, vmDomainDataCurrentWorkTimeInMonths);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvEmail, vmDomainDataEmail);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvEmploymentType, vmDomainDataEmploymentTypeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvHomeResidentType, vmDomainDataHomeResidentTypeName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvJob, vmDomainDataJobName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvNumberOfKids, vmDomainDataNumberOfKids);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvOverdraftLimit, vmDomainDataLimitUnboxed, vmDomainDataCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvSalaryIncome, vmDomainDataSalaryIncomeUnboxed, vmDomainDataCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTotalWorkTime, vmDomainDataTotalWorkTimeInYears);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvWorkPosition, vmDomainDataWorkPositionName);
        }
        // Visibility is set on the included layout's root view, so the whole error layout is shown
        // or hidden at once.
        if ((dirtyFlags & 0x35L) != 0) {

            this.layoutErrorInterest.getRoot().setVisibility(layoutErrorInterestViewModelErrorViewStateIsErrorIsVisible);
        }
        // The error state is passed down even while loading; in that case only the visibility
        // computed above keeps it hidden.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutErrorInterest.setErrorViewState(vmErrorInterestRateInfoLiveDataValue);
        }
        // Mask 0x34 leaves out 0x1, since the progress indicator depends only on the loading flag
        // and the view model.
        if ((dirtyFlags & 0x34L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, vmInterestRateLoadingGet);
        }
        // Runs the included layout's pending bindings after this binding has handed it new state,
        // so the error layout draws that state in the same pass.
        executeBindingsOn(layoutErrorInterest);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.errorInterestRateInfoLiveData
        flag 1 (0x2L): layoutErrorInterest
        flag 2 (0x4L): vm.interestRateLoadingState
        flag 3 (0x8L): vm.nextButtonEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 8 (0x100L): vm.interestRateLoadingState.get() is true
        flag 9 (0x200L): vm.interestRateLoadingState.get() is false
        flag 10 (0x400L): error layout hidden
        flag 11 (0x800L): error layout shown
    flag mapping end*/
}
