/*
 * Declares the typed view holder for the removable filter layout,
 * item_new_transactions_filter_removable, and exposes its remove button and its filter name label.
 * Every inflate overload ends in inflateInternal with that layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component. bind wraps a view that is
 * already inflated in the same way. A subclass supplies the views through the protected
 * constructor.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewTransactionsFilterRemovableBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnRemoveFilter;

  @NonNull
  public final TextView txtFilterName;

  /**
   * _localFieldCount is the number of observed fields; the implementation in this document passes
   * 0.
   */
  protected ItemNewTransactionsFilterRemovableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRemoveFilter, TextView txtFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveFilter = btnRemoveFilter;
    this.txtFilterName = txtFilterName;
  }

  @NonNull
  public static ItemNewTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewTransactionsFilterRemovableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewTransactionsFilterRemovableBinding>inflateInternal(inflater, al.com.bkt.mobile.common.transaction.R.layout.item_new_transactions_filter_removable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemNewTransactionsFilterRemovableBinding>inflateInternal(inflater, al.com.bkt.mobile.common.transaction.R.layout.item_new_transactions_filter_removable, null, false, component);
  }

  public static ItemNewTransactionsFilterRemovableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTransactionsFilterRemovableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the given view, and the result
    // is cast to this type.
    return (ItemNewTransactionsFilterRemovableBinding)bind(component, view, al.com.bkt.mobile.common.transaction.R.layout.item_new_transactions_filter_removable);
  }
}
