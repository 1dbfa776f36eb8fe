/*
 * Inflates the share bottom sheet layout and collects its child views into one object. The static
 * inflate is the entry point: it looks up each required child by id in a fixed order and returns a
 * binding only if every lookup succeeds. If any lookup fails it throws, naming the first id that
 * was absent. The public fields then give callers typed access to the cancel, copy-link,
 * share-link and share-screenshot controls, the list and the title, with the ConstraintLayout root
 * exposed both as itself and as a plain View.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

public final class ShareBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView copyLinkImage;

  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final TextView copyLinkText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareLinkViaLayout;

  @NonNull
  public final TextView shareLinkViaText;

  @NonNull
  public final LinearLayout shareScreenshotViaLayout;

  @NonNull
  public final TextView shareScreenshotViaText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes every view that inflate looks up, in the same order as the lookups, and keeps the ones
   * exposed as public fields.
   */
  public ShareBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorImage, @NonNull TextView cancelText,
      @NonNull ImageView copyLinkImage, @NonNull LinearLayout copyLinkLayout,
      @NonNull TextView copyLinkText, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shareLinkViaLayout, @NonNull TextView shareLinkViaText,
      @NonNull LinearLayout shareScreenshotViaLayout, @NonNull TextView shareScreenshotViaText,
      @NonNull View spaceView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.copyLinkImage = copyLinkImage;
    this.copyLinkLayout = copyLinkLayout;
    this.copyLinkText = copyLinkText;
    this.recyclerView = recyclerView;
    this.shareLinkViaLayout = shareLinkViaLayout;
    this.shareLinkViaText = shareLinkViaText;
    this.shareScreenshotViaLayout = shareScreenshotViaLayout;
    this.shareScreenshotViaText = shareScreenshotViaText;
    this.titleText = titleText;
  }

  /**
   * Returns the same object as getRoot, typed as the layout's ConstraintLayout root rather than as
   * View.
   */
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
  public static ShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the result is the detached root of the layout;
    // the caller must add it to a window or hierarchy, and the root's own layout params are not
    // resolved against any parent.
    View rootView = inflater.inflate(R.layout.st_share_bottom_sheet, null, false);
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every lookup either falls through to the next one or breaks out of this block with id still
    // holding the view that was not found. A full success returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order, so only the first absent id is reported: if both st_cancel
      // and st_title were missing, the error would name st_cancel.
      id = R.id.st_bottom_sheet_indicator;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.st_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.st_copy_link_image;
      ImageView copyLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkImage == null) {
        break missingId;
      }

      id = R.id.st_copy_link_layout;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.st_copy_link_text;
      TextView copyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkText == null) {
        break missingId;
      }

      id = R.id.st_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.st_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.st_share_link_via_layout;
      LinearLayout shareLinkViaLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkViaLayout == null) {
        break missingId;
      }

      id = R.id.st_share_link_via_text;
      TextView shareLinkViaText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkViaText == null) {
        break missingId;
      }

      id = R.id.st_share_screenshot_via_layout;
      LinearLayout shareScreenshotViaLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenshotViaLayout == null) {
        break missingId;
      }

      id = R.id.st_share_screenshot_via_text;
      TextView shareScreenshotViaText = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenshotViaText == null) {
        break missingId;
      }

      id = R.id.st_space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ShareBottomSheetBinding((ConstraintLayout) rootView, indicatorImage, cancelText,
          copyLinkImage, copyLinkLayout, copyLinkText, divider, recyclerView, shareLinkViaLayout,
          shareLinkViaText, shareScreenshotViaLayout, shareScreenshotViaText, spaceView, titleText);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing
    // st_copy_link_text yields "Missing required view with ID: " followed by that package, then
    // ":id/st_copy_link_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
