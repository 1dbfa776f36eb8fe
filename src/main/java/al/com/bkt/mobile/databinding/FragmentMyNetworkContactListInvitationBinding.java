/*
 * Base binding for the contact-list invitation layout. It exposes the close image and two
 * AppButtons as final fields, assigned once in the constructor. The static factories either
 * inflate the layout resource through ViewDataBinding.inflateInternal or wrap an already inflated
 * view through bind. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the invitation prompt after picking contacts: close, continue with invitation and
 * continue without it.
 */
public abstract class FragmentMyNetworkContactListInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppButton btnContinueWithInvitation;

  @NonNull
  public final AppButton btnContinueWithoutInvitation;

  protected FragmentMyNetworkContactListInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, AppButton btnContinueWithInvitation,
      AppButton btnContinueWithoutInvitation) {
    // The local field count goes straight to the parent, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinueWithInvitation = btnContinueWithInvitation;
    this.btnContinueWithoutInvitation = btnContinueWithoutInvitation;
  }

  @NonNull
  public static FragmentMyNetworkContactListInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, LayoutInflater adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNetworkContactListInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always inflates
    // fragment_my_network_contact_list_invitation, whatever the caller passes.
    return ViewDataBinding.<FragmentMyNetworkContactListInvitationBinding>inflateInternal(inflater, R.layout.fragment_my_network_contact_list_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNetworkContactListInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNetworkContactListInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root stays detached and receives no layout params from
    // a parent.
    return ViewDataBinding.<FragmentMyNetworkContactListInvitationBinding>inflateInternal(inflater, R.layout.fragment_my_network_contact_list_invitation, null, false, component);
  }

  public static FragmentMyNetworkContactListInvitationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated and does not inflate a new one; the view must be this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNetworkContactListInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_network_contact_list_invitation, or the cast fails.
    return (FragmentMyNetworkContactListInvitationBinding)bind(component, view, R.layout.fragment_my_network_contact_list_invitation);
  }
}
