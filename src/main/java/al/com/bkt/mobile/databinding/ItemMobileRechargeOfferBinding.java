/*
 * Declares the typed binding for the item_mobile_recharge_offer layout. It exposes an activate
 * button and text views for an offer's name, duration and price, together with the bound Offer.
 * Static inflate overloads build a new view tree from that layout, and bind overloads wrap an
 * existing root view. setOffer is left abstract for the concrete subclass. getOffer returns the
 * offer last stored in mOffer, or null if none has been set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.mobile.Offer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * This custom Binding class is used mainly to bind different attributes of a
 * View with the value that is stored in the backing data variable.
 */
public abstract class ItemMobileRechargeOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialTextView tvOfferDuration;

  @NonNull
  public final MaterialTextView tvOfferName;

  @NonNull
  public final MaterialTextView tvOfferPrice;

  @Bindable
  protected Offer mOffer;

  /**
   * The three text views share one type, so passing them in a different order would still compile
   * and silently swap name, duration and price.
   */
  protected ItemMobileRechargeOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnActivate, MaterialTextView tvOfferDuration,
      MaterialTextView tvOfferName, MaterialTextView tvOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferName = tvOfferName;
    this.tvOfferPrice = tvOfferPrice;
  }

  /**
   * Abstract; the subclass decides how a new offer reaches the views.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ItemMobileRechargeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobileRechargeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileRechargeOfferBinding>inflateInternal(inflater, R.layout.item_mobile_recharge_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobileRechargeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobileRechargeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and the caller must add
    // it.
    return ViewDataBinding.<ItemMobileRechargeOfferBinding>inflateInternal(inflater, R.layout.item_mobile_recharge_offer, null, false, component);
  }

  public static ItemMobileRechargeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileRechargeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_mobile_recharge_offer layout for the returned binding
    // to match this type.
    return (ItemMobileRechargeOfferBinding)bind(component, view, R.layout.item_mobile_recharge_offer);
  }
}
