/*
 * Holds typed references to the notification_text_captcha layout: a Button named cont, a
 * description TextView, an ImageView and a PinView from the com.chaos.view library, all under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which finds the four
 * children by id in order and throws a NullPointerException naming the first missing id. The root
 * is exposed both through getRoot and as the public field view.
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

import com.chaos.view.PinView;

import eu.wellevex.sdk.base.R;

public final class NotificationTextCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cont;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * The layout must declare PinView for this id, or the lookup result will not match the field
   * type.
   */
  @NonNull
  public final PinView inputPin;

  /**
   * Same object as rootView. bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout view;

  private NotificationTextCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull Button cont,
      @NonNull TextView description, @NonNull ImageView image, @NonNull PinView inputPin,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cont = cont;
    this.description = description;
    this.image = image;
    this.inputPin = inputPin;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTextCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTextCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches only when asked, so the returned binding always
    // wraps the layout root.
    View root = inflater.inflate(R.layout.notification_text_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTextCaptchaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Checks run in the order cont, description, image, inputPin. If image and inputPin are both
    // missing, the message names image.
    missingId: {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inputPin;
      PinView inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout view = (RelativeLayout) rootView;

      return new NotificationTextCaptchaBinding((RelativeLayout) rootView, cont, description, image,
          inputPin, view);
    }
    // The missing id is reported by its full resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
