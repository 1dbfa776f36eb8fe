/*
 * Wraps a header row that shows a date string. Instances come from the inflate overloads for
 * item_expandable_transaction_header or from bind on a view already inflated from it. Overloads
 * without a component forward the default one. The date arrives through setDate, which the
 * subclass implements, and is read back from mDate on the next rebind.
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

public abstract class ItemExpandableTransactionHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last string passed to setDate, null included; getDate returns it unchanged and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected String mDate;

  protected ItemExpandableTransactionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the date, mark it changed and request a rebind; the header text changes
   * on the next binding pass.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemExpandableTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the root comes back detached for the caller to add to
    // a container.
    return ViewDataBinding.<ItemExpandableTransactionHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_transaction_header, null, false, component);
  }

  @NonNull
  public static ItemExpandableTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout parameters; attachToParent true also adds the
    // root to it.
    return ViewDataBinding.<ItemExpandableTransactionHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_transaction_header, parent, attachToParent, component);
  }

  public static ItemExpandableTransactionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableTransactionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_expandable_transaction_header; the binding found for that
    // layout id is cast to this type.
    return (ItemExpandableTransactionHeaderBinding)bind(component, view, R.layout.item_expandable_transaction_header);
  }
}
