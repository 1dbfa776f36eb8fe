/*
 * Declares the typed binding for the item_pending_approval_to layout. It exposes the profile image
 * and two text views as public final fields and holds one bindable ApprovalTo item. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. The
 * component-taking overloads inflate or bind against R.layout.item_pending_approval_to. setToItem
 * is abstract, so the subclass turns a new item into view updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The three view fields are assigned once in the constructor, and callers can reach them directly
 * without a lookup.
 */
public abstract class ItemPendingApprovalToBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivProfileImage;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvToTitle;

  /**
   * Holds the item last given to setToItem. getToItem returns it unchanged, including null.
   */
  @Bindable
  protected ApprovalTo mToItem;

  /**
   * Receives the three views already located by the subclass. Their order here (image, name,
   * title) is the order the subclass must pass them in.
   */
  protected ItemPendingApprovalToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView ivProfileImage, MaterialTextView tvName,
      MaterialTextView tvToTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImage = ivProfileImage;
    this.tvName = tvName;
    this.tvToTitle = tvToTitle;
  }

  public abstract void setToItem(@Nullable ApprovalTo toItem);

  @Nullable
  public ApprovalTo getToItem() {
    return mToItem;
  }

  @NonNull
  public static ItemPendingApprovalToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPendingApprovalToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalToBinding>inflateInternal(inflater, R.layout.item_pending_approval_to, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemPendingApprovalToBinding>inflateInternal(inflater, R.layout.item_pending_approval_to, null, false, component);
  }

  @Deprecated
  public static ItemPendingApprovalToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_pending_approval_to, the id given to bind.
    return (ItemPendingApprovalToBinding)bind(component, view, R.layout.item_pending_approval_to);
  }
}
