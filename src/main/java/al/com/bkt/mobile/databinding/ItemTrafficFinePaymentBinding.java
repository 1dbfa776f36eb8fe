/*
 * Gives typed access to the traffic fine payment row: three text views for amount, date and
 * description, plus a nullable FinePaymentItem variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with layout item_traffic_fine_payment. The
 * object returned is the concrete subclass, which implements setFine. Callers inflate or bind
 * first and then call setFine, which schedules the views to be rewritten.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTrafficFinePaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Holds the last value given to setFine. getFine returns it as is, and the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected FinePaymentItem mFine;

  protected ItemTrafficFinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAmount, MaterialTextView tvDate, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the text views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setFine(@Nullable FinePaymentItem fine);

  @Nullable
  public FinePaymentItem getFine() {
    return mFine;
  }

  @NonNull
  public static ItemTrafficFinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params and, when attachToRoot is true, as the view the
    // row is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrafficFinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrafficFinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficFinePaymentBinding>inflateInternal(inflater, R.layout.item_traffic_fine_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrafficFinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemTrafficFinePaymentBinding>inflateInternal(inflater, R.layout.item_traffic_fine_payment, null, false, component);
  }

  public static ItemTrafficFinePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficFinePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrafficFinePaymentBinding)bind(component, view, R.layout.item_traffic_fine_payment);
  }
}
