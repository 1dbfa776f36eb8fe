/*
 * Binds the st_storyly_footer layout, a LinearLayout with four required children, to typed fields:
 * a LinearLayout, a TextView and two FrameLayouts. Both inflate overloads end in bind, which
 * checks the children by id in declaration order and throws for the first one missing.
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
 * Holds the footer of a vertical feed group: the title, the page indicator and the video seek bar
 * holder.
 */
public final class StorylyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout rlsFooterPagerView;

  @NonNull
  public final FrameLayout reelsSeekBarView;

  /**
   * Reachable only from bind, which passes non-null views.
   */
  private StorylyFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleContainer,
      @NonNull TextView title, @NonNull FrameLayout rlsFooterPagerView,
      @NonNull FrameLayout reelsSeekBarView) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.title = title;
    this.rlsFooterPagerView = rlsFooterPagerView;
    this.reelsSeekBarView = reelsSeekBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorylyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorylyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.st_storyly_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorylyFooterBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found; the
    // return inside the block is taken only when all four were found.
    missingId: {
      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rls_footer_pager_view;
      FrameLayout rlsFooterPagerView = ViewBindings.findChildViewById(rootView, id);
      if (rlsFooterPagerView == null) {
        break missingId;
      }

      id = R.id.reels_seek_bar_view;
      FrameLayout reelsSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (reelsSeekBarView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type throws ClassCastException only after
      // the children check out.
      return new StorylyFooterBinding((LinearLayout) rootView, titleContainer, title,
      rlsFooterPagerView, reelsSeekBarView);
    }
    // If the seek bar holder alone is missing, the message ends with id/reels_seek_bar_view, the
    // entry part of the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
