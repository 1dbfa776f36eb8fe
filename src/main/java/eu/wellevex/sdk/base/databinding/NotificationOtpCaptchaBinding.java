/*
 * Holds direct references to the views of the notification_otp_captcha layout: a continue button,
 * a description, a footer, a footer action and a PinView under a RelativeLayout root. inflate
 * never lets the inflater attach the view; it adds the root to the parent itself when asked. bind
 * looks up each required child by id and throws with the resource name of the first one it cannot
 * find. Beyond these references no state is kept.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import eu.wellevex.sdk.base.R;

public final class NotificationOtpCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button cont;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView footerAction;

  @NonNull
  public final PinView inputPin;

  /**
   * The same object as rootLayout, since bind casts rootView for both.
   */
  @NonNull
  public final RelativeLayout view;

  private NotificationOtpCaptchaBinding(@NonNull RelativeLayout rootLayout, @NonNull Button cont,
      @NonNull TextView description, @NonNull TextView footer, @NonNull TextView footerAction,
      @NonNull PinView inputPin, @NonNull RelativeLayout view) {
    this.rootLayout = rootLayout;
    this.cont = cont;
    this.description = description;
    this.footer = footer;
    this.footerAction = footerAction;
    this.inputPin = inputPin;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationOtpCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOtpCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while still
    // using the parent for layout params. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_otp_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOtpCaptchaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.cont;
      // Searches the children of rootView, not rootView itself.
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

      id = R.id.inputPin;
      PinView inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout view = (RelativeLayout) rootView;

      return new NotificationOtpCaptchaBinding((RelativeLayout) rootView, cont, description, footer,
          footerAction, inputPin, view);
    }
    // getResourceName gives the package:type/entry form, so a missing continue button yields a
    // message ending in :id/cont.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
