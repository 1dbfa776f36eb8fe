/*
 * Holds the pay button and four key-value labels of the order payment card, plus the OrderModel
 * shown in them. Static inflate and bind overloads resolve the item_ealbania_order_payment layout
 * through ViewDataBinding and return the concrete subclass. Callers supply the order through
 * setData, whose subclass implementation stores it in mData, marks it dirty and schedules a
 * rebind. getData reads back that same field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemEalbaniaOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnPay;

  @NonNull
  public final KeyValueLabel kvOrderDate;

  @NonNull
  public final KeyValueLabel kvOrderId;

  @NonNull
  public final KeyValueLabel kvOrganizationName;

  @NonNull
  public final KeyValueLabel kvServiceName;

  /**
   * Written through setData so that the change also raises the dirty bit. Assigning it directly
   * would leave the labels stale until something else triggers a rebind.
   */
  @Bindable
  protected OrderModel mData;

  /**
   * The subclass hands over the five views it mapped, in this parameter order.
   */
  protected ItemEalbaniaOrderPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnPay, KeyValueLabel kvOrderDate, KeyValueLabel kvOrderId,
      KeyValueLabel kvOrganizationName, KeyValueLabel kvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.kvOrderDate = kvOrderDate;
    this.kvOrderId = kvOrderId;
    this.kvOrganizationName = kvOrganizationName;
    this.kvServiceName = kvServiceName;
  }

  @NonNull
  public static ItemEalbaniaOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEalbaniaOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEalbaniaOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEalbaniaOrderPaymentBinding>inflateInternal(inflater, R.layout.item_ealbania_order_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEalbaniaOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the card is returned detached and its root layout
    // parameters are not applied.
    return ViewDataBinding.<ItemEalbaniaOrderPaymentBinding>inflateInternal(inflater, R.layout.item_ealbania_order_payment, null, false, component);
  }

  public static ItemEalbaniaOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEalbaniaOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_ealbania_order_payment.
    return (ItemEalbaniaOrderPaymentBinding)bind(component, view, R.layout.item_ealbania_order_payment);
  }

  /**
   * A null order is allowed; it passes null strings and a zero amount to the label adapters on the
   * next rebind.
   */
  public abstract void setData(@Nullable OrderModel data);

  @Nullable
  public OrderModel getData() {
    return mData;
  }
}
