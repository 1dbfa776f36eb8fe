/*
 * Declares the view fields and the two bindable variables of the send-invitation layout, with
 * static factories that inflate or bind that layout. Setters are abstract and left to the concrete
 * binding, while getters return the stored fields. Overloads without a component use the default
 * DataBindingComponent and end in inflateInternal with the
 * fragment_transfer_to_mobile_send_invitation layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSendInvitationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransferToMobileSendInvitationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton appContinueWithTransaction;

  @NonNull
  public final AppButton btnInvite;

  @NonNull
  public final IllustrationView ivSuccess;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtInviteName;

  /**
   * Boxed, so it can be null; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mIsFromTransferMobile;

  @Bindable
  protected TransferToMobileSendInvitationViewModel mVm;

  /**
   * Stores the view references the subclass pulled out of the layout; _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected FragmentTransferToMobileSendInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton appContinueWithTransaction, AppButton btnInvite,
      IllustrationView ivSuccess, MaterialTextView txtDescription,
      MaterialTextView txtInviteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContinueWithTransaction = appContinueWithTransaction;
    this.btnInvite = btnInvite;
    this.ivSuccess = ivSuccess;
    this.txtDescription = txtDescription;
    this.txtInviteName = txtInviteName;
  }

  public abstract void setIsFromTransferMobile(@Nullable Boolean isFromTransferMobile);

  @Nullable
  public Boolean getIsFromTransferMobile() {
    return mIsFromTransferMobile;
  }

  public abstract void setVm(@Nullable TransferToMobileSendInvitationViewModel vm);

  @Nullable
  public TransferToMobileSendInvitationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTransferToMobileSendInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static FragmentTransferToMobileSendInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileSendInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToMobileSendInvitationBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_send_invitation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferToMobileSendInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToMobileSendInvitationBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_send_invitation, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentTransferToMobileSendInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToMobileSendInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bind result is cast to this class, so callers get the typed view fields directly.
    return (FragmentTransferToMobileSendInvitationBinding)bind(component, view, R.layout.fragment_transfer_to_mobile_send_invitation);
  }
}
