/*
 * Declares the typed binding for the item_pending_invitation layout. It exposes a profile image,
 * two text views and a background view, and holds one bindable InvitationItem. The static inflate
 * and bind overloads fill in DataBindingUtil's default component when none is given. They then
 * inflate or bind against R.layout.item_pending_invitation. setInvitation is abstract, so the
 * subclass decides which views change when a new invitation arrives.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem;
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
 * Each view field is final and set once by the constructor from views the subclass has already
 * located.
 */
public abstract class ItemPendingInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtName;

  /**
   * Declared as a plain View, so callers get no type-specific methods on the background without
   * casting.
   */
  @NonNull
  public final View viewBg;

  /**
   * Stores the invitation last passed to setInvitation. A direct assignment does not mark the
   * binding dirty.
   */
  @Bindable
  protected InvitationItem mInvitation;

  /**
   * Parameter order is image, action text, name text, background. The subclass must pass its
   * mapped views in exactly this order.
   */
  protected ItemPendingInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView imgProfile, MaterialTextView txtAction,
      MaterialTextView txtName, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAction = txtAction;
    this.txtName = txtName;
    this.viewBg = viewBg;
  }

  public abstract void setInvitation(@Nullable InvitationItem invitation);

  @Nullable
  public InvitationItem getInvitation() {
    return mInvitation;
  }

  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPendingInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingInvitationBinding>inflateInternal(inflater, R.layout.item_pending_invitation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root itself.
    return ViewDataBinding.<ItemPendingInvitationBinding>inflateInternal(inflater, R.layout.item_pending_invitation, null, false, component);
  }

  @Deprecated
  public static ItemPendingInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_pending_invitation, the layout id passed to bind.
    return (ItemPendingInvitationBinding)bind(component, view, R.layout.item_pending_invitation);
  }
}
