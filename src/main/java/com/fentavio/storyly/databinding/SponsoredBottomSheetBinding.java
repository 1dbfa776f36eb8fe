/*
 * Inflates the sponsored bottom sheet layout and binds its close icon, description text and title
 * text. The static inflate looks up five child ids in turn, including the separator and space
 * view, and builds the binding only when all five are found. Otherwise it throws with the resource
 * name of the first one missing. The ConstraintLayout root is exposed both as itself and as a
 * plain View.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

public final class SponsoredBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Receives all five looked-up views in lookup order and keeps the ones exposed as public fields.
   */
  public SponsoredBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView descText,
      @NonNull View separator, @NonNull View spaceView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller is responsible for placing the
    // returned root.
    View rootView = inflater.inflate(R.layout.st_sponsored_bottom_sheet, null, false);
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // On a failed lookup, the break leaves id set to the view that was absent. Success returns
    // inside the block, so the code below runs only on failure.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SponsoredBottomSheetBinding((ConstraintLayout) rootView, closeImage, descText,
          separator, spaceView, titleText);
    }
    // For example, a missing descTextView is reported as "Missing required view with ID: "
    // followed by the package, then ":id/descTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
