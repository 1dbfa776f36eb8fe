/*
 * Declares the typed view handles for the fast-login confirmation bottom sheet and static entry
 * points that inflate or bind that layout. It covers two buttons, a close icon, a Lottie animation
 * view, a container with a switch, and three text views. There are no bindable variables; the
 * concrete subclass fills these final fields from its bindings array. Every inflate overload ends
 * in inflateInternal with the same layout resource, and every bind overload ends in
 * ViewDataBinding.bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetFastLoginConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnDoNow;
    @NonNull
    public final AppButton btnLater;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView ivLogout;
    @NonNull
    public final LinearLayout llSmartfnpLogin;
    @NonNull
    public final AppSwitch swSmartFnpLogin;
    @NonNull
    public final MaterialTextView tvLoginFastInfo;
    @NonNull
    public final MaterialTextView tvSignInWithSmartFnp;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the order in which the subclass passes its slots; swapping two
     * views of the same type, such as the two buttons, would still compile.
     */
    protected BottomSheetFastLoginConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppButton btnDoNow, AppButton btnLater, ImageView ivClose,
        LottieAnimationView ivLogout, LinearLayout llSmartfnpLogin, AppSwitch swSmartFnpLogin,
        MaterialTextView tvLoginFastInfo, MaterialTextView tvSignInWithSmartFnp, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoNow = btnDoNow;
        this.btnLater = btnLater;
        this.ivClose = ivClose;
        this.ivLogout = ivLogout;
        this.llSmartfnpLogin = llSmartfnpLogin;
        this.swSmartFnpLogin = swSmartFnpLogin;
        this.tvLoginFastInfo = tvLoginFastInfo;
        this.tvSignInWithSmartFnp = tvSignInWithSmartFnp;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetFastLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFastLoginConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload it reaches passes a null parent and
        // false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetFastLoginConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and is not sized against any
        // container's layout parameters.
        return ViewDataBinding.<BottomSheetFastLoginConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_fast_login_confirmation, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetFastLoginConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both inflate paths end here or in the call above, so both must name the same layout
        // resource.
        return ViewDataBinding.<BottomSheetFastLoginConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_fast_login_confirmation, root, attachToRoot, component);
    }

    public static BottomSheetFastLoginConfirmationBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetFastLoginConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this same layout.
        return (BottomSheetFastLoginConfirmationBinding)bind(component, view, R.layout.bottom_sheet_fast_login_confirmation);
    }
}
