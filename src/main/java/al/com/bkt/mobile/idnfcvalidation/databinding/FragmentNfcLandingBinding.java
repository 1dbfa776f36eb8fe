/*
 * Exposes the scan button and web view of fragment_nfc_landing plus a bindable ErrorViewState,
 * with static factories that inflate or bind that layout. Each inflate overload ends in
 * inflateInternal and each bind overload ends in the inherited bind, both with
 * R.layout.fragment_nfc_landing. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The state is changed only through the abstract setter.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.idnfcvalidation.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNfcLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnScan;

  @NonNull
  public final WebView webView;

  /**
   * The value is null until a state is set. Observers are notified under BR.errorViewState when
   * the subclass calls notifyPropertyChanged.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  protected FragmentNfcLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnScan, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.webView = webView;
  }

  /**
   * Also reached via setVariable with BR.errorViewState.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentNfcLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNfcLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false for attachToRoot, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfcLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the inherited bind for a view that is already
    // inflated.
    return (FragmentNfcLandingBinding)bind(component, view, R.layout.fragment_nfc_landing);
  }

  public static FragmentNfcLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNfcLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcLandingBinding>inflateInternal(inflater, R.layout.fragment_nfc_landing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNfcLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcLandingBinding>inflateInternal(inflater, R.layout.fragment_nfc_landing, null, false, component);
  }
}
