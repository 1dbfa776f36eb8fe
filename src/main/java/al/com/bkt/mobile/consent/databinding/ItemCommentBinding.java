/*
 * Gives typed access to the card, profile image and message text of the item_comment layout, and
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_comment, and
 * each bind overload ends in the library's bind with the same id, so the concrete subclass
 * registered for that layout is returned. The one-argument forms pass DataBindingUtil's default
 * component. No bindable variable is declared here, so callers only read the view fields.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProfileImageView ivIcon;

  @NonNull
  public final MaterialTextView tvCommentMessage;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is handed to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProfileImageView ivIcon, MaterialTextView tvCommentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvCommentMessage = tvCommentMessage;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the root is not added to
    // it, so the caller (for example a list adapter) must attach it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no layout params from any container.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_comment, because the library looks up the
    // binding by the layout id given here.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
