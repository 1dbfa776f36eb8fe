/*
 * Binds a preferential exchange rate details screen to a PreferentialRateDetailsViewModel,
 * supplying localized labels, visibility, the Next button's enabled state and error states. It
 * also drives three included error layouts. setVm or a change in a watched ObservableBoolean or
 * LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of those bits, reads only the view-model values whose bits are set, and pushes them into the
 * views and included layouts. The included bindings are invalidated, given the lifecycle owner and
 * executed together with this one, so they always refresh in the same pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the concrete view references that mapBindings found in the inflated layout, plus the
 * dirty-bit bookkeeping that decides which views are rewritten on each rebind pass.
 */
public class FragmentPreferentialRateDetailsBindingImpl extends FragmentPreferentialRateDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the 35 binding slots: the child of slot 1 (the ConstraintLayout) includes one
        // large and two small error layouts, whose bindings land in slots 22, 23 and 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large", "layout_error_small", "layout_error_small"},
            new int[] {22, 23, 24},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large,
                al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no binding expressions get slots 25 to 34 through their resource
        // ids. That lets the constructor hand them to the superclass alongside the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.gr_all_views, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_buy_currency_flag, 26);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_buy_currency_code, 27);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_buy_currency_name, 28);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_arrow, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_sell_currency_flag, 30);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_sell_currency_code, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_sell_currency_name, 32);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_not_valid_error, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.gr_editable_amount, 34);
    }
    /**
     * Slot 0 of the mapped bindings, the root of the layout. It keeps its reference only to clear
     * its tag.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 1, the container into which the three error layouts are included per sIncludes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Inflation path: mapBindings walks root and fills a 35-element array, using sIncludes and
     * sViewsWithIds to place included bindings and id-only views. The private constructor then
     * unpacks that array.
     */
    public FragmentPreferentialRateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices used below must match the slot numbers in sIncludes and sViewsWithIds. For
     * example, bindings[22] is the large error layout and is passed as layoutErrorRateDetails.
     */
    private FragmentPreferentialRateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the local field ids 0 to 11 that onFieldChange dispatches on and that
        // executeBindings registers observables under.
        super(bindingComponent, root, 12
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[15]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[14]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[11]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[23]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[24]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[22]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tag each bound view carried from the layout once mapping has used it.
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.fromProgress.setTag(null);
        this.ivTimer.setTag(null);
        this.kvApprovalDate.setTag(null);
        this.kvExecutionDate.setTag(null);
        this.kvPreferentialAmount.setTag(null);
        this.kvPreferentialApprovedRate.setTag(null);
        this.kvPreferentialRateDescription.setTag(null);
        this.kvRateAmount.setTag(null);
        this.kvReferenceNumber.setTag(null);
        // Links each included binding to this one as its parent, so they are treated as children
        // of this binding rather than independent roots.
        setContainedBinding(this.layoutErrorAccountFrom);
        setContainedBinding(this.layoutErrorAccountTo);
        setContainedBinding(this.layoutErrorRateDetails);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccountFrom.setTag(null);
        this.selectedAccountTo.setTag(null);
        this.toProgress.setTag(null);
        this.tvAmountEditableInfo.setTag(null);
        this.tvRequestExpiredMessage.setTag(null);
        this.tvTimer.setTag(null);
        this.txtFrom.setTag(null);
        this.txtSellingAmount.setTag(null);
        this.txtTo.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit and
        // schedules the first bind. Until that bind runs, no view holds a view-model value.
        invalidateAll();
    }

    /**
     * Full refresh: bit 0x2000 appears in every mask tested in executeBindings, so the next pass
     * rewrites every view, including the static localized texts that only bit 0x2000 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: any narrower bits already pending are covered by
                // 0x2000 anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included layouts keep their own dirty state, so each must be invalidated separately
        // for a full refresh to reach them.
        layoutErrorRateDetails.invalidateAll();
        layoutErrorAccountFrom.invalidateAll();
        layoutErrorAccountTo.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three included bindings still has dirty
     * bits. Own flags are checked under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorRateDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAccountFrom.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAccountTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point for setting a variable by numeric id. Only id 263 is recognised here and
     * routed to setVm; any other id returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            // A value that is not a PreferentialRateDetailsViewModel makes this cast throw
            // ClassCastException.
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details.PreferentialRateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every view-model mask in executeBindings, so swapping the view model
     * re-reads all its observables and re-registers listeners. A null view model makes those reads
     * fall back to false or null defaults. The static texts are not reapplied, because they depend
     * on bit 0x2000 alone.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details.PreferentialRateDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets anything observing this binding for property 263 know the view model changed.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included bindings so they observe their own LiveData under the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorRateDetails.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountFrom.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountTo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id passed to
     * updateRegistration or updateLiveDataRegistration, and each case sets the matching dirty bit
     * (1 << localFieldId). Returning true means a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTimerExpiredMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccountTo((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onChangeVmFromAccountLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutErrorRateDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onChangeVmErrorFromAccountDetail((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 5 :
                return onChangeVmErrorRateDetails((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 6 :
                return onChangeLayoutErrorAccountFrom((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 7 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmConversionAmountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmToAccountLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmErrorToAccountDetail((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 11 :
                return onChangeVmShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change here, for example an ObservableBoolean set() notifying
     * all properties. Any other fieldId leaves the flags untouched and reports no change.
     */
    private boolean onChangeVmShowTimerExpiredMessage(androidx.databinding.ObservableBoolean VmShowTimerExpiredMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds the masks 0x3001 and 0x3fb5, so only the expired-message
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers: fieldId 0 sets bit 0x2 and returns true.
     */
    private boolean onChangeLayoutErrorAccountTo(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromAccountLoadingState(androidx.databinding.ObservableBoolean VmFromAccountLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorRateDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorRateDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a new value posted to the from-account error LiveData. Bit 0x10 is in masks 0x3014
     * and 0x3010, so both the error layout and the selected-account visibility are recomputed.
     */
    private boolean onChangeVmErrorFromAccountDetail(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorFromAccountDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorRateDetails(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorRateDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccountFrom(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableBoolean VmNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConversionAmountVisible(androidx.databinding.ObservableBoolean VmConversionAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToAccountLoadingState(androidx.databinding.ObservableBoolean VmToAccountLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sits in masks 0x3600 and 0x3400, the to-account counterpart of the from-account
     * error handling.
     */
    private boolean onChangeVmErrorToAccountDetail(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorToAccountDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTimer(androidx.databinding.ObservableBoolean VmShowTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass. It snapshots and clears the dirty bits, reads only the view-model values
     * whose bits are set, adds derived bits for the two error branches, then writes only the views
     * whose mask intersects the snapshot. Locals start at false or null, so a missing view model
     * or observable hides views and passes null error states.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean vmShowTimerExpiredMessage = false;
        boolean vmFromAccountLoadingState = false;
        boolean vmFromAccountLoadingVmFromAccountLoadingStateGet = false;
        boolean vmToAccountLoadingState = false;
        boolean vmConversionAmountVisible = false;
        boolean vmToAccountLoadingStateGet = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorFromAccountDetail = null;
        boolean vmShowTimer = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorToAccountDetail = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorRateDetails = null;
        boolean vmNextEnabled = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.details.PreferentialRateDetailsViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorFromAccountDetailLiveDataGetValue = null;
        ObservableBoolean vmShowTimerExpiredMessageObservableBoolean = null;
        boolean vmErrorFromAccountDetailLiveDataGetValueIsError = false;
        ObservableBoolean vmFromAccountLoadingStateObservableBoolean = null;
        boolean selectedAccountFromVmErrorFromAccountDetailLiveDataGetValueIsErrorVmFromAccountLoadingStateGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorToAccountDetailLiveDataGetValue = null;
        boolean vmErrorToAccountDetailLiveDataGetValueIsError = false;
        boolean selectedAccountToVmErrorToAccountDetailLiveDataGetValueIsErrorVmToAccountLoadingStateGet = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorRateDetailsLiveDataGetValue = null;
        ObservableBoolean vmNextEnabledObservableBoolean = null;
        ObservableBoolean vmConversionAmountVisibleObservableBoolean = null;
        ObservableBoolean vmToAccountLoadingStateObservableBoolean = null;
        ObservableBoolean vmShowTimerObservableBoolean = null;

        // The snapshot and reset happen under the same lock as the setters. A change that arrives
        // while the views are being written sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3fb5 is every view-model bit plus 0x1000 and 0x2000, leaving out only the layout bits
        // 0x2, 0x8 and 0x40. A change that only touched an included layout therefore skips all
        // view-model reads.
        if ((dirtyFlags & 0x3fb5L) != 0) {


            // 0x3001 means the expired-message observable changed, the view model was replaced, or
            // a full refresh is running. Each later block follows the same pattern with its own
            // bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.showTimerExpiredMessage
                        vmShowTimerExpiredMessageObservableBoolean = vm.getShowTimerExpiredMessage();
                    }
                    // Registers the observable under local id 0 so its later changes reach
                    // onFieldChange case 0. When vm is null, null is registered here.
                    updateRegistration(0, vmShowTimerExpiredMessageObservableBoolean);


                    if (vmShowTimerExpiredMessageObservableBoolean != null) {
                        // read vm.showTimerExpiredMessage.get()
                        vmShowTimerExpiredMessage = vmShowTimerExpiredMessageObservableBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.fromAccountLoadingState
                        vmFromAccountLoadingStateObservableBoolean = vm.getFromAccountLoadingState();
                    }
                    updateRegistration(2, vmFromAccountLoadingStateObservableBoolean);


                    if (vmFromAccountLoadingStateObservableBoolean != null) {
                        // read vm.fromAccountLoadingState.get()
                        vmFromAccountLoadingVmFromAccountLoadingStateGet = vmFromAccountLoadingStateObservableBoolean.get();
                    }
            }
            // 0x3014 also includes bit 0x4, so a change in from-account loading alone also reruns
            // this block and recomputes the combined from-account visibility below.
            if ((dirtyFlags & 0x3014L) != 0) {

                    if (vm != null) {
                        // read vm.getErrorFromAccountDetailLiveData()
                        vmErrorFromAccountDetail = vm.getErrorFromAccountDetailLiveData();
                    }
                    updateLiveDataRegistration(4, vmErrorFromAccountDetail);


                    if (vmErrorFromAccountDetail != null) {
                        // read vm.getErrorFromAccountDetailLiveData().getValue()
                        vmErrorFromAccountDetailLiveDataGetValue = vmErrorFromAccountDetail.getValue();
                    }


                    // A null ErrorViewState leaves isError at false, so a missing value counts as
                    // "no error".
                    if (vmErrorFromAccountDetailLiveDataGetValue != null) {
                        // read vm.getErrorFromAccountDetailLiveData().getValue().isError()
                        vmErrorFromAccountDetailLiveDataGetValueIsError = vmErrorFromAccountDetailLiveDataGetValue.isError();
                    }
                // Picks the branch bit: 0x4000 when the from-account detail is in error, 0x8000
                // otherwise. Only 0x8000 causes the loading state to be negated in the block
                // further down, so the variable is inverted after this to hold !isError.
                if((dirtyFlags & 0x3014L) != 0) {
                    if(vmErrorFromAccountDetailLiveDataGetValueIsError) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !vm.getErrorFromAccountDetailLiveData().getValue().isError()
                    vmErrorFromAccountDetailLiveDataGetValueIsError = !vmErrorFromAccountDetailLiveDataGetValueIsError;
            }
            // The rate-details error value is passed straight through to the large error layout,
            // with no derived visibility.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.getErrorRateDetailsLiveData()
                        vmErrorRateDetails = vm.getErrorRateDetailsLiveData();
                    }
                    updateLiveDataRegistration(5, vmErrorRateDetails);


                    if (vmErrorRateDetails != null) {
                        // read vm.getErrorRateDetailsLiveData().getValue()
                        vmErrorRateDetailsLiveDataGetValue = vmErrorRateDetails.getValue();
                    }
            }
            // A null view model or observable leaves vmNextEnabled false, so the Next button ends
            // up disabled.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabledObservableBoolean = vm.getNextEnabled();
                    }
                    updateRegistration(7, vmNextEnabledObservableBoolean);


                    if (vmNextEnabledObservableBoolean != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabled = vmNextEnabledObservableBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.conversionAmountVisible
                        vmConversionAmountVisibleObservableBoolean = vm.getConversionAmountVisible();
                    }
                    updateRegistration(8, vmConversionAmountVisibleObservableBoolean);


                    if (vmConversionAmountVisibleObservableBoolean != null) {
                        // read vm.conversionAmountVisible.get()
                        vmConversionAmountVisible = vmConversionAmountVisibleObservableBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.toAccountLoadingState
                        vmToAccountLoadingStateObservableBoolean = vm.getToAccountLoadingState();
                    }
                    updateRegistration(9, vmToAccountLoadingStateObservableBoolean);


                    if (vmToAccountLoadingStateObservableBoolean != null) {
                        // read vm.toAccountLoadingState.get()
                        vmToAccountLoadingStateGet = vmToAccountLoadingStateObservableBoolean.get();
                    }
            }
            // 0x3600 includes bit 0x200, so a change in to-account loading also recomputes the
            // combined to-account visibility below.
            if ((dirtyFlags & 0x3600L) != 0) {

                    if (vm != null) {
                        // read vm.getErrorToAccountDetailLiveData()
                        vmErrorToAccountDetail = vm.getErrorToAccountDetailLiveData();
                    }
                    updateLiveDataRegistration(10, vmErrorToAccountDetail);


                    if (vmErrorToAccountDetail != null) {
                        // read vm.getErrorToAccountDetailLiveData().getValue()
                        vmErrorToAccountDetailLiveDataGetValue = vmErrorToAccountDetail.getValue();
                    }


                    if (vmErrorToAccountDetailLiveDataGetValue != null) {
                        // read vm.getErrorToAccountDetailLiveData().getValue().isError()
                        vmErrorToAccountDetailLiveDataGetValueIsError = vmErrorToAccountDetailLiveDataGetValue.isError();
                    }
                // Mirrors the from-account branch: 0x10000 for an error, 0x20000 otherwise. After
                // this the variable is inverted to mean !isError.
                if((dirtyFlags & 0x3600L) != 0) {
                    if(vmErrorToAccountDetailLiveDataGetValueIsError) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read !vm.getErrorToAccountDetailLiveData().getValue().isError()
                    vmErrorToAccountDetailLiveDataGetValueIsError = !vmErrorToAccountDetailLiveDataGetValueIsError;
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.showTimer
                        vmShowTimerObservableBoolean = vm.getShowTimer();
                    }
                    updateRegistration(11, vmShowTimerObservableBoolean);


                    if (vmShowTimerObservableBoolean != null) {
                        // read vm.showTimer.get()
                        vmShowTimer = vmShowTimerObservableBoolean.get();
                    }
            }
        }

        // Runs only on the no-error branch and re-reads fromAccountLoadingState to produce its
        // negation. On the error branch vmFromAccountLoadingState stays false, but the condition
        // below ignores it in that case anyway.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (vm != null) {
                    // read vm.fromAccountLoadingState
                    vmFromAccountLoadingStateObservableBoolean = vm.getFromAccountLoadingState();
                }
            // Re-registers under id 2 with the same object read in the block above, keeping the
            // listener that feeds onFieldChange case 2.
            updateRegistration(2, vmFromAccountLoadingStateObservableBoolean);


            if (vmFromAccountLoadingStateObservableBoolean != null) {
                // read vm.fromAccountLoadingState.get()
                vmFromAccountLoadingVmFromAccountLoadingStateGet = vmFromAccountLoadingStateObservableBoolean.get();
            }


            // read !vm.fromAccountLoadingState.get()
            vmFromAccountLoadingState = !vmFromAccountLoadingVmFromAccountLoadingStateGet;
        }
        // To-account counterpart of the block above, guarded by the no-error bit 0x20000.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vm != null) {
                    // read vm.toAccountLoadingState
                    vmToAccountLoadingStateObservableBoolean = vm.getToAccountLoadingState();
                }
            updateRegistration(9, vmToAccountLoadingStateObservableBoolean);


            if (vmToAccountLoadingStateObservableBoolean != null) {
                // read vm.toAccountLoadingState.get()
                vmToAccountLoadingStateGet = vmToAccountLoadingStateObservableBoolean.get();
            }


            // read !vm.toAccountLoadingState.get()
            vmToAccountLoadingState = !vmToAccountLoadingStateGet;
        }

        // From-account visibility = (no error) and (not loading). Example: isError false and
        // loading false gives true, so the view is shown. isError false and loading true gives
        // false. isError true gives false whatever the loading state.
        if ((dirtyFlags & 0x3014L) != 0) {

                // read !vm.getErrorFromAccountDetailLiveData().getValue().isError() ? !vm.fromAccountLoadingState.get() : false
                selectedAccountFromVmErrorFromAccountDetailLiveDataGetValueIsErrorVmFromAccountLoadingStateGet = ((vmErrorFromAccountDetailLiveDataGetValueIsError) ? (vmFromAccountLoadingState) : (false));
        }
        // Same rule for the to-account view: shown only when there is no error and it is not
        // loading.
        if ((dirtyFlags & 0x3600L) != 0) {

                // read !vm.getErrorToAccountDetailLiveData().getValue().isError() ? !vm.toAccountLoadingState.get() : false
                selectedAccountToVmErrorToAccountDetailLiveDataGetValueIsErrorVmToAccountLoadingStateGet = ((vmErrorToAccountDetailLiveDataGetValueIsError) ? (vmToAccountLoadingState) : (false));
        }

        // Only a full refresh (bit 0x2000) applies these fixed localization keys and the drop
        // shadow. setVm and observable changes never reach this block.
        if ((dirtyFlags & 0x2000L) != 0) {

            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            BindingAdaptersKt.setLocalizedKeyText(this.kvApprovalDate, "preferential_exchange_rate_approval_date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvExecutionDate, "preferential_exchange_rate_execution_date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvPreferentialAmount, "preferential_exchange_rate_preferential_amount");
            BindingAdaptersKt.setLocalizedKeyText(this.kvPreferentialApprovedRate, "preferential_exchange_rate_approved_rate");
            BindingAdaptersKt.setLocalizedKeyText(this.kvPreferentialRateDescription, "description");
            BindingAdaptersKt.setLocalizedKeyText(this.kvRateAmount, "amount");
            BindingAdaptersKt.setLocalizedKeyText(this.kvReferenceNumber, "preferential_exchange_rate_reference_number");
            ExtensionKt.setLocalizedText(this.tvAmountEditableInfo, "preferential_exchange_amount_editable_info");
            {
                android.view.View view = this.tvAmountEditableInfo;
                // The dimensions and color come from resources each time this block runs, so they
                // follow the current configuration of the view's resources.
                ViewKt.addDropShadow(view, this.tvAmountEditableInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvAmountEditableInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvAmountEditableInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvAmountEditableInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            }
            ExtensionKt.setLocalizedText(this.tvRequestExpiredMessage, "preferential_exchange_rate_countdown_warning");
            ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
            ExtensionKt.setLocalizedText(this.txtTo, "text_to");
        }
        // The button's enabled state follows nextEnabled, or false when the view model or
        // observable is absent.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.btnNext.setEnabled(vmNextEnabled);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The from-account progress indicator shows exactly while fromAccountLoadingState is
            // true, the reverse of one condition for showing selectedAccountFrom.
            ViewKt.isVisible(this.fromProgress, vmFromAccountLoadingVmFromAccountLoadingStateGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // One flag drives both timer views, so they always appear and disappear together.
            ViewKt.isVisible(this.ivTimer, vmShowTimer);
            ViewKt.isVisible(this.tvTimer, vmShowTimer);
        }
        // 0x3010 leaves out the loading bit 0x4, so the error layout is only reset when the error
        // LiveData, the view model or the full-refresh bit changes.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.layoutErrorAccountFrom.setErrorViewState(vmErrorFromAccountDetailLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.layoutErrorAccountTo.setErrorViewState(vmErrorToAccountDetailLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.layoutErrorRateDetails.setErrorViewState(vmErrorRateDetailsLiveDataGetValue);
        }
        // Applies the combined no-error-and-not-loading result computed above.
        if ((dirtyFlags & 0x3014L) != 0) {

            ViewKt.isVisible(this.selectedAccountFrom, selectedAccountFromVmErrorFromAccountDetailLiveDataGetValueIsErrorVmFromAccountLoadingStateGet);
        }
        if ((dirtyFlags & 0x3600L) != 0) {

            ViewKt.isVisible(this.selectedAccountTo, selectedAccountToVmErrorToAccountDetailLiveDataGetValueIsErrorVmToAccountLoadingStateGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ViewKt.isVisible(this.toProgress, vmToAccountLoadingStateGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The expired-request message is shown while showTimerExpiredMessage is true.
            ViewKt.isVisible(this.tvRequestExpiredMessage, vmShowTimerExpiredMessage);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // txtSellingAmount is shown only while conversionAmountVisible is true.
            ViewKt.isVisible(this.txtSellingAmount, vmConversionAmountVisible);
        }
        // The included layouts run their own pending bindings last, after this pass has set their
        // error states, so the new states show in the same frame.
        executeBindingsOn(layoutErrorRateDetails);
        executeBindingsOn(layoutErrorAccountFrom);
        executeBindingsOn(layoutErrorAccountTo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showTimerExpiredMessage
        flag 1 (0x2L): layoutErrorAccountTo
        flag 2 (0x4L): vm.fromAccountLoadingState
        flag 3 (0x8L): layoutErrorRateDetails
        flag 4 (0x10L): vm.errorFromAccountDetail
        flag 5 (0x20L): vm.errorRateDetails
        flag 6 (0x40L): layoutErrorAccountFrom
        flag 7 (0x80L): vm.nextEnabled
        flag 8 (0x100L): vm.conversionAmountVisible
        flag 9 (0x200L): vm.toAccountLoadingState
        flag 10 (0x400L): vm.errorToAccountDetail
        flag 11 (0x800L): vm.showTimer
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.getErrorFromAccountDetailLiveData().getValue().isError()
        flag 15 (0x8000L): !vm.getErrorFromAccountDetailLiveData().getValue().isError()
        flag 16 (0x10000L): vm.getErrorToAccountDetailLiveData().getValue().isError()
        flag 17 (0x20000L): !vm.getErrorToAccountDetailLiveData().getValue().isError()
    flag mapping end*/
}
