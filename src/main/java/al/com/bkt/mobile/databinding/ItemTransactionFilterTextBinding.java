/*
 * Gives typed access to the views of the item_transaction_filter_text layout: a name text view and
 * the filter background view. It also holds the TextItem the row displays. Instances come only
 * from the static inflate and bind methods, which all resolve to ViewDataBinding with this single
 * layout id. The item is set through setItem, implemented by the concrete subclass; getItem
 * returns the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TextItem;
import al.com.bkt.mobile.uicomponents.FilterItemBackground;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionFilterTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtStatusName;

  @NonNull
  public final FilterItemBackground viewBg;

  @Bindable
  protected TextItem mItem;

  protected ItemTransactionFilterTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtStatusName, FilterItemBackground viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStatusName = txtStatusName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable TextItem item);

  @Nullable
  public TextItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTransactionFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemTransactionFilterTextBinding>inflateInternal(inflater, R.layout.item_transaction_filter_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<ItemTransactionFilterTextBinding>inflateInternal(inflater, R.layout.item_transaction_filter_text, null, false, component);
  }

  public static ItemTransactionFilterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionFilterTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast narrows the
    // ViewDataBinding result.
    return (ItemTransactionFilterTextBinding)bind(component, view, R.layout.item_transaction_filter_text);
  }
}
