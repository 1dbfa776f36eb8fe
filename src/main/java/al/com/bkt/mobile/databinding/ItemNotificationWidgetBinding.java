/*
 * Binds the item_notification_widget layout, a RelativeLayout root with three TextViews for date,
 * description and title, without data expressions. inflate inflates the layout and passes the view
 * to bind. bind finds each child by id and builds the binding, or throws with the name of the
 * first id it could not find. Callers then set the text views directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvNotificationMessageDate;

  @NonNull
  public final TextView tvNotificationMessageDesc;

  @NonNull
  public final TextView tvNotificationMessageTitle;

  private ItemNotificationWidgetBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvNotificationMessageDate, @NonNull TextView tvNotificationMessageDesc,
      @NonNull TextView tvNotificationMessageTitle) {
    this.root = root;
    this.tvNotificationMessageDate = tvNotificationMessageDate;
    this.tvNotificationMessageDesc = tvNotificationMessageDesc;
    this.tvNotificationMessageTitle = tvNotificationMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.item_notification_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the missing view. The
    // lookups run in date, description, title order, so only the first missing view is reported.
    missingId: {
      id = R.id.tvNotificationMessageDate;
      TextView tvNotificationMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessageDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessageDesc;
      TextView tvNotificationMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessageDesc == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessageTitle;
      TextView tvNotificationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessageTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemNotificationWidgetBinding((RelativeLayout) rootView,
          tvNotificationMessageDate, tvNotificationMessageDesc, tvNotificationMessageTitle);
    }
    // For example, if the description view is absent, id holds its resource id and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
