/*
 * Abstract binding for the item_customer_claim_message layout. It holds final references to the
 * card, the profile icon and three text views, and keeps the bound Communication in mMessage. The
 * static inflate and bind factories without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal
 * or bind with this layout id. setMessage is left abstract; ItemCustomerClaimMessageBindingImpl
 * implements it by storing the message and scheduling a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.customerclaims.Communication;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCustomerClaimMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProfileImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stored by setMessage and read back by getMessage. It stays null until a message is set, and a
   * null message binds null text and the "customer" key.
   */
  @Bindable
  protected Communication mMessage;

  /**
   * Receives views already located in the inflated hierarchy, so the public view fields are
   * assigned once here and never change. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCustomerClaimMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProfileImageView ivIcon, MaterialTextView tvDate, MaterialTextView tvFrom,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the message and marks it dirty. It does not touch the views
   * directly; they change on the rebind it requests.
   */
  public abstract void setMessage(@Nullable Communication message);

  @Nullable
  public Communication getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemCustomerClaimMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerClaimMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCustomerClaimMessageBinding>inflateInternal(inflater, R.layout.item_customer_claim_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCustomerClaimMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerClaimMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and gets no
    // parent layout params.
    return ViewDataBinding.<ItemCustomerClaimMessageBinding>inflateInternal(inflater, R.layout.item_customer_claim_message, null, false, bindingComponent);
  }

  public static ItemCustomerClaimMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerClaimMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Intended for a view already inflated from item_customer_claim_message; the base class result
    // is cast to this type.
    return (ItemCustomerClaimMessageBinding)bind(bindingComponent, view, R.layout.item_customer_claim_message);
  }
}
