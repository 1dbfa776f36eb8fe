/*
 * Implements the landing detail child binding. Each setter stores its value, sets a bit in a
 * shared dirty mask under a lock and requests a rebind; executeBindings later reads and clears
 * that mask and updates only the views whose inputs changed. The progress flag drives the progress
 * animation directly. The web view is shown only when there is no error and no progress. The error
 * state is also passed to the included error layout, which is rebound at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentOverdraftApplicationLandingDetailChildBindingImpl extends FragmentOverdraftApplicationLandingDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are bound: the root scroll view at 0, the frame at 1, the web view at 2, the
        // progress animation at 3 and the included error layout at 4, which is declared as
        // included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {4},
            new int[] {R.layout.layout_error_medium});
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentOverdraftApplicationLandingDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills the five-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationLandingDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included error binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (LayoutErrorMediumBinding) bindings[4]
            , (LottieAnimationView) bindings[3]
            , (WebView) bindings[2]
            );
        setContainedBinding(this.layoutErrorView);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x8 set, and that flag is part of every mask in executeBindings, so the
        // first pass sets all views even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's own bits and any work pending in the
            // included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 190 and 98 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is reported as not handled by returning false.
        if (190 == variableId) {
            setProgress((Boolean) variable);
        }
        else if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 is part of masks 0xa and 0xe, so a change in progress updates both the
            // progress animation and the web view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc and 0xe, which cover the error layout's state and the
            // web view's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorView((LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorView(LayoutErrorMediumBinding LayoutErrorView, int fieldId) {
        // Only field id 0 is handled, and it sets bit 0x1. No mask in executeBindings includes
        // that bit, so it only makes the binding report pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean progress = mProgress;
        ErrorViewState errorViewState = mErrorViewState;
        boolean progressBooleanErrorViewStateIsErrorViewStateIsErrorGetViewShowError = false;
        boolean progressBoolean = false;
        boolean hasError = false;
        boolean errorViewStateIsErrorViewStateIsErrorGetViewShowError = false;
        boolean androidXDataBindingViewDataBindingSafeUnboxProgress = false;

        // 0xa means a change in progress or a full invalidation; safeUnbox turns a null progress
        // into false, so null hides the animation.
        if ((dirtyFlags & 0xaL) != 0) {
            // read progress.booleanValue()
            progressBoolean = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A null error state counts as no error, because hasError keeps its default of
                // false.
                if (errorViewState != null) {
                    // read errorViewState.isError()
                    hasError = errorViewState.isError();
                }

                // read !errorViewState.isError()
                errorViewStateIsErrorViewStateIsErrorGetViewShowError = !hasError;
            // Sets a secondary bit. 0x20 means no error, so progress is read below; 0x10 means an
            // error, so the web view flag stays false.
            if ((dirtyFlags & 0xeL) != 0) {
                if (errorViewStateIsErrorViewStateIsErrorGetViewShowError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read !progress.booleanValue()
            progressBoolean = ViewDataBinding.safeUnbox(progress);
            androidXDataBindingViewDataBindingSafeUnboxProgress = !progressBoolean;
        }
        // Example: with no error and progress true, the value becomes !true and the web view is
        // hidden; with an error it is false whatever progress holds.
        if ((dirtyFlags & 0xeL) != 0 && errorViewStateIsErrorViewStateIsErrorGetViewShowError) {
            // read !errorViewState.isError() ? !progress.booleanValue() : false
            progressBooleanErrorViewStateIsErrorViewStateIsErrorGetViewShowError = androidXDataBindingViewDataBindingSafeUnboxProgress;
        }

        // 0xc means a change in error state or a full invalidation; a change in progress alone
        // leaves the included layout untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutErrorView.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewKt.isVisible(this.nonBlockingProgress, progressBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.webView, progressBooleanErrorViewStateIsErrorViewStateIsErrorGetViewShowError);
        }
        // The included layout's pending bindings run after this layout's own, so they use the
        // error state just passed to it.
        executeBindingsOn(layoutErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorView
        flag 1 (0x2L): progress
        flag 2 (0x4L): errorViewState
        flag 3 (0x8L): null
        flag 4 (0x10L): errorViewState.isError()
        flag 5 (0x20L): !errorViewState.isError()
    flag mapping end*/
}
