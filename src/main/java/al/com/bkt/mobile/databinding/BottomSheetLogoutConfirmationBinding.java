/*
 * Exposes the six views of the bottom_sheet_logout_confirmation layout as final fields and
 * provides static factories that either inflate that layout or bind a view already inflated from
 * it. Every path ends in ViewDataBinding.inflateInternal or the inherited bind with this layout
 * id, and the overloads without a component use DataBindingUtil.getDefaultComponent(). The fields
 * are assigned once in the protected constructor, which the subclass calls with the views it maps.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come from the static methods; BottomSheetLogoutConfirmationBindingImpl is the subclass
 * that fills the fields and applies the localized texts.
 */
public abstract class BottomSheetLogoutConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnLogout;

    @NonNull
    public final AppButton btnReturn;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LottieAnimationView ivLogout;

    @NonNull
    public final MaterialTextView tvLogoutInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matters: the subclass passes views by position, and btnLogout and btnReturn
     * share the AppButton type, so swapping them would compile yet wire the wrong buttons.
     */
    protected BottomSheetLogoutConfirmationBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppButton btnLogout,
        AppButton btnReturn,
        ImageView ivClose,
        LottieAnimationView ivLogout,
        MaterialTextView tvLogoutInfo,
        TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogout = btnLogout;
        this.btnReturn = btnReturn;
        this.ivClose = ivClose;
        this.ivLogout = ivLogout;
        this.tvLogoutInfo = tvLogoutInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Deprecated overload with an explicit component; root supplies layout params and the view is
     * attached to it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static BottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomSheetLogoutConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_logout_confirmation, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing root of this layout using the default component.
     */
    public static BottomSheetLogoutConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Preferred inflate under a parent; delegates to the four-argument form with the default
     * component.
     */
    @NonNull
    public static BottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetLogoutConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomSheetLogoutConfirmationBinding)bind(bindingComponent, view, R.layout.bottom_sheet_logout_confirmation);
    }

    /**
     * Inflates with no parent by way of the deprecated two-argument form and the default
     * component.
     */
    @NonNull
    public static BottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root and false mean the result has no parent layout params and is never attached.
     */
    @NonNull
    @Deprecated
    public static BottomSheetLogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BottomSheetLogoutConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_logout_confirmation, null, false, bindingComponent);
    }
}
