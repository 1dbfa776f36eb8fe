/*
 * Declares typed view references and the bindable confirmation model for the instant payment
 * transfer confirmation layout. It also provides factories that inflate that layout or bind a view
 * already inflated from it. Callers get an instance through inflate or bind, then pass a model to
 * setConfirmationData. The subclass stores it in mConfirmationData and schedules a rebind that
 * copies its values into these views. Overloads without a component argument fetch the default
 * binding component and forward to the ones that take it.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInstantPaymentTransferConfirmationBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor from the views the subclass located, and they
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckbox cbSaveBeneficiary;

  @NonNull
  public final ImageView imgFromAccountType;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final View seperator;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvDetailsTitle;

  @NonNull
  public final MaterialTextView tvDetailsValue;

  @NonNull
  public final MaterialTextView tvDomesticReceiverIban;

  @NonNull
  public final MaterialTextView tvDomesticReceiverName;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvToTitle;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  @NonNull
  public final MaterialTextView tvTransferDateValue;

  @Bindable
  protected IPSTransferConfirmationModel mConfirmationData;

  /**
   * Argument order must match the casts passed by the subclass. Many parameters share the
   * MaterialTextView type, so swapping two of them would still compile but would put data in the
   * wrong view.
   */
  protected FragmentInstantPaymentTransferConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, AppCheckbox cbSaveBeneficiary,
      ImageView imgFromAccountType, ProfileImageView imgProfile, View seperator,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
      MaterialTextView tvDetailsTitle, MaterialTextView tvDetailsValue,
      MaterialTextView tvDomesticReceiverIban, MaterialTextView tvDomesticReceiverName,
      MaterialTextView tvFromAccountBalance, MaterialTextView tvFromAccountName,
      MaterialTextView tvFromTitle, MaterialTextView tvToTitle,
      MaterialTextView tvTransferDateTitle, MaterialTextView tvTransferDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbSaveBeneficiary = cbSaveBeneficiary;
    this.imgFromAccountType = imgFromAccountType;
    this.imgProfile = imgProfile;
    this.seperator = seperator;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsValue = tvDetailsValue;
    this.tvDomesticReceiverIban = tvDomesticReceiverIban;
    this.tvDomesticReceiverName = tvDomesticReceiverName;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvFromTitle = tvFromTitle;
    this.tvToTitle = tvToTitle;
    this.tvTransferDateTitle = tvTransferDateTitle;
    this.tvTransferDateValue = tvTransferDateValue;
  }

  /**
   * The subclass implements this by marking the model dirty and requesting a rebind, rather than
   * updating the views at once.
   */
  public abstract void setConfirmationData(@Nullable IPSTransferConfirmationModel confirmationData);

  @Nullable
  public IPSTransferConfirmationModel getConfirmationData() {
    // Returns the stored model without triggering a rebind; it is null if nothing or null was set.
    return mConfirmationData;
  }

  @NonNull
  public static FragmentInstantPaymentTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPaymentTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with no parent, so the caller places the returned root view.
    return ViewDataBinding.<FragmentInstantPaymentTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_transfer_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentInstantPaymentTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPaymentTransferConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root and attachToRoot go directly to the inflater; with attachToRoot false, root still
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInstantPaymentTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_transfer_confirmation, root, attachToRoot, component);
  }

  public static FragmentInstantPaymentTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentTransferConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the confirmation layout, since the result is cast to
    // this binding type.
    return (FragmentInstantPaymentTransferConfirmationBinding)bind(component, view, R.layout.fragment_instant_payment_transfer_confirmation);
  }
}
