/*
 * Holds typed references to the views of the notification widget layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes the root to
 * bind. bind resolves every required child by id and fails at once with the missing view's
 * resource name. getRoot returns the outer RelativeLayout, which is also exposed as
 * rlWidgetLayout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationWidgetBinding implements ViewBinding {
  /**
   * The outer RelativeLayout of the layout; bind stores this same object in rlWidgetLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ListView notificationList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWidgetHeader;

  @NonNull
  public final RelativeLayout rlWidgetLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLastUpdated;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field is ever
   * null.
   */
  private NotificationWidgetBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRefresh,
      @NonNull ListView notificationList, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlWidgetHeader, @NonNull RelativeLayout rlWidgetLayout,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvLastUpdated) {
    this.rootView = rootView;
    this.flRefresh = flRefresh;
    this.notificationList = notificationList;
    this.progressBar = progressBar;
    this.rlWidgetHeader = rlWidgetHeader;
    this.rlWidgetLayout = rlWidgetLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, and attaching is done below with addView;
    // passing parent still lets the inflater build layout params from it. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.notification_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the id that was not found. For
    // example, if fl_refresh is found but notification_list is not, the exception names
    // notification_list.
    int id;
    missingId: {
      id = R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.notification_list;
      ListView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_widget_header;
      RelativeLayout rlWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetHeader == null) {
        break missingId;
      }

      // This view is not looked up: it is the root itself, so the root must be a RelativeLayout or
      // the cast throws ClassCastException.
      RelativeLayout rlWidgetLayout = (RelativeLayout) rootView;

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_lastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      return new NotificationWidgetBinding((RelativeLayout) rootView, flRefresh, notificationList,
          progressBar, rlWidgetHeader, rlWidgetLayout, tvErrorMessage, tvLastUpdated);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
