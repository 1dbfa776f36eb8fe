/*
 * Binds a status layout with three nullable inputs: a consent flag, an error view state and a
 * loading flag. Together they drive the consent button's visibility, the error-details include,
 * and whether the content group or the non-blocking progress animation is shown. Setters and
 * observable change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits and updates only the views whose bits are set. Three included
 * layouts are bound as child bindings, and invalidation, pending checks, lifecycle owner and
 * execution are forwarded to them.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOverdraftApplicationStatusBindingImpl extends FragmentOverdraftApplicationStatusBinding  {

    /**
     * Describes the three layouts included under the root (slot 0). They are bound into binding
     * slots 5, 6 and 7, matching the order of the names and layout ids listed with them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_medium", "layout_my_applications_customer_decision", "layout_error_large"},
            new int[] {5, 6, 7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium, al.com.bkt.mobile.R.layout.layout_my_applications_customer_decision, al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Maps view ids that carry no binding expression to fixed slots in the 15-element bindings
        // array (4 and 8 to 14). Slot 0 is the root, and slots 1 to 3 hold the group, button and
        // progress views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.image_non_blocking_progress, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_status, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_application, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_status, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_image, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_info, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_info, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated hierarchy once into 15 slots. Every later field is a cast from this array,
     * so the slot numbers here, in sIncludes and in sViewsWithIds must stay consistent.
     */
    public FragmentOverdraftApplicationStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields and matches local ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[14]
            , (LayoutMyApplicationsCustomerDecisionBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.btnGoToConsent.setTag(null);
        setContainedBinding(this.errorDetails);
        setContainedBinding(this.errorImage);
        this.group.setTag(null);
        setContainedBinding(this.layoutCustomerDecision);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Schedules the first full pass; without it the localized button text, which only bit 0x40
        // triggers, would never be set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with just 0x40, the full-refresh bit. The 0x44, 0x70, 0x40 and 0x60
     * masks in executeBindings all contain it, and 0x500 is reached through the bits the 0x70 step
     * adds. The includes are invalidated too, because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        errorImage.invalidateAll();
        layoutCustomerDecision.invalidateAll();
        errorDetails.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any of its three includes still has unapplied changes; own flags
     * are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorImage.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomerDecision.hasPendingBindings()) {
            return true;
        }
        if (errorDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter. An unknown id returns false and
     * changes nothing, and a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setCanGoToConsent((androidx.databinding.ObservableBoolean) variable);
        }
        else if (98 == variableId) {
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
    public void setCanGoToConsent(@Nullable androidx.databinding.ObservableBoolean CanGoToConsent) {
        // Registers the new ObservableBoolean as local field 2 in place of the previous one. A
        // later set() on it then reaches onChangeCanGoToConsent and marks bit 0x4 again.
        updateRegistration(2, CanGoToConsent);
        this.mCanGoToConsent = CanGoToConsent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // The error state is not registered as an observable, so changes inside it go unnoticed;
        // only calling this setter again sets bit 0x20 and schedules a rebind.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Same pattern as setCanGoToConsent, using local field 4 and bit 0x10.
        updateRegistration(4, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Passes the owner to each include so they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorImage.setLifecycleOwner(lifecycleOwner);
        layoutCustomerDecision.setLifecycleOwner(lifecycleOwner);
        errorDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; the local id selects which dirty bit
     * to set. Returning true makes the library schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerDecision((LayoutMyApplicationsCustomerDecisionBinding) object, fieldId);
            case 1 :
                return onChangeErrorLarge((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeCanGoToConsent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorMedium((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 4 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerDecision(LayoutMyApplicationsCustomerDecisionBinding CustomerDecision, int fieldId) {
        // Only field id 0, which an observable reports when it changes as a whole, marks the
        // binding dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLarge(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanGoToConsent(androidx.databinding.ObservableBoolean CanGoToConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMedium(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorMedium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. Copying and clearing the flags under the lock first
     * means a setter that runs during the pass sets fresh bits for another pass instead of losing
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works from one consistent set of
        // values.
        androidx.databinding.ObservableBoolean canGoToConsent = mCanGoToConsent;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateMGet = false;
        boolean canGoToConsentMGet = false;
        boolean loadingState1NotLoadingState = false;
        boolean errorViewStateSIsError = false;
        boolean errorViewStateSIsErrorNotErrorViewState = false;
        boolean groupVisible = false;
        boolean progressVisible = false;

        // 0x44 is the consent bit plus the full-refresh bit; a null flag reads as false and hides
        // the button.
        if ((dirtyFlags & 0x44L) != 0) {

                if(canGoToConsent != null) {
                    // read canGoToConsent.get()
                    canGoToConsentMGet = canGoToConsent.get();
                }
        }
        // A change to loading (0x10), error state (0x20) or a full refresh (0x40) recomputes both
        // visibilities, because each depends on both inputs. A null loadingState counts as not
        // loading.
        if ((dirtyFlags & 0x70L) != 0) {
                if(loadingState != null) {
                    // read loadingState.get()
                    loadingStateMGet = loadingState.get();
                }


                // Records which branch of the loading condition is live: 0x400 when loading, else
                // 0x200; then 0x100 when not loading, else 0x80. Exactly one of 0x400 and 0x100
                // ends up set, so the error check below always runs after this block.
                if((dirtyFlags & 0x70L) != 0) {
                    if(loadingStateMGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // read !loadingState.get()
            loadingState1NotLoadingState = !loadingStateMGet;
            if((dirtyFlags & 0x70L) != 0) {
                if(loadingState1NotLoadingState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A null errorViewState counts as no error. For example, loading false with no error shows
        // the group and hides the progress, loading true with no error swaps them, and an error
        // hides both.
        if ((dirtyFlags & 0x500L) != 0) {

                if(errorViewState != null) {
                    errorViewStateSIsError = errorViewState.isError();
                }

                // read !errorViewState.isError()
                errorViewStateSIsErrorNotErrorViewState = !errorViewStateSIsError;
        }

        // The group needs not-loading and the progress needs loading, so at most one of them is
        // visible at a time.
        if ((dirtyFlags & 0x70L) != 0) {

                // both views stay hidden while an error is shown
                groupVisible = loadingState1NotLoadingState ? errorViewStateSIsErrorNotErrorViewState : false;
                progressVisible = loadingStateMGet ? errorViewStateSIsErrorNotErrorViewState : false;
        }

        if ((dirtyFlags & 0x44L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnGoToConsent, canGoToConsentMGet);
        }
        // The button label is set from its localization key only on a full refresh, since it
        // depends on no variable.
        if ((dirtyFlags & 0x40L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnGoToConsent, "go_to_consent");
        }
        // 0x60 covers error-state changes and full refreshes; the include receives the same
        // object, null included.
        if ((dirtyFlags & 0x60L) != 0) {

            this.errorDetails.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.group, groupVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, progressVisible);
        }
        // Runs pending work in each include after this binding's own views are updated; the
        // includes use their own dirty flags.
        executeBindingsOn(errorImage);
        executeBindingsOn(layoutCustomerDecision);
        executeBindingsOn(errorDetails);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40. Bits
     * 0x1, 0x2 and 0x8 mark include changes, 0x4 the consent flag, 0x10 the loading flag, 0x20 the
     * error state and 0x40 a full refresh. Bits 0x80 to 0x400 are only ever added to the local
     * copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
