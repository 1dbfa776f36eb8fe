/*
 * Binds the loyalty card list layout: a loading flag and an error state decide which of the card
 * list, an included large error layout and a progress animation is visible, and one title text is
 * localized. Setters store the variables, set dirty bits under the object lock and request a
 * rebind. The ObservableBoolean is observed at local field 1, so its later set() calls also mark
 * the loading bit. executeBindings takes the bits, derives the visibilities, hands the error state
 * to the included binding and then runs that binding's pending work.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.loyalty.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoyaltyCardListBindingImpl extends FragmentLoyaltyCardListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root at index 0 includes the large error layout at index 4, which has
        // its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // There are no id-only views; each mapped view either carries an expression or is the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 errorLoyaltyCards, 0x2 loadingState, 0x4 errorViewState, 0x8 static texts
    private long mDirtyFlags = -1L;


    public FragmentLoyaltyCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is the included error binding and id 1 the loading flag, so
        // here flag 0x1 means the included binding and 0x2 the loading flag.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.errorLoyaltyCards);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvCards.setTag(null);
        this.tvLoyaltyCards.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the static-text bit is set, but 0x8 lies inside the 0xe mask, so a full
                // invalidation also recomputes the visibilities and re-sends the error state.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty bits, so it is invalidated separately.
        errorLoyaltyCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLoyaltyCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false.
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
        // The error state has no listener; a changed error object is only picked up when this
        // setter runs again.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Moves the listener at local field 1 to the new flag, or drops it when null.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included binding.
        errorLoyaltyCards.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 the loading flag; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLoyaltyCards((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLoyaltyCards(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorLoyaltyCards, int fieldId) {
        // Only BR._all marks bit 0x1, which lies outside the 0xe and 0xc masks, so a child change
        // recomputes nothing here beyond the final executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object change marks the loading bit; other property ids return false.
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
            // The bits are copied and cleared under the lock, so changes made during binding cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        // These are the values used when a variable is null: a null flag means not loading and a
        // null error state means no error.
        boolean loadingStateGet = false;
        boolean loadingStateGetBooleanFalse = false;
        boolean errorViewStateisError = false;
        boolean errorViewStateisErrorBooleanFalse = false;
        boolean errorLoyaltyCardsVisible = false;
        boolean nonBlockingProgressVisible = false;
        boolean rvCardsVisible = false;

        if ((dirtyFlags & 0xeL) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                    // These bits exist only within this pass: loading true adds 0x200 and 0x50,
                    // false adds 0x100 and 0xa0, so the 0x2a0 test below matches either way and
                    // isError is always read once 0xe has matched.
                    dirtyFlags |= loadingStateGet ? 0x200L : 0x100L;
            }


                // read !loadingState.get()
                loadingStateGetBooleanFalse = !loadingStateGet;
            if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= loadingStateGetBooleanFalse ? 0xa0L : 0x50L;
            }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateisError = errorViewState.isError();
                }
            // 0x220 also matches in both branches, so the negated value is computed alongside
            // isError.
            if((dirtyFlags & 0x220L) != 0) {
                    // read !errorViewState.isError()
                    errorViewStateisErrorBooleanFalse = !errorViewStateisError;
            }
        }
        // Example: loading false with no error shows only the list; loading false with an error
        // shows only the error layout; loading true with no error shows only the progress; loading
        // true with an error hides all three.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read (!loadingState.get()) ? (!errorViewState.isError()) : (false)
                    rvCardsVisible = ((loadingStateGetBooleanFalse) ? (errorViewStateisErrorBooleanFalse) : (false));
                    // read (!loadingState.get()) ? (errorViewState.isError()) : (false)
                    errorLoyaltyCardsVisible = ((loadingStateGetBooleanFalse) ? (errorViewStateisError) : (false));
                    // read (loadingState.get()) ? (!errorViewState.isError()) : (false)
                    nonBlockingProgressVisible = ((loadingStateGet) ? (errorViewStateisErrorBooleanFalse) : (false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.errorLoyaltyCards.getRoot(), errorLoyaltyCardsVisible);
            ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
            ViewKt.isVisible(this.rvCards, rvCardsVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This also runs on a full invalidation through 0x8, and the child may receive null.
            this.errorLoyaltyCards.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A localization key, written only when bit 0x8 is dirty.
            ExtensionKt.setLocalizedText(this.tvLoyaltyCards, "loyalty_cards");
        }
        // The child's pending bindings run in this same pass, after its variable has been set
        // above.
        executeBindingsOn(errorLoyaltyCards);
    }
}
