/*
 * Declares the landing screen binding, which holds references to its views, an error view state
 * and an observable loading flag. The subclass constructor hands in each view reference, and the
 * abstract setters leave it to the subclass to store the variables and schedule view updates. The
 * static inflate and bind methods create or attach the binding for the
 * fragment_overdraft_application_landing layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOverdraftApplicationLandingBinding extends ViewDataBinding {


    /**
     * Stores each view reference passed in. _localFieldCount tells the base class how many
     * observable slots to track for change callbacks.
     */
    protected FragmentOverdraftApplicationLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, AppButton btnApply, CardView cvBackground, ImageView ivBanner, LayoutErrorMediumBinding layoutErrorView, LottieAnimationView nonBlockingProgress, MaterialTextView tvReadMore, View viewHelper, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnApply = btnApply;
        this.cvBackground = cvBackground;
        this.ivBanner = ivBanner;
        this.layoutErrorView = layoutErrorView;
        this.nonBlockingProgress = nonBlockingProgress;
        this.tvReadMore = tvReadMore;
        this.viewHelper = viewHelper;
        this.webView = webView;
    }

    /**
     * The implementation stores the state into mErrorViewState and schedules a rebind, so the
     * views are not updated inside this call.
     */
    public abstract void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState viewState);

    @Nullable
    public al.com.bkt.mobile.framework.viewstate.ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * Takes an observable flag rather than a plain boolean, so the implementation can subscribe to
     * it and refresh whenever its value flips.
     */
    public abstract void setLoadingState(@Nullable androidx.databinding.ObservableBoolean loadingState);

    @Nullable
    public androidx.databinding.ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    @Bindable
    protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorViewState;
    @Bindable
    protected androidx.databinding.ObservableBoolean mLoadingState;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnApply;
    @NonNull
    public final androidx.cardview.widget.CardView cvBackground;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding layoutErrorView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView nonBlockingProgress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvReadMore;
    @NonNull
    public final android.view.View viewHelper;
    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public static FragmentOverdraftApplicationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves attachment to the caller: when attachToRoot is
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOverdraftApplicationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns the binding created for it.
        return ViewDataBinding.<FragmentOverdraftApplicationLandingBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_landing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOverdraftApplicationLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOverdraftApplicationLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is returned unattached and without
        // parent layout parameters.
        return ViewDataBinding.<FragmentOverdraftApplicationLandingBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_landing, null, false, component);
    }

    public static FragmentOverdraftApplicationLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverdraftApplicationLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (FragmentOverdraftApplicationLandingBinding) bind(component, view, R.layout.fragment_overdraft_application_landing);
    }
}
