/*
 * Drives visibility on the FAQ screen from two inputs, a loading flag and an error state. On each
 * binding pass, the error layout, the progress animation and the list are shown or hidden, and the
 * error state is also forwarded into the included error binding. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later copies and clears those
 * bits under the lock and recomputes what they affect. The included error binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSuperLoanFaqBindingImpl extends FragmentSuperLoanFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final int LAYOUT_ERRORFAQ = 3;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"layout_error_small"},
                new int[]{LAYOUT_ERRORFAQ},
                new int[]{R.layout.layout_error_small});
        // There are no id-only views, so slots 1 and 2, read in the constructor, hold the progress
        // view and the list.
        sViewsWithIds = null;
    }

    /**
     * Bit meanings: 0x1 marks a change in the included binding, 0x2 the loading flag, 0x4 the
     * error state and 0x8 a full invalidation. executeBindings sets 0x10 to 0x200 locally to
     * record which branch the loading flag took.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSuperLoanFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSuperLoanFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is handled as the included binding and 1 as the loading flag that
        // setLoadingState registers.
        super(bindingComponent, root, 2
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[LAYOUT_ERRORFAQ]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvFaq.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.errorFaq);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which lies inside masks 0xe and 0xc, so the next pass recomputes
            // every visibility and forwards the error state again.
            mDirtyFlags = 0x8L;
        }
        // The child gets its own full invalidation, because its flags are kept apart from these.
        errorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error layout also counts, even when this binding is clean.
        if (errorFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        } else if (BR.loadingState == variableId) {
            setLoadingState((ObservableBoolean) variable);
        } else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState errorViewState) {
        this.mErrorViewState = errorViewState;
        synchronized (this) {
            // No observer is registered for the error state, unlike the loading flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLoadingState(@Nullable ObservableBoolean loadingState) {
        // Moves the change observer to the new instance in local field slot 1, so later value
        // changes on it reach onLoadingStateChanged.
        updateRegistration(1, loadingState);
        this.mLoadingState = loadingState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same lifecycle owner, because it does not get one from
        // this call otherwise.
        errorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the handler; any id other than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0:
                return onErrorFaqChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onErrorFaqChanged(LayoutErrorSmallBinding ErrorFaq, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingStateChanged(ObservableBoolean LoadingState, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean reports value changes as BR._all. Any other field id is ignored
            // and returns false.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        ObservableBoolean loadingState = mLoadingState;
        boolean loading = false;
        boolean notLoading = false;
        boolean errorViewStateIsError = false;
        boolean notError = false;
        boolean errorVisible = false;
        boolean progressVisible = false;
        boolean listVisible = false;

        // Mask 0xe covers 0x2, 0x4 and 0x8, so 0x1 on its own (a change inside the included
        // binding) does not recompute visibility. A null loading state counts as not loading.
        if ((dirtyFlags & 0xeL) != 0) {
            if (loadingState != null) {
                loading = loadingState.get();
            }
            if (loading) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            notLoading = !loading;
            if (notLoading) {
                dirtyFlags |= 0xa0L;
            } else {
                dirtyFlags |= 0x50L;
            }
        }
        // Mask 0x2a0 covers 0x200, 0x80 and 0x20, and the block above always sets one of them, so
        // the error state is read on every pass that recomputes visibility. A null error state
        // counts as no error.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (errorViewState != null) {
                errorViewStateIsError = errorViewState.isError();
            }
            if ((dirtyFlags & 0x220L) != 0) {
                notError = !errorViewStateIsError;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error shows only when not loading; progress and list only while there is no error
            listVisible = notLoading ? notError : false;
            errorVisible = notLoading ? errorViewStateIsError : false;
            // For example, loading true with no error shows the progress view and hides the list
            // and the error. Loading false with an error shows only the error. Loading true with
            // an error hides all three.
            progressVisible = loading ? notError : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.errorFaq.getRoot(), errorVisible);
            ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            ViewKt.isVisible(this.rvFaq, listVisible);
        }
        // Mask 0xc covers a new error state or a full invalidation; a change in loading alone does
        // not forward the state again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorFaq.setErrorViewState(errorViewState);
        }
        // Runs the included binding's own pending pass after this pass has handed it the error
        // state.
        executeBindingsOn(errorFaq);
    }
}
