/*
 * Binds the requests history screen: it shows or hides the progress bar from the view model's
 * ObservableBoolean, shows or hides the request list from the error view state, forwards that
 * state into the included error layout, and sets the localized empty-list text. Setters and
 * observable callbacks each OR a bit into mDirtyFlags and request a rebind; executeBindings swaps
 * the flags out under the lock and refreshes only the views whose mask overlaps the collected
 * bits. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * included error binding so the two stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history.RequestsHistoryViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

public class FragmentPreferentialRequestsHistoryBindingImpl extends FragmentPreferentialRequestsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 progress flag changed, 0x2 included binding changed, 0x4 vm set, 0x8 error state
     * set, 0x10 full invalidation; the initial -1 is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots with one include: the error layout sits inside the view in slot 1, and its
        // binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {5},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // The drop-down is located by id and placed in slot 6.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.drop_down_request_type, 6);
    }
    public FragmentPreferentialRequestsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPreferentialRequestsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the view model's progress flag and 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Links the included binding to this one so its changes report back here.
        setContainedBinding(this.layoutErrorRequests);
        // Slot 1 is the ConstraintLayout that holds the include, while swipeContainer came from
        // slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nonBlockingProgressRequests.setTag(null);
        this.rvRequests.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvNoRequests.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps both masks used in executeBindings, 0x15 and 0x18, so every view
                // is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Invalidated as well, so the error layout redraws along with this screen.
        layoutErrorRequests.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, so anything waiting on this binding also waits for
        // the error layout.
        if (layoutErrorRequests.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by id: 263 is the id setVm announces and 198 the one setRequestsErrorViewState
        // announces; any other id returns false so the caller knows nothing was applied.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history.RequestsHistoryViewModel) variable);
        }
        else if (198 == variableId) {
            setRequestsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history.RequestsHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x15, so a new view model re-reads and re-registers the
            // progress flag but leaves the error views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setRequestsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState RequestsErrorViewState) {
        this.mRequestsErrorViewState = RequestsErrorViewState;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18: the list visibility and the included error state
            // refresh, the progress bar does not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so any lifecycle-aware data it binds follows
        // this screen's lifecycle.
        layoutErrorRequests.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered in executeBindings.
                return onProgressLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorRequestsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorRequestsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorRequests, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the include dirty; returning true asks the library
                        // to rebind, and other ids are ignored.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressLoadingChanged(androidx.databinding.ObservableBoolean ProgressLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the progress flag sets 0x1, which mask 0x15 covers, so
                        // the next pass re-reads the flag and updates the progress bar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap under the lock: bits a setter adds after this point survive for the next pass
        // instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for null inputs: with no view model or no observable the progress bar is
        // hidden, and with no error state the list stays visible.
        boolean progressValueLoading = false;
        RequestsHistoryViewModel vm = mVm;
        boolean requestsErrorViewStateIsError = false;
        ObservableBoolean progressLoading = null;
        ErrorViewState requestsErrorViewState = mRequestsErrorViewState;

        // Example: setVm gives 0x4, and 0x4 & 0x15 = 0x4, so this block runs;
        // setRequestsErrorViewState alone gives 0x8, and 0x8 & 0x15 = 0, so it is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read ProgressLoading
                    progressLoading = vm.getProgressLoading();
                }
                // Moves the slot 0 listener to the current observable, even when null, so a
                // replaced view model's old flag stops triggering rebinds.
                updateRegistration(0, progressLoading);

                if (progressLoading != null) {
                    // read ProgressLoading.get()
                    progressValueLoading = progressLoading.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (requestsErrorViewState != null) {
                    // read requestsErrorViewState.isError()
                    requestsErrorViewStateIsError = requestsErrorViewState.isError();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutErrorRequests.setErrorViewState(requestsErrorViewState);
            // the list is shown only while there is no error
            ViewKt.isVisible(this.rvRequests, !requestsErrorViewStateIsError);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgressRequests, progressValueLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                    // Runs only on full invalidation because the text depends on no variable.
                    ExtensionKt.setLocalizedText(this.tvNoRequests, "requests_not_found");
        }
        // Last, so the include applies the error state just handed to it in this same pass instead
        // of waiting for its own scheduled rebind.
        executeBindingsOn(layoutErrorRequests);
    }
}
