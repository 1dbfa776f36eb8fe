/*
 * Declares the view handles of the pre-login deep-linking layout. Besides the approve and not-now
 * buttons, progress animation and web view, it exposes two container views, a middle guideline and
 * an image. A subclass finds the views and passes them to the protected constructor, which stores
 * each in a final field. The static bind and inflate overloads obtain an instance against
 * R.layout.fragment_deeplinking_pre_login, and those without a component argument use
 * DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentDeeplinkingPreLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnApprove;
    @NonNull
    public final AppButton btnNotNow;
    /**
     * Both containers are typed as plain View, so callers need a cast for anything beyond View's
     * own methods.
     */
    @NonNull
    public final View clBackgroundContainer;
    @NonNull
    public final View clRoundedBgContainer;
    @NonNull
    public final Guideline guideMiddle;
    @NonNull
    public final ImageView ivBkt;
    @NonNull
    public final LottieAnimationView progress;
    @NonNull
    public final WebView webView;

    /**
     * Parameter order must match the subclass's call exactly. The two buttons share a type and so
     * do the two containers, so a swap would still compile.
     */
    protected FragmentDeeplinkingPreLoginBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final android.view.View root_, final int localFieldCount
        , @NonNull final al.com.bkt.mobile.uicomponents.AppButton btnApprove
        , @NonNull final al.com.bkt.mobile.uicomponents.AppButton btnNotNow
        , @NonNull final android.view.View clBackgroundContainer
        , @NonNull final android.view.View clRoundedBgContainer
        , @NonNull final androidx.constraintlayout.widget.Guideline guideMiddle
        , @NonNull final android.widget.ImageView ivBkt
        , @NonNull final com.airbnb.lottie.LottieAnimationView progress
        , @NonNull final android.webkit.WebView webView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnApprove = btnApprove;
        this.btnNotNow = btnNotNow;
        this.clBackgroundContainer = clBackgroundContainer;
        this.clRoundedBgContainer = clRoundedBgContainer;
        this.guideMiddle = guideMiddle;
        this.ivBkt = ivBkt;
        this.progress = progress;
        this.webView = webView;
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    public static FragmentDeeplinkingPreLoginBinding bind(@NonNull final android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static FragmentDeeplinkingPreLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root,
                                                             final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeeplinkingPreLoginBinding bind(@NonNull final android.view.View view,
                                                          @Nullable final java.lang.Object bindingComponent) {
        // The layout id selects this layout and is what makes the cast to this type hold.
        return (FragmentDeeplinkingPreLoginBinding)bind(bindingComponent, view, R.layout.fragment_deeplinking_pre_login);
    }

    @NonNull
    @Deprecated
    public static FragmentDeeplinkingPreLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                             @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
                                                             @Nullable final java.lang.Object bindingComponent) {
        return (FragmentDeeplinkingPreLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplinking_pre_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeeplinkingPreLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeeplinkingPreLoginBinding inflate(@NonNull final android.view.LayoutInflater inflater,
                                                             @Nullable final java.lang.Object bindingComponent) {
        // A null parent with false leaves the returned tree unattached.
        return (FragmentDeeplinkingPreLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deeplinking_pre_login, null, false, bindingComponent);
    }
}
