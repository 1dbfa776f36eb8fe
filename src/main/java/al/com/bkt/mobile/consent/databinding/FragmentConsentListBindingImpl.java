/*
 * Implements the consent list binding. The constructor maps the inflated layout into a four-slot
 * array, links the included error layout and schedules a full first bind. Setting either variable,
 * or flipping the observed loading flag, sets dirty bits and requests a rebind. executeBindings
 * takes and clears the bits, reads the loading flag and the error state, and decides from them
 * whether the list, the progress animation and the error layout are visible. It then updates and
 * runs the included layout's bindings.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentConsentListBindingImpl extends FragmentConsentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are: 0 the root LinearLayout, 1 the RecyclerView, 2 the progress
        // animation, and 3 the included layout_error_large binding attached under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // No view is looked up by id; every slot is filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the included layout and id 1 for the loading flag.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.errorConsents);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        // Clears the tags used to locate these views during mapping.
        this.rvConsents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, since it falls inside the 0xe and 0xc masks, so
                // every view update in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        errorConsents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending if the included error layout still has unbound
        // changes.
        if (errorConsents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.consentsErrorState == variableId) {
            setConsentsErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsentsErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ConsentsErrorState) {
        // Not registered for observation. Changes to the same ErrorViewState object show only
        // after this setter or invalidateAll runs again.
        this.mConsentsErrorState = ConsentsErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.consentsErrorState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the change listener to the new ObservableBoolean under local field id 1, so value
        // flips arrive in onFieldChange.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorConsents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorConsents((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorConsents(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorConsents, int fieldId) {
        // Only whole-object notifications mark 0x1. That bit is in no mask in executeBindings, so
        // it only causes a pass that ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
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
            // Take and clear the bits under the lock, so changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingState = mLoadingState;
        ErrorViewState consentsErrorState = mConsentsErrorState;
        boolean loadingStateGet;
        boolean notLoading;

        if ((dirtyFlags & 0xeL) != 0) {
            // A null loading flag reads as false.
            loadingStateGet = loadingState != null ? loadingState.get() : false;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= loadingStateGet ? 0x80L : 0x40L;
            }
            notLoading = !loadingStateGet;
            if ((dirtyFlags & 0xeL) != 0) {
                // Adds 0x220 when not loading or 0x110 when loading. Either set, together with
                // 0x40 or 0x80, makes both the 0x2a0 and the 0xa0 tests below pass whenever
                // visibility is recomputed.
                dirtyFlags |= notLoading ? 0x220L : 0x110L;
            }
        } else {
            loadingStateGet = false;
            notLoading = false;
        }
        boolean errorViewStateGetIsError;
        boolean notError;
        if ((dirtyFlags & 0x2a0L) != 0) {
            // A null error state counts as no error.
            errorViewStateGetIsError = consentsErrorState != null ? consentsErrorState.isError() : false;
            if ((dirtyFlags & 0xa0L) != 0) {
                notError = !errorViewStateGetIsError;
            } else {
                notError = false;
            }
        } else {
            errorViewStateGetIsError = false;
            notError = false;
        }
        boolean listVisible;
        boolean progressVisible;
        boolean errorVisible = false;
        // Examples: loading with no error shows only the progress, and loading with isError true
        // hides all three. Idle with isError true shows only the error layout, and idle with no
        // error shows only the list.
        if ((dirtyFlags & 0xeL) != 0) {
            // the list shows when idle, the progress while loading, the error view only when idle
            listVisible = notLoading ? notError : false;
            progressVisible = loadingStateGet ? notError : false;
            if (notLoading) {
                errorVisible = errorViewStateGetIsError;
            }
        } else {
            listVisible = false;
            progressVisible = false;
        }
        // The error state is pushed into the included layout only when it was set or everything
        // was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorConsents.setErrorViewState(consentsErrorState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The included layout's visibility is set through its root view, since the binding
            // itself is not a View.
            ViewKt.isVisible(this.errorConsents.getRoot(), errorVisible);
            ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            ViewKt.isVisible(this.rvConsents, listVisible);
        }
        // Runs the included layout's own bindings after its state was updated above.
        executeBindingsOn(errorConsents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: errorConsents
        0x2L: loadingState
        0x4L: consentsErrorState
        0x8L: invalidate all
        0x10L and above: branches taken on loadingState.get()
    flag mapping end*/
}
