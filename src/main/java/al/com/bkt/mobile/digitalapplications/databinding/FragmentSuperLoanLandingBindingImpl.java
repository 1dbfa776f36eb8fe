/*
 * Implements the landing binding. It maps the layout's ten slots into an array and stores the
 * views, then turns the loading flag and error state into the visibility of the progress
 * animation, the included error layout and the read-more text. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under a lock and updates just the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 mark
 * loadingState, the included error binding, errorViewState and a full refresh; higher bits record
 * which branch of the loading test was taken.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.BR;
import al.com.bkt.mobile.digitalapplications.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSuperLoanLandingBindingImpl extends FragmentSuperLoanLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 1, the ConstraintLayout, includes layout_error_small, and that
        // include's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views found by id rather than by tag take slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_background, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSuperLoanLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[10] whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSuperLoanLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for loadingState and slot 1 for errorDescription,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.webkit.WebView) bindings[8]
            );
        // Tags on the bound views are cleared once they have been found, so the views keep no
        // lookup markers.
        this.btnApply.setTag(null);
        // Registers errorDescription as a child binding of this one, so the child's changes and
        // lifecycle are tied to this binding.
        setContainedBinding(this.errorDescription);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvReadMore.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the localized texts and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        errorDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorDescription.hasPendingBindings()) {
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
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the slot 0 listener to the new ObservableBoolean and drops the previous one, so
        // later set calls reach onLoadingStateChanged; passing null just unregisters.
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
        errorDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorDescriptionChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object notification (BR._all), which an ObservableBoolean sends on change,
        // marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorDescriptionChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorDescription, int fieldId) {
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
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean loadingStateBoolean0 = false;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorBoolean = false;
        boolean loadingStateBoolean = false;
        boolean loadingStateBooleanNotLoadingStateBooleanBoolean = false;
        boolean loadingStateBooleanBoolean = false;
        boolean nonBlockingProgressVisible = false;

        if ((dirtyFlags & 0xdL) != 0) {



                    // A null loadingState leaves loadingStateBoolean false, so it counts as not
                    // loading.
                    if (loadingState != null) {
                        // read loadingState.get()
                        loadingStateBoolean = loadingState.get();
                    }
                // Records the branch taken: 0x200 for loading, 0x100 for not loading. The 0x2a0
                // and 0x220 masks below use these bits to decide whether isError must be read.
                if((dirtyFlags & 0xdL) != 0) {
                    if(loadingStateBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !loadingState.get()
                    loadingStateBooleanNotLoadingStateBooleanBoolean = !loadingStateBoolean;
                if((dirtyFlags & 0xdL) != 0) {
                    // Not loading adds 0x20 and 0x80, loading adds 0x10 and 0x40. Since either
                    // 0x200 or 0x20 is now set, isError and its negation are always computed
                    // whenever a 0xd bit was dirty.
                    if(loadingStateBooleanNotLoadingStateBooleanBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                // A null errorViewState leaves errorViewStateIsError false, so it counts as no
                // error.
                if (errorViewState != null) {
                    errorViewStateIsError = errorViewState.isError();
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                errorViewStateIsErrorBoolean = !errorViewStateIsError;
        }

        // Not loading with an error shows only the error layout. Not loading without an error
        // shows only read-more. Loading without an error shows only the progress, and loading with
        // an error hides all three. Example: loadingState true, isError false gives progress
        // visible and the other two hidden.
        if ((dirtyFlags & 0xdL) != 0) {

                if (loadingStateBooleanNotLoadingStateBooleanBoolean) {
                    loadingStateBooleanBoolean = errorViewStateIsError;
                }
                if (loadingStateBooleanNotLoadingStateBooleanBoolean) {
                    loadingStateBoolean0 = errorViewStateIsErrorBoolean;
                }
                if (loadingStateBoolean) {
                    nonBlockingProgressVisible = errorViewStateIsErrorBoolean;
                }
        }
        // The texts are looked up by key only on a full refresh, not when either state changes.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnApply, "apply_now");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvReadMore, "read_more");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorDescription.getRoot(), loadingStateBooleanBoolean);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvReadMore, loadingStateBoolean0);
        }
        // Hands the current state to the included layout whenever the state or a full refresh is
        // dirty, even if the state is null.
        if ((dirtyFlags & 0xcL) != 0) {

                this.errorDescription.setErrorViewState(errorViewState);
        }
        // Runs the included binding's pending work in this same pass, after its variable was set
        // above.
        executeBindingsOn(errorDescription);
    }
}
