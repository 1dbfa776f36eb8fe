/*
 * Declares the views of a money-request row (profile logo, date, price, open-status and name text)
 * and the request item bound to it. The inflate and bind factories all resolve to the
 * item_money_requests layout. Overloads without a component argument use the default binding
 * component from DataBindingUtil. setRequest is abstract, leaving a subclass to store the request
 * and refresh the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMoneyRequestsBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivRequestsLogo;

  @NonNull
  public final MaterialTextView tvRequestDate;

  @NonNull
  public final MaterialTextView tvRequestPrice;

  @NonNull
  public final MaterialTextView tvRequestStatusOpen;

  @NonNull
  public final MaterialTextView tvRequestsName;

  /**
   * getRequest returns this as stored, which is null until setRequest assigns it.
   */
  @Bindable
  protected MoneyRequestItem mRequest;

  /**
   * The views arrive already cast, in parameter order. _localFieldCount tells the parent how many
   * observable fields the subclass tracks.
   */
  protected ItemMoneyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView ivRequestsLogo, MaterialTextView tvRequestDate,
      MaterialTextView tvRequestPrice, MaterialTextView tvRequestStatusOpen,
      MaterialTextView tvRequestsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRequestsLogo = ivRequestsLogo;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestPrice = tvRequestPrice;
    this.tvRequestStatusOpen = tvRequestStatusOpen;
    this.tvRequestsName = tvRequestsName;
  }

  /**
   * Implementations store the request and schedule a rebind so the row's views match it.
   */
  public abstract void setRequest(@Nullable MoneyRequestItem request);

  @Nullable
  public MoneyRequestItem getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemMoneyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemMoneyRequestsBinding>inflateInternal(inflater, R.layout.item_money_requests, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoneyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemMoneyRequestsBinding>inflateInternal(inflater, R.layout.item_money_requests, root, attachToRoot, component);
  }

  public static ItemMoneyRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the item_money_requests layout.
    return (ItemMoneyRequestsBinding)bind(component, view, R.layout.item_money_requests);
  }
}
