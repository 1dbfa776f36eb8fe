/*
 * Describes a payment history row, exposing an image view and text views for date, order id,
 * service name and status, together with the OrderModel they display. The inflate overloads build
 * the item_ealbania_payment_history layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view already inflated from it. Row data enters only through the abstract
 * setData, which the concrete subclass implements, and getData returns the stored mData.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel;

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

public abstract class ItemEalbaniaPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvServiceName;

  @NonNull
  public final MaterialTextView tvStatus;

  @Bindable
  protected OrderModel mData;

  /**
   * Views arrive already located by the subclass and are fixed for the binding's lifetime.
   */
  protected ItemEalbaniaPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, MaterialTextView tvDate,
      MaterialTextView tvOrderId, MaterialTextView tvServiceName, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemEalbaniaPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEalbaniaPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEalbaniaPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies the parent's layout parameters without
    // adding the row, which list adapters rely on.
    return ViewDataBinding.<ItemEalbaniaPaymentHistoryBinding>inflateInternal(inflater, R.layout.item_ealbania_payment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEalbaniaPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEalbaniaPaymentHistoryBinding>inflateInternal(inflater, R.layout.item_ealbania_payment_history, null, false, component);
  }

  public static ItemEalbaniaPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEalbaniaPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout, such as a reused row, instead of
    // inflating a new one.
    return (ItemEalbaniaPaymentHistoryBinding)bind(component, view, R.layout.item_ealbania_payment_history);
  }

  /**
   * The signature accepts a null order; how the row then looks depends on the subclass's rebind.
   */
  public abstract void setData(@Nullable OrderModel data);

  @Nullable
  public OrderModel getData() {
    return mData;
  }
}
