/*
 * Gives typed access to the date header row in a transaction list. It exposes no view fields, only
 * a nullable String date variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with layout item_transaction_date_header. The concrete
 * subclass returned implements setDate, which callers use after inflating or binding to fill the
 * header.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionDateHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last string given to setDate. getDate returns it unchanged.
   */
  @Bindable
  protected String mDate;

  protected ItemTransactionDateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the date and arranges for the header text to change on the next binding
   * pass.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemTransactionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom adapters come from the one registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionDateHeaderBinding>inflateInternal(inflater, R.layout.item_transaction_date_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransactionDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the header is returned detached.
    return ViewDataBinding.<ItemTransactionDateHeaderBinding>inflateInternal(inflater, R.layout.item_transaction_date_header, null, false, component);
  }

  public static ItemTransactionDateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionDateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_transaction_date_header, since the result is cast to this
    // type.
    return (ItemTransactionDateHeaderBinding)bind(component, view, R.layout.item_transaction_date_header);
  }
}
