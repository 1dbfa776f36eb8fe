/*
 * Implements the loan application details binding by resolving the layout's views into one array,
 * tracking changed inputs in a bit mask and recomputing visibility on each rebind. Setting the
 * loading flag or error state, a value change inside the observed loading flag, or a change
 * reported by the included error layout sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * The included error layout is kept in step by forwarding invalidation, the lifecycle owner,
 * pending-binding checks and its own execution.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDigitalLoanApplicationDetailsBindingImpl extends FragmentDigitalLoanApplicationDetailsBinding  {

    /**
     * Describes the single included layout: slot 5 of the bindings array, placed under the root
     * view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Maps view ids to slots in the bindings array; slots 1 to 3 are not listed and are
        // resolved through view tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.image_non_blocking_progress, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_application, 8);
        sViewsWithIds.put(R.id.iv_status, 9);
        sViewsWithIds.put(R.id.barrier_image, 10);
        sViewsWithIds.put(R.id.cv_info, 11);
        sViewsWithIds.put(R.id.kvl_info, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalLoanApplicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns 13 slots that match the indices cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalLoanApplicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the included error binding and slot 1 for the
        // loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Makes the included binding part of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.errorDetails);
        // Tags used to find these views while mapping are cleared once the views are resolved.
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvPaymentPlan.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the localized label and visibility are set before the
        // screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone is the full-refresh bit: the 0xe,
                // 0xc and 0x8 checks in executeBindings all include it, so every view is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        errorDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; otherwise a pending change in the included layout
            // still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
        if (98 == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (146 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x4 drives both the visibility checks and the update of the included error
            // layout; unlike setLoadingState, no observer is registered for the state object here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the slot 1 listener from the previous flag to the new one, so a later set() on the
        // flag reaches onChangeLoadingState without calling this setter again.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData in it is observed on the same
        // lifecycle.
        errorDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeErrorDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorDetails, int fieldId) {
        // Only a whole-object change sets bit 0x1; no mask in executeBindings includes that bit,
        // so it only causes a pass that runs executeBindingsOn for the included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during this pass
            // marks a new pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateGet = false;
        boolean loadingStateGetNegative = false;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorNegative = false;
        boolean groupVisible = false;
        boolean nonBlockingProgressVisible = false;

        // Any of bits 0x2, 0x4 or 0x8 means the loading flag must be read; a null flag counts as
        // not loading.
        if ((dirtyFlags & 0xeL) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(loadingStateGet) {
                            // 0x80 marks loading and 0x20 marks not loading; one of them is always
                            // set here, so the 0xa0 check below reads the error state whenever
                            // visibility is recomputed.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !loadingState.get()
                loadingStateGetNegative = !loadingStateGet;
                if((dirtyFlags & 0xeL) != 0) {
                    if(loadingStateGetNegative) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // A null error state counts as no error.
                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }

                // read !errorViewState.isError()
                errorViewStateIsErrorNegative = !errorViewStateIsError;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // without an error the group shows while not loading and the progress while loading
                groupVisible = ((loadingStateGetNegative) ? (errorViewStateIsErrorNegative) : (false));
                // For example, loading true with no error gives group hidden and progress shown,
                // while any error hides both.
                nonBlockingProgressVisible = ((loadingStateGet) ? (errorViewStateIsErrorNegative) : (false));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included layout gets the state only for a new state or a full refresh, not when
            // only the loading flag changed.
            this.errorDetails.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.group, groupVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The label is set only on a full refresh, because its key never changes.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentPlan, "digital_loan_payment_plan");
        }
        // The included layout runs its own pending bindings within the same pass.
        executeBindingsOn(errorDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
