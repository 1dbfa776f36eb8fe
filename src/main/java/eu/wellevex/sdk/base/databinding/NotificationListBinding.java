/*
 * Binds the notification_list layout to typed fields. bind looks up every required child once, in
 * a fixed order, and hands the views to the private constructor; both inflate overloads inflate
 * the layout and then call bind. Fields are final and set once, so callers read the views directly
 * instead of searching again. A missing child makes bind throw rather than leave a field null, and
 * a root that is not a LinearLayout fails its cast.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

/**
 * Holds the views of the notification_list layout: the title, description, up to three info rows
 * with icon and text, the privacy checkbox and link, and the continue and close actions.
 */
public final class NotificationListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root here, so this is the root itself.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout info1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout info2;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout info3;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyAction;

  @NonNull
  public final Button cont;

  @NonNull
  public final TextView closeAction;

  /**
   * Private, so instances come only from bind, which has already found every view it passes.
   */
  private NotificationListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout view,
      @NonNull TextView title, @NonNull TextView description, @NonNull LinearLayout info1,
      @NonNull ImageView image1, @NonNull TextView text1, @NonNull LinearLayout info2,
      @NonNull ImageView image2, @NonNull TextView text2, @NonNull LinearLayout info3,
      @NonNull ImageView image3, @NonNull TextView text3, @NonNull CheckBox privacyCheckbox,
      @NonNull TextView privacyAction, @NonNull Button cont, @NonNull TextView closeAction) {
    this.rootView = rootView;
    this.view = view;
    this.title = title;
    this.description = description;
    this.info1 = info1;
    this.image1 = image1;
    this.text1 = text1;
    this.info2 = info2;
    this.image2 = image2;
    this.text2 = text2;
    this.info3 = info3;
    this.image3 = image3;
    this.text3 = text3;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyAction = privacyAction;
    this.cont = cont;
    this.closeAction = closeAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    // Attaching is done by hand after inflation and before bind. bind then reads from the layout's
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched among rootView's children and their descendants, not on rootView itself.
   */
  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves the labelled block, id still
    // holds the view that was not found. For example, if privacy_checkbox is absent, the eleven
    // earlier lookups succeed and the message names privacy_checkbox.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info1;
      LinearLayout info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.info2;
      LinearLayout info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.info3;
      LinearLayout info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_action;
      TextView privacyAction = ViewBindings.findChildViewById(rootView, id);
      if (privacyAction == null) {
        break missingId;
      }

      id = R.id.cont;
      Button cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.close_action;
      TextView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      // The root doubles as the view field. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout view = (LinearLayout) rootView;

      return new NotificationListBinding((LinearLayout) rootView, view, title, description, info1,
      image1, text1, info2, image2, text2, info3, image3, text3, privacyCheckbox, privacyAction,
      cont, closeAction);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, in the form
    // package:id/entry, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never built partly filled: the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
