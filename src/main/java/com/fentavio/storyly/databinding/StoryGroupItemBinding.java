/*
 * Binds the st_story_group_item layout, a LinearLayout with seven required child views, six
 * FrameLayouts and one TextView, to public final fields. Inflating goes through bind, which
 * resolves each child by id in a fixed order. The binding is created only when every child is
 * found, so a binding never holds a null view.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

/**
 * Holds one story group of the story bar: the cover with its thumbnail, avatar, badge and pin
 * holders, and the title below it.
 */
public final class StoryGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout stCoverHolder;

  @NonNull
  public final FrameLayout stThumbnailHolder;

  @NonNull
  public final FrameLayout stAvatarHolder;

  @NonNull
  public final FrameLayout stThumbnail;

  @NonNull
  public final FrameLayout stBadgeHolder;

  @NonNull
  public final FrameLayout stPinHolder;

  @NonNull
  public final TextView stTitle;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private StoryGroupItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout stCoverHolder,
      @NonNull FrameLayout stThumbnailHolder, @NonNull FrameLayout stAvatarHolder,
      @NonNull FrameLayout stThumbnail, @NonNull FrameLayout stBadgeHolder,
      @NonNull FrameLayout stPinHolder, @NonNull TextView stTitle) {
    this.rootView = rootView;
    this.stCoverHolder = stCoverHolder;
    this.stThumbnailHolder = stThumbnailHolder;
    this.stAvatarHolder = stAvatarHolder;
    this.stThumbnail = stThumbnail;
    this.stBadgeHolder = stBadgeHolder;
    this.stPinHolder = stPinHolder;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params derived from its layout_
    // attributes until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the LinearLayout root that bind casts; attachToParent
    // true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.st_story_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryGroupItemBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // The first failed lookup leaves the block with id still holding that view's id; getting
    // through all seven lookups returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.st_cover_holder;
      // Lookups search below rootView and give null when no descendant has the id.
      FrameLayout stCoverHolder = ViewBindings.findChildViewById(rootView, id);
      if (stCoverHolder == null) {
        break missingId;
      }

      id = R.id.st_thumbnail_holder;
      FrameLayout stThumbnailHolder = ViewBindings.findChildViewById(rootView, id);
      if (stThumbnailHolder == null) {
        break missingId;
      }

      id = R.id.st_avatar_holder;
      FrameLayout stAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (stAvatarHolder == null) {
        break missingId;
      }

      id = R.id.st_thumbnail;
      FrameLayout stThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (stThumbnail == null) {
        break missingId;
      }

      id = R.id.st_badge_holder;
      FrameLayout stBadgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (stBadgeHolder == null) {
        break missingId;
      }

      id = R.id.st_pin_holder;
      FrameLayout stPinHolder = ViewBindings.findChildViewById(rootView, id);
      if (stPinHolder == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // children were found.
      return new StoryGroupItemBinding((LinearLayout) rootView, stCoverHolder, stThumbnailHolder,
      stAvatarHolder, stThumbnail, stBadgeHolder, stPinHolder, stTitle);
    }
    // The message names the full resource, for example one ending in id/st_pin_holder when the pin
    // holder is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
