/*
 * Drives the nearest-branches list screen from an error view state and an observable loading flag.
 * While loading, neither the error layout nor the branch and ATM list shows, and the progress
 * animation does. Once loading ends, either the error layout or the list shows, depending on
 * whether the state reports an error. Setters and the loading flag's change callback OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits, recomputes the
 * visibilities and forwards the error state to the included error layout. The search hint and the
 * list header are localized on a full refresh.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNearestBktListBindingImpl extends FragmentNearestBktListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the constraint layout at slot 1 includes the large error layout,
        // whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // The distance range view has an id but no expressions, so it is mapped to slot 7.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_distance_range, 7);
    }
    /**
     * Pending-update bits: 0x1 for the loading flag, 0x2 for the included error layout, 0x4 for
     * the error view state and 0x8 for a full refresh. The constructor replaces the initial
     * all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentNearestBktListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNearestBktListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the loading flag, and 1, which onFieldChange routes to
        // the error layout.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        setContainedBinding(this.layoutErrorBranches);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvBranchesAndAtm.setTag(null);
        this.searchBar.setTag(null);
        this.txtBranchAtmList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included error layout as well makes a full refresh cover its views too.
        layoutErrorBranches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorBranches.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selects the loading flag and 26 the error view state; any other id returns false.
        if (27 == variableId) {
            setBranchesLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (26 == variableId) {
            setBranchesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranchesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchesErrorViewState) {
        // The error state is a plain value with no observation, so a new state is picked up only
        // when this setter is called again.
        this.mBranchesErrorViewState = BranchesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBranchesLoadingState(@Nullable androidx.databinding.ObservableBoolean BranchesLoadingState) {
        // Moves the change listener from any previous ObservableBoolean to this one in slot 0, so
        // later set calls on it reach onBranchesLoadingStateChanged; passing null stops
        // observation.
        updateRegistration(0, BranchesLoadingState);
        this.mBranchesLoadingState = BranchesLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error layout gets the same lifecycle owner as this binding.
        layoutErrorBranches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBranchesLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBranchesLoadingStateChanged(androidx.databinding.ObservableBoolean BranchesLoadingState, int fieldId) {
        switch (fieldId) {
            case al.com.bkt.mobile.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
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
            // Snapshot and clear under the lock; bits set during the pass schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean branchesLoadingState = mBranchesLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchesErrorViewState = mBranchesErrorViewState;
        boolean branchesLoadingStateGetBaloneNot = false;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorNot = false;
        boolean branchesLoadingStateGet = false;
        boolean errorLayoutVisible = false;
        boolean rvBranchesAndAtmVisible = false;

        // 0x9 means the loading flag changed or a full refresh is due; a null flag counts as not
        // loading.
        if ((dirtyFlags & 0x9L) != 0) {

                if (branchesLoadingState != null) {
                    // read branchesLoadingState.get()
                    branchesLoadingStateGet = branchesLoadingState.get();
                }
        }
        // 0xd groups every input of the visibility rules: the loading flag, the error state and a
        // full refresh. A null state counts as no error.
        if ((dirtyFlags & 0xdL) != 0) {

                if (branchesErrorViewState != null) {
                    // read branchesErrorViewState.isError()
                    errorViewStateIsError = branchesErrorViewState.isError();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(errorViewStateIsError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !branchesErrorViewState.isError()
                errorViewStateIsErrorNot = !errorViewStateIsError;
            if((dirtyFlags & 0xdL) != 0) {
                if(errorViewStateIsErrorNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Whenever the 0xd block ran, 0x20 or 0x80 was added, because exactly one of isError and
        // its negation holds. So the loading flag is read again here and negated for the
        // visibility rules.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (branchesLoadingState != null) {
                    // read branchesLoadingState.get()
                    branchesLoadingStateGet = branchesLoadingState.get();
                }


                // read !branchesLoadingState.get()
                branchesLoadingStateGetBaloneNot = !branchesLoadingStateGet;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // error layout shows only on error while not loading, the list only without error while not loading
                errorLayoutVisible = errorViewStateIsError ? branchesLoadingStateGetBaloneNot : false;
                // For example, a null error state with loading false shows the list and hides the
                // error layout, while loading true hides both.
                rvBranchesAndAtmVisible = errorViewStateIsErrorNot ? branchesLoadingStateGetBaloneNot : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is applied to the included layout's root view, because the field holds a
            // binding rather than a view.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutErrorBranches.getRoot(), errorLayoutVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvBranchesAndAtm, rvBranchesAndAtmVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Forwards the state when it changes or on a full refresh; the error layout renders it
            // in the executeBindingsOn call below.
            this.layoutErrorBranches.setErrorViewState(branchesErrorViewState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The progress animation is visible exactly while the loading flag is true.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, branchesLoadingStateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fixed localization keys, so they are set only on a full refresh.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtBranchAtmList, "branch_atm_list");
        }
        // Flushes the included error layout's pending bindings in this same pass, after its state
        // was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutErrorBranches);
    }
}
