/*
 * Binds the add-loyalty-card screen layout: a loading flag and an error state decide whether the
 * store drop-down, an included small error layout or a progress animation is visible, and four
 * static texts are localized. Setters store the two variables, set bits in mDirtyFlags under the
 * object lock and request a rebind. The ObservableBoolean is also observed, so its later set()
 * calls arrive through onFieldChange. executeBindings then takes and clears those bits, derives
 * the three visibilities, passes the error state to the included binding and runs that binding's
 * pending work.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.loyalty.BR;
import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddLoyaltyCardBindingImpl extends FragmentAddLoyaltyCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped from the view tree; the root at index 0 contains the small error
        // layout as include index 7, which is bound through its own binding class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has no expression but gets slot 8 through its id, so the base class still
        // receives a reference to it.
        sViewsWithIds.put(R.id.barrier_store, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 loadingState, 0x2 errorStoreList, 0x4 errorViewState, 0x8 static texts
    private long mDirtyFlags = -1L;


    public FragmentAddLoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and included bindings at
        // the indexes declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddLoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the loading flag and id 1 for the
        // included error binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Views that carry binding expressions have their tags reset to null once they have been
        // mapped.
        this.btnNext.setTag(null);
        this.dropDownStore.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.errorStoreList);
        this.etCardholderName.setTag(null);
        this.etStoreName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvChooseStore.setTag(null);
        setRootTag(root);
        // Schedules the first bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static-text bit is set, but 0x8 also lies inside the 0xd mask in
                // executeBindings, so a full invalidation still recomputes every visibility and
                // re-sends the error state.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its dirty bits in its own object, so it is invalidated
        // separately.
        errorStoreList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is waiting either here or in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorStoreList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false, telling the caller that this layout has no
        // such variable.
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // The error state is a plain value with no listener, so a changed error object is only
        // picked up when this setter runs again or the binding is invalidated.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the listener at local field 0 from the previous ObservableBoolean to the new one,
        // or drops it when null, so later set() calls mark bit 0x1 through onFieldChange.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding.
        errorStoreList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorStoreList((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object change (BR._all) marks the loading bit; a report for any other
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStoreList(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorStoreList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd and 0xc masks, so a change reported by the
                    // included binding recomputes nothing here; the child's own work is still run
                    // by executeBindingsOn.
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
            // The bits are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        // These are the values used when a variable is null: a null loading flag counts as false
        // and a null error state as no error.
        boolean loadingStateGet = false;
        boolean loadingStateGetBooleanFalse = false;
        boolean errorViewStateisError = false;
        boolean errorViewStateisErrorBooleanFalse = false;
        boolean dropDownStoreVisible = false;
        boolean errorStoreListVisible = false;
        boolean nonBlockingProgressVisible = false;

        if ((dirtyFlags & 0xdL) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                    // Bits 0x10 to 0x200 exist only within this pass and record which ternary
                    // branch is taken: loading true adds 0x200 and 0x50, false adds 0x100 and
                    // 0xa0.
                    dirtyFlags |= loadingStateGet ? 0x200L : 0x100L;
            }


                // read !loadingState.get()
                loadingStateGetBooleanFalse = !loadingStateGet;
            if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= loadingStateGetBooleanFalse ? 0xa0L : 0x50L;
            }
        }
        // Either branch leaves 0x200 or 0xa0 set, and 0x220 matches either way, so isError and its
        // negation are always computed once the 0xd mask has matched.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateisError = errorViewState.isError();
                }
            if((dirtyFlags & 0x220L) != 0) {
                    // read !errorViewState.isError()
                    errorViewStateisErrorBooleanFalse = !errorViewStateisError;
            }
        }
        // Example: loading false with an error hides the drop-down, shows the error layout and
        // hides the progress; loading true without an error shows only the progress; loading true
        // with an error hides all three.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read (!loadingState.get()) ? (!errorViewState.isError()) : (false)
                    dropDownStoreVisible = ((loadingStateGetBooleanFalse) ? (errorViewStateisErrorBooleanFalse) : (false));
                    // read (!loadingState.get()) ? (errorViewState.isError()) : (false)
                    errorStoreListVisible = ((loadingStateGetBooleanFalse) ? (errorViewStateisError) : (false));
                    // read (loadingState.get()) ? (!errorViewState.isError()) : (false)
                    nonBlockingProgressVisible = ((loadingStateGet) ? (errorViewStateisErrorBooleanFalse) : (false));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The strings are localization keys resolved by the extension; they are written only
            // on invalidation, because nothing else sets bit 0x8.
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedTitleText(this.etCardholderName, "cardholder_name");
            AppTextFieldKt.setLocalizedTitleText(this.etStoreName, "store_name");
            ExtensionKt.setLocalizedText(this.tvChooseStore, "choose_store");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewKt.isVisible(this.dropDownStore, dropDownStoreVisible);
            ViewKt.isVisible(this.errorStoreList.getRoot(), errorStoreListVisible);
            ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
        }
        // The 0xc mask covers a new error state or a full invalidation; the child receives the
        // same object, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorStoreList.setErrorViewState(errorViewState);
        }
        // The included binding's pending work runs in this same pass, after its variable has been
        // set above.
        executeBindingsOn(errorStoreList);
    }
}
