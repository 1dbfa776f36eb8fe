/*
 * Implements the consent HTML binding. The constructor maps the inflated layout into a five-slot
 * view array, links the included error layout and schedules a full first bind. Setting either
 * variable, or flipping the registered ObservableBoolean, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears those bits, derives card and progress visibility from the
 * loading flag and the error state, pushes the error state into the included layout, and then runs
 * that layout's pending bindings.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentConsentHtmlDataBindingImpl extends FragmentConsentHtmlDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes layout_error_large, and its binding lands in
        // slot 3 of the five-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {3},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id rather than by a binding tag and goes into slot 4. Slots
        // 1 and 2 hold the card and the progress animation.
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.webView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public FragmentConsentHtmlDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConsentHtmlDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 for the included layout and id 1 for the
        // loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        setContainedBinding(this.layoutErrorConsentDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside both the 0xe and the 0xc masks
                // in executeBindings, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        layoutErrorConsentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included error layout counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorConsentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // ErrorViewState is not registered for observation. Edits made to the same object after
        // this call are not picked up until this setter runs again or everything is invalidated.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the change listener to this ObservableBoolean under local field id 1, so later
        // value flips reach onFieldChange case 1.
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
        layoutErrorConsentDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorConsentDetail((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorConsentDetail(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorConsentDetail, int fieldId) {
        // Only whole-object notifications mark 0x1. That bit is in none of the masks in
        // executeBindings, so its only effect is a pass that ends in executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // A change notification from the loading flag marks 0x2, so the next pass re-reads get()
        // and recomputes visibility.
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
            // Snapshot and reset happen under the lock, so a setter that runs during this pass
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateGet;
        boolean notLoading;

        if ((dirtyFlags & 0xeL) != 0) {
            // A null loading flag counts as not loading.
            loadingStateGet = loadingState != null ? loadingState.get() : false;
            if ((dirtyFlags & 0xeL) != 0) {
                // The branch bits record the loading value: 0x80 and 0x10 when loading, 0x40 and
                // 0x20 when not. Either pair intersects 0xa0, so notError is evaluated whenever
                // visibility is.
                dirtyFlags |= loadingStateGet ? 0x80L : 0x40L;
            }
            notLoading = !loadingStateGet;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= notLoading ? 0x20L : 0x10L;
            }
        } else {
            loadingStateGet = false;
            notLoading = false;
        }
        boolean notError;
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null error state counts as no error.
            notError = !(errorViewState != null ? errorViewState.isError() : false);
        } else {
            notError = false;
        }
        boolean cardVisible;
        boolean progressVisible;
        // Example: loading true with no error gives cardVisible false and progressVisible true.
        // Loading false with isError true hides both.
        if ((dirtyFlags & 0xeL) != 0) {
            // content is shown when idle, the progress while loading, neither on error
            cardVisible = notLoading ? notError : false;
            progressVisible = loadingStateGet ? notError : false;
        } else {
            cardVisible = false;
            progressVisible = false;
        }
        // Runs only when the error state was set or everything was invalidated (0x4 | 0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutErrorConsentDetail.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.mboundView1, cardVisible);
            ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
        }
        // Runs the included error layout's bindings in the same pass, after its error state was
        // updated above.
        executeBindingsOn(layoutErrorConsentDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutErrorConsentDetail
        0x2L: loadingState
        0x4L: errorViewState
        0x8L: invalidate all
        0x10L and above: branches taken on loadingState.get()
    flag mapping end*/
}
