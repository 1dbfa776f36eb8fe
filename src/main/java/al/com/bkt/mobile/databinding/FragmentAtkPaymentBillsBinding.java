/*
 * Declares the typed binding for the fragment_atk_payment_bills layout, exposing its RecyclerView
 * and offering inflate and bind entry points. Each overload ends in inflateInternal or the base
 * bind with this layout id, using the default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAtkPaymentBillsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view and never reassigned.
   */
  @NonNull
  public final RecyclerView rvAtkBills;

  protected FragmentAtkPaymentBillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAtkBills) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAtkBills = rvAtkBills;
  }

  @NonNull
  public static FragmentAtkPaymentBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtkPaymentBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtkPaymentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAtkPaymentBillsBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_bills, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAtkPaymentBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAtkPaymentBillsBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_bills, null, false, component);
  }

  public static FragmentAtkPaymentBillsBinding bind(@NonNull View view) {
    // Binds an already inflated view. The result is cast, so the view must come from
    // fragment_atk_payment_bills.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtkPaymentBillsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAtkPaymentBillsBinding)bind(component, view, R.layout.fragment_atk_payment_bills);
  }
}
