/*
 * Declares the binding type for the item_notification layout. It exposes an AppSwitch and a
 * template text view as final fields and holds one bindable Template in mItem. Every static bind
 * and inflate overload ends in the base class's bind or inflateInternal with this layout id, and
 * falls back to DataBindingUtil's default component when none is passed. The subclass implements
 * setItem and does the actual view updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.notifications.Template;
import al.com.bkt.mobile.uicomponents.AppSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppSwitch swTemplateStatus;

  @NonNull
  public final MaterialTextView tvTemplateText;

  @Bindable
  protected Template mItem;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSwitch swTemplateStatus, MaterialTextView tvTemplateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swTemplateStatus = swTemplateStatus;
    this.tvTemplateText = tvTemplateText;
  }

  /**
   * An implementation has to mark the binding dirty as well as store the item, or the switch keeps
   * its old state.
   */
  public abstract void setItem(@Nullable Template item);

  @Nullable
  public Template getItem() {
    return mItem;
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type the base class builds for the given view.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding still wraps the layout's
    // own root view.
    return (ItemNotificationBinding)inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are ignored and the view stays
    // detached.
    return (ItemNotificationBinding)inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }
}
