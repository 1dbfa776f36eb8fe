/*
 * Drives the offers screen from two inputs, a loading flag and an error state. Setters and the
 * observed ObservableBoolean set bits in mDirtyFlags and request a rebind. executeBindings then
 * works out which of the list, the included error layout and the progress animation is shown,
 * passes the error state to the included binding and sets the info text. Bits 0x1, 0x2, 0x4 and
 * 0x8 mark the loading flag, the included binding, the error state and a full refresh. Bits 0x10
 * to 0x200 are set only inside executeBindings to pick branches.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.digitalapplications.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentSuperLoanOffersBindingImpl extends FragmentSuperLoanOffersBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds the included layout_error_large, whose binding
        // goes into slot 5; viewsWithIds is null because every view is found by tag.
        includes = new IncludedLayouts(6);
        includes.setIncludes(1
                , new String[] {"layout_error_large"}
                , new int[] {5}
                , new int[] {R.layout.layout_error_large});
        viewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public FragmentSuperLoanOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FragmentSuperLoanOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the loading flag and 1 is the included error binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutErrorLargeBinding) bindings[5]
            , (LottieAnimationView) bindings[3]
            , (RecyclerView) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        setContainedBinding(this.errorOffers);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvOffers.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and the included binding is invalidated as well so
                // its own values are rewritten.
                mDirtyFlags = 0x8L;
        }
        errorOffers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, because executeBindings flushes it
        // from this binding.
        if (errorOffers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((ObservableBoolean) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable is not part of this
            // layout; a value of the wrong type fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        // Moves the observer from the previous ObservableBoolean to this one, or drops it for
        // null, so later set() calls mark bit 0x1.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorOffers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorOffersChanged((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean LoadingState, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorOffersChanged(LayoutErrorLargeBinding ErrorOffers, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingStateIsLoading = false;
        boolean notLoading = false;
        boolean errorViewStateIsError = false;
        boolean notError = false;
        boolean errorVisible = false;
        boolean progressVisible = false;
        boolean offersVisible = false;
        ErrorViewState errorViewState = mErrorViewState;
        ObservableBoolean loadingState = mLoadingState;

        // 0xd covers the loading flag, the error state and a full refresh, since any of them can
        // change visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            if (loadingState != null) {
                loadingStateIsLoading = loadingState.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (loadingStateIsLoading) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            notLoading = !loadingStateIsLoading;
            if ((dirtyFlags & 0xdL) != 0) {
                if (notLoading) {
                    // When idle, 0x20 and 0x80 request the error lookups that the list and the
                    // error view depend on; while loading, 0x200 set above requests it for the
                    // progress view.
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }
        }
        // A pass through the branch above always sets 0x200 or 0xa0, so the error state is read
        // then; a pass with only bit 0x2 skips it.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (errorViewState != null) {
                errorViewStateIsError = errorViewState.isError();
            }
            if ((dirtyFlags & 0x220L) != 0) {
                notError = !errorViewStateIsError;
            }
        }
        // Example: loading with an error gives offers false, error false and progress false, so
        // none of the three shows; idle without an error shows only the list.
        if ((dirtyFlags & 0xdL) != 0) {
            // list when idle without error, error view when idle with error, progress while loading without error
            offersVisible = notLoading ? notError : false;
            errorVisible = notLoading ? errorViewStateIsError : false;
            progressVisible = loadingStateIsLoading ? notError : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied to the included binding's root, because errorOffers is a binding and not a
            // view.
            ViewKt.isVisible(this.errorOffers.getRoot(), errorVisible);
            ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
            ViewKt.isVisible(this.rvOffers, offersVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when the error state or a full refresh is dirty, so the included layout gets
            // the same state that decided visibility.
            this.errorOffers.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.tvInfo, "super_loan_select_offer_description");
        }
        // Flushes the included binding after it has received this pass's error state.
        executeBindingsOn(errorOffers);
    }
    /**
     * With every bit set, hasPendingBindings stays true until invalidateAll narrows the value to
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
