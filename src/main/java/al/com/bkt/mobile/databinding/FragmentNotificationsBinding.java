/*
 * Declares the typed view handle for the notifications settings layout. It exposes the three
 * checkboxes, the title, the separator, the settings list and the included large error layout as
 * final fields. It also holds two bindable variables: an error view state and the notifications
 * view model. Callers get an instance through the static inflate or bind methods, which resolve
 * R.layout.fragment_notifications through ViewDataBinding; the abstract setters are left to a
 * subclass that writes values into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel;
import al.com.bkt.mobile.uicomponents.AppCheckbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckbox cbEverydayNotification;

  @NonNull
  public final AppCheckbox cbFriendlyNotification;

  @NonNull
  public final AppCheckbox cbWithoutLoginNotification;

  /**
   * This is the binding of the included error layout rather than a plain view, so that layout's
   * own variables can be set through this field.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutNotificationConfigErrors;

  @NonNull
  public final RecyclerView rvNotificationConfig;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvInformedTitle;

  /**
   * Read back by getNotificationConfigErrorViewState; only the subclass setter writes it.
   */
  @Bindable
  protected ErrorViewState mNotificationConfigErrorViewState;

  @Bindable
  protected NotificationViewModel mVm;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckbox cbEverydayNotification, AppCheckbox cbFriendlyNotification,
      AppCheckbox cbWithoutLoginNotification, LayoutErrorLargeBinding layoutNotificationConfigErrors,
      RecyclerView rvNotificationConfig, View separator, MaterialTextView tvInformedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEverydayNotification = cbEverydayNotification;
    this.cbFriendlyNotification = cbFriendlyNotification;
    this.cbWithoutLoginNotification = cbWithoutLoginNotification;
    this.layoutNotificationConfigErrors = layoutNotificationConfigErrors;
    this.rvNotificationConfig = rvNotificationConfig;
    this.separator = separator;
    this.tvInformedTitle = tvInformedTitle;
  }

  /**
   * Abstract so the concrete binding can both store the value and schedule a rebind; null is
   * accepted.
   */
  public abstract void setNotificationConfigErrorViewState(@Nullable ErrorViewState notificationConfigErrorViewState);

  @Nullable
  public ErrorViewState getNotificationConfigErrorViewState() {
    return mNotificationConfigErrorViewState;
  }

  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Nullable
  public NotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, then delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters; the
    // inflated tree is not added to it.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_notifications layout for this cast to hold.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
