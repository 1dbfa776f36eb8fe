/*
 * Binding for the item_installment_offer layout. It exposes the pay button, the offer image, the
 * label and value text pairs for transaction count, installments and interest, and a description,
 * and it holds one bindable Offer. setItem is abstract; the concrete subclass stores the offer in
 * mItem and later turns its fields into text, image and visibility on these views. The static bind
 * and inflate overloads pass R.layout.item_installment_offer to the base class helpers, and the
 * short ones fill in DataBindingUtil's default component.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer;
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

public abstract class ItemInstallmentOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnPay;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final MaterialTextView tvTransactionCount;

  @NonNull
  public final MaterialTextView tvTransactionCountValue;

  @NonNull
  public final MaterialTextView txtInstallments;

  @NonNull
  public final MaterialTextView txtInstallmentsValue;

  @NonNull
  public final MaterialTextView txtInterest;

  @NonNull
  public final MaterialTextView txtInterestValue;

  @NonNull
  public final MaterialTextView txtOfferDescription;

  /**
   * Last offer given to setItem, possibly null; it is read during the binding pass, so a new value
   * takes effect only after the scheduled rebind.
   */
  @Bindable
  protected Offer mItem;

  /**
   * The nine views arrive in field declaration order; the subclass maps each one from its own
   * binding slot, so any change to this parameter order must be mirrored there.
   */
  protected ItemInstallmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnPay, ImageView imgOffer, MaterialTextView tvTransactionCount,
      MaterialTextView tvTransactionCountValue, MaterialTextView txtInstallments,
      MaterialTextView txtInstallmentsValue, MaterialTextView txtInterest,
      MaterialTextView txtInterestValue, MaterialTextView txtOfferDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.imgOffer = imgOffer;
    this.tvTransactionCount = tvTransactionCount;
    this.tvTransactionCountValue = tvTransactionCountValue;
    this.txtInstallments = txtInstallments;
    this.txtInstallmentsValue = txtInstallmentsValue;
    this.txtInterest = txtInterest;
    this.txtInterestValue = txtInterestValue;
    this.txtOfferDescription = txtOfferDescription;
  }

  public static ItemInstallmentOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstallmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Offer getItem() {
    // Returns the stored offer as is, even if the views have not yet been refreshed from it.
    return mItem;
  }

  /**
   * Declared here so that callers can set the offer through the base type without knowing the
   * implementing class.
   */
  public abstract void setItem(@Nullable Offer item);

  @Deprecated
  public static ItemInstallmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstallmentOfferBinding)bind(component, view, R.layout.item_installment_offer);
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInstallmentOfferBinding)inflateInternal(inflater, R.layout.item_installment_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInstallmentOfferBinding)inflateInternal(inflater, R.layout.item_installment_offer, null, false, component);
  }
}
