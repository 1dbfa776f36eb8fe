/*
 * Gives code typed access to the five views of the connection-lost bottom sheet layout, and
 * creates bindings for that layout through static inflate and bind methods. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * deprecated overloads do the actual work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_sheet_connection_lost. The view references come in
 * through the protected constructor from BottomSheetConnectionLostBindingImpl, which also sets the
 * localized texts. This class declares no bindable variables.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class BottomSheetConnectionLostBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnGoSettings;

    @NonNull
    public final AppButton btnOk;

    @NonNull
    public final LottieAnimationView ivAnimation;

    @NonNull
    public final MaterialTextView txtDescription;

    @NonNull
    public final MaterialTextView txtTitle;

    /**
     * A subclass passes in the views it has already located; _localFieldCount goes to
     * ViewDataBinding unchanged, and BottomSheetConnectionLostBindingImpl passes 0 because nothing
     * observable is bound.
     */
    protected BottomSheetConnectionLostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnGoSettings, AppButton btnOk, LottieAnimationView ivAnimation,
            MaterialTextView txtDescription, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoSettings = btnGoSettings;
        this.btnOk = btnOk;
        this.ivAnimation = ivAnimation;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static BottomSheetConnectionLostBinding bind(@NonNull View view) {
        // Works only on a view already inflated from this layout; the result is annotated as
        // possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here, so changing the layout resource here changes it for all of
        // them.
        return ViewDataBinding.<BottomSheetConnectionLostBinding>inflateInternal(inflater, R.layout.bottom_sheet_connection_lost, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BottomSheetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<BottomSheetConnectionLostBinding>inflateInternal(inflater, R.layout.bottom_sheet_connection_lost, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static BottomSheetConnectionLostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from bottom_sheet_connection_lost; a view from
        // another layout would not give this binding type.
        return (BottomSheetConnectionLostBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_connection_lost);
    }
}
