/*
 * Inflates the layout for one story group item and binds its container views: the header, center,
 * footer and cart holders, the loading layout, the left and right navigation buttons with their
 * holder, and the layer view. The static inflate checks each required child id in a fixed order,
 * casting the root in between. It returns a binding only when every lookup succeeds, and otherwise
 * throws with the first missing id's resource name. The root RelativeLayout is stored twice, as
 * rootView and as rootRelativeLayout.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

public final class StoryGroupViewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cartViewHolder;

  @NonNull
  public final FrameLayout centerViewHolder;

  @NonNull
  public final FrameLayout footerViewHolder;

  /**
   * Holds the same object as rootView, because inflate passes the cast layout root for both.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final FrameLayout headerViewHolder;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ImageButton navigationLeftButton;

  @NonNull
  public final ImageButton navigationRightButton;

  @NonNull
  public final RelativeLayout navigationViewHolder;

  @NonNull
  public final FrameLayout storylyLayerView;

  /**
   * Arguments follow inflate's lookup order, with the cast root placed after footerViewHolder.
   * Only the views exposed as fields are kept.
   */
  public StoryGroupViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cartViewHolder, @NonNull FrameLayout centerViewHolder,
      @NonNull ProgressBar defaultLoadingView, @NonNull FrameLayout footerViewHolder,
      @NonNull RelativeLayout rootRelativeLayout, @NonNull FrameLayout headerViewHolder,
      @NonNull FrameLayout loadingLayout, @NonNull RelativeLayout loadingLayoutWrapper,
      @NonNull ImageButton navigationLeftButton, @NonNull ImageButton navigationRightButton,
      @NonNull RelativeLayout navigationViewHolder, @NonNull FrameLayout storylyLayerView) {
    this.rootView = rootView;
    this.cartViewHolder = cartViewHolder;
    this.centerViewHolder = centerViewHolder;
    this.footerViewHolder = footerViewHolder;
    this.rootRelativeLayout = rootRelativeLayout;
    this.headerViewHolder = headerViewHolder;
    this.loadingLayout = loadingLayout;
    this.navigationLeftButton = navigationLeftButton;
    this.navigationRightButton = navigationRightButton;
    this.navigationViewHolder = navigationViewHolder;
    this.storylyLayerView = storylyLayerView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryGroupViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and no attachment, so the returned root must be added to a
    // hierarchy by the caller.
    View rootView = inflater.inflate(R.layout.st_story_group_view_item, null, false);
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the absent view. Success returns inside the block,
    // so falling out of it always means a view was missing.
    missingId: {
      id = R.id.st_cart_view_holder;
      FrameLayout cartViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (cartViewHolder == null) {
        break missingId;
      }

      id = R.id.st_center_view_holder;
      FrameLayout centerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (centerViewHolder == null) {
        break missingId;
      }

      // The default loading view must be present for inflate to succeed, even though no field
      // holds it.
      id = R.id.st_default_loading_view;
      ProgressBar defaultLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (defaultLoadingView == null) {
        break missingId;
      }

      id = R.id.st_footer_view_holder;
      FrameLayout footerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (footerViewHolder == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, and id still names st_footer_view_holder.
      // If the root is not a RelativeLayout, ClassCastException is thrown at this point instead of
      // going through the missing-id path.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.st_header_view_holder;
      FrameLayout headerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerViewHolder == null) {
        break missingId;
      }

      id = R.id.st_loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.st_loading_layout_wrapper;
      RelativeLayout loadingLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.st_navigation_left_button;
      ImageButton navigationLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftButton == null) {
        break missingId;
      }

      id = R.id.st_navigation_right_button;
      ImageButton navigationRightButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationRightButton == null) {
        break missingId;
      }

      id = R.id.st_navigation_view_holder;
      RelativeLayout navigationViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewHolder == null) {
        break missingId;
      }

      id = R.id.st_storyly_layer_view;
      FrameLayout storylyLayerView = ViewBindings.findChildViewById(rootView, id);
      if (storylyLayerView == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeeded. rootView and rootRelativeLayout
      // receive the same object.
      return new StoryGroupViewItemBinding((RelativeLayout) rootView, cartViewHolder,
          centerViewHolder, defaultLoadingView, footerViewHolder, rootRelativeLayout,
          headerViewHolder, loadingLayout, loadingLayoutWrapper, navigationLeftButton,
          navigationRightButton, navigationViewHolder, storylyLayerView);
    }
    // Yields a message such as "Missing required view with ID: " followed by the package, then
    // ":id/st_loading_layout_wrapper", for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
