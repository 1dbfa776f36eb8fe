/*
 * Inflates the story presenter dialog layout and binds its two FrameLayout children, the holder
 * and the dialog layout, under a FrameLayout root. The static inflate returns a binding only when
 * both children are found, and otherwise throws naming the missing one.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.storyly.R;

public final class StoryPresenterDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final FrameLayout storylyDialogLayout;

  public StoryPresenterDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout holder,
      @NonNull FrameLayout storylyDialogLayout) {
    this.rootView = rootView;
    this.holder = holder;
    this.storylyDialogLayout = storylyDialogLayout;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPresenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and must be placed
    // by the caller.
    View rootView = inflater.inflate(R.layout.st_story_presenter_dialog, null, false);
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.st_holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.st_storyly_dialog_layout;
      FrameLayout storylyDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (storylyDialogLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new StoryPresenterDialogBinding((FrameLayout) rootView, holder, storylyDialogLayout);
    }
    // id still holds whichever of the two lookups failed first, for example st_holder if both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
