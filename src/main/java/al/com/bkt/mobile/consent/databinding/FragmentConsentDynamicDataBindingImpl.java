/*
 * Concrete binding for fragment_consent_dynamic_data. mapBindings fills a four-slot array (root,
 * progress view, list, included error binding), and the private constructor wires these and adopts
 * the error binding as a contained child. The setters and the loadingState observer set bits in
 * mDirtyFlags and request a rebind. executeBindings derives progress and list visibility from the
 * loading and error state, pushes errorViewState into the child, and then runs the child's pending
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings also reach into the child so
 * that both bindings stay in step.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentConsentDynamicDataBindingImpl extends FragmentConsentDynamicDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root (index 0) holds an include: layout_error_large goes to slot 3, which the
        // private constructor casts to LayoutErrorLargeBinding; no views are mapped by id, so
        // sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {3}
            , new int[] {R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConsentDynamicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsentDynamicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 is the included error binding and slot 1 is loadingState,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvData.setTag(null);
        // Marks the included binding as contained in this one; executeBindingsOn at the end of
        // executeBindings runs its pending bindings.
        setContainedBinding(this.layoutErrorConsentDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies in both the 0xe and 0xc masks, so the next pass recomputes
                // visibility and resends errorViewState to the child, which is invalidated too.
                mDirtyFlags = 0x8L;
        }
        layoutErrorConsentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (layoutErrorConsentDetail.hasPendingBindings()) {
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
        // No registration is made here; a change inside the same ErrorViewState is seen only when
        // a later pass reads isError again.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Slot 1 matches case 1 in onFieldChange, which sets the same 0x2 bit when the
        // observable's value changes.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle owner.
        layoutErrorConsentDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorConsentDetail((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorConsentDetail(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorConsentDetail, int fieldId) {
        // Flag 0x1 lies in none of the masks checked in executeBindings, so a child change only
        // triggers a pass, whose executeBindingsOn then updates the child.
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
        // The flags are copied and cleared under the lock, so bits set after the copy stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean nonBlockingProgressVisible = false;
        boolean loadingStateGetBooleanFalse = false;
        boolean errorViewStateNotError = false;
        boolean loadingStateGetBoolean = false;
        boolean rvDataVisible = false;

        // 0xe covers loadingState, errorViewState and invalidateAll; a null loadingState counts as
        // not loading.
        if ((dirtyFlags & 0xeL) != 0) {


                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGetBoolean = loadingState.get();
                }
            // 0x80/0x40 record loading true/false, and 0x20/0x10 record not-loading true/false;
            // either 0x80 or 0x20 is always set here, so the 0xa0 check below passes whenever this
            // block ran.
            if((dirtyFlags & 0xeL) != 0) {
                if(loadingStateGetBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(loadingState.get())
                loadingStateGetBooleanFalse = !(loadingStateGetBoolean);
            if((dirtyFlags & 0xeL) != 0) {
                if(loadingStateGetBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // errorViewStateNotError first holds isError() and is then negated; a null errorViewState
        // counts as no error, which gives true.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateNotError = errorViewState.isError();
                }


                // read !(errorViewState.isError())
                errorViewStateNotError = !(errorViewStateNotError);
        }
        // Example: loading with no error gives the progress view shown and the list hidden; not
        // loading with no error gives the reverse; any error hides both.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !(loadingState.get()) ? !(errorViewState.isError()) : false
                rvDataVisible = ((loadingStateGetBooleanFalse) ? (errorViewStateNotError) : (false));

                // read loadingState.get() ? !(errorViewState.isError()) : false
                nonBlockingProgressVisible = ((loadingStateGetBoolean) ? (errorViewStateNotError) : (false));
        }
        // 0xc is errorViewState or invalidateAll; a loading change alone does not resend the error
        // state to the child.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutErrorConsentDetail.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvData, rvDataVisible);
        }
        // Runs after setErrorViewState above, so the child applies the new value in this same
        // pass.
        executeBindingsOn(layoutErrorConsentDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorConsentDetail
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): errorViewState
        flag 3 (0x8L): null
        flag 4 (0x10L): !(loadingState.get()) is false
        flag 5 (0x20L): !(loadingState.get()) is true
        flag 6 (0x40L): loadingState.get() is false
        flag 7 (0x80L): loadingState.get() is true
    flag mapping end*/
}
