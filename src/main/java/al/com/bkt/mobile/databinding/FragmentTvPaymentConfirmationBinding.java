/*
 * Declares the binding type for the TV payment confirmation layout. It holds final references to
 * the layout's button, images, group, divider and text views, a bindable confirmation item, and
 * static factories that inflate or bind that layout. The constructor only stores views handed to
 * it by a concrete subclass, which must also implement setConfirmationItem. All factories go
 * through ViewDataBinding with the fragment_tv_payment_confirmation layout id, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final and is set once in the constructor, so an instance stays tied to the
 * one view tree it was built for.
 */
public abstract class FragmentTvPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final Group grMobileNumber;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView ivContractLogo;

  @NonNull
  public final ImageView ivInstitutionLogo;

  @NonNull
  public final ImageView ivNumberLogo;

  @NonNull
  public final ImageView ivOfferLogo;

  @NonNull
  public final MaterialTextView tvAccountAmount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvContractNumber;

  @NonNull
  public final MaterialTextView tvContractRechargeNumberTitle;

  @NonNull
  public final MaterialTextView tvFeeValue;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvInstitutionDescription;

  @NonNull
  public final MaterialTextView tvInstitutionName;

  @NonNull
  public final MaterialTextView tvNumberTitle;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvRechargerOfferName;

  @NonNull
  public final MaterialTextView tvRechargerOfferNameLabel;

  @NonNull
  public final MaterialTextView tvTotalAmountTitle;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  /**
   * This field is held here but written by the subclass's setConfirmationItem. getConfirmationItem
   * returns null until that setter has run.
   */
  @Bindable
  protected TvConfirmationItem mConfirmationItem;

  protected FragmentTvPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, View divider, Group grMobileNumber,
      ImageView imgAccount, ImageView ivContractLogo, ImageView ivInstitutionLogo,
      ImageView ivNumberLogo, ImageView ivOfferLogo, MaterialTextView tvAccountAmount,
      MaterialTextView tvAccountName, MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
      MaterialTextView tvContractNumber, MaterialTextView tvContractRechargeNumberTitle,
      MaterialTextView tvFeeValue, MaterialTextView tvFromTitle,
      MaterialTextView tvInstitutionDescription, MaterialTextView tvInstitutionName,
      MaterialTextView tvNumberTitle, MaterialTextView tvPhoneNumber,
      MaterialTextView tvRechargerOfferName, MaterialTextView tvRechargerOfferNameLabel,
      MaterialTextView tvTotalAmountTitle, MaterialTextView tvTransferDate,
      MaterialTextView tvTransferDateTitle) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observed local
    // fields, before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.grMobileNumber = grMobileNumber;
    this.imgAccount = imgAccount;
    this.ivContractLogo = ivContractLogo;
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.ivNumberLogo = ivNumberLogo;
    this.ivOfferLogo = ivOfferLogo;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvContractNumber = tvContractNumber;
    this.tvContractRechargeNumberTitle = tvContractRechargeNumberTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvFromTitle = tvFromTitle;
    this.tvInstitutionDescription = tvInstitutionDescription;
    this.tvInstitutionName = tvInstitutionName;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRechargerOfferName = tvRechargerOfferName;
    this.tvRechargerOfferNameLabel = tvRechargerOfferNameLabel;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateTitle = tvTransferDateTitle;
  }

  public abstract void setConfirmationItem(@Nullable TvConfirmationItem confirmationItem);

  @Nullable
  public TvConfirmationItem getConfirmationItem() {
    return mConfirmationItem;
  }

  @NonNull
  public static FragmentTvPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component, and the parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTvPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_tv_payment_confirmation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTvPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentTvPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_tv_payment_confirmation, root, attachToRoot, component);
  }

  public static FragmentTvPaymentConfirmationBinding bind(@NonNull View view) {
    // This binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that the library picks the binding for this layout. The cast
    // relies on the view actually coming from fragment_tv_payment_confirmation.
    return (FragmentTvPaymentConfirmationBinding)bind(component, view, R.layout.fragment_tv_payment_confirmation);
  }
}
