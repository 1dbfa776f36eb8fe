/*
 * Wraps the inflated st_reels_item layout and exposes only its FrameLayout root; inflate calls
 * bind with the new view, and bind can also wrap a view inflated elsewhere.
 */
package com.fentavio.storyly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentavio.storyly.R;

/**
 * Holds the root of the st_reels_item layout, which the reels view holder adds to its holder.
 */
public final class ReelsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ReelsItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; it is then added to
    // the parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.st_reels_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReelsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ReelsItemBinding((FrameLayout) rootView);
  }
}
