/*
 * Binds the notification_multimedia layout, which adds footer and close actions to the modal's set
 * of views. bind looks up seven required children in order (image, animation, title, description,
 * cont, footer_action, close_action) and hands them with the root to the private constructor. The
 * inflate overloads inflate the layout and end in bind, so every path checks the same views. A
 * missing child stops binding with an exception naming it, and a root that is not a LinearLayout
 * fails its cast.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import eu.wellevex.sdk.base.R;

/**
 * Holds the views of the notification_multimedia layout: the image or animation, the title, the
 * description, and the continue, footer and close actions.
 */
public final class NotificationMultimediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, assigned in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button cont;

  /**
   * Found by R.id.footer_action. Like closeAction it is a TextView, while cont is a Button.
   */
  @NonNull
  public final TextView footerAction;

  @NonNull
  public final TextView closeAction;

  /**
   * Private, so bind is the only caller, and it never passes a view it failed to find.
   */
  private NotificationMultimediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout view,
      @NonNull ImageView image, @NonNull LottieAnimationView animation, @NonNull TextView title,
      @NonNull TextView description, @NonNull Button cont, @NonNull TextView footerAction,
      @NonNull TextView closeAction) {
    this.rootView = rootView;
    this.view = view;
    this.image = image;
    this.animation = animation;
    this.title = title;
    this.description = description;
    this.cont = cont;
    this.footerAction = footerAction;
    this.closeAction = closeAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static NotificationMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. parent, when given, only
    // provides the layout params.
    View root = inflater.inflate(R.layout.notification_multimedia, parent, false);
    // The root is added to parent here, before bind, when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMultimediaBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // Lookups run in order and id is set before each one, so a break leaves id on the first
    // missing view. For example, with footer_action and close_action both absent, the five earlier
    // lookups succeed and footer_action is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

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

      id = R.id.cont;
      Button cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.footer_action;
      TextView footerAction = ViewBindings.findChildViewById(rootView, id);
      if (footerAction == null) {
        break missingId;
      }

      id = R.id.close_action;
      TextView closeAction = ViewBindings.findChildViewById(rootView, id);
      if (closeAction == null) {
        break missingId;
      }

      // The root serves as both rootView and view. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout view = (LinearLayout) rootView;

      return new NotificationMultimediaBinding((LinearLayout) rootView, view, image, animation,
      title, description, cont, footerAction, closeAction);
    }
    // Reached only through a break. The package-qualified resource name of id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
