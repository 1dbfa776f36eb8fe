/*
 * Binds an ErrorViewState to a medium error layout made of a root ConstraintLayout, an icon, a
 * title, a description and a try-again label. Setting the state through setErrorViewState or
 * setVariable sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags, reads title, image and message from the state using the root view's context, and writes
 * them into the views. It also switches the root's visibility from isError. The try-again label is
 * written only when bit 0x2 is set, which invalidateAll sets and the constructor calls.
 * mDirtyFlags is shared across threads and changed only inside synchronized(this).
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutErrorMediumBindingImpl extends LayoutErrorMediumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Constructor
    public LayoutErrorMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root's view tree, and the casts in the private
        // constructor fix which slot becomes which view. With sViewsWithIds null, no child is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutErrorMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // initialize components
        this.ivErrorIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvTryAgain.setTag(null);
        // Links this binding to the root view, so later lookups of the view's binding return this
        // object.
        setRootTag(root);
        // Sets 0x2 so the first executeBindings also writes the localized try-again label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits. 0x2 alone is enough because the 0x3 mask
            // in executeBindings covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that is present
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the errorViewState id is accepted, and any other id returns false. A value that is
        // not an ErrorViewState fails the cast with ClassCastException.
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
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // OR keeps a 0x2 that is still pending, so a full rebind is not lost when the state is
            // set before it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        // Views are not touched here; they are updated later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset as one locked step. A setter that runs after this
            // sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean errorViewStateIsError = false;
        java.lang.String errorViewStateErrorTitle = null;
        // Works on a local copy, so a concurrent setErrorViewState cannot swap the state between
        // the four reads below.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState = this.mErrorViewState;
        android.graphics.drawable.Drawable errorViewStateErrorImage = null;
        java.lang.String errorViewStateErrorMessage = null;

        // Example: after only setErrorViewState, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // icon, texts and visibility update while the try-again block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the locals keep null and false, so the image and both texts
                // are set to null and isVisible gets false.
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
            // Visibility is applied to the whole root, so the error block as a whole follows
            // isError.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView0, errorViewStateIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, errorViewStateErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, errorViewStateErrorTitle);
        }
        // Example: after invalidateAll dirtyFlags is 0x2, which passes both this test and the 0x3
        // test, so every view is written.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTryAgain, "try_again");
        }
    }
    // dirty flags: 0x1 errorViewState changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
