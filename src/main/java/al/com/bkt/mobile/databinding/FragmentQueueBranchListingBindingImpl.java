/*
 * Binds the queue branch listing screen to two variables. The first is an observable loading flag
 * that shows or hides the progress animation. The second is an error view state that goes to the
 * included large error layout and hides the branch list while it reports an error. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. Later, executeBindings
 * takes the flags out under the lock and updates only the views whose bits are set. The included
 * error binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorBranches, 0x2 is loadingState, 0x4 is
 * branchesErrorViewState, 0x8 is a full rebind.
 */
public class FragmentQueueBranchListingBindingImpl extends FragmentQueueBranchListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, 0 to 6. Slot 0, the root LinearLayout, hosts one include,
        // layout_error_large, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {6}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views that have ids but no bound expressions sit in slots 3, 4 and 5, so mapBindings can
        // find them and pass them to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.hcv_distance_range, 4);
        sViewsWithIds.put(R.id.txt_branch_atm_list, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQueueBranchListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns seven entries, indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQueueBranchListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields. Field 0 tracks the included error binding
        // and field 1 the loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Registers the include as a child, so its changes and rebinds are tied to this binding.
        setContainedBinding(this.layoutErrorBranches);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvBranches.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x8 on its own is enough:
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, since its own state is not covered by this binding's
        // flags.
        layoutErrorBranches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; if none is set, the answer depends on the
            // included binding.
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
        // An unknown variable id returns false to tell the caller the value was ignored, and a
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.branchesErrorViewState == variableId) {
            setBranchesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the listener at field 1 from the old ObservableBoolean to the new one, so a later
        // set() on it goes through onChangeLoadingState.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setBranchesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState BranchesErrorViewState) {
        // No listener is registered for this state, so only another call to this setter refreshes
        // the error layout and the list visibility.
        this.mBranchesErrorViewState = BranchesErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.branchesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes against the same lifecycle owner.
        layoutErrorBranches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorBranches((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorBranches(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBranches, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id returns
        // false and schedules nothing.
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
            // Copying and clearing the flags under the lock means that a change arriving during
            // the bind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState branchesErrorViewState = mBranchesErrorViewState;
        // 0xa is loadingState (0x2) or a full rebind (0x8). A null flag counts as false, which
        // hides the progress animation.
        if ((dirtyFlags & 0xaL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingState!=null&&loadingState.get());
        }
        // 0xc is branchesErrorViewState (0x4) or a full rebind (0x8). The list shows when the
        // state is null or not an error. For example, a state whose isError() is true hides
        // rvBranches while the error layout receives that state.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutErrorBranches.setErrorViewState(branchesErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvBranches, branchesErrorViewState==null||!branchesErrorViewState.isError());
        }
        // Runs the include's pending bindings after its state was set above.
        executeBindingsOn(layoutErrorBranches);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
