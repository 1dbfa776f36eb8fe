/*
 * Connects the consent overview layout to its three variables and to the included error layout
 * through a bitmask of dirty flags. Setters and observable callbacks set bits and request a
 * rebind; executeBindings later snapshots and clears the mask, derives the approve text key and
 * the visibility of content and progress, and updates only the views whose inputs changed. The
 * included error binding is registered as contained, so invalidation, pending checks, the
 * lifecycle owner and execution are passed on to it. Bits 0x1, 0x2, 0x4 and 0x8 mark the error
 * binding, loading flag, error state and approval type, and 0x10 marks a full refresh.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.consent.model.ConsentApprovementType;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentConsentOverviewBindingImpl extends FragmentConsentOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Of the 21 binding slots, the include placed under slot 1 (the inner ConstraintLayout)
        // fills slot 11 with a layout_error_large binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {11},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Slots 12 to 20 hold views that have ids but no bound expressions; they are looked up
        // once and never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.cl_status_info, 12);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.ic_status_info, 13);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.tv_status_title, 14);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.tv_status_description, 15);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.tv_info_title, 16);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.barrier, 17);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.rv_information, 18);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.barrier_comment, 19);
        sViewsWithIds.put(al.com.bkt.mobile.consent.R.id.group_buttons, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentConsentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 21 views or bindings indexed by
        // slot, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentConsentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 for the included error binding and slot 1 for
        // the loading flag, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnApprove.setTag(null);
        this.btnReject.setTag(null);
        this.edtComment.setTag(null);
        // Marks the included binding as owned by this one, so its bindings run from here through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.errorConsentOverview);
        this.groupViews.setTag(null);
        this.kvlCase.setTag(null);
        this.kvlDate.setTag(null);
        this.kvlRemainingTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvErrorComment.setTag(null);
        // The root tag lets a later bind or lookup on the same root view find this binding.
        setRootTag(root);
        // Starts with a full refresh so every bound view is written in the first pass, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-variable bits are replaced by the single
                // bit 0x10, which every update block in executeBindings includes in its mask.
                mDirtyFlags = 0x10L;
        }
        errorConsentOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout also counts, so a caller waiting on this
        // binding also waits for the error layout.
        if (errorConsentOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches variables set by id; any id other than the three this layout declares changes
     * nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventErrorState == variableId) {
            setEventErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.approvementType == variableId) {
            setApprovementType((al.com.bkt.mobile.consent.model.ConsentApprovementType) variable);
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
    public void setEventErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState EventErrorState) {
        this.mEventErrorState = EventErrorState;
        synchronized(this) {
            // Bit 0x4 feeds both the visibility block (mask 0x16) and the error layout update
            // (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventErrorState);
        super.requestRebind();
    }
    @Override
    public void setApprovementType(@Nullable al.com.bkt.mobile.consent.model.ConsentApprovementType ApprovementType) {
        this.mApprovementType = ApprovementType;
        synchronized(this) {
            // Bit 0x8 affects only the approve button text, through the 0x18 block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.approvementType);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the listener in slot 1 from the old observable to the new one, so later set calls
        // on the new ObservableBoolean reach onLoadingStateBindingChange; passing null only
        // removes the listener.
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
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorConsentOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration slots; returning true makes the base class request
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onErrorBindingChange((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onLoadingStateBindingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorBindingChange(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorBinding, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the flag; any other field id is ignored and no rebind is
            // requested.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingStateBindingChange(androidx.databinding.ObservableBoolean LoadingStateBinding, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean notifies with BR._all, so any change of the loading flag sets 0x2
            // and leads to a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventErrorStateIsError = false;
        boolean loadingStateGet = false;
        boolean notEventErrorStateIsError = false;
        String approveTextKey = null;
        ErrorViewState eventErrorState = mEventErrorState;
        ConsentApprovementType approvementType = mApprovementType;
        ObservableBoolean loadingState = mLoadingState;

        // Mask 0x16 covers the loading flag, the error state and a full refresh; a null state or
        // null flag counts as false.
        if ((dirtyFlags & 0x16L) != 0) {
                if (eventErrorState != null) {
                    eventErrorStateIsError = eventErrorState.isError();
                }
                if (loadingState != null) {
                    loadingStateGet = loadingState.get();
                }
            // Bits 0x20/0x40 and 0x200/0x400 record which branch each boolean took; 0x400 is read
            // again when contentVisible is computed.
            if((dirtyFlags & 0x16L) != 0) {
                if(loadingStateGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                notEventErrorStateIsError = !eventErrorStateIsError;
            if((dirtyFlags & 0x16L) != 0) {
                if(notEventErrorStateIsError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Runs for a new approval type or a full refresh; a null type is not equal to QES, so it
        // yields the approve key.
        if ((dirtyFlags & 0x18L) != 0) {
                boolean approvementTypeIsQes = approvementType == ConsentApprovementType.QES;
            if((dirtyFlags & 0x18L) != 0) {
                if(approvementTypeIsQes) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // a qualified electronic signature is signed, anything else approved
                approveTextKey = approvementTypeIsQes ? "sign" : "approve";
        }

        // progress shows while loading without error, content only when neither loading nor in error
        boolean progressVisible = ((dirtyFlags & 0x16L) != 0 && loadingStateGet) ? notEventErrorStateIsError : false;
        // When notEventErrorStateIsError is true, bit 0x400 was set above, so that check passes:
        // with no error and loading false, contentVisible ends true; with loading true it ends
        // false while progressVisible is true. With an error both are false.
        boolean contentVisible = false;
        if ((dirtyFlags & 0x16L) != 0) {
                contentVisible = notEventErrorStateIsError ? (((dirtyFlags & 0x400L) != 0) ? !loadingStateGet : false) : false;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApprove, approveTextKey);
        }
        // These fixed keys are written only on a full refresh, meaning the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setLocalizedText(this.btnReject, "reject");
            AppTextFieldKt.setLocalizedTitleText(this.edtComment, "comment");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlCase, "case_number");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlDate, "date");
            BindingAdaptersKt.setLocalizedKeyText(this.kvlRemainingTime, "remaining_time");
            ExtensionKt.setLocalizedText(this.tvErrorComment, "event_comment_required_message");
        }
        // Hands the error state, including null, to the included layout when the state changes or
        // on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            errorConsentOverview.setErrorViewState(eventErrorState);
        }
        // Both visibilities are written together because each one depends on the loading flag and
        // the error state.
        if ((dirtyFlags & 0x16L) != 0) {
            ViewKt.isVisible(this.groupViews, contentVisible);
            ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
        }
        // Runs the included layout's bindings after it received the new state, so it shows this
        // pass's value.
        executeBindingsOn(errorConsentOverview);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x10 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
