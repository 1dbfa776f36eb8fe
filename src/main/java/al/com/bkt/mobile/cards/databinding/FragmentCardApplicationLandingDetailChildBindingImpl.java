/*
 * Fills one detail page's views and keeps them in step with progress and errorViewState. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, updates the progress animation and the web view, then runs the
 * included error binding's own pass. The included error layout is a contained binding on local
 * field 0, and invalidation, pending checks and the lifecycle owner are forwarded to it.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorView, 0x2 is errorViewState, 0x4 is progress, 0x8 is a
 * full rebind.
 */
public class FragmentCardApplicationLandingDetailChildBindingImpl extends FragmentCardApplicationLandingDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root 0, the animation view 1, the web view 2 and the included error
        // binding 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root, slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0
            , new String[] {"layout_error_medium"}
            , new int[] {3}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // No view is found by id alone; every bound view carries a binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;

    public FragmentCardApplicationLandingDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCardApplicationLandingDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, for the included binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the container of the included one, so a rebind the error layout
        // requests is routed through here.
        setContainedBinding(this.layoutErrorView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full rebind here also forces the included layout to rebind everything.
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone also counts.
        if (layoutErrorView.hasPendingBindings()) {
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
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // executeBindings checks this bit through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // executeBindings checks this bit through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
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
                return onChangeLayoutErrorView((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorView(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorView, int fieldId) {
        // Only a change to the whole included binding is tracked. It sets 0x1, which makes the
        // next pass run executeBindingsOn without touching the other views.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        java.lang.Boolean progress = mProgress;
        // 0xc is progress or full rebind. safeUnbox turns a null progress into false; for example,
        // the first pass after construction, with progress unset, gives the animation view false.
        if ((dirtyFlags & 0xcL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(progress));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The flag is true when no state is set or the state reports no error, and false only
            // for an error state.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.webView, errorViewState==null||!errorViewState.isError());
            // Set before executeBindingsOn, so the included pass in this frame uses the new state.
            this.layoutErrorView.setErrorViewState(errorViewState);
        }
        // Runs the included binding's pending work within this pass instead of waiting for its own
        // frame.
        executeBindingsOn(layoutErrorView);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
