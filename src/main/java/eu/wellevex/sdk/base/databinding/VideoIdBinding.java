/*
 * Holds typed references to the eighteen child views of the video_id layout plus its
 * ConstraintLayout root. inflate builds the layout from resources and passes the result to bind,
 * which can also be called on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot resolve, so no instance is
 * built with a view missing. The fields use types from this SDK and from the Lottie and
 * ConstraintLayout libraries, and each lookup relies on the layout declaring that same type for
 * the id.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.ui.custom.HighLightsView;
import eu.wellevex.sdk.base.ui.custom.TransparentRoi;

public final class VideoIdBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is never looked up but is cast from the view
   * handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TransparentRoi documentRoi;

  @NonNull
  public final ImageView frameCapture;

  @NonNull
  public final HighLightsView highLights;

  @NonNull
  public final ImageView iconNotificationText;

  @NonNull
  public final ProgressBar loader;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing it shows
   * or hides those views together; bind still requires it to exist like any other child.
   */
  @NonNull
  public final Group loaderGroup;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final FrameLayout notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout notificationTextView;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FrameLayout surfaceCamera;

  @NonNull
  public final FrameLayout videoAgent;

  @NonNull
  public final LottieAnimationView wellDoneAnimation;

  @NonNull
  public final RelativeLayout wellDoneContent;

  @NonNull
  public final TextView wellDoneText;

  private VideoIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull TransparentRoi documentRoi, @NonNull ImageView frameCapture,
      @NonNull HighLightsView highLights, @NonNull ImageView iconNotificationText,
      @NonNull ProgressBar loader, @NonNull Group loaderGroup, @NonNull TextView loadingMessage,
      @NonNull FrameLayout notification, @NonNull TextView notificationText,
      @NonNull LinearLayout notificationTextView, @NonNull ImageView pictureImage,
      @NonNull ImageView previewImage, @NonNull FrameLayout surfaceCamera,
      @NonNull FrameLayout videoAgent, @NonNull LottieAnimationView wellDoneAnimation,
      @NonNull RelativeLayout wellDoneContent, @NonNull TextView wellDoneText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.documentRoi = documentRoi;
    this.frameCapture = frameCapture;
    this.highLights = highLights;
    this.iconNotificationText = iconNotificationText;
    this.loader = loader;
    this.loaderGroup = loaderGroup;
    this.loadingMessage = loadingMessage;
    this.notification = notification;
    this.notificationText = notificationText;
    this.notificationTextView = notificationTextView;
    this.pictureImage = pictureImage;
    this.previewImage = previewImage;
    this.surfaceCamera = surfaceCamera;
    this.videoAgent = videoAgent;
    this.wellDoneAnimation = wellDoneAnimation;
    this.wellDoneContent = wellDoneContent;
    this.wellDoneText = wellDoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to generate layout params; passing false keeps it from
    // adding the view, so attaching is left to the check below.
    View root = inflater.inflate(R.layout.video_id, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the view
      // stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIdBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        // The break skips every remaining lookup and the return, leaving id set to the id that
        // failed, which the code after the block turns into the error message.
        break missingId;
      }

      id = R.id.document_roi;
      TransparentRoi documentRoi = ViewBindings.findChildViewById(rootView, id);
      if (documentRoi == null) {
        break missingId;
      }

      id = R.id.frame_capture;
      ImageView frameCapture = ViewBindings.findChildViewById(rootView, id);
      if (frameCapture == null) {
        break missingId;
      }

      id = R.id.highLights;
      HighLightsView highLights = ViewBindings.findChildViewById(rootView, id);
      if (highLights == null) {
        break missingId;
      }

      id = R.id.icon_notification_text;
      ImageView iconNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (iconNotificationText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_group;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // layout declaring a different view type for this id would fail with ClassCastException here
      // rather than with the missing-view error.
      Group loaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderGroup == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.notification;
      FrameLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_text_view;
      LinearLayout notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.picture_image;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.surface_camera;
      FrameLayout surfaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCamera == null) {
        break missingId;
      }

      id = R.id.video_agent;
      FrameLayout videoAgent = ViewBindings.findChildViewById(rootView, id);
      if (videoAgent == null) {
        break missingId;
      }

      id = R.id.well_done_animation;
      LottieAnimationView wellDoneAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wellDoneAnimation == null) {
        break missingId;
      }

      id = R.id.well_done_content;
      RelativeLayout wellDoneContent = ViewBindings.findChildViewById(rootView, id);
      if (wellDoneContent == null) {
        break missingId;
      }

      id = R.id.well_done_text;
      TextView wellDoneText = ViewBindings.findChildViewById(rootView, id);
      if (wellDoneText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all eighteen children were found.
      return new VideoIdBinding((ConstraintLayout) rootView, closeButton, documentRoi,
          frameCapture, highLights, iconNotificationText, loader, loaderGroup, loadingMessage,
          notification, notificationText, notificationTextView, pictureImage, previewImage,
          surfaceCamera, videoAgent, wellDoneAnimation, wellDoneContent, wellDoneText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if loader
    // and well_done_text were both missing, loader would be named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
