/*
 * Gives typed access to the views of the notification_permission_denied_event layout and holds the
 * full-screen style and permission event that fill them. The views are an action text, a
 * RecyclerView and two text views. Instances come from the inflate and bind overloads, which add
 * the default component when none is passed and let the data binding library return the concrete
 * subclass for this layout. Updating the views is left to that subclass through the abstract
 * setters; the getters return the stored fields.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle;
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent;

public abstract class NotificationPermissionDeniedEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationMediaAction;

  /**
   * Located only by id; this binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Colors and fonts for the root background and the text views.
   */
  @Bindable
  protected NotificationFullScreenStyle mStyle;

  /**
   * Source of the action, title and subtitle texts.
   */
  @Bindable
  protected NotificationPermissionEvent mData;

  /**
   * Views arrive already found, in this parameter order; the Impl subclass passes 0 local fields.
   */
  protected NotificationPermissionDeniedEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationMediaAction, RecyclerView recycler, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMediaAction = notificationMediaAction;
    this.recycler = recycler;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setStyle(@Nullable NotificationFullScreenStyle style);

  @Nullable
  public NotificationFullScreenStyle getStyle() {
    return mStyle;
  }

  public abstract void setData(@Nullable NotificationPermissionEvent data);

  @Nullable
  public NotificationPermissionEvent getData() {
    return mData;
  }

  @NonNull
  public static NotificationPermissionDeniedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static NotificationPermissionDeniedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionDeniedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionDeniedEventBinding>inflateInternal(inflater, R.layout.notification_permission_denied_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionDeniedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionDeniedEventBinding>inflateInternal(inflater, R.layout.notification_permission_denied_event, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static NotificationPermissionDeniedEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPermissionDeniedEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationPermissionDeniedEventBinding)bind(component, view, R.layout.notification_permission_denied_event);
  }
}
