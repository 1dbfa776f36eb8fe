/*
 * Declares the view fields for the police payment confirmation layout and the
 * PolicePaymentReviewItem variable that fills them, along with static factories that inflate or
 * bind that layout. Every field is final and is assigned once in the constructor, from views the
 * subclass has already located. The subclass implements setPolicePaymentReview and all binding
 * logic. Factories without a component argument forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call inflateInternal or bind with
 * R.layout.fragment_police_payment_confirmation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem;
import al.com.bkt.mobile.uicomponents.AppButton;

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
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentPolicePaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView icFromAccount;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Reached only by id; no expression in the subclass writes to this list.
   */
  @NonNull
  public final KeyValueList kvlUnirefDetails;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionTxt;

  /**
   * Receives a fixed label key, while tvPaymentDateTxt next to it is reached by id only and gets
   * no bound value.
   */
  @NonNull
  public final MaterialTextView tvPaymentDate;

  @NonNull
  public final MaterialTextView tvPaymentDateTxt;

  @NonNull
  public final MaterialTextView tvPaymentDetailsTitle;

  @NonNull
  public final MaterialTextView txtAccountAmount;

  @NonNull
  public final MaterialTextView txtAccountName;

  @NonNull
  public final MaterialTextView txtFrom;

  /**
   * Null until setPolicePaymentReview runs; getPolicePaymentReview returns it unchanged.
   */
  @Bindable
  protected PolicePaymentReviewItem mPolicePaymentReview;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass must pass views in
   * exactly this order, because each one is assigned by position.
   */
  protected FragmentPolicePaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView icFromAccount, ImageView imgProfile,
      KeyValueList kvlUnirefDetails, MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
      MaterialTextView tvDescription, MaterialTextView tvDescriptionTxt,
      MaterialTextView tvPaymentDate, MaterialTextView tvPaymentDateTxt,
      MaterialTextView tvPaymentDetailsTitle, MaterialTextView txtAccountAmount,
      MaterialTextView txtAccountName, MaterialTextView txtFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.icFromAccount = icFromAccount;
    this.imgProfile = imgProfile;
    this.kvlUnirefDetails = kvlUnirefDetails;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionTxt = tvDescriptionTxt;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTxt = tvPaymentDateTxt;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
    this.txtAccountAmount = txtAccountAmount;
    this.txtAccountName = txtAccountName;
    this.txtFrom = txtFrom;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and request a rebind along with storing
   * the item.
   */
  public abstract void setPolicePaymentReview(@Nullable PolicePaymentReviewItem policePaymentReview);

  @Nullable
  public PolicePaymentReviewItem getPolicePaymentReview() {
    return mPolicePaymentReview;
  }

  @NonNull
  public static FragmentPolicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A null root means no parent
    // layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPolicePaymentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPolicePaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicePaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_police_payment_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPolicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicePaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_police_payment_confirmation, null, false, component);
  }

  @Deprecated
  public static FragmentPolicePaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return (FragmentPolicePaymentConfirmationBinding)bind(component, view, R.layout.fragment_police_payment_confirmation);
  }
}
