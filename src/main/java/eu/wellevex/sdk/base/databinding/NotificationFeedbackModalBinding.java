/*
 * Binds notification_feedback_modal: a ConstraintLayout root with a title, two option buttons, a
 * Guideline, a feedback RelativeLayout and an EditText. inflate builds the tree, and bind resolves
 * all six children before constructing the instance. If any child is absent, bind throws a
 * NullPointerException with that child's resource name. No public field refers to the root; only
 * getRoot exposes it.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class NotificationFeedbackModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final EditText feedbackEdit;

  /**
   * The Guideline is a layout helper, but it is still required: removing it from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * option0 and option1 are distinct ids, and bind resolves option0 first.
   */
  @NonNull
  public final Button option0;

  @NonNull
  public final Button option1;

  @NonNull
  public final TextView title;

  private NotificationFeedbackModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout feedback, @NonNull EditText feedbackEdit,
      @NonNull Guideline guideline, @NonNull Button option0, @NonNull Button option1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.feedbackEdit = feedbackEdit;
    this.guideline = guideline;
    this.option0 = option0;
    this.option1 = option1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFeedbackModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFeedbackModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ConstraintLayout root takes its layout parameters from parent when one is given.
    View root = inflater.inflate(R.layout.notification_feedback_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFeedbackModalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null jumps past the return to the throw, with id still set to the missing
    // child.
    missingId: {
      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      // findChildViewById searches descendants at any depth, so the guideline need not be a direct
      // child of the root.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.option0;
      Button option0 = ViewBindings.findChildViewById(rootView, id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.option1;
      Button option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new NotificationFeedbackModalBinding((ConstraintLayout) rootView, feedback,
          feedbackEdit, guideline, option0, option1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
