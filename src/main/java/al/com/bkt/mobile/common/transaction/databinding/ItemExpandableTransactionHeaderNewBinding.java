/*
 * Base for the expandable transaction header row binding, whose only variable is a date string.
 * setDate is left to the subclass, which stores the value in mDate and schedules a rebind; getDate
 * returns the last value or null. The inflate overloads use the
 * item_expandable_transaction_header_new layout through inflateInternal, and bind wraps a view
 * already inflated from it. The short forms pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpandableTransactionHeaderNewBinding extends ViewDataBinding {
  @Bindable
  protected String mDate;

  /**
   * No view fields are passed up; the layout's only bound view is held privately by the subclass.
   */
  protected ItemExpandableTransactionHeaderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Pass the list's parent with attachToRoot false to give the row the parent's layout parameters
   * without adding it.
   */
  @NonNull
  public static ItemExpandableTransactionHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpandableTransactionHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableTransactionHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableTransactionHeaderNewBinding>inflateInternal(inflater, R.layout.item_expandable_transaction_header_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpandableTransactionHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableTransactionHeaderNewBinding>inflateInternal(inflater, R.layout.item_expandable_transaction_header_new, null, false, component);
  }

  /**
   * Reuses an already-inflated row view instead of inflating a new one.
   */
  public static ItemExpandableTransactionHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableTransactionHeaderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExpandableTransactionHeaderNewBinding)bind(component, view, R.layout.item_expandable_transaction_header_new);
  }
}
