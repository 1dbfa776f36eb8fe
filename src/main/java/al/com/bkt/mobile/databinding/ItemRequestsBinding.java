/*
 * Declares the binding for the item_requests row: a ticket variable that implementations must
 * draw, plus the price text view exposed for callers to fill in directly. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.item_requests, and the bind overloads
 * wrap a root that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one payment request row: the customer name, the creation date and description of the
 * bound ticket and its price.
 */
public abstract class ItemRequestsBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this view, so callers set the price on it themselves.
   */
  @NonNull
  public final MaterialTextView tvRequestPrice;

  /**
   * Change it through setTicket so a dirty bit is set and a rebind is scheduled; assigning it
   * directly does not refresh the views.
   */
  @Bindable
  protected QrTicketModel mTicket;

  protected ItemRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvRequestPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRequestPrice = tvRequestPrice;
  }

  /**
   * Null is allowed and clears the row's three bound texts on the next pass.
   */
  public abstract void setTicket(@Nullable QrTicketModel ticket);

  @Nullable
  public QrTicketModel getTicket() {
    return mTicket;
  }

  @NonNull
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemRequestsBinding>inflateInternal(inflater, R.layout.item_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRequestsBinding>inflateInternal(inflater, R.layout.item_requests, null, false, component);
  }

  public static ItemRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_requests, or the cast fails.
    return (ItemRequestsBinding)bind(component, view, R.layout.item_requests);
  }
}
