/*
 * Binds the st_vertical_feed_group layout, a FrameLayout root with nine required FrameLayout
 * children, to public final fields. The inflate overloads inflate the layout unattached, add it to
 * the parent on request and pass the root to bind. bind looks up each child by id in a fixed order
 * and returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. Because the constructor is private, every
 * instance has all ten views set.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

/**
 * Holds one vertical feed group page: the layer container, the header, side bar, footer, cart and
 * center holders, the play and duration overlays and the loading layout.
 */
public final class VerticalFeedGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout reelsLayerContainer;

  @NonNull
  public final FrameLayout stCenterViewHolder;

  @NonNull
  public final FrameLayout reelsVideoPlayViewHolder;

  @NonNull
  public final FrameLayout stHeaderViewHolder;

  @NonNull
  public final FrameLayout reelsSidebarViewHolder;

  @NonNull
  public final FrameLayout reelsVideoDurationViewHolder;

  @NonNull
  public final FrameLayout stCartViewHolder;

  @NonNull
  public final FrameLayout stFooterViewHolder;

  @NonNull
  public final FrameLayout stLoadingLayout;

  /**
   * Private, so bind is the only way to create one.
   */
  private VerticalFeedGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reelsLayerContainer, @NonNull FrameLayout stCenterViewHolder,
      @NonNull FrameLayout reelsVideoPlayViewHolder, @NonNull FrameLayout stHeaderViewHolder,
      @NonNull FrameLayout reelsSidebarViewHolder, @NonNull FrameLayout reelsVideoDurationViewHolder,
      @NonNull FrameLayout stCartViewHolder, @NonNull FrameLayout stFooterViewHolder,
      @NonNull FrameLayout stLoadingLayout) {
    this.rootView = rootView;
    this.reelsLayerContainer = reelsLayerContainer;
    this.stCenterViewHolder = stCenterViewHolder;
    this.reelsVideoPlayViewHolder = reelsVideoPlayViewHolder;
    this.stHeaderViewHolder = stHeaderViewHolder;
    this.reelsSidebarViewHolder = reelsSidebarViewHolder;
    this.reelsVideoDurationViewHolder = reelsVideoDurationViewHolder;
    this.stCartViewHolder = stCartViewHolder;
    this.stFooterViewHolder = stFooterViewHolder;
    this.stLoadingLayout = stLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalFeedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalFeedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent, which is
    // what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.st_vertical_feed_group, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalFeedGroupBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // Each step writes id before its lookup, so a break carries the id of the first view not found
    // out of the block; finding all nine returns from within it.
    missingId: {
      id = R.id.reels_layer_container;
      // findChildViewById looks through the descendants of rootView, not rootView itself, and
      // returns null for an id not present.
      FrameLayout reelsLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (reelsLayerContainer == null) {
        break missingId;
      }

      id = R.id.st_center_view_holder;
      FrameLayout stCenterViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stCenterViewHolder == null) {
        break missingId;
      }

      id = R.id.reels_video_play_view_holder;
      FrameLayout reelsVideoPlayViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsVideoPlayViewHolder == null) {
        break missingId;
      }

      id = R.id.st_header_view_holder;
      FrameLayout stHeaderViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stHeaderViewHolder == null) {
        break missingId;
      }

      id = R.id.reels_sidebar_view_holder;
      FrameLayout reelsSidebarViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsSidebarViewHolder == null) {
        break missingId;
      }

      id = R.id.reels_video_duration_view_holder;
      FrameLayout reelsVideoDurationViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reelsVideoDurationViewHolder == null) {
        break missingId;
      }

      id = R.id.st_cart_view_holder;
      FrameLayout stCartViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stCartViewHolder == null) {
        break missingId;
      }

      id = R.id.st_footer_view_holder;
      FrameLayout stFooterViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (stFooterViewHolder == null) {
        break missingId;
      }

      id = R.id.st_loading_layout;
      FrameLayout stLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stLoadingLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new VerticalFeedGroupBinding((FrameLayout) rootView, reelsLayerContainer,
      stCenterViewHolder, reelsVideoPlayViewHolder, stHeaderViewHolder, reelsSidebarViewHolder,
      reelsVideoDurationViewHolder, stCartViewHolder, stFooterViewHolder, stLoadingLayout);
    }
    // getResourceName returns the package:type/entry form, so if the cart holder is the first
    // absent view, the message ends in id/st_cart_view_holder and the holders after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
