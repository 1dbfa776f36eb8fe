/*
 * Declares the typed holder for a layout whose only exposed view is a WebView. The static inflate
 * overloads inflate that layout through the library with or without a parent, and bind wraps a
 * view already inflated from it; the non-deprecated variants pass DataBindingUtil's default
 * component. There are no bindable variables, so the holder only gives typed access to the view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreloginSmartInvestLoginBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewSmartInvest;

  /**
   * The WebView is stored as given; the concrete subclass takes it from slot 1 of the mapped
   * bindings.
   */
  protected FragmentPreloginSmartInvestLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webViewSmartInvest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewSmartInvest = webViewSmartInvest;
  }

  @NonNull
  public static FragmentPreloginSmartInvestLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreloginSmartInvestLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return ViewDataBinding.<FragmentPreloginSmartInvestLoginBinding>inflateInternal(inflater, R.layout.fragment_prelogin_smart_invest_login, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPreloginSmartInvestLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreloginSmartInvestLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Root supplies layout parameters; attachToRoot decides whether the view is added to it
    // immediately.
    return ViewDataBinding.<FragmentPreloginSmartInvestLoginBinding>inflateInternal(inflater, R.layout.fragment_prelogin_smart_invest_login, root, attachToRoot, bindingComponent);
  }

  public static FragmentPreloginSmartInvestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreloginSmartInvestLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (FragmentPreloginSmartInvestLoginBinding)bind(bindingComponent, view, R.layout.fragment_prelogin_smart_invest_login);
  }
}
