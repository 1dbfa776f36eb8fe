/*
 * Gives typed access to the three views of the error dialog layout: an icon, a title and a
 * description. Static inflate and bind methods create the binding for R.layout.dialog_error, with
 * the shorter overloads passing DataBindingUtil's default component to the deprecated ones.
 * DialogErrorBindingImpl locates the views and passes them in; nothing here sets content, so
 * callers fill the views themselves.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class DialogErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivErrorIcon;

    @NonNull
    public final MaterialTextView tvErrorDescription;

    @NonNull
    public final MaterialTextView tvErrorTitle;

    /**
     * DialogErrorBindingImpl passes description before title here, the reverse of their slot
     * numbers, so the parameter order must match its call.
     */
    protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivErrorIcon, MaterialTextView tvErrorDescription, MaterialTextView tvErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErrorIcon = ivErrorIcon;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorTitle = tvErrorTitle;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated dialog view is added to root or only sized by
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root view for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogErrorBinding bind(@NonNull View view) {
        // Unlike the other layouts' bind methods, this one has no nullability annotation; the
        // returned value comes from the deprecated overload unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads reach this one call with R.layout.dialog_error.
        return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from dialog_error.
        return (DialogErrorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_error);
    }
}
