/*
 * Gives typed access to the two text views of the notification_permission_denied_item layout and
 * keeps the full-screen style and the StepPermission value they show. The inflate and bind
 * overloads add the default component when none is passed and pass this layout id to the data
 * binding library, which returns the concrete subclass. That subclass implements the abstract
 * setters and so decides how style and data reach step1 and textView3. The getters return the
 * stored fields.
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

import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle;
import eu.wellevex.sdk.domain.model.videoid.event.notification.StepPermission;

public abstract class NotificationPermissionDeniedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView textView3;

  /**
   * Same style type as the permission-denied event binding, so one style object can be set on
   * both.
   */
  @Bindable
  protected NotificationFullScreenStyle mStyle;

  /**
   * The step shown by this item; null until setData runs.
   */
  @Bindable
  protected StepPermission mData;

  /**
   * Views arrive already found, in this parameter order.
   */
  protected NotificationPermissionDeniedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView step1, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.textView3 = textView3;
  }

  public abstract void setStyle(@Nullable NotificationFullScreenStyle style);

  @Nullable
  public NotificationFullScreenStyle getStyle() {
    return mStyle;
  }

  public abstract void setData(@Nullable StepPermission data);

  @Nullable
  public StepPermission getData() {
    return mData;
  }

  @NonNull
  public static NotificationPermissionDeniedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationPermissionDeniedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionDeniedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionDeniedItemBinding>inflateInternal(inflater, R.layout.notification_permission_denied_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and an explicitly given component.
   */
  @NonNull
  @Deprecated
  public static NotificationPermissionDeniedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionDeniedItemBinding>inflateInternal(inflater, R.layout.notification_permission_denied_item, null, false, component);
  }

  public static NotificationPermissionDeniedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this view, layout id and component to this type.
   */
  @Deprecated
  public static NotificationPermissionDeniedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationPermissionDeniedItemBinding)bind(component, view, R.layout.notification_permission_denied_item);
  }
}
