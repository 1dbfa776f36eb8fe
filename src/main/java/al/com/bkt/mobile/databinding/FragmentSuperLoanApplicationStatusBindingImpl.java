/*
 * Binds the super loan application status screen to two inputs, an error view state and an
 * observable loading flag. Together they decide which of three things is shown: the included large
 * error layout, the content group, or a non-blocking progress animation. Setters and change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only what they touch. The included
 * error binding acts as a child: it shares invalidation, pending checks, the lifecycle owner and
 * the error state, and runs at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSuperLoanApplicationStatusBindingImpl extends FragmentSuperLoanApplicationStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the large error layout is included inside slot 1 and lands in slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views located by id rather than by binding tag, each mapped to its index in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_application, 7);
        sViewsWithIds.put(R.id.cv_info, 8);
        sViewsWithIds.put(R.id.kvl_info, 9);
        sViewsWithIds.put(R.id.btn_primary, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSuperLoanApplicationStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSuperLoanApplicationStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is routed to the included error
        // binding and slot 1 to the loading flag, matching onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Registers the included error binding as a child of this one.
        setContainedBinding(this.errorApplicationDetail);
        this.groupAllViews.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The first pass must apply the initial visibility, so everything is marked dirty before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh and lies inside both masks 0xe and 0xc used in
                // executeBindings, so every visibility and the child's error state are recomputed;
                // assigning rather than OR-ing is enough because it covers every smaller bit.
                mDirtyFlags = 8L;
        }
        // The child's views are not covered by this class's flags, so it is invalidated
        // separately.
        errorApplicationDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when only the included error binding has unapplied changes.
        if (errorApplicationDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id leaves state untouched and
        // returns false.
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
        // Unlike the loading flag, the error state is stored without updateRegistration, so
        // changes inside the object do not by themselves trigger a rebind here.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xe, so visibility is recomputed, and in mask 0xc, so the child
            // receives the new state.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registering slot 1 moves the observer from any previous flag to this one, so its set()
        // calls reach onChangeLoadingState.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xe but not 0xc: a new loading flag recomputes visibility
            // without re-pushing the error state to the child.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error layout observes lifecycle-aware data with the same
        // owner.
        this.errorApplicationDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorApplicationDetail((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorApplicationDetail(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorApplicationDetail, int fieldId) {
        // Field id 0 means the whole object reported a change, which is what ObservableBoolean
        // sends on set; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside masks 0xe and 0xc, so it only leads to executeBindingsOn
                    // for the child.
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
            // Clearing the flags under the lock lets changes that arrive during this pass set
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        boolean loadingStateGet = false;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean notLoading = false;
        boolean errorViewStateIsError = false;
        boolean notError = false;
        boolean errorVisible = false;
        boolean groupAllViewsVisible = false;
        boolean progressVisible = false;

        if ((dirtyFlags & 0xeL) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
            // Bits above 0xf live only in this local copy: 0x200 or 0x100 record the loading
            // value, and 0x50 or 0xa0 its negation; below, they decide whether the error state
            // must be read.
            if((dirtyFlags & 0xeL) != 0) {
                if(loadingStateGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                notLoading = !loadingStateGet;
            if((dirtyFlags & 0xeL) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
        }
        // Worked case: not loading gives 0x100|0xa0, and 0x1a0 & 0x2a0 is 0xa0, so isError is
        // read, while 0x1a0 & 0x220 is 0x20, so notError is set. Loading gives 0x200|0x50, which
        // hits both masks through 0x200. A null error state counts as no error.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (errorViewState != null) {
                    // read errorViewState.error
                    errorViewStateIsError = errorViewState.isError();
                }
            if ((dirtyFlags & 0x220L) != 0) {
                    notError = !errorViewStateIsError;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // the error view only shows while not loading; content and progress only without an error
                groupAllViewsVisible = notLoading ? notError : false;
                errorVisible = notLoading ? errorViewStateIsError : false;
                // Example: loading true with an error present leaves group, error view and
                // progress all hidden; loading false with an error shows only the error view.
                progressVisible = loadingStateGet ? notError : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.errorApplicationDetail.getRoot(), errorVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupAllViews, groupAllViewsVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Pushed only on bit 0x4 or 0x8, so a change to the loading flag alone leaves the
            // child's error state as it was.
            this.errorApplicationDetail.setErrorViewState(errorViewState);
        }
        // Runs the child's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(errorApplicationDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
