/*
 * Declares the typed view fields and the bindable InvitationItem for the money request invitation
 * landing page, plus static factories that inflate or bind that layout. A concrete subclass
 * supplies setItem and the binding logic. Callers obtain instances through the inflate and bind
 * methods; when no component is given, these use the default binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoneyRequestInvitationLandingPageBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appBtnRegister;

  @NonNull
  public final AppButton appBtnReject;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ButtonsWithTitle btnReceieveMoney;

  @NonNull
  public final ButtonsWithTitle btnSplitBill;

  @NonNull
  public final ProfileImageView ivProfileImage;

  @NonNull
  public final LinearLayout llActionButtonContainer;

  @NonNull
  public final MaterialTextView mvUserName;

  @NonNull
  public final MaterialTextView tvInvitationText;

  @NonNull
  public final MaterialTextView tvMoneyRequestInvitationHeader;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Holds the last item passed to setItem. getItem returns it unchanged, and it may be null.
   */
  @Bindable
  protected InvitationItem mItem;

  /**
   * The views arrive already resolved from the layout, so the fields stay final and non-null for
   * the life of the binding. The local field count is passed straight to the base class.
   */
  protected FragmentMoneyRequestInvitationLandingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appBtnRegister, AppButton appBtnReject,
      ImageButton btnClose, ButtonsWithTitle btnReceieveMoney, ButtonsWithTitle btnSplitBill,
      ProfileImageView ivProfileImage, LinearLayout llActionButtonContainer,
      MaterialTextView mvUserName, MaterialTextView tvInvitationText,
      MaterialTextView tvMoneyRequestInvitationHeader, MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBtnRegister = appBtnRegister;
    this.appBtnReject = appBtnReject;
    this.btnClose = btnClose;
    this.btnReceieveMoney = btnReceieveMoney;
    this.btnSplitBill = btnSplitBill;
    this.ivProfileImage = ivProfileImage;
    this.llActionButtonContainer = llActionButtonContainer;
    this.mvUserName = mvUserName;
    this.tvInvitationText = tvInvitationText;
    this.tvMoneyRequestInvitationHeader = tvMoneyRequestInvitationHeader;
    this.txtDescription = txtDescription;
  }

  public abstract void setItem(@Nullable InvitationItem item);

  @Nullable
  public InvitationItem getItem() {
    return mItem;
  }

  /**
   * The short forms forward to the deprecated overloads with DataBindingUtil's default component,
   * so every path reaches the same inflateInternal or bind call.
   */
  @NonNull
  public static FragmentMoneyRequestInvitationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyRequestInvitationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyRequestInvitationLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyRequestInvitationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_money_request_invitation_landing_page under root, attaching the result
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentMoneyRequestInvitationLandingPageBinding>inflateInternal(inflater, R.layout.fragment_money_request_invitation_landing_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyRequestInvitationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentMoneyRequestInvitationLandingPageBinding>inflateInternal(inflater, R.layout.fragment_money_request_invitation_landing_page, null, false, component);
  }

  @Deprecated
  public static FragmentMoneyRequestInvitationLandingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, whose id is passed to
    // bind.
    return (FragmentMoneyRequestInvitationLandingPageBinding)bind(component, view, R.layout.fragment_money_request_invitation_landing_page);
  }
}
