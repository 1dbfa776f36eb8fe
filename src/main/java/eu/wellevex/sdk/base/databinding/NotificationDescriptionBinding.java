/*
 * Binds notification_description: four text views (action, content, subtitle, title) under a
 * ConstraintLayout root, plus frame, which is the root itself. inflate creates the tree and hands
 * it to bind. bind resolves each text view by id and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Otherwise it builds the instance that getRoot and the
 * public fields expose. Holders read and set the views through these fields after construction;
 * nothing is looked up again.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class NotificationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionAction;

  @NonNull
  public final TextView descriptionContent;

  @NonNull
  public final TextView descriptionSubtitle;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Points to the same ConstraintLayout as rootView, giving public access to the root under this
   * name.
   */
  @NonNull
  public final ConstraintLayout frame;

  private NotificationDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionAction, @NonNull TextView descriptionContent,
      @NonNull TextView descriptionSubtitle, @NonNull TextView descriptionTitle,
      @NonNull ConstraintLayout frame) {
    this.rootView = rootView;
    this.descriptionAction = descriptionAction;
    this.descriptionContent = descriptionContent;
    this.descriptionSubtitle = descriptionSubtitle;
    this.descriptionTitle = descriptionTitle;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, as when the caller adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is action, content, subtitle, title; a layout missing several of them
      // reports only the first.
      id = R.id.description_action;
      TextView descriptionAction = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAction == null) {
        break missingId;
      }

      id = R.id.description_content;
      TextView descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      id = R.id.description_subtitle;
      TextView descriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, since findChildViewById searches only below
      // rootView.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      return new NotificationDescriptionBinding((ConstraintLayout) rootView, descriptionAction,
          descriptionContent, descriptionSubtitle, descriptionTitle, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout lacking description_subtitle yields
    // a message ending in that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
