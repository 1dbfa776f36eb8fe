/*
 * Abstract binding for the success layout. It holds eleven child views: the illustration, an info
 * text, a warning card with its icon, title and description, a barrier, an extra-info container,
 * and a button container with primary and tertiary buttons. It declares no bindable variables, so
 * callers fill these views directly through the public fields. Static factories inflate or bind
 * R.layout.layout_success. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which cast the result of ViewDataBinding.inflateInternal or
 * bind.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout actionButtonContainer;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton appBtnPrimary;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.cardview.widget.CardView cvWarningInfo;
    @NonNull
    public final android.widget.LinearLayout extraInfoContainer;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.IllustrationView ivSuccess;
    @NonNull
    public final android.widget.ImageView ivWarningInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvWarningDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvWarningTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtInfo;

    /**
     * Arguments follow the field order, and the subclass must pass its mapped views in this same
     * order, or a view of the wrong type lands in a field. _localFieldCount is the number of
     * observable fields the base tracks.
     */
    protected LayoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionButtonContainer
        , al.com.bkt.mobile.uicomponents.AppButton appBtnPrimary
        , al.com.bkt.mobile.uicomponents.AppButton appBtnTertiary
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.cardview.widget.CardView cvWarningInfo
        , android.widget.LinearLayout extraInfoContainer
        , al.com.bkt.mobile.uicomponents.IllustrationView ivSuccess
        , android.widget.ImageView ivWarningInfo
        , com.google.android.material.textview.MaterialTextView tvWarningDescription
        , com.google.android.material.textview.MaterialTextView tvWarningTitle
        , com.google.android.material.textview.MaterialTextView txtInfo
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButtonContainer = actionButtonContainer;
            this.appBtnPrimary = appBtnPrimary;
            this.appBtnTertiary = appBtnTertiary;
            this.barrier = barrier;
            this.cvWarningInfo = cvWarningInfo;
            this.extraInfoContainer = extraInfoContainer;
            this.ivSuccess = ivSuccess;
            this.ivWarningInfo = ivWarningInfo;
            this.tvWarningDescription = tvWarningDescription;
            this.tvWarningTitle = tvWarningTitle;
            this.txtInfo = txtInfo;
        }




    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true and a non-null root, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from layout_success. The binding is attached to that existing
     * tree.
     */
    public static LayoutSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id producing a LayoutSuccessBinding.
        return (LayoutSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_success, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container.
        return (LayoutSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_success, null, false, component);
    }
    @Deprecated
    public static LayoutSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the success layout id.
        return (LayoutSuccessBinding)bind(component, view, R.layout.layout_success);
    }
}
