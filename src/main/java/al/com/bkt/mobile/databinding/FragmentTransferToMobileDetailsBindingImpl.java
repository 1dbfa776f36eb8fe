/*
 * Binds the transfer-to-mobile details screen. It maps the inflated view tree into typed fields.
 * On each rebind it pushes the view model's next-button state and date title key into those views,
 * along with the from-account error state. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose bits are set. The one included error layout is kept in step:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTransferToMobileDetailsBindingImpl extends FragmentTransferToMobileDetailsBinding  {

    /**
     * Describes the single include: the container at binding slot 1 hosts layout_error_medium, and
     * that layout's binding lands at slot 7. The size 16 matches the array length that the public
     * constructor gives to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Views that have ids but no expressions take slots 8 to 15, after the root and bound
        // views in slots 0 to 7. The casts in the private constructor rely on these exact slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_to, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cs_beneficiary, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_beneficiary_name, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_beneficiary_mobile_no, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_from, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_to_account, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline_vertical, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The container in slot 1, which holds the included error layout, is kept private just like
     * the root scroll view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTransferToMobileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // mapBindings walks the tree once and returns a 16-slot array indexed as set up in the
        // static block. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileDetailsBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the included error binding and
        // slot 1 is the vm's nextEnabled flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
                , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[5]
                , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[10]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                );
        // Clears the tags that mapBindings matched on, now that each of these views sits in its
        // field.
        this.accountPicker.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datepicker.setTag(null);
        this.edtDetails.setTag(null);
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.layoutfromAccountError);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask that executeBindings tests, so one pass rewrites
                // every view, including the constant localized titles. Plain assignment drops any
                // pending bits, which this pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        layoutfromAccountError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the included layout still has its own
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutfromAccountError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 263 and 108 are accepted. Any other id returns false and leaves both variables
        // unchanged.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel) variable);
        }
        else if (108 == variableId) {
            setFromAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x16 and 0x14, so the next pass re-reads nextEnabled and the
            // transfer flow and leaves the error views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setFromAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FromAccountErrorViewState) {
        this.mFromAccountErrorViewState = FromAccountErrorViewState;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so the next pass touches just the account picker's
            // visibility and the included error layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this binding.
        layoutfromAccountError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the included binding. A slot
        // not listed here reports no change and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and returns true to ask for a rebind. Any
            // other field id is ignored.
            case al.com.bkt.mobile.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        switch (fieldId) {
            // A whole change of the observed ObservableBoolean sets 0x2. Only mask 0x16 covers
            // that bit, so the next pass just re-reads the flag and updates btnNext.
            case al.com.bkt.mobile.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter called during this pass
            // therefore marks work for a following pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetTransferFlowToPhoneTransferDateString = null;
        boolean vmGetTransferFlowToPhone = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState fromAccountErrorViewState = mFromAccountErrorViewState;
        androidx.databinding.ObservableBoolean nextEnabled = null;
        boolean vmNextEnabledGet = false;
        boolean fromAccountErrorViewStateIsError = false;
        int fromAccountErrorViewStateGONEFromAccountErrorViewStateIsErrorVISIBLE = 0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow vmGetTransferFlow = null;

        // Entered when vm changed, when nextEnabled fired, or on full invalidation. Example: after
        // setVm alone the bits are 0x4. Since 0x4 & 0x16 and 0x4 & 0x14 are non-zero but 0x4 &
        // 0x18 is zero, only the button and the date title are refreshed.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.nextEnabled
                    nextEnabled = vm.getNextEnabled();
                }
                // Moves the slot-1 listener onto the current ObservableBoolean, or drops it when
                // vm is null. With no flag to read, vmNextEnabledGet stays false and the button is
                // disabled.
                updateRegistration(1, nextEnabled);


                if (nextEnabled != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabledGet = nextEnabled.get();
                }
            // A null vm, or any flow other than TO_PHONE_NUMBER, makes the date picker title key
            // "money_request_date".
            if ((dirtyFlags & 0x14L) != 0) {

                    if (vm != null) {
                        // read vm.getTransferFlow()
                        vmGetTransferFlow = vm.getTransferFlow();
                    }

                    // read vm.getTransferFlow() == TransferFlow.TO_PHONE_NUMBER
                    vmGetTransferFlowToPhone = (vmGetTransferFlow) == (al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow.TO_PHONE_NUMBER);
                if((dirtyFlags & 0x14L) != 0) {
                    if(vmGetTransferFlowToPhone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.getTransferFlow() == TransferFlow.TO_PHONE_NUMBER ? "title_transfer_date" : "money_request_date"
                    vmGetTransferFlowToPhoneTransferDateString = vmGetTransferFlowToPhone ? "title_transfer_date" : "money_request_date";
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null state counts as no error, so the account picker stays VISIBLE and null is
                // passed on to the included layout.
                if (fromAccountErrorViewState != null) {
                    // read fromAccountErrorViewState.isError()
                    fromAccountErrorViewStateIsError = fromAccountErrorViewState.isError();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(fromAccountErrorViewStateIsError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read fromAccountErrorViewState.isError() ? View.GONE : View.VISIBLE
                fromAccountErrorViewStateGONEFromAccountErrorViewStateIsErrorVISIBLE = ((fromAccountErrorViewStateIsError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The account picker is hidden while the state reports an error and shown otherwise. The
        // same state object is handed to the included layout.
        if ((dirtyFlags & 0x18L) != 0) {

            this.accountPicker.setVisibility(fromAccountErrorViewStateGONEFromAccountErrorViewStateIsErrorVISIBLE);
            this.layoutfromAccountError.setErrorViewState(fromAccountErrorViewState);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        // These localization keys are constants that no variable feeds, so they are written only
        // when the full-invalidation bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
        }
        if ((dirtyFlags & 0x14L) != 0) {

            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datepicker, vmGetTransferFlowToPhoneTransferDateString);
        }
        // Runs the included layout's own pending bindings after this binding's views have been
        // updated.
        executeBindingsOn(layoutfromAccountError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): layoutfromAccountError
        flag 1 (0x2L): vm.nextEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): fromAccountErrorViewState
        flag 4 (0x10L): null
        flag 5 (0x20L): fromAccountErrorViewState.error ? View.GONE : View.VISIBLE
        flag 6 (0x40L): fromAccountErrorViewState.error ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.transferFlow == TransferFlow.TO_PHONE_NUMBER ? "title_transfer_date" : "money_request_date"
        flag 8 (0x100L): vm.transferFlow == TransferFlow.TO_PHONE_NUMBER ? "title_transfer_date" : "money_request_date"
    flag mapping end*/
}
