/*
 * Abstract binding for the small error layout. It holds the icon, the try-again image, the
 * description and title text views, and a bindable ErrorViewState. Static factories inflate or
 * bind R.layout.layout_error_small. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which cast the result of
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the views and implements
 * setErrorViewState.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutErrorSmallBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivErrorIcon;
    @NonNull
    public final android.widget.ImageView ivTryAgain;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvErrorDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvErrorTitle;
    // variables
    @Bindable
    protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState;

    /**
     * Views arrive already resolved, so the subclass alone decides which mapped view fills each
     * field. _localFieldCount is the number of observable fields the base tracks.
     */
    protected LayoutErrorSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivErrorIcon
        , android.widget.ImageView ivTryAgain
        , com.google.android.material.textview.MaterialTextView tvErrorDescription
        , com.google.android.material.textview.MaterialTextView tvErrorTitle
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivErrorIcon = ivErrorIcon;
            this.ivTryAgain = ivTryAgain;
            this.tvErrorDescription = tvErrorDescription;
            this.tvErrorTitle = tvErrorTitle;
        }

    /**
     * The implementation must store the value in mErrorViewState and schedule a rebind. The getter
     * below only reads that field.
     */
    public abstract void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState);
    @Nullable
    public al.com.bkt.mobile.framework.viewstate.ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    @NonNull
    public static LayoutErrorSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutErrorSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view that was already inflated from layout_error_small.
     */
    public static LayoutErrorSmallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutErrorSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id producing this binding type.
        return (LayoutErrorSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_small, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutErrorSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutErrorSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_small, null, false, component);
    }
    @Deprecated
    public static LayoutErrorSmallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the small error layout id.
        return (LayoutErrorSmallBinding)bind(component, view, R.layout.layout_error_small);
    }
}
