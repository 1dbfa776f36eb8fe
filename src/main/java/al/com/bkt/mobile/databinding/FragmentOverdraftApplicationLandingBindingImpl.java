/*
 * Binds an overdraft landing screen in which an error view state and an observable loading flag
 * choose between an error layout, a web view and a progress animation, while the button and "read
 * more" texts are localized once. Setters store their values and set bits in mDirtyFlags. The
 * loading flag is also subscribed to, so its later value changes set the same bit through
 * onFieldChange. executeBindings snapshots and clears those bits, derives the visibilities that
 * the bits reach, and passes the error state to the included error binding, which is invalidated,
 * checked and executed together with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentOverdraftApplicationLandingBindingImpl extends FragmentOverdraftApplicationLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the content layout at slot 1 includes layout_error_medium into slot 6.
        // Slots 7 to 10 are views found only by their id; they carry no bindings and are only
        // handed to the parent class.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_error_medium"}, new int[]{6}, new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_background, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.view_helper, 10);
    }

    @NonNull
    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;
    // variables
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentOverdraftApplicationLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills the 11-slot array from the view tree, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentOverdraftApplicationLandingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the included error binding and slot 1 is the
        // loading flag.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.view.View) bindings[10]
                , (android.webkit.WebView) bindings[2]
        );
        this.btnApply.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.layoutErrorView);
        this.nonBlockingProgress.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvReadMore.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 for the included layout, 0x2 for the loading flag, 0x4 for the
            // error state and 0x8 for everything. Only 0x8 reaches the localized texts.
            mDirtyFlags = 0x8L;
        }
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 98 goes to the error state and 146 to the loading flag; any other id returns false.
        if (98 == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        } else if (146 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Subscribes to the new observable in local slot 1, so a later set() on it comes back
        // through onChangeLoadingState.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) observable, fieldId);
            case 1:
                // Slot 1 is the loading flag that setLoadingState registered.
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // A change in the flag's value marks the same bit as replacing the flag, so either way the
        // progress and web view visibilities are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and clearing them under the lock keeps any bit that a setter adds
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ErrorViewState errorViewState = mErrorViewState;
        ObservableBoolean loadingState = mLoadingState;
        boolean ViewStateIsError;
        boolean errorViewStateNotError;

        // Mask 0xe matches a change to the loading flag, a change to the error state or a full
        // invalidation. A null error state counts as no error.
        if ((dirtyFlags & 0xeL) != 0) {
            // read errorViewState.isError()
            if (errorViewState != null) {
                ViewStateIsError = errorViewState.isError();
            } else {
                ViewStateIsError = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // One of 0x20 (error) or 0x80 (no error) is always added here, so the 0xa0 block
                // below runs whenever this one does.
                dirtyFlags |= ViewStateIsError ? 0x20L : 0x10L;
            }
            errorViewStateNotError = !ViewStateIsError;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= !ViewStateIsError ? 0x80L : 0x40L;
            }
        } else {
            ViewStateIsError = false;
            errorViewStateNotError = false;
        }

        boolean loadingStateGet;
        // Mask 0xa covers a change to the loading flag or a full invalidation. A null flag reads
        // as false, meaning not loading.
        if ((dirtyFlags & 0xaL) != 0 && loadingState != null) {
            loadingStateGet = loadingState.get();
        } else {
            loadingStateGet = false;
        }

        boolean loadingStateNotGet;
        if ((dirtyFlags & 0xa0L) != 0) {
            // The flag is read again here because a change to the error state alone (0x4) skips
            // the read above, and the web view and error layout still need the current loading
            // value.
            if (loadingState != null) {
                loadingStateGet = loadingState.get();
            }
            loadingStateNotGet = !loadingStateGet;
        } else {
            loadingStateNotGet = false;
        }

        boolean layoutErrorViewVisible;
        if ((dirtyFlags & 0xeL) != 0) {
            // The error layout shows only for an error while not loading. The web view flag is
            // cleared on an error, which leaves it true only with no error and no loading. For
            // example, an error with loading false shows the error layout and hides the web view.
            layoutErrorViewVisible = ViewStateIsError ? loadingStateNotGet : false;
            if (!errorViewStateNotError) {
                loadingStateNotGet = false;
            }
        } else {
            loadingStateNotGet = false;
            layoutErrorViewVisible = false;
        }

        // Runs only on a full invalidation, which the constructor triggers, so the localized texts
        // and the hidden "read more" are applied once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApply, "apply_now");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvReadMore, "read_more");
            ViewKt.isVisible(this.tvReadMore, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passed on only when the error state changed or on a full invalidation.
            this.layoutErrorView.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.layoutErrorView.getRoot(), layoutErrorViewVisible);
            // the web view is shown only without an error and while not loading
            ViewKt.isVisible(this.webView, loadingStateNotGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The progress animation follows the flag directly, independent of the error state.
            ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
        }
        // Always runs, so any pending work in the included layout is applied in every pass.
        executeBindingsOn(layoutErrorView);
    }
}
