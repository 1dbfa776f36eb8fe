/*
 * Typed binding for the activity_email_otp_login layout, holding its fragment container and
 * toolbar and offering static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil's default component. Each path hands ViewDataBinding this layout's resource id,
 * so the binding it returns belongs to this layout.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_email_otp_login.
 */
public abstract class ActivityEmailOtpLoginBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view with id fragment_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Set once by the subclass constructor from the view with id toolbar, a CustomizedNavigationBar.
   */
  @NonNull
  public final CustomizedNavigationBar toolbar;

  protected ActivityEmailOtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    // _localFieldCount is the count of observable fields the subclass tracks;
    // ActivityEmailOtpLoginBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmailOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailOtpLoginBinding>inflateInternal(inflater, R.layout.activity_email_otp_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, matching the four-argument form with null
    // and false.
    return ViewDataBinding.<ActivityEmailOtpLoginBinding>inflateInternal(inflater, R.layout.activity_email_otp_login, null, false, component);
  }

  public static ActivityEmailOtpLoginBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailOtpLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_email_otp_login, or the cast fails.
    return (ActivityEmailOtpLoginBinding)bind(component, view, R.layout.activity_email_otp_login);
  }
}
