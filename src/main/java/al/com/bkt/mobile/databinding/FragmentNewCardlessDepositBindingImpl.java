/*
 * Binds the new cardless deposit screen's views to a NewCardlessDepositViewModel. Setting the view
 * model, or any observed field or LiveData reporting a change, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads the view model's loading flags, error states and
 * next-enabled flag, registers listeners on them, and pushes visibility, error state and enabled
 * state onto the views, recomputing only the views whose bits are set. Four included small-error
 * layouts are bound as child bindings, and invalidation, pending checks, lifecycle owner and
 * execution are passed on to them. Updates to mDirtyFlags after construction are made while
 * holding the lock on this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewCardlessDepositBindingImpl extends FragmentNewCardlessDepositBinding {

    /**
     * Describes the includes of the 29-slot binding array: the container at slot 1 holds four
     * layout_error_small includes, whose bindings are placed at slots 19 to 22 and later cast to
     * the four error-layout fields.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry no binding expression (slots 18
     * and 23 to 28), so mapBindings can still place them in the array handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1,
                new String[] {"layout_error_small", "layout_error_small", "layout_error_small", "layout_error_small"},
                new int[] {19, 20, 21, 22},
                new int[] {R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_employee, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_selected_employee, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_arrow, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.gr_employee, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_bottom_arrow, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_atm, 28);
    }
    /**
     * Root scroll view taken from slot 0; its tag is cleared in the constructor so it is not
     * mistaken for an unbound view.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * One bit per observed source plus the view-model bit 0x800 and the full-refresh bit 0x1000;
     * starts with all bits set but is overwritten with 0x1000 by the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 29-element array using
     * sIncludes and sViewsWithIds, and the private constructor then reads views out of that array
     * by slot.
     */
    public FragmentNewCardlessDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentNewCardlessDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local observation slots, matching the localFieldId
        // values 0 to 10 handled in onFieldChange; the casts must line up with the slot layout
        // built by mapBindings.
        super(bindingComponent, root, 11
                , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[23]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[22]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[19]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[20]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[21]
                , (android.view.View) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                );
        // Views driven by binding expressions have their tags cleared after mapping, so the
        // layout's binding tags are no longer left on them.
        this.accountPicker.setTag(null);
        this.btnContinue.setTag(null);
        this.cvAtms.setTag(null);
        this.cvEmployeeList.setTag(null);
        this.cvIncomeSource.setTag(null);
        this.edtValidityTime.setTag(null);
        this.employeesProgress.setTag(null);
        this.incomesProgress.setTag(null);
        this.kvMobileNumber.setTag(null);
        this.kvPersonalId.setTag(null);
        // Registers each included error binding as a child of this one, so it follows this
        // binding's rebind and lifecycle.
        setContainedBinding(this.layoutAtmsPickerErrors);
        setContainedBinding(this.layoutErrorAccounts);
        setContainedBinding(this.layoutErrorEmployeeList);
        setContainedBinding(this.layoutErrorIncomes);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAtmsHeader.setTag(null);
        this.tvEmployeeList.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvSelectedIncome.setTag(null);
        this.tvSourceOfIncome.setTag(null);
        this.tvValidityTimeInfo.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass, which also runs the one-time localized text and shadow setup.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh: the value is assigned rather than OR-ed, so any partial bits are
     * replaced by 0x1000, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated before requestRebind so their own first pass runs when this
        // binding executes them at the end of executeBindings.
        this.layoutErrorAccounts.invalidateAll();
        this.layoutErrorEmployeeList.invalidateAll();
        this.layoutErrorIncomes.invalidateAll();
        this.layoutAtmsPickerErrors.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending when this binding has any dirty bit or any of the four included error
     * bindings still has unbound changes; the local check is done under the lock, and the children
     * are checked afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEmployeeList.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorIncomes.hasPendingBindings()) {
            return true;
        }
        if (layoutAtmsPickerErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vm id; any other id leaves this binding unchanged and reports
        // false so the caller knows the variable is not declared in this layout.
        boolean variableSet = true;
        // 263 is the binding id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.NewCardlessDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x800 and requests a rebind. Because 0x800 is in every
     * recompute mask, a new or null view model makes the next pass re-read and re-register every
     * observed source.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.NewCardlessDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding that the vm property changed, using the same id that
        // setVariable checks.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * The owner is passed on to every included binding so that LiveData observed anywhere in this
     * screen is tied to the same lifecycle; LiveData registrations do not deliver updates without
     * a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorEmployeeList.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorIncomes.setLifecycleOwner(lifecycleOwner);
        this.layoutAtmsPickerErrors.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source reports a change; localFieldId is the slot number passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and a true result means
     * the change was accepted and a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncomesLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmployeesErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeLayoutErrorEmployeeList((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeLayoutErrorIncomes((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 5 :
                return onChangeLayoutAtmsPickerErrors((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 6 :
                return onChangeNextEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSourceOfIncomeError((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 8 :
                return onChangeAtmsErrorViewState((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 9 :
                return onChangeAccountErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 10 :
                return onChangeEmployeesLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slot ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Each onChange handler accepts only field id 0, the whole-object change notification, sets
     * its slot's dirty bit and returns true; any other field id is ignored.
     */
    private boolean onChangeIncomesLoading(androidx.databinding.ObservableField<java.lang.Boolean> IncomesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeesErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> EmployeesErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 2 to 5 are the included error bindings; their bits 0x4 to 0x20 are outside every
     * recompute mask in executeBindings, so setting them only keeps the flags non-zero.
     */
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorEmployeeList(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorEmployeeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorIncomes(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorIncomes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAtmsPickerErrors(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutAtmsPickerErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the nextEnabled MediatorLiveData; bit 0x40 drives the enabled state of the
     * continue button.
     */
    private boolean onChangeNextEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceOfIncomeError(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> SourceOfIncomeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtmsErrorViewState(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> AtmsErrorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> AccountErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches employeesLoading; bit 0x400 is in both the employee-progress mask and the
     * employee-list visibility mask, so a loading change refreshes both views.
     */
    private boolean onChangeEmployeesLoading(androidx.databinding.ObservableField<java.lang.Boolean> EmployeesLoading, int fieldId) {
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
        // Copies and clears the dirty bits in one locked step, so a change reported while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at null or false, so with a null view model the views receive
        // false or null: the continue button is disabled, progress views hidden, and error states
        // treated as no error.
        al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.NewCardlessDepositViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIncomesLoading = null;
        java.lang.Boolean vmIncomesLoadingGet = null;
        boolean vmIncomesLoadingUnboxed = false;
        java.lang.Boolean vmNextEnabledValue = null;
        boolean vmNextEnabledUnboxed = false;
        java.lang.Boolean vmEmployeesLoadingGet = null;
        boolean vmEmployeesLoadingUnboxed = false;
        boolean sourceOfIncomeErrorLiveDataValueIsError = false;
        boolean atmsErrorViewStateValueIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState employeesErrorLiveDataValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> atmsErrorViewState = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState sourceOfIncomeErrorLiveDataValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> accountErrorLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> employeesErrorLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> sourceOfIncomeErrorLiveData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountErrorLiveDataValue = null;
        boolean accountErrorLiveDataValueIsError = false;
        androidx.databinding.ObservableField<java.lang.Boolean> employeesLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> nextEnabled = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState atmsErrorViewStateValue = null;
        boolean atmsErrorViewStateValueIsErrorInvN = false;
        boolean employeesLoadingInvGet = false;
        boolean incomesLoadingInvGet = false;
        boolean sourceOfIncomeErrorLiveDataValueIsErrorInvN = false;
        boolean accountErrorLiveDataValueIsErrorInvN = false;
        boolean cvIncomeSourceVisible = false;
        boolean cvEmployeeListVisible = false;


        // The mask 0x1fc3 covers every source bit plus the vm and full-refresh bits but leaves out
        // the include bits 0x4 to 0x20, so a change reported only by an included layout skips all
        // view-model reads.
        if ((dirtyFlags & 0x1fc3L) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.incomesLoading
                        vmIncomesLoading = vm.getIncomesLoading();
                    }
                    // Re-points slot 0 at the current field; if the view model now returns a
                    // different field or none, the listener follows it, so an old field stops
                    // driving this binding.
                    updateRegistration(0, vmIncomesLoading);


                    if (vmIncomesLoading != null) {
                        // read vm.incomesLoading.get()
                        vmIncomesLoadingGet = vmIncomesLoading.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing or unset loading
                    // flag hides the income progress view.
                    vmIncomesLoadingUnboxed = ViewDataBinding.safeUnbox(vmIncomesLoadingGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.employeesErrorLiveData
                        employeesErrorLiveData = vm.getEmployeesErrorLiveData();
                    }
                    // LiveData sources use updateLiveDataRegistration, which observes through the
                    // lifecycle owner instead of an observable callback.
                    updateLiveDataRegistration(1, employeesErrorLiveData);


                    if (employeesErrorLiveData != null) {
                        // read vm.employeesErrorLiveData.getValue()
                        employeesErrorLiveDataValue = employeesErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        nextEnabled = vm.isNextEnabled();
                    }
                    updateLiveDataRegistration(6, nextEnabled);


                    if (nextEnabled != null) {
                        // read vm.nextEnabled.getValue()
                        vmNextEnabledValue = nextEnabled.getValue();
                    }
                    // A null or unset nextEnabled value unboxes to false, keeping the continue
                    // button disabled.
                    vmNextEnabledUnboxed = ViewDataBinding.safeUnbox(vmNextEnabledValue);
            }
            // The mask includes the incomesLoading bit 0x1 because the income-source card's
            // visibility depends on both the income error and the income loading flag.
            if ((dirtyFlags & 0x1881L) != 0) {

                    if (vm != null) {
                        // read vm.sourceOfIncomeErrorLiveData
                        sourceOfIncomeErrorLiveData = vm.getSourceOfIncomeErrorLiveData();
                    }
                    updateLiveDataRegistration(7, sourceOfIncomeErrorLiveData);


                    if (sourceOfIncomeErrorLiveData != null) {
                        // read vm.sourceOfIncomeErrorLiveData.getValue()
                        sourceOfIncomeErrorLiveDataValue = sourceOfIncomeErrorLiveData.getValue();
                    }


                    if (sourceOfIncomeErrorLiveDataValue != null) {
                        // read vm.sourceOfIncomeErrorLiveData.getValue().isError()
                        sourceOfIncomeErrorLiveDataValueIsError = sourceOfIncomeErrorLiveDataValue.isError();
                    }


                    // read !vm.sourceOfIncomeErrorLiveData.getValue().isError()
                    sourceOfIncomeErrorLiveDataValueIsErrorInvN = !sourceOfIncomeErrorLiveDataValueIsError;
                // Chooses a branch bit: 0x4000 when there is no income error, so the loading flag
                // is read below to finish the AND; 0x2000 otherwise, where the card is hidden
                // without needing the loading flag.
                if((dirtyFlags & 0x1881L) != 0) {
                    if(sourceOfIncomeErrorLiveDataValueIsErrorInvN) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The mask 0x1d00 adds the employeesLoading bit 0x400 to the ATM error bit 0x100,
            // because the employee-list card's visibility combines the ATM error state with the
            // employees loading flag.
            if ((dirtyFlags & 0x1d00L) != 0) {

                    if (vm != null) {
                        // read vm.atmsErrorViewState
                        atmsErrorViewState = vm.getAtmsErrorViewState();
                    }
                    updateLiveDataRegistration(8, atmsErrorViewState);


                    if (atmsErrorViewState != null) {
                        // read vm.atmsErrorViewState.getValue()
                        atmsErrorViewStateValue = atmsErrorViewState.getValue();
                    }


                    if (atmsErrorViewStateValue != null) {
                        // read vm.atmsErrorViewState.getValue().isError()
                        atmsErrorViewStateValueIsError = atmsErrorViewStateValue.isError();
                    }


                    // read !vm.atmsErrorViewState.getValue().isError()
                    atmsErrorViewStateValueIsErrorInvN = !atmsErrorViewStateValueIsError;
                // Sets 0x10000 when the ATM state is not an error, so employeesLoading is read for
                // the AND below, or 0x8000 when it is an error and the card is simply hidden.
                if((dirtyFlags & 0x1d00L) != 0) {
                    if(atmsErrorViewStateValueIsErrorInvN) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.accountErrorLiveData
                        accountErrorLiveData = vm.getAccountErrorLiveData();
                    }
                    updateLiveDataRegistration(9, accountErrorLiveData);


                    if (accountErrorLiveData != null) {
                        // read vm.accountErrorLiveData.getValue()
                        accountErrorLiveDataValue = accountErrorLiveData.getValue();
                    }


                    if (accountErrorLiveDataValue != null) {
                        // read vm.accountErrorLiveData.getValue().isError()
                        accountErrorLiveDataValueIsError = accountErrorLiveDataValue.isError();
                    }


                    // read !vm.accountErrorLiveData.getValue().isError()
                    accountErrorLiveDataValueIsErrorInvN = !accountErrorLiveDataValueIsError;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.employeesLoading
                        employeesLoading = vm.getEmployeesLoading();
                    }
                    updateRegistration(10, employeesLoading);


                    if (employeesLoading != null) {
                        // read vm.employeesLoading.get()
                        vmEmployeesLoadingGet = employeesLoading.get();
                    }
                    vmEmployeesLoadingUnboxed = ViewDataBinding.safeUnbox(vmEmployeesLoadingGet);
            }
        }

        // Runs only when the income-source state is not an error; it re-reads incomesLoading so
        // the second half of the AND is always current, even when the block for 0x1801 did not run
        // in this pass.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vm != null) {
                    // read vm.incomesLoading
                    vmIncomesLoading = vm.getIncomesLoading();
                }
                updateRegistration(0, vmIncomesLoading);


                if (vmIncomesLoading != null) {
                    // read vm.incomesLoading.get()
                    vmIncomesLoadingGet = vmIncomesLoading.get();
                }
                vmIncomesLoadingUnboxed = ViewDataBinding.safeUnbox(vmIncomesLoadingGet);


                // read !vm.incomesLoading.get()
                incomesLoadingInvGet = !vmIncomesLoadingUnboxed;
        }
        // Runs only when the ATM state is not an error; employeesLoading is re-read and negated so
        // the employee-list card can be shown only while employees are not loading.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.employeesLoading
                    employeesLoading = vm.getEmployeesLoading();
                }
                updateRegistration(10, employeesLoading);


                if (employeesLoading != null) {
                    // read vm.employeesLoading.get()
                    vmEmployeesLoadingGet = employeesLoading.get();
                }
                vmEmployeesLoadingUnboxed = ViewDataBinding.safeUnbox(vmEmployeesLoadingGet);


                // read !vm.employeesLoading.get()
                employeesLoadingInvGet = !vmEmployeesLoadingUnboxed;
        }

        // Example: income error false, so InvN is true and bit 0x4000 is set; incomesLoading true
        // gives incomesLoadingInvGet false, so the card is hidden while loading and shown once the
        // flag turns false.
        if ((dirtyFlags & 0x1881L) != 0) {
                // read !vm.sourceOfIncomeErrorLiveData.getValue().isError() && !vm.incomesLoading.get()
                cvIncomeSourceVisible = sourceOfIncomeErrorLiveDataValueIsErrorInvN ? incomesLoadingInvGet : false;
        }
        // The employee-list card is shown only when the ATM error state is not an error and
        // employees are not loading; otherwise the false branch hides it.
        if ((dirtyFlags & 0x1d00L) != 0) {
                // read !vm.atmsErrorViewState.getValue().isError() && !vm.employeesLoading.get()
                cvEmployeeListVisible = atmsErrorViewStateValueIsErrorInvN ? employeesLoadingInvGet : false;
        }

        // The account picker and its error layout share one mask, so showing the picker and
        // passing the error state to the included layout always happen together.
        if ((dirtyFlags & 0x1a00L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountErrorLiveDataValueIsErrorInvN);
                this.layoutErrorAccounts.setErrorViewState(accountErrorLiveDataValue);
        }
        // Runs only on a full refresh, such as the first pass or after invalidateAll; localized
        // texts are looked up by key and the validity-info shadow uses dimensions and a colour
        // resolved from that view's own resources.
        if ((dirtyFlags & 0x1000L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnContinue, "continue_text");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtValidityTime, "validity_time");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvMobileNumber, "mobile_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPersonalId, "personal_id");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAtmsHeader, "atms");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvEmployeeList, "list_of_emloyees");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "account_to_deposit_title");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedIncome, "deposit_all_source_of_income");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSourceOfIncome, "deposit_source_of_income_title");

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvValidityTimeInfo,
                    this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    getColorFromResource(this.tvValidityTimeInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                    this.tvValidityTimeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    false, true);
        }
        // The button follows nextEnabled on every change of that LiveData or of the view model.
        if ((dirtyFlags & 0x1840L) != 0) {

                this.btnContinue.setEnabled(vmNextEnabledUnboxed);
        }
        // Uses 0x1900 rather than 0x1d00, so the ATM card and its error layout are refreshed on
        // ATM error or view-model changes but not when only employeesLoading changes.
        if ((dirtyFlags & 0x1900L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cvAtms, atmsErrorViewStateValueIsErrorInvN);
                this.layoutAtmsPickerErrors.setErrorViewState(atmsErrorViewStateValue);
        }
        if ((dirtyFlags & 0x1d00L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cvEmployeeList, cvEmployeeListVisible);
        }
        if ((dirtyFlags & 0x1881L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.cvIncomeSource, cvIncomeSourceVisible);
        }
        // The employee progress view mirrors the raw loading flag, the opposite of the loading
        // condition used for the employee-list card.
        if ((dirtyFlags & 0x1c00L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.employeesProgress, vmEmployeesLoadingUnboxed);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                al.com.bkt.mobile.extensions.ViewKt.isVisible(this.incomesProgress, vmIncomesLoadingUnboxed);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                this.layoutErrorEmployeeList.setErrorViewState(employeesErrorLiveDataValue);
        }
        // The income error layout uses 0x1880 without the loading bit, so a change to
        // incomesLoading alone does not re-send the error state.
        if ((dirtyFlags & 0x1880L) != 0) {

                this.layoutErrorIncomes.setErrorViewState(sourceOfIncomeErrorLiveDataValue);
        }
        // Included bindings run last, after the parent has passed them their new ErrorViewState
        // values, so they display those values in this same pass.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(layoutErrorEmployeeList);
        executeBindingsOn(layoutErrorIncomes);
        executeBindingsOn(layoutAtmsPickerErrors);
    }
}
