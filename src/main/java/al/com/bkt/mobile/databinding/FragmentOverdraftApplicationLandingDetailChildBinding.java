/*
 * Exposes the views and two bindable values, a nullable progress flag and an error view state, for
 * the landing detail child layout, and creates instances either by inflating that layout or by
 * binding a view that already exists. Callers get an instance through the static inflate or bind
 * methods, then push state with setProgress and setErrorViewState. A concrete subclass turns those
 * values into the visibility of the progress animation and the web view, and hands the error state
 * to the included error layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class FragmentOverdraftApplicationLandingDetailChildBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mProgress;
    @Bindable
    protected ErrorViewState mErrorViewState;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorView;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final WebView webView;

    protected FragmentOverdraftApplicationLandingDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutErrorMediumBinding layoutErrorView, LottieAnimationView nonBlockingProgress, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views arrive already looked up, and this class only stores them.
        this.layoutErrorView = layoutErrorView;
        this.nonBlockingProgress = nonBlockingProgress;
        this.webView = webView;
    }

    @Nullable
    public Boolean getProgress() {
        return mProgress;
    }

    /**
     * Abstract so that the concrete binding can mark the value dirty and schedule a rebind, not
     * only store it.
     */
    public abstract void setProgress(@Nullable Boolean progress);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @NonNull
    public static FragmentOverdraftApplicationLandingDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, the same route that every non-deprecated overload
        // here takes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOverdraftApplicationLandingDetailChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverdraftApplicationLandingDetailChildBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOverdraftApplicationLandingDetailChildBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_landing_detail_child, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOverdraftApplicationLandingDetailChildBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentOverdraftApplicationLandingDetailChildBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_landing_detail_child, null, false, component);
    }

    public static FragmentOverdraftApplicationLandingDetailChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverdraftApplicationLandingDetailChildBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout resource.
        return (FragmentOverdraftApplicationLandingDetailChildBinding)bind(component, view, R.layout.fragment_overdraft_application_landing_detail_child);
    }
}
