/*
 * Implements the pending-approval confirmation binding. It looks up the layout's views once,
 * records each changed variable as a bit in mDirtyFlags, and later recomputes visibility and
 * localized text from those bits in executeBindings. The decision, error-state and loading setters
 * store their value, set a bit under the object lock and request a rebind. The loading flag is
 * also registered as an observed object, so its own changes set that same bit through
 * onFieldChange. The included large error panel is handled as a child binding that shares
 * invalidation, pending checks, lifecycle owner and execution with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentPendingApprovalConfirmationBindingImpl extends FragmentPendingApprovalConfirmationBinding  {

    /**
     * These two tables tell mapBindings where each view goes in the 14-slot bindings array. The
     * included error layout takes slot 10 inside the view at slot 1, and three id-only views take
     * slots 11 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {10},
            new int[] {R.layout.layout_error_large});
        // These views have ids but no binding expressions, and mapping them lets the constructor
        // pass them on as rvApprovalDetail, barrierDetail and barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_approval_detail, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_detail, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * contentLayout and detailGroup, like the root scroll view above, are held only here because
     * the base class has no field for them. They come from slots 1 and 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group detailGroup;

    /**
     * mapBindings walks the inflated tree once and fills a 14-entry array by slot, which the
     * private constructor then casts into typed fields.
     */
    public FragmentPendingApprovalConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPendingApprovalConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots that onFieldChange handles: 0 for rejection
        // reasons, 1 for the error panel and 2 for detail loading. Each array index here is the
        // slot that the view got in bindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.DropDownPickerView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnAction.setTag(null);
        this.dropDownRejectionTypes.setTag(null);
        setContainedBinding(this.errorDetail);
        this.etRejectionReason.setTag(null);
        this.groupReject.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.detailGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.detailGroup.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvInformation.setTag(null);
        this.tvRejectionTypeTitle.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view can find
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already reaches every variable
                // branch in executeBindings: each mask tested there for a variable includes 0x20.
                mDirtyFlags = 0x20L;
        }
        errorDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not listed returns false, telling the caller that this layout has no such
        // variable.
        if (196 == variableId) {
            setRejectionReasonLoaded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (75 == variableId) {
            setDecision((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision) variable);
        }
        else if (80 == variableId) {
            setDetailErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (81 == variableId) {
            setDetailLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRejectionReasonLoaded(@Nullable androidx.databinding.ObservableBoolean RejectionReasonLoaded) {
        this.mRejectionReasonLoaded = RejectionReasonLoaded;
    }
    @Override
    public void setDecision(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision Decision) {
        // Sets bit 0x8 and notifies property 75 before requestRebind, which schedules
        // executeBindings rather than running it at once.
        this.mDecision = Decision;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setDetailErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState DetailErrorViewState) {
        this.mDetailErrorViewState = DetailErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setDetailLoadingState(@Nullable androidx.databinding.ObservableBoolean DetailLoadingState) {
        // updateRegistration stops observing the previous object in slot 2 and starts observing
        // the new one, so later set calls on it reach onDetailLoadingStateChanged.
        updateRegistration(2, DetailLoadingState);
        this.mDetailLoadingState = DetailLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRejectionReasonLoadedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorDetailChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onDetailLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRejectionReasonLoadedChanged(androidx.databinding.ObservableBoolean RejectionReasonLoaded, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set reports. Any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorDetailChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailLoadingStateChanged(androidx.databinding.ObservableBoolean DetailLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApprovalDecision decision = mDecision;
        ErrorViewState detailErrorViewState = mDetailErrorViewState;
        ObservableBoolean detailLoadingState = mDetailLoadingState;
        boolean detailGroupVisible = true;
        boolean rejectionTypesVisible = false;
        boolean decisionRejected;
        String actionText;

        // 0x28 means the decision changed or a full rebind is due. For example, REJECTED gives
        // actionText "reject" with decisionRejected true, and null also gives "reject" but with
        // decisionRejected false.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean decisionApproved = decision == ApprovalDecision.APPROVED;
            decisionRejected = decision == ApprovalDecision.REJECTED;
            if ((dirtyFlags & 0x28L) != 0) {
                if (decisionApproved) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            actionText = decisionApproved ? "approve" : "reject";
        } else {
            actionText = null;
            decisionRejected = false;
        }

        boolean noDetailError;
        boolean detailError;
        boolean noErrorForRejectionTypes;
        // 0x3c covers every input to the error-dependent views: loading 0x4, decision 0x8, error
        // state 0x10 and full rebind 0x20. A null error state counts as no error.
        if ((dirtyFlags & 0x3cL) != 0) {
            boolean isError;
            if (detailErrorViewState != null) {
                isError = detailErrorViewState.isError();
            } else {
                isError = false;
            }
            // The derived bits record which branch was taken: 0x2000 and 0x100 mark an error, and
            // 0x1000 and 0x200 mark none. Later code tests only 0x100 and 0x2000, through the
            // 0x2100 mask.
            if ((dirtyFlags & 0x34L) != 0) {
                noDetailError = !isError;
                detailError = isError;
                if (!isError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (isError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            } else {
                noDetailError = false;
                detailError = false;
            }
            // 0x800 is set only when there is no error, and it tells the pass below to recompute
            // decisionRejected for the rejection picker.
            if ((dirtyFlags & 0x38L) != 0) {
                noErrorForRejectionTypes = !isError;
                if (!isError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            } else {
                noErrorForRejectionTypes = false;
            }
        } else {
            noDetailError = false;
            detailError = false;
            noErrorForRejectionTypes = false;
        }

        boolean loading;
        // A null ObservableBoolean counts as not loading.
        if ((dirtyFlags & 0x24L) != 0 && detailLoadingState != null) {
            loading = detailLoadingState.get();
        } else {
            loading = false;
        }
        // If only the error state changed, the 0x28 block was skipped and decisionRejected stayed
        // false. This line re-reads the decision, so the picker matches the current decision.
        if ((dirtyFlags & 0x800L) != 0) {
            decisionRejected = decision == ApprovalDecision.REJECTED;
        }
        boolean errorRootVisible;
        // When an error is present, loading may not have been read above, for example if only the
        // error state is dirty, so it is read again. Tracing with an error present: loading true
        // hides both the error panel and the detail group, and loading false shows both.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (detailLoadingState != null) {
                loading = detailLoadingState.get();
            }
            errorRootVisible = !loading;
        } else {
            errorRootVisible = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // without an error the detail group stays visible; with one it shows only while not loading
            if (!noDetailError) {
                detailGroupVisible = errorRootVisible;
            }
            if (!detailError) {
                errorRootVisible = false;
            }
        } else {
            errorRootVisible = false;
            detailGroupVisible = false;
        }
        // The rejection picker shows only when the decision is REJECTED and there is no detail
        // error.
        if ((dirtyFlags & 0x38L) != 0 && noErrorForRejectionTypes) {
            rejectionTypesVisible = decisionRejected;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            ExtensionKt.setLocalizedText(this.btnAction, actionText);
            // groupReject follows decisionRejected directly, with no error check.
            ViewKt.isVisible(this.groupReject, decisionRejected);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewKt.isVisible(this.dropDownRejectionTypes, rejectionTypesVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands the state to the included panel, and executeBindingsOn at the end applies it
            // to that panel's views.
            this.errorDetail.setErrorViewState(detailErrorViewState);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewKt.isVisible(this.errorDetail.getRoot(), errorRootVisible);
            ViewKt.isVisible(this.detailGroup, detailGroupVisible);
        }
        // These fixed localization keys depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            AppTextFieldKt.setLocalizedTitleText(this.etRejectionReason, "rejection_reason");
            ExtensionKt.setLocalizedText(this.tvInformation, "transaction_reject_info");
            ExtensionKt.setLocalizedText(this.tvRejectionTypeTitle, "rejection_type");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, loading);
        }
        // Runs the included panel's pending bindings after this binding's own, so the error state
        // set above reaches its views in the same pass.
        executeBindingsOn(errorDetail);
    }
    // dirty flags: 0x1 rejectionReasonLoaded, 0x2 errorDetail, 0x4 detailLoadingState,
    // 0x8 decision, 0x10 detailErrorViewState, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
