/*
 * Gives typed access to the six views of the session-expired confirmation bottom sheet: an
 * animation, a close image, confirm and logout buttons, a description, and a title. Static inflate
 * and bind methods create the binding for R.layout.bottom_sheet_session_expire_confirmation. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * BottomSheetSessionExpireConfirmationBindingImpl locates the views, passes them up through the
 * constructor, and writes the localized texts. The title is typed as a plain TextView, not a
 * MaterialTextView, so code using txtTitle only gets TextView methods.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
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

@SuppressWarnings("unchecked")
public abstract class BottomSheetSessionExpireConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationSessionExpire;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final AppButton btnLogout;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * The argument order differs from the order of the layout slots;
     * BottomSheetSessionExpireConfirmationBindingImpl pairs each parameter with the correct slot,
     * so reordering parameters here needs the same change there.
     */
    protected BottomSheetSessionExpireConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView animationSessionExpire, ImageView btnClose,
            AppButton btnConfirm, AppButton btnLogout, MaterialTextView tvDescription,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationSessionExpire = animationSessionExpire;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnLogout = btnLogout;
        this.tvDescription = tvDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static BottomSheetSessionExpireConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null for root with attachToRoot false gives a detached view with no parent
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSessionExpireConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static BottomSheetSessionExpireConfirmationBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout; callers should handle a null result, as the
        // annotation says.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetSessionExpireConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return ViewDataBinding.<BottomSheetSessionExpireConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_session_expire_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BottomSheetSessionExpireConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Fixes root to null and attachToRoot to false before delegating.
        return ViewDataBinding.<BottomSheetSessionExpireConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_session_expire_confirmation, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static BottomSheetSessionExpireConfirmationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast without a check, so it relies on the view coming from
        // bottom_sheet_session_expire_confirmation.
        return (BottomSheetSessionExpireConfirmationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_session_expire_confirmation);
    }
}
