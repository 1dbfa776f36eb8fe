/*
 * Binds an FAQ screen in which a nullable progress flag and an error view state decide whether a
 * loading animation or the list is shown, and the error state is also passed on to an included
 * error layout. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under a lock, recomputes only what the set bits
 * reach, and then applies it to the views. The included error binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOverdraftApplicationFaqBindingImpl extends FragmentOverdraftApplicationFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: the root at slot 0 includes layout_error_medium, whose binding fills
        // slot 3. Slots 1 and 2 hold the list and the animation, which the layout reaches by tag.
        // No views are looked up by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_error_medium"}, new int[]{3}, new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentOverdraftApplicationFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view and fills a four-element array indexed by slot, and the
        // private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOverdraftApplicationFaqBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 1 because the included error binding is the one observable
        // tracked, in local slot 0, which is how onFieldChange receives case 0.
        super(bindingComponent, root, 1
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Links the included binding to this one so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.layoutErrorFaq);
        this.loadingFaq.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvFaq.setTag(null);
        setRootTag(root);
        // Runs last, once every view reference is set, so the first pass applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits are 0x1 for the included layout, 0x2 for progress, 0x4 for errorViewState
            // and 0x8 for everything. 0x8 falls inside both masks 0xe and 0xc, so a full
            // invalidation recomputes every view.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so that its own bindings are reapplied in the
        // same pass.
        layoutErrorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any own bit is set, or while the included binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 190 goes to setProgress and 98 goes to setErrorViewState. A value
        // of the wrong type throws ClassCastException at the cast, and any other id returns false
        // without storing anything.
        if (190 == variableId) {
            setProgress((java.lang.Boolean) variable);
        } else if (98 == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified with the same id that setVariable accepts. The views only change
        // later, when the requested rebind runs executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        this.layoutErrorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutError, int fieldId) {
        // Field id 0 marks bit 0x1. No mask in executeBindings tests that bit, so the rebind it
        // causes only runs the included binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing the bits under the lock keeps any bit that a setter adds
            // after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean progress = mProgress;
        ErrorViewState errorViewState = mErrorViewState;
        boolean loadingFaqVisibleProgressAndroidxDatabindingViewDataBindingSafeUnboxProgressRvFaqVisible = false;
        boolean progressAndroidxDatabindingViewDataBindingSafeUnboxProgress;
        boolean progressAndroidxDatabindingViewDataBindingSafeUnboxProgress1;

        // Mask 0xe matches a change to progress (0x2), a change to the error state (0x4) or a full
        // invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            // read progress
            progressAndroidxDatabindingViewDataBindingSafeUnboxProgress = ViewDataBinding.safeUnbox(progress);
            if ((dirtyFlags & 0xeL) != 0) {
                // A true progress adds 0x20 and 0x40, and a false one adds 0x10 and 0x80. One of
                // 0x20 or 0x80 is therefore always set here, so the 0xa0 test below matches
                // whenever this block runs.
                dirtyFlags |= progressAndroidxDatabindingViewDataBindingSafeUnboxProgress ? 0x20L : 0x10L;
            }
            // read !progress
            progressAndroidxDatabindingViewDataBindingSafeUnboxProgress1 = !progressAndroidxDatabindingViewDataBindingSafeUnboxProgress;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= !progressAndroidxDatabindingViewDataBindingSafeUnboxProgress ? 0x80L : 0x40L;
            }
        } else {
            progressAndroidxDatabindingViewDataBindingSafeUnboxProgress = false;
            progressAndroidxDatabindingViewDataBindingSafeUnboxProgress1 = false;
        }

        boolean errorViewStateNotError;
        if ((dirtyFlags & 0xa0L) != 0) {
            // read !errorViewState.isError()
            errorViewStateNotError = !(errorViewState != null ? errorViewState.isError() : false);
        } else {
            errorViewStateNotError = false;
        }

        boolean rvFaqVisible2;
        if ((dirtyFlags & 0xeL) != 0) {
            // The animation shows only while progress is true and there is no error. The list
            // shows only while progress is false and there is no error. For example, progress null
            // unboxes to false, so with no error the list is shown and the animation is hidden.
            boolean loadingVisible = progressAndroidxDatabindingViewDataBindingSafeUnboxProgress ? errorViewStateNotError : false;
            if (progressAndroidxDatabindingViewDataBindingSafeUnboxProgress1) {
                loadingFaqVisibleProgressAndroidxDatabindingViewDataBindingSafeUnboxProgressRvFaqVisible = errorViewStateNotError;
            }
            rvFaqVisible2 = loadingFaqVisibleProgressAndroidxDatabindingViewDataBindingSafeUnboxProgressRvFaqVisible;
            // The long variable first lends its value to the list flag and is then reused to hold
            // the animation's visibility.
            loadingFaqVisibleProgressAndroidxDatabindingViewDataBindingSafeUnboxProgressRvFaqVisible = loadingVisible;
        } else {
            rvFaqVisible2 = false;
        }

        // The error state is forwarded only when it changed or on a full invalidation; a change to
        // progress alone skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutErrorFaq.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.loadingFaq, loadingFaqVisibleProgressAndroidxDatabindingViewDataBindingSafeUnboxProgressRvFaqVisible);
            ViewKt.isVisible(this.rvFaq, rvFaqVisible2);
        }
        // Always runs last, so any pending work in the included layout is applied in every pass.
        executeBindingsOn(layoutErrorFaq);
    }
}
