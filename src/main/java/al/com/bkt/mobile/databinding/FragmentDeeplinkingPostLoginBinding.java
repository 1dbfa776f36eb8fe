/*
 * Declares the view handles of the post-login deep-linking layout: approve and not-now buttons, a
 * close icon, a Lottie progress animation and a web view. The protected constructor stores the
 * five views a subclass has found. The static bind and inflate methods obtain an instance; the
 * overloads without a component argument substitute DataBindingUtil's default component and
 * delegate to the deprecated overloads, which name R.layout.fragment_deeplinking_post_login.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentDeeplinkingPostLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnApprove;
    @NonNull
    public final AppButton btnNotNow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView progress;
    @NonNull
    public final WebView webView;

    /**
     * All five views are required. The constructor does no lookup of its own and relies on the
     * order in which the subclass passes them, since both buttons share a type.
     */
    protected FragmentDeeplinkingPostLoginBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root_, final int localFieldCount
        , @NonNull final al.com.bkt.mobile.uicomponents.AppButton btnApprove
        , @NonNull final al.com.bkt.mobile.uicomponents.AppButton btnNotNow
        , @NonNull final android.widget.ImageView ivClose
        , @NonNull final com.airbnb.lottie.LottieAnimationView progress
        , @NonNull final android.webkit.WebView webView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnApprove = btnApprove;
        this.btnNotNow = btnNotNow;
        this.ivClose = ivClose;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * For a view already inflated from this layout.
     */
    public static FragmentDeeplinkingPostLoginBinding bind(@NonNull final android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, the parent only lends layout parameters; when it is true, the
     * inflated tree is added to it.
     */
    @NonNull
    public static FragmentDeeplinkingPostLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
                                                              final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeeplinkingPostLoginBinding bind(@NonNull final android.view.View view,
                                                           @Nullable final java.lang.Object bindingComponent) {
        // Casts the base result to this type; the layout id passed here names this layout.
        return (FragmentDeeplinkingPostLoginBinding)bind(bindingComponent, view, R.layout.fragment_deeplinking_post_login);
    }

    @NonNull
    @Deprecated
    public static FragmentDeeplinkingPostLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                              @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
                                                              @Nullable final java.lang.Object bindingComponent) {
        return (FragmentDeeplinkingPostLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplinking_post_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeeplinkingPostLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeeplinkingPostLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                              @Nullable final java.lang.Object bindingComponent) {
        // Passes a null parent and false, so the tree comes back unattached.
        return (FragmentDeeplinkingPostLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplinking_post_login, null, false, bindingComponent);
    }
}
