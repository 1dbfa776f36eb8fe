/*
 * Concrete binding for the small error layout that pushes an ErrorViewState into the icon, title
 * and description and toggles the root's visibility. setErrorViewState sets dirty bit 0x1, and
 * invalidateAll replaces the flags with 0x2; both request a rebind. executeBindings takes and
 * clears the flags under the lock and runs a single update block whenever either bit is set. The
 * try-again image takes no data from the state; it is only mapped into a field. mDirtyFlags is
 * read and written only inside synchronized(this).
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutErrorSmallBindingImpl extends LayoutErrorSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The try-again image has no bound expression, so it is found by its id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.iv_try_again, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Constructor
    public LayoutErrorSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0 and four children, as the casts in the private constructor
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutErrorSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // initialize components
        this.ivErrorIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        this.tvErrorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No block in executeBindings tests 0x2 on its own here. Its only effect is to pass
            // the 0x3 test, so every bound view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True also for the all-ones starting value and for a pending 0x1 or 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false. A wrong value type fails
        // the cast.
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // Only the flag change below is done under the lock, not this field write.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // OR keeps a pending full rebind set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-reset under the lock. Bits set later by another thread cause a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean errorViewStateIsError = false;
        java.lang.String errorViewStateErrorTitle = null;
        // The local copy keeps the four reads below on one state object even if the setter runs
        // concurrently.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;
        android.graphics.drawable.Drawable errorViewStateErrorImage = null;
        java.lang.String errorViewStateErrorMessage = null;

        // Example: dirtyFlags 0x2 after invalidateAll gives 0x2 & 0x3, which is nonzero, so the
        // state is read even if it never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves null texts, a null image and false for visibility.
                if (mErrorViewState != null) {
                    // read errorViewState.errorTitle
                    errorViewStateErrorTitle = mErrorViewState.getErrorTitle(getRoot().getContext());
                    // read errorViewState.errorImage
                    errorViewStateErrorImage = mErrorViewState.getErrorImage(getRoot().getContext());
                    // read errorViewState.errorMessage
                    errorViewStateErrorMessage = mErrorViewState.getErrorMessage(getRoot().getContext());
                    // read errorViewState.isError()
                    errorViewStateIsError = mErrorViewState.isError();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivErrorIcon, errorViewStateErrorImage);
            // The whole root's visibility follows isError.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView0, errorViewStateIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, errorViewStateErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, errorViewStateErrorTitle);
        }
    }
    // dirty flags: 0x1 errorViewState changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
