/*
 * Binds notification_error: a RelativeLayout with title, description, image, a cont button, and
 * close, footer and footer-action texts. inflate produces the tree and calls bind. bind resolves
 * the seven children in order and aborts on the first null with a NullPointerException naming that
 * id. It then casts the root for both rootView and view.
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

public final class NotificationErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeAction;

  @NonNull
  public final Button cont;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView footerAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Alias of rootView under the name view; both refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout view;

  private NotificationErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeAction, @NonNull Button cont, @NonNull TextView description,
      @NonNull TextView footer, @NonNull TextView footerAction, @NonNull ImageView image,
      @NonNull TextView title, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.cont = cont;
    this.description = description;
    this.footer = footer;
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
  public static NotificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_error, parent, false);
    // Callers passing true must pass a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Check order matches the field order: close_action, cont, description, footer,
      // footer_action, image, title.
      id = R.id.close_action;
      TextView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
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

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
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

      // Cast instead of looked up, because findChildViewById does not return the root itself.
      RelativeLayout view = (RelativeLayout) rootView;

      // The constructor takes the root twice, as rootView and as view.
      return new NotificationErrorBinding((RelativeLayout) rootView, closeAction, cont, description,
          footer, footerAction, image, title, view);
    }
    // Runs only after a break; for a layout missing both footer and image, id holds footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
