/*
 * Wraps the view_custom_drop_spinner layout, whose root is a single ImageView, as a ViewBinding.
 * inflate builds the layout and hands it to bind, which does no child lookup and uses the root
 * itself as iconFlag.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.wellevex.sdk.base.R;

public final class ViewCustomDropSpinnerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconFlag;

  private ViewCustomDropSpinnerBinding(@NonNull ImageView rootView, @NonNull ImageView iconFlag) {
    this.rootView = rootView;
    this.iconFlag = iconFlag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDropSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDropSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_drop_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDropSpinnerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iconFlag and rootView end up as the same object, and the cast throws ClassCastException if
    // the root is not an ImageView.
    ImageView iconFlag = (ImageView) rootView;

    return new ViewCustomDropSpinnerBinding((ImageView) rootView, iconFlag);
  }
}
