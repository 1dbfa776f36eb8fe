/*
 * Turns three LiveData values of the reason selection view model into view state: whether the next
 * button is enabled, whether the reason picker and its title are visible, and the error state
 * handed to the included error layout. Each change is first recorded as a bit in mDirtyFlags, by
 * setVm, by invalidateAll or by LiveData callbacks routed through onFieldChange. requestRebind
 * then leads to executeBindings, which takes and clears the bits under the lock and re-reads only
 * the values those bits cover. The progress LiveData is read only when the error state is not an
 * error. The nested errorViewReasons binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.debit.ui.permanentblock.DebitCardPermanentlyBlockReasonSelectionViewModel;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentDebitCardPermanentlyBlockReasonSelectionBindingImpl extends FragmentDebitCardPermanentlyBlockReasonSelectionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; the include entry says the view at slot 1, the
        // ConstraintLayout, contains layout_error_medium, whose binding goes into slot 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_medium"},
            new int[] {6},
            new int[] {R.layout.layout_error_medium});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * mapBindings walks the hierarchy and fills the array by slot: 0 ScrollView, 1
     * ConstraintLayout, 2 tvReasonInformation, 3 tvSelectReasonTitle, 4 drop-down, 5 next button,
     * 6 included error binding, which matches the casts below.
     */
    public FragmentDebitCardPermanentlyBlockReasonSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDebitCardPermanentlyBlockReasonSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of tracked observables, ids 0 to 3 in onFieldChange: progress,
        // nextButtonEnabled, errorClosingReasons and the included error binding.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no binding
        // markers afterwards.
        this.btnNext.setTag(null);
        this.dropDownSelectReason.setTag(null);
        // Registers the included error layout as a child, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.errorViewReasons);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.tvReasonInformation.setTag(null);
        this.tvSelectReasonTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the constant-bindings bit and schedules the first pass, which applies texts, shadow
        // and all LiveData-driven state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 lies inside every mask that executeBindings
                // tests (0x37, 0x32, 0x35, 0x34, 0x20), so this single bit already forces a full
                // re-read.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too; otherwise its own constant bindings would not be
        // applied again.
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
        if (errorViewReasons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.debit.ui.permanentblock.DebitCardPermanentlyBlockReasonSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.cards.debit.ui.permanentblock.DebitCardPermanentlyBlockReasonSelectionViewModel Vm) {
        // Bit 0x10 falls within the 0x32, 0x35 and 0x34 masks, so a new view model makes the next
        // pass re-read and re-register all three LiveData sources from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's vm property, separately from the rebind that
        // updates the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the included error layout
        // needs the same owner to react to its own values.
        this.errorViewReasons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; returning true sets a bit
        // and leads to a rebind, while false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNextButtonEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onErrorClosingReasonsChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onErrorViewReasonsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProgressLiveData, int fieldId) {
        // Only a whole-value change reported as BR._all sets bit 0x1; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextButtonEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmNextButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorClosingReasonsChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmErrorClosingReasonsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorViewReasonsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorViewReasons, int fieldId) {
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
            // Taking the bits and clearing them in one locked step means a change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> VmNextButtonEnabled = null;
        LiveData<Boolean> VmProgressLiveData = null;
        Boolean vmProgressLiveData = null;
        boolean vmProgressLiveDataInvBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnabledGetValue = false;
        LiveData<ErrorViewState> VmErrorClosingReasonsLiveData = null;
        boolean reasonSelectionVisible = false;
        boolean vmErrorClosingReasonsLiveDataIsError = false;
        Boolean vmNextButtonEnabledGetValue = null;
        ErrorViewState vmErrorClosingReasonsLiveDataGetValue = null;
        // The view model is read once so the whole pass uses the same instance even if setVm runs
        // concurrently.
        DebitCardPermanentlyBlockReasonSelectionViewModel vm = mVm;
        boolean vmErrorClosingReasonsLiveDataIsErrorInvBoolean = false;

        if ((dirtyFlags & 0x37L) != 0) {
            // Mask 0x32 covers nextButtonEnabled, vm and constants, the only inputs of the
            // button's enabled state.
            if((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.nextButtonEnabled
                        VmNextButtonEnabled = vm.getNextButtonEnabled();
                    }
                    // Moves observer slot 1 to the current LiveData, or drops it when the view
                    // model is null; safeUnbox then turns a missing value into false, which leaves
                    // the button disabled.
                    updateLiveDataRegistration(1, VmNextButtonEnabled);

                    if (VmNextButtonEnabled != null) {
                        // read vm.nextButtonEnabled.getValue()
                        vmNextButtonEnabledGetValue = VmNextButtonEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nextButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmNextButtonEnabledGetValue);
            }
            // Mask 0x35 includes the progress bit because visibility depends on both error and
            // progress, so a progress change also re-reads the error value.
            if((dirtyFlags & 0x35L) != 0) {
                    if (vm != null) {
                        // read vm.errorClosingReasonsLiveData
                        VmErrorClosingReasonsLiveData = vm.getErrorClosingReasonsLiveData();
                    }
                    updateLiveDataRegistration(2, VmErrorClosingReasonsLiveData);

                    if (VmErrorClosingReasonsLiveData != null) {
                        // read vm.errorClosingReasonsLiveData.getValue()
                        vmErrorClosingReasonsLiveDataGetValue = VmErrorClosingReasonsLiveData.getValue();
                    }

                    // A null error value leaves isError false, which treats the state as not an
                    // error and lets the picker show when not loading.
                    if (vmErrorClosingReasonsLiveDataGetValue != null) {
                        // read vm.errorClosingReasonsLiveData.getValue().isError()
                        vmErrorClosingReasonsLiveDataIsError = vmErrorClosingReasonsLiveDataGetValue.isError();
                    }
                    // read !vm.errorClosingReasonsLiveData.getValue().isError()
                    vmErrorClosingReasonsLiveDataIsErrorInvBoolean = !vmErrorClosingReasonsLiveDataIsError;
                // Records which branch applies in the local copy only: 0x80 means no error, so
                // progress must be read; 0x40 means error, so progress is skipped.
                if((dirtyFlags & 0x35L) != 0) {
                    if(vmErrorClosingReasonsLiveDataIsErrorInvBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // the progress is only read when there is no error
        if ((dirtyFlags & 0x80L) != 0) {
                if (vm != null) {
                    // read vm.progressLiveData
                    VmProgressLiveData = vm.getProgressLiveData();
                }
                // Slot 0 matches case 0 in onFieldChange, so later progress changes set bit 0x1.
                updateLiveDataRegistration(0, VmProgressLiveData);

                if (VmProgressLiveData != null) {
                    // read vm.progressLiveData.getValue()
                    vmProgressLiveData = VmProgressLiveData.getValue();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.progressLiveData.getValue())
                vmProgressLiveDataInvBoolean = !ViewDataBinding.safeUnbox(vmProgressLiveData);
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // read !vm.errorClosingReasonsLiveData.getValue().isError() && !safeUnbox(vm.progressLiveData.getValue())
                reasonSelectionVisible = vmErrorClosingReasonsLiveDataIsErrorInvBoolean ? vmProgressLiveDataInvBoolean : false;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmNextButtonEnabledGetValue);
        }
        // Only invalidateAll sets 0x20, so the localized texts and the shadow are applied on the
        // first pass and after invalidation, not on every view model change.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            ExtensionKt.setLocalizedText(this.tvReasonInformation, "debit_card_warning_info");
            // Dimensions and colour are resolved from resources at bind time, so they follow the
            // resources of the current configuration.
            ViewKt.addDropShadow(this.tvReasonInformation, this.tvReasonInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvReasonInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvReasonInformation, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvReasonInformation.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.tvSelectReasonTitle, "credit_card_closing_reason");
        }
        if ((dirtyFlags & 0x35L) != 0) {
                // The picker and its title always share one visibility value, so they appear and
                // disappear together.
                ViewKt.isVisible(this.dropDownSelectReason, reasonSelectionVisible);
                ViewKt.isVisible(this.tvSelectReasonTitle, reasonSelectionVisible);
        }
        // Mask 0x34 leaves out the progress bit, so loading changes do not re-set the error
        // layout's state.
        if ((dirtyFlags & 0x34L) != 0) {
                // read vm.errorClosingReasonsLiveData.getValue()
                errorViewReasons.setErrorViewState(vmErrorClosingReasonsLiveDataGetValue);
        }
        // Runs the included layout's pending bindings in this same pass, right after its error
        // state has been updated.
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
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): vm.errorClosingReasonsLiveData.getValue().isError() is true
        flag 7 (0x80L): vm.errorClosingReasonsLiveData.getValue().isError() is false
    flag mapping end*/
}
