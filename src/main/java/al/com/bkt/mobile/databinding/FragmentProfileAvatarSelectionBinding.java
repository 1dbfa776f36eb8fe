/*
 * Gives typed access to the fragment_profile_avatar_selection layout: a close image, the avatar
 * RecyclerView and a title text. It declares no bindable variable, so callers only inflate or bind
 * it and then work with the three public views. Every inflate overload calls inflateInternal with
 * this layout id, and bind wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProfileAvatarSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProfileAvatar;

  @NonNull
  public final MaterialTextView tvFamilyMemberTitle;

  protected FragmentProfileAvatarSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvProfileAvatar,
      MaterialTextView tvFamilyMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvProfileAvatar = rvProfileAvatar;
    this.tvFamilyMemberTitle = tvFamilyMemberTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAvatarSelectionBinding>inflateInternal(inflater, R.layout.fragment_profile_avatar_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileAvatarSelectionBinding>inflateInternal(inflater, R.layout.fragment_profile_avatar_selection, null, false, component);
  }

  /**
   * The cast relies on the view having been inflated from fragment_profile_avatar_selection.
   */
  public static FragmentProfileAvatarSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAvatarSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileAvatarSelectionBinding)bind(component, view, R.layout.fragment_profile_avatar_selection);
  }
}
