/*
 * Declares one detail page's web view and included error layout, with two bindable values:
 * errorViewState and progress. The subclass implements the abstract setters by storing the value,
 * marking it dirty and requesting a rebind. The getters here return the stored values, which stay
 * null until first set. The static factories inflate or bind
 * fragment_card_application_landing_detail_child with DataBindingUtil's default component unless
 * one is passed.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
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

import java.lang.Boolean;

/**
 * Binding for one page of the card application details: the HTML content, its progress and the
 * error view.
 */
public abstract class FragmentCardApplicationLandingDetailChildBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; the subclass sets its error state on
   * it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false for the progress view's
   * visibility call.
   */
  @Bindable
  protected Boolean mProgress;

  protected FragmentCardApplicationLandingDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorMediumBinding layoutErrorView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorView = layoutErrorView;
    this.webView = webView;
  }

  /**
   * The subclass passes the state on to the error layout and turns the web view's visibility flag
   * off when the state is an error.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  /**
   * Null is allowed and is treated as false.
   */
  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardApplicationLandingDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardApplicationLandingDetailChildBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardApplicationLandingDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no layout parameters from a parent.
    return ViewDataBinding.<FragmentCardApplicationLandingDetailChildBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail_child, null, false, component);
  }

  public static FragmentCardApplicationLandingDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardApplicationLandingDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_card_application_landing_detail_child, or the cast fails.
    return (FragmentCardApplicationLandingDetailChildBinding)bind(component, view, R.layout.fragment_card_application_landing_detail_child);
  }
}
