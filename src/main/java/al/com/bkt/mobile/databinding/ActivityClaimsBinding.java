/*
 * Abstract binding for the claims layout, exposing a fragment container, a navigation bar and a
 * bindable NotificationViewModel. The static bind and inflate methods that take no component pass
 * DataBindingUtil's default one to the deprecated overloads. Those overloads hand
 * R.layout.activity_claims to ViewDataBinding's bind or inflateInternal and downcast the result.
 * The subclass supplies the views through the constructor and implements setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityClaimsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Holds the view model set through setVm; it stays null until a caller sets it, and getVm
   * returns it as is.
   */
  @Bindable
  protected NotificationViewModel mVm;

  /**
   * Stores the two views; mVm is not set here and starts as null.
   */
  protected ActivityClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public static ActivityClaimsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever setVm last stored, or null if setVm has never been called.
   */
  @Nullable
  public NotificationViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when the view model is assigned.
   */
  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Deprecated
  public static ActivityClaimsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the claims binding; a view from another layout fails at the downcast.
    return (ActivityClaimsBinding)bind(component, view, R.layout.activity_claims);
  }

  @Deprecated
  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClaimsBinding)inflateInternal(inflater, R.layout.activity_claims, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false leave placement to the caller.
    return (ActivityClaimsBinding)inflateInternal(inflater, R.layout.activity_claims, null, false, component);
  }
}
