/*
 * Gives typed access to the views of the item_transaction_filter_status layout: a status icon, the
 * status name text and the filter background view. It also holds the StatusItem the row shows. An
 * instance is created only through the static inflate and bind methods, which all pass this single
 * layout id to ViewDataBinding. The item is then handed in through setItem, which the concrete
 * subclass implements; getItem only returns the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.StatusItem;
import al.com.bkt.mobile.uicomponents.FilterItemBackground;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionFilterStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView txtStatusName;

  @NonNull
  public final FilterItemBackground viewBg;

  @Bindable
  protected StatusItem mItem;

  protected ItemTransactionFilterStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusIcon, TextView txtStatusName,
      FilterItemBackground viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusIcon = ivStatusIcon;
    this.txtStatusName = txtStatusName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable StatusItem item);

  @Nullable
  public StatusItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTransactionFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params and the caller adds the view later, as list adapters usually do.
    return ViewDataBinding.<ItemTransactionFilterStatusBinding>inflateInternal(inflater, R.layout.item_transaction_filter_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params until it
    // is added to a container.
    return ViewDataBinding.<ItemTransactionFilterStatusBinding>inflateInternal(inflater, R.layout.item_transaction_filter_status, null, false, component);
  }

  public static ItemTransactionFilterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionFilterStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the library builds the binding for item_transaction_filter_status;
    // the cast narrows the general ViewDataBinding result to this type.
    return (ItemTransactionFilterStatusBinding)bind(component, view, R.layout.item_transaction_filter_status);
  }
}
