/*
 * Holds typed references to the views of the payment review layout, plus four bindable inputs: a
 * tax account, a details string, a traffic fine item and an owner name. The subclass implements
 * the abstract setters and turns these inputs into view content. The static inflate methods
 * inflate fragment_payment_review and return its binding, while bind wraps an already inflated
 * view. The short forms pass DataBindingUtil's default component to the deprecated forms that take
 * one explicitly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.account.TaxAccount;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is final and set once from the constructor arguments, in the order the
 * constructor declares them.
 */
public abstract class FragmentPaymentReviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAmounts;

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView ivCar;

  /**
   * The debited and credited amounts sit in an included layout, exposed as its binding; reach its
   * views through that binding or its getRoot().
   */
  @NonNull
  public final LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount;

  @NonNull
  public final MaterialTextView tvAccountAmount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvDetails;

  @NonNull
  public final MaterialTextView tvDetailsTxt;

  @NonNull
  public final MaterialTextView tvDiscountAmountTitle;

  @NonNull
  public final MaterialTextView tvDiscountAmountValue;

  @NonNull
  public final MaterialTextView tvFee;

  @NonNull
  public final MaterialTextView tvFeeTitle;

  @NonNull
  public final MaterialTextView tvFineInfo;

  @NonNull
  public final MaterialTextView tvFineNumber;

  @NonNull
  public final MaterialTextView tvFineNumberTitle;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvLaw;

  @NonNull
  public final MaterialTextView tvLawTitle;

  @NonNull
  public final MaterialTextView tvNameMark;

  @NonNull
  public final MaterialTextView tvPaymentDate;

  @NonNull
  public final MaterialTextView tvPaymentDateTxt;

  @NonNull
  public final MaterialTextView tvPlace;

  @NonNull
  public final MaterialTextView tvPlaceTitle;

  @NonNull
  public final MaterialTextView tvPlateNumber;

  /**
   * All four bindable inputs are nullable and protected, so the subclass setters can write them
   * directly before scheduling a rebind.
   */
  @Bindable
  protected TaxAccount mAccount;

  @Bindable
  protected String mDetails;

  @Bindable
  protected TrafficFineItem mFine;

  @Bindable
  protected String mOwnerName;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the other 30 arguments,
   * 29 views and one included binding, are stored unchanged.
   */
  protected FragmentPaymentReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAmounts, AppButton btnConfirm, View divider,
      ImageView imgAccount, ImageView ivCar, LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount,
      MaterialTextView tvAccountAmount, MaterialTextView tvAccountName,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue, MaterialTextView tvDate,
      MaterialTextView tvDateTitle, MaterialTextView tvDetails, MaterialTextView tvDetailsTxt,
      MaterialTextView tvDiscountAmountTitle, MaterialTextView tvDiscountAmountValue,
      MaterialTextView tvFee, MaterialTextView tvFeeTitle, MaterialTextView tvFineInfo,
      MaterialTextView tvFineNumber, MaterialTextView tvFineNumberTitle, MaterialTextView tvFrom,
      MaterialTextView tvLaw, MaterialTextView tvLawTitle, MaterialTextView tvNameMark,
      MaterialTextView tvPaymentDate, MaterialTextView tvPaymentDateTxt, MaterialTextView tvPlace,
      MaterialTextView tvPlaceTitle, MaterialTextView tvPlateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmounts = barrierAmounts;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.imgAccount = imgAccount;
    this.ivCar = ivCar;
    this.layoutDebitedCreditedAmount = layoutDebitedCreditedAmount;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDetails = tvDetails;
    this.tvDetailsTxt = tvDetailsTxt;
    this.tvDiscountAmountTitle = tvDiscountAmountTitle;
    this.tvDiscountAmountValue = tvDiscountAmountValue;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFineInfo = tvFineInfo;
    this.tvFineNumber = tvFineNumber;
    this.tvFineNumberTitle = tvFineNumberTitle;
    this.tvFrom = tvFrom;
    this.tvLaw = tvLaw;
    this.tvLawTitle = tvLawTitle;
    this.tvNameMark = tvNameMark;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTxt = tvPaymentDateTxt;
    this.tvPlace = tvPlace;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvPlateNumber = tvPlateNumber;
  }

  /**
   * The setters are abstract; the getters return whatever was last stored, including null.
   */
  public abstract void setAccount(@Nullable TaxAccount account);

  @Nullable
  public TaxAccount getAccount() {
    return mAccount;
  }

  /**
   * Details and owner name are plain strings, not observables, so a changed value reaches the
   * views only through these setters.
   */
  public abstract void setDetails(@Nullable String details);

  @Nullable
  public String getDetails() {
    return mDetails;
  }

  public abstract void setFine(@Nullable TrafficFineItem fine);

  @Nullable
  public TrafficFineItem getFine() {
    return mFine;
  }

  public abstract void setOwnerName(@Nullable String ownerName);

  @Nullable
  public String getOwnerName() {
    return mOwnerName;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a hierarchy already inflated from fragment_payment_review.
   */
  public static FragmentPaymentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_payment_review and casts the binding it creates to this
    // type.
    return ViewDataBinding.<FragmentPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_review, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned by the base bind is cast to this type.
    return (FragmentPaymentReviewBinding)bind(component, view, R.layout.fragment_payment_review);
  }
}
