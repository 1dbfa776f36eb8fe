/*
 * Binds the pension offers screen to two variables, an ObservableBoolean loading state and an
 * ErrorViewState, and shows exactly one of the progress animation, the error view or the offers
 * list, or none of them. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. The included error layout is a nested binding that gets the same error state,
 * lifecycle owner and invalidation, and it is executed at the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentPensionOffersBindingImpl extends FragmentPensionOffersBinding {

    /**
     * There are eight binding slots in all; slot 1, the ConstraintLayout, holds the included error
     * layout in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: the filter list goes to slot 6 and
     * the filter barrier to slot 7, matching the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_filters, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_filter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPensionOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 8-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPensionOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the loading ObservableBoolean and
        // slot 1 is the included error binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            );
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views; the root is tagged
        // separately by setRootTag below.
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvOffers.setTag(null);
        this.scrollView.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x8 set, which still passes the 0xd and 0xc
        // masks, so visibility, error state and the search hint are all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the constant-bindings bit instead of ORing it in; the pass
        // itself adds the internal branch bits it needs.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        // Registers this observable in slot 0 in place of the previous one, so later set() calls
        // on it reach onFieldChange.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to that slot's handler; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorView((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only field id 0 marks the state dirty; any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorView, int fieldId) {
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
        // Copying and resetting under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateIsTrue = false;
        boolean notLoading = false;
        boolean errorViewStateIsError = false;
        boolean notError = false;
        boolean errorVisible = false;
        boolean progressVisible = false;
        boolean offersVisible = false;

        // 0xd covers loading state, error state and constant bindings; any of them can change
        // visibility, so all three visibility values are recomputed together.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null loading state reads as not loading.
                if (loadingState != null) {
                    // read loadingState.get
                    loadingStateIsTrue = loadingState.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Bits 0x10 through 0x200 record which branch each ternary below takes, so the
                    // error state is read only where its value is used; here every branch leads to
                    // it.
                    dirtyFlags |= loadingStateIsTrue ? 0x200L : 0x100L;
                }

                notLoading = !loadingStateIsTrue;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= notLoading ? 0xa0L : 0x50L;
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                // A null error state counts as no error, so notError becomes true.
                if (errorViewState != null) {
                    // read errorViewState.isError
                    errorViewStateIsError = errorViewState.isError();
                }
                if ((dirtyFlags & 0x220L) != 0) {
                    notError = !errorViewStateIsError;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // offers show only when neither loading nor in error; the error view only when not loading
                offersVisible = notLoading ? notError : false;
                errorVisible = notLoading ? errorViewStateIsError : false;
                // Example: loading true with no error shows the progress and hides offers and
                // error; loading false with isError true shows only the error view; loading true
                // with isError true hides all three.
                progressVisible = loadingStateIsTrue ? notError : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorView.getRoot(), errorVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvOffers, offersVisible);
        }
        // 0xc means the error state changed or everything was invalidated; the included layout
        // receives the same object.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorView.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate, because no variable feeds the hint key.
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(searchBar, "plan_search_hint");
        }
        // Runs the included binding's own pending work in the same pass, after its state was
        // pushed above.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loadingState
        0x2L: errorView
        0x4L: errorViewState
        0x8L: constant bindings
    flag mapping end*/
}
