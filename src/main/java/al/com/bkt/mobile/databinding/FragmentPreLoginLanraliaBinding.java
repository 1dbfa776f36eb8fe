/*
 * Exposes the views of the pre-login lanralia layout as final fields: two buttons, two container
 * views, a guideline, an image and a web view. It also offers static inflate and bind factories.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand the layout resource to ViewDataBinding to build the concrete binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_pre_login_lanralia. It has no variables, and its only dynamic
 * content is localized button text set once.
 */
public abstract class FragmentPreLoginLanraliaBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnApprove;

  @NonNull
  public final AppButton btnNotNow;

  /**
   * Typed as a plain View, so using any container-specific method needs a cast.
   */
  @NonNull
  public final View clBackgroundContainer;

  @NonNull
  public final View clRoundedBgContainer;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final ImageView ivBkt;

  /**
   * The binding sets nothing on this view; callers load its content and configure it themselves.
   */
  @NonNull
  public final WebView webView;

  /**
   * Receives views already located by the subclass. _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentPreLoginLanraliaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApprove, AppButton btnNotNow, View clBackgroundContainer,
      View clRoundedBgContainer, Guideline guideMiddle, ImageView ivBkt, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnNotNow = btnNotNow;
    this.clBackgroundContainer = clBackgroundContainer;
    this.clRoundedBgContainer = clRoundedBgContainer;
    this.guideMiddle = guideMiddle;
    this.ivBkt = ivBkt;
    this.webView = webView;
  }

  @NonNull
  public static FragmentPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentPreLoginLanraliaBinding>inflateInternal(inflater, R.layout.fragment_pre_login_lanralia, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreLoginLanraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. ViewDataBinding returns the binding registered for
    // fragment_pre_login_lanralia.
    return ViewDataBinding.<FragmentPreLoginLanraliaBinding>inflateInternal(inflater, R.layout.fragment_pre_login_lanralia, root, attachToRoot, component);
  }

  /**
   * The view must be the root of R.layout.fragment_pre_login_lanralia, or the binding lookup will
   * not match this class.
   */
  public static FragmentPreLoginLanraliaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreLoginLanraliaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind resolving the binding class from this layout resource.
    return (FragmentPreLoginLanraliaBinding)bind(component, view, R.layout.fragment_pre_login_lanralia);
  }
}
