/*
 * Drives the questionnaire screen from the view model: the next button's enabled state, the
 * progress animation, and whether the included error layout or the questions list is shown. setVm
 * and the change callbacks for loadingState, valid and the questions-error LiveData only set dirty
 * bits. executeBindings snapshots those bits, rereads only the affected values and writes only the
 * affected views. The included error layout is a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentInvestmentQuestionnaireBindingImpl extends FragmentInvestmentQuestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover binding indices 0 to 6. The view at index 1 includes
        // layout_error_large, whose binding goes to slot 5, and the barrier is found by id and
        // placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // Dirty flags: 0x1 layoutQuestionsErrors, 0x2 vm.loadingState, 0x4 vm.valid,
    // 0x8 vm.questionsError, 0x10 vm, 0x20 invalidate all;
    // higher bits record which branch of a state was taken.
    private long mDirtyFlags = -1L;

    public FragmentInvestmentQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the included error binding, 1 is loadingState, 2 is
        // valid and 3 is the questions-error LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnNext.setTag(null);
        setContainedBinding(this.layoutQuestionsErrors);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvQuestions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so a full rebind also redraws the error
        // view.
        layoutQuestionsErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included error layout counts as pending here.
        if (layoutQuestionsErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 263 is accepted; any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in every read mask (0x32, 0x34, 0x3a and 0x38), so a new view model
            // rereads all three states.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // binding.
        layoutQuestionsErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onErrorsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onValidChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onQuestionsErrorChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onErrorsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onValidChanged(androidx.databinding.ObservableBoolean VmValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionsErrorChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> VmQuestionsError, int fieldId) {
        // As in the other handlers, only field id 0 marks the state dirty; any other id returns
        // false.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        InvestmentQuestionnaireViewModel vm = mVm;
        ErrorViewState vmQuestionsErrorValue = null;
        boolean vmLoadingStateGet = false;
        ObservableBoolean vmLoadingState = null;
        boolean vmQuestionsErrorValueIsError = false;
        boolean vmQuestionsErrorValueNotError = false;
        boolean vmValidGet = false;
        boolean vmLoadingStateInvGet = false;
        boolean errorsVisible = false;
        boolean questionsVisible = false;

        if ((dirtyFlags & 0x3eL) != 0) {

            // Mask 0x32 covers loadingState, vm and invalidate-all; the value read here drives the
            // progress animation.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.loadingState
                    if (vm != null) {
                        vmLoadingState = vm.getLoadingState();
                    }
                    updateRegistration(1, vmLoadingState);
                    // read vm.loadingState.get()
                    if (vmLoadingState != null) {
                        vmLoadingStateGet = vmLoadingState.get();
                    }
            }
            // Mask 0x34 covers valid, vm and invalidate-all; with no view model or no observable,
            // valid reads false and the button is disabled.
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableBoolean vmValid = null;
                    // read vm.valid
                    if (vm != null) {
                        vmValid = vm.isValid();
                    }
                    updateRegistration(2, vmValid);
                    // read vm.valid.get()
                    if (vmValid != null) {
                        vmValidGet = vmValid.get();
                    }
            }
            // Mask 0x3a includes loadingState alongside the questions-error bits because both
            // visibilities computed below depend on it.
            if ((dirtyFlags & 0x3aL) != 0) {
                    LiveData<ErrorViewState> vmQuestionsError = null;
                    // read vm.questionsError
                    if (vm != null) {
                        vmQuestionsError = vm.getQuestionsErrorLiveData();
                    }
                    // LiveData goes through updateLiveDataRegistration instead of
                    // updateRegistration, so observation follows the lifecycle owner set on this
                    // binding.
                    updateLiveDataRegistration(3, vmQuestionsError);
                    // read vm.questionsError.getValue()
                    if (vmQuestionsError != null) {
                        vmQuestionsErrorValue = vmQuestionsError.getValue();
                    }
                    // read vm.questionsError.getValue().isError()
                    if (vmQuestionsErrorValue != null) {
                        // A missing view model, LiveData or value counts as no error, which makes
                        // the questions list the candidate view.
                        vmQuestionsErrorValueIsError = vmQuestionsErrorValue.isError();
                    }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(vmQuestionsErrorValueIsError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    vmQuestionsErrorValueNotError = !vmQuestionsErrorValueIsError;
                if((dirtyFlags & 0x3aL) != 0) {
                    if(!vmQuestionsErrorValueIsError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Bits 0x80 and 0x200 mark that one of the two views could be visible, so loadingState is
        // read again only then, to invert it. Example: isError true sets 0x80, and loading false
        // then gives an inverse of true.
        if ((dirtyFlags & 0x280L) != 0) {
                // read vm.loadingState
                if (vm != null) {
                    vmLoadingState = vm.getLoadingState();
                }
                updateRegistration(1, vmLoadingState);
                // read vm.loadingState.get()
                if (vmLoadingState != null) {
                    vmLoadingStateGet = vmLoadingState.get();
                }
                // read !vm.loadingState.get()
                vmLoadingStateInvGet = !vmLoadingStateGet;
        }

        if ((dirtyFlags & 0x3aL) != 0) {
                // Both views hide while loading. Example: isError true with loading false gives
                // errorsVisible true and questionsVisible false; loading true hides both, leaving
                // only the progress animation.
                errorsVisible = (vmQuestionsErrorValueIsError) ? (vmLoadingStateInvGet) : false;
                questionsVisible = (vmQuestionsErrorValueNotError) ? (vmLoadingStateInvGet) : false;
        }

        // The localized label depends on no observable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.btnNext.setEnabled(vmValidGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            ViewKt.isVisible(this.layoutQuestionsErrors.getRoot(), errorsVisible);
            ViewKt.isVisible(this.rvQuestions, questionsVisible);
        }
        // Mask 0x38 leaves out loadingState because the error view state does not depend on it.
        if ((dirtyFlags & 0x38L) != 0) {
            this.layoutQuestionsErrors.setErrorViewState(vmQuestionsErrorValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
        }
        // Runs the included binding after its error view state was set above, so the error layout
        // reflects the new state in this same pass.
        executeBindingsOn(layoutQuestionsErrors);
    }
}
