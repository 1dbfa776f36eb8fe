/*
 * Holds the six views of the bottom_sheet_change_profile_photo layout and the static inflate and
 * bind overloads that create the binding. There are no bindable variables, so the binding only
 * gives access to the views, and its subclass sets a fixed title. Each factory path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. The non-deprecated
 * overloads only supply DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetChangeProfilePhotoBinding extends ViewDataBinding {
  /**
   * The four action buttons use the custom ProfileBottomSheetButton, so click handling and content
   * are set on them by callers, not by this binding.
   */
  @NonNull
  public final ProfileBottomSheetButton btnChooseAvatar;

  @NonNull
  public final ProfileBottomSheetButton btnChooseLibrary;

  @NonNull
  public final ProfileBottomSheetButton btnRemovePhoto;

  @NonNull
  public final ProfileBottomSheetButton btnTakePhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView tvSheetTitle;

  /**
   * BottomSheetChangeProfilePhotoBindingImpl passes 0 for _localFieldCount because there is
   * nothing to observe.
   */
  protected BottomSheetChangeProfilePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileBottomSheetButton btnChooseAvatar,
      ProfileBottomSheetButton btnChooseLibrary, ProfileBottomSheetButton btnRemovePhoto,
      ProfileBottomSheetButton btnTakePhoto, ImageView ivClose, MaterialTextView tvSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAvatar = btnChooseAvatar;
    this.btnChooseLibrary = btnChooseLibrary;
    this.btnRemovePhoto = btnRemovePhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.ivClose = ivClose;
    this.tvSheetTitle = tvSheetTitle;
  }

  /**
   * With attachToRoot false and a non-null root, the sheet gets the parent's layout params without
   * being added to it.
   */
  @NonNull
  public static BottomSheetChangeProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetChangeProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChangeProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChangeProfilePhotoBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetChangeProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<BottomSheetChangeProfilePhotoBinding>inflateInternal(inflater, R.layout.bottom_sheet_change_profile_photo, null, false, component);
  }

  /**
   * view must be the root of a bottom_sheet_change_profile_photo layout, because the lookup is
   * keyed by that resource.
   */
  public static BottomSheetChangeProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChangeProfilePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetChangeProfilePhotoBinding)bind(component, view, R.layout.bottom_sheet_change_profile_photo);
  }
}
