/*
 * Binds the activity_notification_widget_configuration layout, which exposes no view fields. The
 * overloads without a component argument add DataBindingUtil's default component and defer to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. A caller mainly gets a binding object whose getRoot gives the inflated view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the notification widget configuration screen, which has no bound views.
 */
public abstract class ActivityNotificationWidgetConfigurationBinding extends ViewDataBinding {
  /**
   * With no views to hold, a subclass forwards only the component, the root and the
   * observable-field count.
   */
  protected ActivityNotificationWidgetConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNotificationWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type; a mapper entry for a different class
    // would fail at this assignment.
    return ViewDataBinding.<ActivityNotificationWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_notification_widget_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_notification_widget_configuration, null, false, component);
  }

  public static ActivityNotificationWidgetConfigurationBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationWidgetConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_notification_widget_configuration, or the cast fails.
    return (ActivityNotificationWidgetConfigurationBinding)bind(component, view, R.layout.activity_notification_widget_configuration);
  }
}
