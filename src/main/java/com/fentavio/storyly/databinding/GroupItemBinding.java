/*
 * Binds the st_group_item layout, a LinearLayout holding seven required child views, to typed
 * fields. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all are found. Instances come only from bind, so every field is non-null once
 * a binding exists.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

/**
 * Holds the side bar of a vertical feed group: the like button with its filled icon and count, the
 * share button and the time label.
 */
public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlsMainLikeContainer;

  @NonNull
  public final ImageView rlsMainLikeIcon;

  @NonNull
  public final ImageView rlsMainLikeIconFilled;

  @NonNull
  public final TextView rlsMainLikeCount;

  @NonNull
  public final FrameLayout rlsMainShareContainer;

  @NonNull
  public final ImageView rlsMainShareIcon;

  @NonNull
  public final TextView rlsMainTime;

  private GroupItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rlsMainLikeContainer,
      @NonNull ImageView rlsMainLikeIcon, @NonNull ImageView rlsMainLikeIconFilled,
      @NonNull TextView rlsMainLikeCount, @NonNull FrameLayout rlsMainShareContainer,
      @NonNull ImageView rlsMainShareIcon, @NonNull TextView rlsMainTime) {
    this.rootView = rootView;
    this.rlsMainLikeContainer = rlsMainLikeContainer;
    this.rlsMainLikeIcon = rlsMainLikeIcon;
    this.rlsMainLikeIconFilled = rlsMainLikeIconFilled;
    this.rlsMainLikeCount = rlsMainLikeCount;
    this.rlsMainShareContainer = rlsMainShareContainer;
    this.rlsMainShareIcon = rlsMainShareIcon;
    this.rlsMainTime = rlsMainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the layout's LinearLayout root rather than
    // the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.st_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // Each step sets id before looking up its view, so breaking out leaves id naming the view not
    // found; falling through to the return means all seven lookups succeeded.
    missingId: {
      id = R.id.rls_main_like_container;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when the id is absent.
      FrameLayout rlsMainLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainLikeContainer == null) {
        break missingId;
      }

      id = R.id.rls_main_like_icon;
      ImageView rlsMainLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainLikeIcon == null) {
        break missingId;
      }

      id = R.id.rls_main_like_icon_filled;
      ImageView rlsMainLikeIconFilled = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainLikeIconFilled == null) {
        break missingId;
      }

      id = R.id.rls_main_like_count;
      TextView rlsMainLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainLikeCount == null) {
        break missingId;
      }

      id = R.id.rls_main_share_container;
      FrameLayout rlsMainShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainShareContainer == null) {
        break missingId;
      }

      id = R.id.rls_main_share_icon;
      ImageView rlsMainShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainShareIcon == null) {
        break missingId;
      }

      id = R.id.rls_main_time;
      TextView rlsMainTime = ViewBindings.findChildViewById(rootView, id);
      if (rlsMainTime == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than a missing-view error.
      return new GroupItemBinding((LinearLayout) rootView, rlsMainLikeContainer, rlsMainLikeIcon,
      rlsMainLikeIconFilled, rlsMainLikeCount, rlsMainShareContainer, rlsMainShareIcon,
      rlsMainTime);
    }
    // getResourceName gives the full package:type/entry name, so a missing time label is reported
    // with a name ending in id/rls_main_time; views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
