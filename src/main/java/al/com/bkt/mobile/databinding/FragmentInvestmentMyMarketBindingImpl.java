/*
 * Keeps the visibility of the error illustration, the content group and the progress bar in step
 * with two ObservableBoolean flags on the view model. setVm and the observable callbacks routed
 * through onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, rereads only the affected states and updates only
 * the views whose inputs changed. The constructor ends with invalidateAll so that the first pass
 * sets every view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentInvestmentMyMarketBindingImpl extends FragmentInvestmentMyMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by its id and placed in binding slot 4, while the other views fill
        // slots 0 to 3 through the constructor's casts.
        sViewsWithIds.put(R.id.webView_my_market, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    // Dirty flags: 0x1 vm.errorState, 0x2 vm.loadingState, 0x4 vm, 0x8 invalidate all;
    // higher bits record which branch of a state was taken.
    private long mDirtyFlags = -1L;

    public FragmentInvestmentMyMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentMyMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: errorState registers as id 0 and
        // loadingState as id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.illustrationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the invalidate-all bit, which still
        // matches both masks 0xd and 0xe, so the first pass reads both states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is locked because observable callbacks and setVm can
        // run on a thread other than the one executing bindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 263 is accepted; any other id returns false so the caller knows the
        // value was not set here.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model affects both states, since bit 0x4 falls inside both masks 0xd and
            // 0xe in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the updateRegistration calls in executeBindings; an unknown id
                // returns false and schedules nothing.
                return onErrorStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorStateChanged(androidx.databinding.ObservableBoolean VmErrorState, int fieldId) {
        // Only a field id of 0 marks the flag; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean VmLoadingState, int fieldId) {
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
            // Snapshot and clear in one locked step, so a change that arrives after this point
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentMyMarketViewModel vm = mVm;
        int illustrationVisibility = 0;
        int groupVisibility = 0;
        int progressVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd combines errorState, vm and invalidate-all. Example: a change to
            // loadingState alone sets 0x2, and 0x2 & 0xd is 0, so errorState is neither reread nor
            // pushed to the views.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean vmErrorState = null;
                if (vm != null) {
                    vmErrorState = vm.getErrorState();
                }
                // Registers on whichever observable the current view model returns, so a later
                // change to it reaches onErrorStateChanged.
                updateRegistration(0, vmErrorState);
                boolean vmErrorStateGet = false;
                // With no view model or no observable the state reads as false: the group shows
                // and the illustration hides.
                if (vmErrorState != null) {
                    vmErrorStateGet = vmErrorState.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmErrorStateGet) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }
                // Illustration and group are mutually exclusive: an error gives group GONE and
                // illustration VISIBLE.
                groupVisibility = vmErrorStateGet ? View.GONE : View.VISIBLE;
                illustrationVisibility = vmErrorStateGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean vmLoadingState = null;
                if (vm != null) {
                    vmLoadingState = vm.getLoadingState();
                }
                updateRegistration(1, vmLoadingState);
                boolean vmLoadingStateGet = false;
                if (vmLoadingState != null) {
                    vmLoadingStateGet = vmLoadingState.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vmLoadingStateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // With no view model or no observable the progress bar is GONE.
                progressVisibility = vmLoadingStateGet ? View.VISIBLE : View.GONE;
            }
        }

        // Views are written under the same masks as the reads, so a view whose inputs did not
        // change keeps its current visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.illustrationView.setVisibility(illustrationVisibility);
            this.mboundView2.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
    }
}
