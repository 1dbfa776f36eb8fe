/*
 * Declares the two view handles of the beneficiary deletion confirmation layout, a confirm button
 * and an illustration view, together with the static ways to obtain a binding for it. A subclass
 * supplies both views to the protected constructor. bind wraps an already inflated view, and
 * inflate builds the tree from R.layout.fragment_delete_beneficiary_confirmation. The short
 * overloads fill in DataBindingUtil's default component before delegating to the deprecated ones.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeleteBeneficiaryConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnConfirm;
    @NonNull
    public final IllustrationView illustrationView;

    /**
     * Both views are stored as given, and localFieldCount goes to the base class to tell it how
     * many observable fields to track.
     */
    protected FragmentDeleteBeneficiaryConfirmationBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root_, final int localFieldCount
        , @NonNull final al.com.bkt.mobile.uicomponents.AppButton btnConfirm
        , @NonNull final al.com.bkt.mobile.uicomponents.IllustrationView illustrationView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.illustrationView = illustrationView;
    }

    /**
     * Uses the default component; the view must come from this layout for the cast in the
     * two-argument bind to hold.
     */
    public static FragmentDeleteBeneficiaryConfirmationBinding bind(@NonNull final android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root serves only for layout
     * parameters, and it may be null.
     */
    @NonNull
    public static FragmentDeleteBeneficiaryConfirmationBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
                                                                       final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeleteBeneficiaryConfirmationBinding bind(@NonNull final android.view.View view,
                                                                    @Nullable final java.lang.Object bindingComponent) {
        return (FragmentDeleteBeneficiaryConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_delete_beneficiary_confirmation);
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteBeneficiaryConfirmationBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                                       @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
                                                                       @Nullable final java.lang.Object bindingComponent) {
        return (FragmentDeleteBeneficiaryConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_beneficiary_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeleteBeneficiaryConfirmationBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteBeneficiaryConfirmationBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                                       @Nullable final java.lang.Object bindingComponent) {
        // The result is cast to this type, which the layout id passed alongside makes correct.
        return (FragmentDeleteBeneficiaryConfirmationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_beneficiary_confirmation, null, false, bindingComponent);
    }
}
