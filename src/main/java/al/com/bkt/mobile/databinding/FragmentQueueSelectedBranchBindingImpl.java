/*
 * Binds the selected-branch queue screen: it copies the view model's selected branch name and
 * address into two text views, sets the service buttons' titles, and decides whether the progress
 * animation, the button grid, the content group and the included small error layout are shown.
 * Those visibility choices come from the view model's loading flag and an error view state.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The included error layout is invalidated, given the same lifecycle owner and flushed
 * together with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch;
import al.com.bkt.mobile.uicomponents.AppCardButton;
import al.com.bkt.mobile.uicomponents.AppCardButtonKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentQueueSelectedBranchBindingImpl extends FragmentQueueSelectedBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots in all; the root view in slot 0 includes the small error layout, whose
        // binding fills slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {R.layout.layout_error_small});
        // img_location has no binding expression, so it is found by id and placed in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_location, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Group that is shown or hidden as one unit, using contentVisible.
     */
    @NonNull
    private final Group mboundView1;
    /**
     * Bits for inputs awaiting a rebind: 0x1 loading flag, 0x2 included error layout, 0x4 vm, 0x8
     * error view state, 0x10 full invalidation; -1 keeps everything dirty until the constructor's
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentQueueSelectedBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 11-slot array from the include table, the
        // id table and the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQueueSelectedBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots are reserved, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCardButton) bindings[6]
            , (AppCardButton) bindings[7]
            , (AppCardButton) bindings[8]
            , (GridLayout) bindings[5]
            , (ImageView) bindings[10]
            , (LayoutErrorSmallBinding) bindings[9]
            , (LottieAnimationView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.btnCashDesk.setTag(null);
        this.btnCustomerService.setTag(null);
        this.btnLoanService.setTag(null);
        this.gridContainer.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutErrorBranchDetails);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.txtSelectedBranchAddress.setTag(null);
        this.txtSelectedBranchName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because every mask tested in executeBindings
        // includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, and executeBindingsOn refreshes its views at the
        // end of the next pass.
        layoutErrorBranchDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, since executeBindings flushes it.
        if (layoutErrorBranchDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((QueueTicketListingViewModel) variable);
        }
        else if (25 == variableId) {
            setBranchDetailsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable QueueTicketListingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 reruns the loading, visibility and branch-text blocks, because all of them
            // read the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setBranchDetailsErrorViewState(@Nullable ErrorViewState BranchDetailsErrorViewState) {
        this.mBranchDetailsErrorViewState = BranchDetailsErrorViewState;
        synchronized(this) {
            // Bit 0x8 reruns the visibility block and passes the new state to the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout observe lifecycle-aware data with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorBranchDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 0 is the view model's loading
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBranchDetailsErrorViewState((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        // ObservableBoolean reports a value change with field id 0; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBranchDetailsErrorViewState(LayoutErrorSmallBinding BranchDetailsErrorViewState, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindingLoadingStateGet = false;
        boolean bindingBranchDetailsErrorViewStateIsError = false;
        boolean bindingLoadingStateGetInv = false;
        boolean bindingBranchDetailsErrorViewStateIsErrorInv = false;
        java.lang.String vmSelectedBranchName = null;
        QueueTicketListingViewModel vm = mVm;
        ErrorViewState branchDetailsErrorViewState = mBranchDetailsErrorViewState;
        java.lang.String vmSelectedBranchAddress = null;

        // 0x1d covers a loading change, a new vm, a new error state or a full invalidation; any of
        // these recomputes the visibility inputs.
        if ((dirtyFlags & 0x1dL) != 0) {
                ObservableBoolean loadingState = null;
                if (vm != null) {
                    // read vm.loadingState
                    loadingState = vm.getLoadingState();
                }
                // Re-registering on each pass moves the observer to the current vm's flag; with a
                // null vm, slot 0 is unregistered.
                updateRegistration(0, loadingState);

                // A null error state counts as no error.
                if (branchDetailsErrorViewState != null) {
                    // read branchDetailsErrorViewState.isError
                    bindingBranchDetailsErrorViewStateIsError = branchDetailsErrorViewState.isError();
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(bindingBranchDetailsErrorViewStateIsError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A null flag, as with a null vm, counts as not loading, so
                // bindingLoadingStateGetInv becomes true.
                if (loadingState != null) {
                    // read vm.loadingState.get()
                    bindingLoadingStateGet = loadingState.get();
                }
                // read !vm.loadingState.get()
                bindingLoadingStateGetInv = !bindingLoadingStateGet;
                // Bit 0x100 in the local copy means not loading, and contentVisible below tests
                // it.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(bindingLoadingStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The inverted error is computed only when the error state changed or everything
                // is invalid, and those are the only cases in which the content group's visibility
                // is applied.
                if ((dirtyFlags & 0x18L) != 0) {
                    bindingBranchDetailsErrorViewStateIsErrorInv = !bindingBranchDetailsErrorViewStateIsError;
                }

            // Name and address are read only for a new vm or a full invalidation; a null vm or
            // branch leaves both null.
            if ((dirtyFlags & 0x14L) != 0) {
                TicketBranch vmSelectedBranch = null;
                if (vm != null) {
                    // read vm.selectedBranch
                    vmSelectedBranch = vm.getSelectedBranch();
                }

                if (vmSelectedBranch != null) {
                    // read vm.selectedBranch.name
                    vmSelectedBranchName = vmSelectedBranch.getName();
                    // read vm.selectedBranch.address
                    vmSelectedBranchAddress = vmSelectedBranch.getAddress();
                }
            }
        }
        // the error view shows only on an error while not loading; the branch content only without an error
        long loadingOrErrorDirty = dirtyFlags & 0x1dL;
        // By precedence this is (dirty && isError) ? !loading : false; an error while loading
        // gives false, and an error while not loading gives true.
        boolean errorVisible = loadingOrErrorDirty != 0 && bindingBranchDetailsErrorViewStateIsError ? bindingLoadingStateGetInv : false;
        // With 0x100 set (not loading) this is !isError; otherwise it falls back to isErrorInv,
        // which stays false unless the 0x18 block computed it.
        boolean contentVisible = (dirtyFlags & 0x100L) != 0 ? !bindingBranchDetailsErrorViewStateIsError : bindingBranchDetailsErrorViewStateIsErrorInv;
        // Example: not loading and no error sets 0x100, so contentVisible and the grid are true;
        // while loading, the grid is hidden whatever the error state.
        boolean gridVisible = loadingOrErrorDirty != 0 ? (bindingLoadingStateGetInv ? contentVisible : false) : false;
        // Button titles come from localization keys and depend on no variable, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            AppCardButtonKt.setLocalizedTitleText(this.btnCashDesk, "cash_desk");
            AppCardButtonKt.setLocalizedTitleText(this.btnCustomerService, "title_customer_service");
            AppCardButtonKt.setLocalizedTitleText(this.btnLoanService, "title_loan_service");
        }
        if (loadingOrErrorDirty != 0) {
            ViewKt.isVisible(this.gridContainer, gridVisible);
            ViewKt.isVisible(this.layoutErrorBranchDetails.getRoot(), errorVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The state reaches the included layout before executeBindingsOn below, so its views
            // pick it up in this same pass.
            this.layoutErrorBranchDetails.setErrorViewState(branchDetailsErrorViewState);
            ViewKt.isVisible(this.mboundView1, contentVisible);
        }
        // 0x15 leaves out 0x8, because the progress view depends only on the loading flag and the
        // vm.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, bindingLoadingStateGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.txtSelectedBranchAddress, vmSelectedBranchAddress);
            TextViewBindingAdapter.setText(this.txtSelectedBranchName, vmSelectedBranchName);
        }
        // Runs the included layout's pending bindings after its error state was set above.
        executeBindingsOn(layoutErrorBranchDetails);
    }
}
