/*
 * Binds the reason-selection view model to its screen: nextButtonEnabled drives whether Next is
 * enabled, the error state and progress decide whether the drop-down and its title show, and the
 * error state is passed to the included error layout. Three LiveData values and the included
 * binding sit in observer slots 0 to 3, and onFieldChange turns their updates into dirty bits.
 * setVm sets 0x10 and invalidateAll sets 0x20. executeBindings clears the bits, re-reads only the
 * groups those bits touch and derives 0x40 or 0x80 from the error state. It then writes the views
 * and finally flushes the included binding in the same pass.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCreditCardPermanentlyBlockReasonSelectionBindingImpl extends FragmentCreditCardPermanentlyBlockReasonSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include lives inside view index 1, the content layout, and its
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentCreditCardPermanentlyBlockReasonSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array, and sIncludes tells it to inflate the error layout
        // into slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardPermanentlyBlockReasonSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.dropDownSelectReason.setTag(null);
        // Registers the included binding as a child, so its rebinds are tied to this one.
        setContainedBinding(this.errorViewReasons);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvReasonInformation.setTag(null);
        this.tvSelectReasonTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a forced refresh redraws the error layout as well.
        errorViewReasons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since executeBindings flushes it.
        if (errorViewReasons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason.CreditCardPermanentlyBlockReasonSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason.CreditCardPermanentlyBlockReasonSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps other pending bits; 0x10 lies inside every data mask (0x32, 0x35, 0x34), so
            // a new model re-reads all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout has to observe LiveData under the same lifecycle, or its views would
        // not update.
        errorViewReasons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorClosingReasons((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onChangeErrorViewReasons((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProgressLiveData, int fieldId) {
        // Only the whole-value id marks the bit and returns true, which requests a rebind; any
        // other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorClosingReasons(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorClosingReasons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewReasons(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorViewReasons, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or its LiveData is null: Next is disabled and there is no
        // error.
        java.lang.Boolean vmNextButtonEnabledGetValue = false;
        boolean vmErrorClosingReasonsLiveDataIsError = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmProgressLiveData = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorClosingReasonsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNextButtonEnabled = null;
        java.lang.Boolean vmProgressLiveDataGetValue = null;
        boolean vmProgressLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean vmErrorClosingReasonsLiveDataIsErrorAndroidxDatabindingViewDataBindingSafeUnboxVmProgressLiveDataGetValueInverseBooleanValueOfVmErrorClosingReasonsLiveDataIsError = false;
        al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason.CreditCardPermanentlyBlockReasonSelectionViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorClosingReasonsLiveDataGetValue = null;

        // 0x37 covers progress, next-button, error, model and full-refresh bits; the included
        // binding's bit 0x8 is not part of it.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.nextButtonEnabled
                        vmNextButtonEnabled = vm.getNextButtonEnabled();
                    }
                // Points observer slot 1 at the current LiveData, so a later value change calls
                // onFieldChange with slot 1.
                updateLiveDataRegistration(1, vmNextButtonEnabled);


                if (vmNextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.getValue()
                    vmNextButtonEnabledGetValue = vmNextButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nextButtonEnabled.getValue())
                vmNextButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNextButtonEnabledGetValue);
            }
            // A progress change (0x1) also enters here, so the error state is re-read before the
            // visibility is worked out again.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (vm != null) {
                        // read vm.errorClosingReasonsLiveData
                        vmErrorClosingReasonsLiveData = vm.getErrorClosingReasonsLiveData();
                    }
                updateLiveDataRegistration(2, vmErrorClosingReasonsLiveData);


                if (vmErrorClosingReasonsLiveData != null) {
                    // read vm.errorClosingReasonsLiveData.getValue()
                    vmErrorClosingReasonsLiveDataGetValue = vmErrorClosingReasonsLiveData.getValue();
                }


                if (vmErrorClosingReasonsLiveDataGetValue != null) {
                    // read vm.errorClosingReasonsLiveData.getValue().isError()
                    vmErrorClosingReasonsLiveDataIsError = vmErrorClosingReasonsLiveDataGetValue.isError();
                }


                // read vm.errorClosingReasonsLiveData.getValue().isError() ? false : true
                vmErrorClosingReasonsLiveDataIsError = vmErrorClosingReasonsLiveDataIsError ? false : true;
                // the progress value is only needed when there is no error
                if (vmErrorClosingReasonsLiveDataIsError) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Progress is read and observed only while there is no error, because an error hides the
        // drop-down no matter what progress says.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.progressLiveData
                    vmProgressLiveData = vm.getProgressLiveData();
                }
            updateLiveDataRegistration(0, vmProgressLiveData);


            if (vmProgressLiveData != null) {
                // read vm.progressLiveData.getValue()
                vmProgressLiveDataGetValue = vmProgressLiveData.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressLiveData.getValue())
            vmProgressLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressLiveDataGetValue);
        }
        // Example: no error and progress true gives true ? !true = false, hidden; an error gives
        // false without looking at progress; no error and null progress unboxes to false and gives
        // true, visible.
        if ((dirtyFlags & 0x35L) != 0) {

            // visible only when there is no error and no progress
            vmErrorClosingReasonsLiveDataIsErrorAndroidxDatabindingViewDataBindingSafeUnboxVmProgressLiveDataGetValueInverseBooleanValueOfVmErrorClosingReasonsLiveDataIsError = vmErrorClosingReasonsLiveDataIsError ? !vmProgressLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnbox : false;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvReasonInformation, "credit_card_close_card_description");
            // Adds a drop shadow to the information text, using the large and small spacing
            // dimensions and the transparent sky-blue color, with the two final flags false and
            // true.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvReasonInformation, this.tvReasonInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvReasonInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvReasonInformation, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvReasonInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectReasonTitle, "credit_card_closing_reason");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Written only when the model, the LiveData or a full refresh is dirty.
            this.btnNext.setEnabled(vmNextButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The drop-down and its title share one computed flag, so they always show or hide
            // together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.dropDownSelectReason, vmErrorClosingReasonsLiveDataIsErrorAndroidxDatabindingViewDataBindingSafeUnboxVmProgressLiveDataGetValueInverseBooleanValueOfVmErrorClosingReasonsLiveDataIsError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSelectReasonTitle, vmErrorClosingReasonsLiveDataIsErrorAndroidxDatabindingViewDataBindingSafeUnboxVmProgressLiveDataGetValueInverseBooleanValueOfVmErrorClosingReasonsLiveDataIsError);
        }
        // 0x34 is the error slot, the model and a full refresh; the raw state, which may be null,
        // goes to the included layout.
        if ((dirtyFlags & 0x34L) != 0) {

            this.errorViewReasons.setErrorViewState(vmErrorClosingReasonsLiveDataGetValue);
        }
        // Flushes the included binding after its state was set, so the error view updates in this
        // same pass.
        executeBindingsOn(errorViewReasons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressLiveData
        flag 1 (0x2L): vm.nextButtonEnabled
        flag 2 (0x4L): vm.errorClosingReasonsLiveData
        flag 3 (0x8L): errorViewReasons
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.errorClosingReasonsLiveData.getValue().isError() is true
        flag 7 (0x80L): vm.errorClosingReasonsLiveData.getValue().isError() is false
    flag mapping end*/
}
