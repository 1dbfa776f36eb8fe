/*
 * Holds typed references to the views of the notification_warning layout so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout from
 * resources and passes it to bind, or from bind called directly on an already inflated view. bind
 * resolves six children by id and throws a NullPointerException naming the first id it cannot
 * find, so every instance that exists has all of its fields set.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class NotificationWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeAction;

  @NonNull
  public final Button cont;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footerAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * This is the same RelativeLayout object as rootView, because bind casts the root itself for it
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout view;

  private NotificationWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeAction, @NonNull Button cont, @NonNull TextView description,
      @NonNull TextView footerAction, @NonNull ImageView image, @NonNull TextView title,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.cont = cont;
    this.description = description;
    this.footerAction = footerAction;
    this.image = image;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.notification_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWarningBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.close_action;
      TextView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        // Breaking out of the labeled block skips the return and lands on the throw, with id still
        // holding the id that was just looked up.
        break missingId;
      }

      id = R.id.cont;
      Button cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer_action;
      TextView footerAction = ViewBindings.findChildViewById(rootView, id);
      if (footerAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      RelativeLayout view = (RelativeLayout) rootView;

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new NotificationWarningBinding((RelativeLayout) rootView, closeAction, cont,
          description, footerAction, image, title, view);
    }
    // Lookups run in a fixed order, so only the first missing id is reported: with both cont and
    // title absent, the message names cont.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
