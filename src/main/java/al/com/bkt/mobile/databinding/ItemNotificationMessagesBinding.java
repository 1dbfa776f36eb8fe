/*
 * Holds the views of the notification message row and the Notification it shows, and offers static
 * ways to get an instance for the item_notification_messages layout. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads build the instance through ViewDataBinding. The subclass fills the
 * view fields through the protected constructor and implements setItem, which starts the refresh
 * of the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.notifications.Notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNotificationMessagesBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvNotificationMessageDate;

  @NonNull
  public final MaterialTextView tvNotificationMessageDesc;

  @NonNull
  public final MaterialTextView tvNotificationMessageTitle;

  /**
   * Only setItem writes this field, so getItem returns null until an item has been set, and null
   * again after setItem(null).
   */
  @Bindable
  protected Notification mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * stored unchanged in the public final fields.
   */
  protected ItemNotificationMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, MaterialTextView tvNotificationMessageDate,
      MaterialTextView tvNotificationMessageDesc, MaterialTextView tvNotificationMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.tvNotificationMessageDate = tvNotificationMessageDate;
    this.tvNotificationMessageDesc = tvNotificationMessageDesc;
    this.tvNotificationMessageTitle = tvNotificationMessageTitle;
  }

  /**
   * Implementations store the item, mark the binding dirty and request a rebind. The text views
   * change on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the row
    // is added to root.
    return ViewDataBinding.<ItemNotificationMessagesBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_notification_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view stays detached and the root element's layout params are not
    // applied.
    return ViewDataBinding.<ItemNotificationMessagesBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_notification_messages, null, false, component);
  }

  public static ItemNotificationMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_notification_messages. The cast
    // relies on that layout producing this binding type.
    return (ItemNotificationMessagesBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_notification_messages);
  }
}
