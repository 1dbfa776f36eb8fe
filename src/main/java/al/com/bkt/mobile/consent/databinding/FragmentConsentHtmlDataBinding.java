/*
 * Declares the binding for the consent HTML layout. It exposes the three views that calling code
 * reaches directly: the included error layout, the progress animation and the WebView. It also
 * holds two bindable variables, the error state and the loading flag; their setters are abstract
 * and their getters only return the stored fields. Static inflate and bind overloads create or
 * attach the binding for R.layout.fragment_consent_html_data through ViewDataBinding, so callers
 * get a working binding without naming the concrete class.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentConsentHtmlDataBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorConsentDetail;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * The three view references arrive already resolved from the layout's view array.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected FragmentConsentHtmlDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorLargeBinding layoutErrorConsentDetail, LottieAnimationView nonBlockingProgress,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorConsentDetail = layoutErrorConsentDetail;
    this.nonBlockingProgress = nonBlockingProgress;
    this.webView = webView;
  }

  /**
   * Left abstract so the concrete binding can store the value and mark its views for
   * recomputation.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentHtmlDataBinding>inflateInternal(inflater, R.layout.fragment_consent_html_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is returned
   * detached.
   */
  @NonNull
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentHtmlDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentHtmlDataBinding>inflateInternal(inflater, R.layout.fragment_consent_html_data, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The two-argument overload casts the
   * looked-up binding to this type.
   */
  public static FragmentConsentHtmlDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentHtmlDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConsentHtmlDataBinding)ViewDataBinding.bind(component, view, R.layout.fragment_consent_html_data);
  }
}
