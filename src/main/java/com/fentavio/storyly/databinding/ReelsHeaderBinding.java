/*
 * Binds the st_reels_header layout, a LinearLayout with six required child views, to typed fields.
 * The inflate overloads produce the root view and hand it to bind, which finds each child by id in
 * declaration order. The binding is built only when none is missing; a failed lookup ends in a
 * NullPointerException naming that id.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

/**
 * Holds the header of a vertical feed group: the story indicator, the sponsored label and the close
 * button.
 */
public final class ReelsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reelsIndicatorContainer;

  @NonNull
  public final TextView reelsIndicatorText;

  @NonNull
  public final LinearLayout reelsSponsoredLayout;

  @NonNull
  public final ImageView reelsSponsoredIcon;

  @NonNull
  public final TextView reelsSponsoredText;

  @NonNull
  public final ImageView reelsCloseButton;

  /**
   * Private: bind is the only caller, so every view it receives has already been checked for null.
   */
  private ReelsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reelsIndicatorContainer, @NonNull TextView reelsIndicatorText,
      @NonNull LinearLayout reelsSponsoredLayout, @NonNull ImageView reelsSponsoredIcon,
      @NonNull TextView reelsSponsoredText, @NonNull ImageView reelsCloseButton) {
    this.rootView = rootView;
    this.reelsIndicatorContainer = reelsIndicatorContainer;
    this.reelsIndicatorText = reelsIndicatorText;
    this.reelsSponsoredLayout = reelsSponsoredLayout;
    this.reelsSponsoredIcon = reelsSponsoredIcon;
    this.reelsSponsoredText = reelsSponsoredText;
    this.reelsCloseButton = reelsCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent skips generating layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReelsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view as the header root; adding it to the parent
    // separately lets both paths reach bind with the same view.
    View root = inflater.inflate(R.layout.st_reels_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReelsHeaderBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // id is assigned before each lookup so that a break leaves it holding the first id not found;
    // the six lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.reels_indicator_container;
      LinearLayout reelsIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelsIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.reels_indicator_text;
      TextView reelsIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (reelsIndicatorText == null) {
        break missingId;
      }

      id = R.id.reels_sponsored_layout;
      LinearLayout reelsSponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (reelsSponsoredLayout == null) {
        break missingId;
      }

      id = R.id.reels_sponsored_icon;
      ImageView reelsSponsoredIcon = ViewBindings.findChildViewById(rootView, id);
      if (reelsSponsoredIcon == null) {
        break missingId;
      }

      id = R.id.reels_sponsored_text;
      TextView reelsSponsoredText = ViewBindings.findChildViewById(rootView, id);
      if (reelsSponsoredText == null) {
        break missingId;
      }

      id = R.id.reels_close_button;
      ImageView reelsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (reelsCloseButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root of another type fails here with
      // ClassCastException.
      return new ReelsHeaderBinding((LinearLayout) rootView, reelsIndicatorContainer,
      reelsIndicatorText, reelsSponsoredLayout, reelsSponsoredIcon, reelsSponsoredText,
      reelsCloseButton);
    }
    // For example, a missing close button yields a message ending in id/reels_close_button, as
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
