/*
 * Declares the typed handle over the online limit confirmation layout. It has final fields for the
 * confirm button, the card image and the text views for card details and limits, plus one bindable
 * OnlineLimitReview. The static inflate and bind methods return instances, and each names
 * fragment_credit_card_online_limit_confirmation. setLimitReview is abstract, so a concrete
 * subclass decides how a new review reaches the views; the getter only returns the stored field.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview;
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

public abstract class FragmentCreditCardOnlineLimitConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final MaterialTextView titleCreditCardName;

  @NonNull
  public final MaterialTextView titleCreditCardNo;

  @NonNull
  public final MaterialTextView tvCardActualLimit;

  @NonNull
  public final MaterialTextView tvCardActualLimitTitle;

  @NonNull
  public final MaterialTextView tvCardInformation;

  @NonNull
  public final MaterialTextView tvCardOwner;

  @NonNull
  public final MaterialTextView tvCardOwnerName;

  @NonNull
  public final MaterialTextView tvCardTotalLimit;

  @NonNull
  public final MaterialTextView tvCardTotalLimitTitle;

  /**
   * Backing field for the review shown on this screen. It is null until a subclass assigns it.
   */
  @Bindable
  protected OnlineLimitReview mLimitReview;

  /**
   * Stores views already located in the inflated hierarchy. _localFieldCount is how many
   * observable slots the subclass tracks.
   */
  protected FragmentCreditCardOnlineLimitConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnConfirm, ImageView imgCreditCard,
      MaterialTextView titleCreditCardName, MaterialTextView titleCreditCardNo,
      MaterialTextView tvCardActualLimit, MaterialTextView tvCardActualLimitTitle,
      MaterialTextView tvCardInformation, MaterialTextView tvCardOwner,
      MaterialTextView tvCardOwnerName, MaterialTextView tvCardTotalLimit,
      MaterialTextView tvCardTotalLimitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCreditCard = imgCreditCard;
    this.titleCreditCardName = titleCreditCardName;
    this.titleCreditCardNo = titleCreditCardNo;
    this.tvCardActualLimit = tvCardActualLimit;
    this.tvCardActualLimitTitle = tvCardActualLimitTitle;
    this.tvCardInformation = tvCardInformation;
    this.tvCardOwner = tvCardOwner;
    this.tvCardOwnerName = tvCardOwnerName;
    this.tvCardTotalLimit = tvCardTotalLimit;
    this.tvCardTotalLimitTitle = tvCardTotalLimitTitle;
  }

  /**
   * Callers should use this setter rather than write mLimitReview directly, so the subclass sees
   * the change.
   */
  public abstract void setLimitReview(@Nullable OnlineLimitReview limitReview);

  @Nullable
  public OnlineLimitReview getLimitReview() {
    return mLimitReview;
  }

  /**
   * Uses the default binding component. attachToParent only has an effect when parent is non-null.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitConfirmationBinding>inflateInternal(inflater, R.layout.fragment_credit_card_online_limit_confirmation, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the returned root must be added by the caller.
   */
  @NonNull
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardOnlineLimitConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardOnlineLimitConfirmationBinding>inflateInternal(inflater, R.layout.fragment_credit_card_online_limit_confirmation, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the confirmation layout, using the default
   * component.
   */
  public static FragmentCreditCardOnlineLimitConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component and casts the result of ViewDataBinding.bind for this layout id
   * to the concrete type.
   */
  @Deprecated
  public static FragmentCreditCardOnlineLimitConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreditCardOnlineLimitConfirmationBinding)bind(component, view, R.layout.fragment_credit_card_online_limit_confirmation);
  }
}
