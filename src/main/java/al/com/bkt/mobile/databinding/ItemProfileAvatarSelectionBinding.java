/*
 * Abstract data-binding holder for item_profile_avatar_selection, exposing the profile ImageView
 * as ivProfileImage. The short inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated Object-typed overloads. Those pass this layout id to
 * ViewDataBinding, so the framework builds the matching concrete subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProfileAvatarSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfileImage;

  protected ItemProfileAvatarSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, from the view the subclass located, so it stays the same view for
    // the binding's lifetime.
    this.ivProfileImage = ivProfileImage;
  }

  @NonNull
  public static ItemProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the new view's layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProfileAvatarSelectionBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileAvatarSelectionBinding>inflateInternal(inflater, R.layout.item_profile_avatar_selection, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemProfileAvatarSelectionBinding>inflateInternal(inflater, R.layout.item_profile_avatar_selection, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProfileAvatarSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfileAvatarSelectionBinding)bind(component, view, R.layout.item_profile_avatar_selection);
  }
}
