/*
 * Binds a pension auto-deposit screen to a PensionAutoDepositViewModel and three small error
 * layouts included inside the form. Setting the view model and each change to its LiveData or
 * ObservableBoolean values sets a bit in a shared dirty mask; requestRebind then schedules
 * executeBindings. executeBindings reads and clears that mask, re-registers observers on the
 * model's current holders, works out visibility and text, and pushes them into the views before
 * running the included bindings. The mask is written under a lock on this object and read and
 * cleared under the same lock, so changes made while binding runs are kept for the next pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Views live in a 28-slot array filled by mapBindings: slots 0 and 1 are the ScrollView root and
 * its ConstraintLayout, slots 18 to 20 are the included error layouts, and the rest are the typed
 * views handed to the superclass.
 */
public class FragmentPensionAutoDepositBindingImpl extends FragmentPensionAutoDepositBinding  {

    /**
     * Declares three layout_error_small includes inside the view in slot 1 and places their
     * bindings in slots 18, 19 and 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to their slots (17 and 21 to 27), so
     * mapBindings can still hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit mask of pending work. Bits 0x1 to 0x400 stand for observable slots 0 to 10 (bit = 1 <<
     * slot), 0x800 for a new view model and 0x1000 for a full refresh. The starting value of -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // The capacity of 28 must match the slot count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small", "layout_error_small"},
            new int[] {18, 19, 20},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_payment_type, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_frequency_period_value, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_expand, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.frequency_barrier, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_payment_date, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_first_payment_day, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.sw_last_payment, 27);
    }

    public FragmentPensionAutoDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 28-slot array, using sIncludes and
        // sViewsWithIds to place included layouts and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPensionAutoDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, matching the cases 0 to 10 handled
        // in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[15]
            , (android.view.View) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Once a view is found in the bindings array, its tag is reset to null; the included
        // bindings are registered as children instead, so this binding manages their rebinds.
        this.btnNext.setTag(null);
        this.cvFrequencyPeriod.setTag(null);
        this.datePicker.setTag(null);
        setContainedBinding(this.errorPaymentType);
        this.kvAmount.setTag(null);
        setContainedBinding(this.layoutErrorFirstPaymentDay);
        setContainedBinding(this.layoutErrorFrequency);
        this.loadingFirstPaymentDay.setTag(null);
        this.loadingFrequency.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.savFrom.setTag(null);
        this.tvFirstPaymentTitle.setTag(null);
        this.tvFirstPaymentValue.setTag(null);
        this.tvFrequencyPeriodTitle.setTag(null);
        this.tvLastPaymentTitle.setTag(null);
        this.tvPaymentDateTitle.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        // invalidateAll runs last, once every field is assigned, so the first scheduled pass can
        // reach all the views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with the single full-refresh bit instead of OR-ing it in. Every check in
     * executeBindings includes 0x1000, so a full pass runs each branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        errorPaymentType.invalidateAll();
        layoutErrorFrequency.invalidateAll();
        layoutErrorFirstPaymentDay.invalidateAll();
        // The three included bindings are marked dirty first, so the pass scheduled here also
        // refreshes them.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or when any of the three included
     * bindings still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorPaymentType.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorFrequency.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorFirstPaymentDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only variable id 263, the same id setVm passes to notifyPropertyChanged. Any other
     * id returns false so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x800, notifies observers and schedules a rebind. Every mask
     * tested in executeBindings except the bare 0x1000 check includes 0x800, so a new model
     * refreshes each model-driven view.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit.PensionAutoDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings so their LiveData observation follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorPaymentType.setLifecycleOwner(lifecycleOwner);
        layoutErrorFrequency.setLifecycleOwner(lifecycleOwner);
        layoutErrorFirstPaymentDay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used when the object was registered: 1 and 3 to 9 come from
     * updateRegistration or updateLiveDataRegistration in executeBindings, and 0, 2 and 10 are the
     * included bindings. Returning true tells the caller a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorPaymentType((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeErrorFirstPaymentDay((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onChangeLayoutErrorFrequency((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangePaymentTypeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoadingPaymentFrequencyPeriods((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLoadingFirstPaymentDay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLastPaymentActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeErrorPaymentFrequencyPeriods((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 8 :
                return onChangeFirstPaymentDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePaymentTypesError((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 10 :
                return onChangeLayoutErrorFirstPaymentDay((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets a bit. Changes to a single property
     * return false and trigger no rebind. Each handler below follows the same rule and sets bit 1
     * << slot; for example slot 7 sets 0x80.
     */
    private boolean onChangeErrorPaymentType(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorFirstPaymentDay(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorFirstPaymentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorFrequency(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentTypeLoadingState(androidx.databinding.ObservableBoolean PaymentTypeLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingPaymentFrequencyPeriods(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingPaymentFrequencyPeriods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFirstPaymentDay(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingFirstPaymentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastPaymentActive(androidx.lifecycle.LiveData<java.lang.Boolean> LastPaymentActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorPaymentFrequencyPeriods(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorPaymentFrequencyPeriods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPaymentDay(androidx.lifecycle.LiveData<java.lang.String> FirstPaymentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentTypesError(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> PaymentTypesError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorFirstPaymentDay(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorFirstPaymentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model's holders, registers observers on them and applies visibility and text
     * to the views, limited to the groups whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PensionAutoDepositViewModel vm = mVm;
        LiveData<Boolean> vmLoadingPaymentFrequencyPeriods = null;
        String vmFlowModeEqualsMODIFYUpdateNext;
        ErrorViewState vmErrorFirstPaymentDayGetValue;
        boolean vmPaymentTypeLoadingStateGet;
        boolean vmPaymentTypeLoadingStateGetNot;
        Boolean vmLoadingPaymentFrequencyPeriodsGetValue;
        Boolean vmLoadingFirstPaymentDayGetValue;
        boolean boolUnboxVmLastPaymentActiveGetValue;
        ErrorViewState vmErrorPaymentFrequencyPeriodsGetValue;
        boolean vmErrorPaymentFrequencyPeriodsIsErrorNot;
        LiveData<ErrorViewState> vmPaymentTypesErrorLiveData;
        String vmAccountName;
        String vmAccountAvailableBalance;
        String vmAccountIconUrl;
        boolean vmErrorFirstPaymentDayIsErrorNot;
        boolean boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue;
        LiveData<Boolean> vmLoadingFirstPaymentDay;
        boolean boolUnboxVmLoadingFirstPaymentDayGetValue;
        ErrorViewState vmPaymentTypesErrorLiveDataGetValue;
        String vmFirstPaymentDayLiveDataGetValue;

        // 0x1bfa covers 0x800, 0x1000 and every model-driven slot bit, but leaves out 0x1, 0x4 and
        // 0x400, the included layouts. A change inside an included layout alone therefore skips
        // all model reads.
        if ((dirtyFlags & 0x1bfaL) != 0) {
            // The flow mode and the account fields are plain getters with no observable holder, so
            // only a new model (0x800) or a full refresh (0x1000) re-reads them.
            long flowModeDirtyFlags = dirtyFlags & 0x1800L;
            if (flowModeDirtyFlags != 0) {
                SmartPensionPaymentFlowType vmFlowMode;
                if (vm != null) {
                    vmAccountIconUrl = vm.getAccountIconUrl();
                    vmFlowMode = vm.getFlowMode();
                    vmAccountName = vm.getAccountName();
                    vmAccountAvailableBalance = vm.getAccountAvailableBalance();
                } else {
                    vmAccountIconUrl = null;
                    vmFlowMode = null;
                    vmAccountName = null;
                    vmAccountAvailableBalance = null;
                }
                // A null model gives a null flow mode, which is not MODIFY, so the button falls
                // back to the "next" key.
                boolean vmFlowModeEqualsMODIFY = vmFlowMode == SmartPensionPaymentFlowType.MODIFY;
                if (flowModeDirtyFlags != 0) {
                    // Adds a local-only bit for the chosen branch (0x10000 for MODIFY, 0x8000
                    // otherwise). These high bits exist only in the local copy of the mask.
                    dirtyFlags |= vmFlowModeEqualsMODIFY ? 0x10000L : 0x8000L;
                }
                // localization key of the button text
                vmFlowModeEqualsMODIFYUpdateNext = vmFlowModeEqualsMODIFY ? "update" : "next";
            } else {
                vmAccountIconUrl = null;
                vmFlowModeEqualsMODIFYUpdateNext = null;
                vmAccountName = null;
                vmAccountAvailableBalance = null;
            }
            // 0x1822 joins slot 1 (first-payment error) with slot 5 (first-payment loading), since
            // the first-payment value's visibility depends on both.
            long errorFirstPaymentDayDirtyFlags = dirtyFlags & 0x1822L;
            if (errorFirstPaymentDayDirtyFlags != 0) {
                LiveData<ErrorViewState> vmErrorFirstPaymentDay = vm != null ? vm.getErrorFirstPaymentDay() : null;
                // Re-points the observer in slot 1 at the model's current holder, so a replaced
                // model's old LiveData stops triggering rebinds. A null holder removes the
                // observer.
                updateLiveDataRegistration(1, vmErrorFirstPaymentDay);
                vmErrorFirstPaymentDayGetValue = vmErrorFirstPaymentDay != null ? vmErrorFirstPaymentDay.getValue() : null;
                // A missing holder or a null value counts as no error.
                boolean vmErrorFirstPaymentDayIsError = vmErrorFirstPaymentDayGetValue != null ? vmErrorFirstPaymentDayGetValue.isError() : false;
                vmErrorFirstPaymentDayIsErrorNot = !vmErrorFirstPaymentDayIsError;
                if (errorFirstPaymentDayDirtyFlags != 0) {
                    // 0x40000 is set only when there is no error, and it gates the extra loading
                    // read further down.
                    dirtyFlags |= vmErrorFirstPaymentDayIsError ? 0x20000L : 0x40000L;
                }
            } else {
                vmErrorFirstPaymentDayGetValue = null;
                vmErrorFirstPaymentDayIsErrorNot = false;
            }
            // 0x1a08 joins slot 3 (payment-type loading) with slot 9 (payment-type error), since
            // the payment-mode group's visibility depends on both.
            long paymentTypeDirtyFlags = dirtyFlags & 0x1a08L;
            if (paymentTypeDirtyFlags != 0) {
                ObservableBoolean vmPaymentTypeLoadingState = vm != null ? vm.getPaymentTypeLoadingState() : null;
                updateRegistration(3, vmPaymentTypeLoadingState);
                vmPaymentTypeLoadingStateGet = vmPaymentTypeLoadingState != null ? vmPaymentTypeLoadingState.get() : false;
                vmPaymentTypeLoadingStateGetNot = !vmPaymentTypeLoadingStateGet;
                if (paymentTypeDirtyFlags != 0) {
                    // 0x100000 is set only when loading is false, so the payment-type error is
                    // read again below only when the group might be shown.
                    dirtyFlags |= vmPaymentTypeLoadingStateGet ? 0x80000L : 0x100000L;
                }
            } else {
                vmPaymentTypeLoadingStateGet = false;
                vmPaymentTypeLoadingStateGetNot = false;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                vmLoadingPaymentFrequencyPeriods = vm != null ? vm.getLoadingPaymentFrequencyPeriods() : null;
                updateLiveDataRegistration(4, vmLoadingPaymentFrequencyPeriods);
                vmLoadingPaymentFrequencyPeriodsGetValue = vmLoadingPaymentFrequencyPeriods != null ? vmLoadingPaymentFrequencyPeriods.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing or unset loading flag
                // reads as not loading.
                boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue = ViewDataBinding.safeUnbox(vmLoadingPaymentFrequencyPeriodsGetValue);
            } else {
                vmLoadingPaymentFrequencyPeriods = null;
                vmLoadingPaymentFrequencyPeriodsGetValue = null;
                boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue = false;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                vmLoadingFirstPaymentDay = vm != null ? vm.getLoadingFirstPaymentDay() : null;
                updateLiveDataRegistration(5, vmLoadingFirstPaymentDay);
                vmLoadingFirstPaymentDayGetValue = vmLoadingFirstPaymentDay != null ? vmLoadingFirstPaymentDay.getValue() : null;
                boolUnboxVmLoadingFirstPaymentDayGetValue = ViewDataBinding.safeUnbox(vmLoadingFirstPaymentDayGetValue);
            } else {
                vmLoadingFirstPaymentDay = null;
                vmLoadingFirstPaymentDayGetValue = null;
                boolUnboxVmLoadingFirstPaymentDayGetValue = false;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> vmLastPaymentActive = vm != null ? vm.isLastPaymentActive() : null;
                updateLiveDataRegistration(6, vmLastPaymentActive);
                boolUnboxVmLastPaymentActiveGetValue = ViewDataBinding.safeUnbox(vmLastPaymentActive != null ? vmLastPaymentActive.getValue() : null);
            } else {
                boolUnboxVmLastPaymentActiveGetValue = false;
            }
            // 0x1890 joins slot 7 (frequency error) with slot 4 (frequency loading) for the
            // frequency card's visibility.
            long errorFrequencyDirtyFlags = dirtyFlags & 0x1890L;
            if (errorFrequencyDirtyFlags != 0) {
                LiveData<ErrorViewState> vmErrorPaymentFrequencyPeriods = vm != null ? vm.getErrorPaymentFrequencyPeriods() : null;
                updateLiveDataRegistration(7, vmErrorPaymentFrequencyPeriods);
                vmErrorPaymentFrequencyPeriodsGetValue = vmErrorPaymentFrequencyPeriods != null ? vmErrorPaymentFrequencyPeriods.getValue() : null;
                boolean vmErrorPaymentFrequencyPeriodsIsError = vmErrorPaymentFrequencyPeriodsGetValue != null ? vmErrorPaymentFrequencyPeriodsGetValue.isError() : false;
                vmErrorPaymentFrequencyPeriodsIsErrorNot = !vmErrorPaymentFrequencyPeriodsIsError;
                if (errorFrequencyDirtyFlags != 0) {
                    // 0x4000 marks the no-error case and enables the frequency-loading read after
                    // this block.
                    dirtyFlags |= vmErrorPaymentFrequencyPeriodsIsError ? 0x2000L : 0x4000L;
                }
            } else {
                vmErrorPaymentFrequencyPeriodsGetValue = null;
                vmErrorPaymentFrequencyPeriodsIsErrorNot = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> vmFirstPaymentDayLiveData = vm != null ? vm.getFirstPaymentDayLiveData() : null;
                updateLiveDataRegistration(8, vmFirstPaymentDayLiveData);
                vmFirstPaymentDayLiveDataGetValue = vmFirstPaymentDayLiveData != null ? vmFirstPaymentDayLiveData.getValue() : null;
            } else {
                vmFirstPaymentDayLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                vmPaymentTypesErrorLiveData = vm != null ? vm.getPaymentTypesErrorLiveData() : null;
                updateLiveDataRegistration(9, vmPaymentTypesErrorLiveData);
                vmPaymentTypesErrorLiveDataGetValue = vmPaymentTypesErrorLiveData != null ? vmPaymentTypesErrorLiveData.getValue() : null;
            } else {
                vmPaymentTypesErrorLiveData = null;
                vmPaymentTypesErrorLiveDataGetValue = null;
            }
        } else {
            vmPaymentTypesErrorLiveDataGetValue = null;
            vmFirstPaymentDayLiveDataGetValue = null;
            vmFlowModeEqualsMODIFYUpdateNext = null;
            vmErrorPaymentFrequencyPeriodsGetValue = null;
            vmLoadingFirstPaymentDay = null;
            vmErrorFirstPaymentDayGetValue = null;
            vmLoadingPaymentFrequencyPeriodsGetValue = null;
            vmPaymentTypesErrorLiveData = null;
            vmLoadingFirstPaymentDayGetValue = null;
            vmAccountIconUrl = null;
            vmAccountName = null;
            vmAccountAvailableBalance = null;
            boolUnboxVmLastPaymentActiveGetValue = false;
            vmPaymentTypeLoadingStateGet = false;
            vmErrorFirstPaymentDayIsErrorNot = false;
            vmPaymentTypeLoadingStateGetNot = false;
            vmErrorPaymentFrequencyPeriodsIsErrorNot = false;
            boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue = false;
            boolUnboxVmLoadingFirstPaymentDayGetValue = false;
        }
        // values only needed when the preceding condition held
        boolean boolUnboxVmLoadingPaymentFrequencyPeriodsGetValueNot;
        // Runs only when the frequency error is absent. It reads the loading flag again and falls
        // back to the values found above when there is no model, then negates it for the card's
        // visibility.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<Boolean> vmLoadingPaymentFrequencyPeriods1 = vm != null ? vm.getLoadingPaymentFrequencyPeriods() : vmLoadingPaymentFrequencyPeriods;
            updateLiveDataRegistration(4, vmLoadingPaymentFrequencyPeriods1);
            boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue = ViewDataBinding.safeUnbox(vmLoadingPaymentFrequencyPeriods1 != null ? vmLoadingPaymentFrequencyPeriods1.getValue() : vmLoadingPaymentFrequencyPeriodsGetValue);
            boolUnboxVmLoadingPaymentFrequencyPeriodsGetValueNot = !boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue;
        } else {
            boolUnboxVmLoadingPaymentFrequencyPeriodsGetValueNot = false;
        }
        boolean boolUnboxVmLoadingFirstPaymentDayGetValueNot;
        // Same pattern for the first-payment loading flag, gated by 0x40000 (no first-payment
        // error).
        if ((dirtyFlags & 0x40000L) != 0) {
            if (vm != null) {
                vmLoadingFirstPaymentDay = vm.getLoadingFirstPaymentDay();
            }
            updateLiveDataRegistration(5, vmLoadingFirstPaymentDay);
            boolUnboxVmLoadingFirstPaymentDayGetValue = ViewDataBinding.safeUnbox(vmLoadingFirstPaymentDay != null ? vmLoadingFirstPaymentDay.getValue()
                    : vmLoadingFirstPaymentDayGetValue);
            boolUnboxVmLoadingFirstPaymentDayGetValueNot = !boolUnboxVmLoadingFirstPaymentDayGetValue;
        } else {
            boolUnboxVmLoadingFirstPaymentDayGetValueNot = false;
        }
        boolean vmPaymentTypesErrorIsErrorNot;
        // Gated by 0x100000 (payment types not loading). A null error value counts as no error, so
        // the negation is true.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (vm != null) {
                vmPaymentTypesErrorLiveData = vm.getPaymentTypesErrorLiveData();
            }
            updateLiveDataRegistration(9, vmPaymentTypesErrorLiveData);
            if (vmPaymentTypesErrorLiveData != null) {
                vmPaymentTypesErrorLiveDataGetValue = vmPaymentTypesErrorLiveData.getValue();
            }
            vmPaymentTypesErrorIsErrorNot = !(vmPaymentTypesErrorLiveDataGetValue != null ? vmPaymentTypesErrorLiveDataGetValue.isError() : false);
        } else {
            vmPaymentTypesErrorIsErrorNot = false;
        }
        long frequencyVisibilityDirtyFlags = dirtyFlags & 0x1890L;
        boolean cvFrequencyPeriodVisible;
        if (frequencyVisibilityDirtyFlags != 0) {
            // The card shows only with no error and no loading. For example, error absent and
            // loading true gives not-error true, so the result is not-loading, which is false, and
            // the card stays hidden. With an error present it is hidden whatever the loading
            // state.
            cvFrequencyPeriodVisible = !vmErrorPaymentFrequencyPeriodsIsErrorNot ? false : boolUnboxVmLoadingPaymentFrequencyPeriodsGetValueNot;
        } else {
            cvFrequencyPeriodVisible = false;
        }
        long firstPaymentVisibilityDirtyFlags = dirtyFlags & 0x1822L;
        boolean tvFirstPaymentValueVisible;
        if (firstPaymentVisibilityDirtyFlags != 0) {
            // Same rule for the first-payment value: visible only when there is neither a
            // first-payment error nor loading in progress.
            tvFirstPaymentValueVisible = !vmErrorFirstPaymentDayIsErrorNot ? false : boolUnboxVmLoadingFirstPaymentDayGetValueNot;
        } else {
            tvFirstPaymentValueVisible = false;
        }
        long paymentModeVisibilityDirtyFlags = dirtyFlags & 0x1a08L;
        // The payment-mode group shows only when payment types are not loading and no
        // payment-types error is set. While loading it is always false, and the progress view
        // below shows instead.
        boolean rbgPaymentModeVisible = paymentModeVisibilityDirtyFlags != 0 ? vmPaymentTypeLoadingStateGetNot ? vmPaymentTypesErrorIsErrorNot : false : false;
        if ((dirtyFlags & 0x1800L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, vmFlowModeEqualsMODIFYUpdateNext);
            // Takes the account icon, name and available balance from the model. When there is no
            // model, all three are passed as null.
            SelectedAccountViewKt.setSelectedAccount(this.savFrom, vmAccountIconUrl, vmAccountName, vmAccountAvailableBalance,
                    null, null);
        }
        if (frequencyVisibilityDirtyFlags != 0) {
            ViewKt.isVisible(this.cvFrequencyPeriod, cvFrequencyPeriodVisible);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewKt.isVisible(this.datePicker, boolUnboxVmLastPaymentActiveGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.errorPaymentType.setErrorViewState(vmPaymentTypesErrorLiveDataGetValue);
        }
        // These title keys are constants, so they are applied only on a full refresh, never on a
        // model or LiveData change.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "smart_pension_payment_mode");
            ExtensionKt.setLocalizedText(this.tvFirstPaymentTitle, "first_payment");
            ExtensionKt.setLocalizedText(this.tvFrequencyPeriodTitle, "frequency_period");
            ExtensionKt.setLocalizedText(this.tvLastPaymentTitle, "last_payment");
            ExtensionKt.setLocalizedText(this.tvPaymentDateTitle, "payment_date");
            ExtensionKt.setLocalizedText(this.tvSelectedAccountTitle, "from");
        }
        // The first-payment title shows only while there is no first-payment error, and the
        // included error layout gets the same state value.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.layoutErrorFirstPaymentDay.setErrorViewState(vmErrorFirstPaymentDayGetValue);
            ViewKt.isVisible(this.tvFirstPaymentTitle, vmErrorFirstPaymentDayIsErrorNot);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.layoutErrorFrequency.setErrorViewState(vmErrorPaymentFrequencyPeriodsGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The loading indicator reads the raw flag, while the value text uses its negation.
            // The two are never both visible, except when an error hides the value as well.
            ViewKt.isVisible(this.loadingFirstPaymentDay, boolUnboxVmLoadingFirstPaymentDayGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewKt.isVisible(this.loadingFrequency, boolUnboxVmLoadingPaymentFrequencyPeriodsGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The non-blocking progress view tracks the payment-type loading flag directly, the
            // reverse of the payment-mode group's loading condition.
            ViewKt.isVisible(this.nonBlockingProgress, vmPaymentTypeLoadingStateGet);
        }
        if (paymentModeVisibilityDirtyFlags != 0) {
            ViewKt.isVisible(this.rbgPaymentMode, rbgPaymentModeVisible);
        }
        if (firstPaymentVisibilityDirtyFlags != 0) {
            ViewKt.isVisible(this.tvFirstPaymentValue, tvFirstPaymentValueVisible);
        }
        // The first-payment text comes straight from the model's first-payment-day LiveData value,
        // updated only when slot 8, the model or a full refresh changes.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirstPaymentValue, vmFirstPaymentDayLiveDataGetValue);
        }
        // The included layouts are bound last, so the error states set on them above take effect
        // within this same pass.
        executeBindingsOn(errorPaymentType);
        executeBindingsOn(layoutErrorFrequency);
        executeBindingsOn(layoutErrorFirstPaymentDay);
    }
}
