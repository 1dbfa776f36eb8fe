/*
 * Keeps the large error layout in step with one ErrorViewState by means of a dirty-flag bitmask.
 * Setters set a bit under the object's lock and ask for a rebind. executeBindings later takes the
 * bits, clears them, and runs only the blocks they select. Bit 0x1 means the state changed and bit
 * 0x2 means a full refresh. invalidateAll, which the constructor calls, therefore redraws both the
 * state-driven views and the try-again label.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one ErrorViewState to the large error layout: the root's visibility, the icon, the title
 * and the description follow the state, and the try-again text is set only on a full rebind.
 */
public class LayoutErrorLargeBindingImpl extends LayoutErrorLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutErrorLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are looked up from the layout into one array; index 0 is the root and indexes
        // 1 to 4 are the icon and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutErrorLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array entries are cast to their view types and passed to the base class by index, so
        // the order here must match the layout's numbering.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The tags that the mapping used to find each view are cleared once the view is held.
        this.ivErrorIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        this.tvErrorTitle.setTag(null);
        this.tvTryAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned, not ORed, so any earlier bits are replaced; 0x2 still
                // selects both blocks of executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it comes from a new state or from a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only errorViewState is accepted; any other id returns false, and a value of the wrong
        // type fails on the cast.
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
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Only bit 0x1 is set, so a new state reaches the icon, texts and visibility without
            // touching the try-again label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a state set during
            // binding marks them again and is bound on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        // Mask 0x3 covers both bits; for example, flags 0x1 after a new state or 0x2 after
        // invalidateAll both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivErrorIcon.setImageDrawable(errorViewState!=null?errorViewState.getErrorImage(getRoot().getContext()):null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, errorViewState!=null?errorViewState.getErrorTitle(getRoot().getContext()):null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, errorViewState!=null?errorViewState.getErrorMessage(getRoot().getContext()):null);
            // A null state counts as no error, so each text and the icon are set to null and the
            // root is not shown.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView0, errorViewState!=null&&errorViewState.isError());
        }
        // Only a full invalidate sets 0x2, so the label is set once and not on every state change.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTryAgain, "try_again");
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
