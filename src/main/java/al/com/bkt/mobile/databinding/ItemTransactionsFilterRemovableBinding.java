/*
 * Gives typed access to the views of the item_transactions_filter_removable layout: a
 * remove-filter image and a filter name text view. It also holds the FilterItem the row
 * represents. Creation goes only through the static inflate and bind methods, each resolving to
 * ViewDataBinding with this single layout id. setItem is abstract and left to a subclass, while
 * getItem returns the stored field. Unlike the other filter rows, this layout exposes no
 * background view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem;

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

public abstract class ItemTransactionsFilterRemovableBinding extends ViewDataBinding {
  /**
   * Exposed so the caller can attach a click listener; nothing in this class wires one.
   */
  @NonNull
  public final ImageView btnRemoveFilter;

  @NonNull
  public final TextView txtFilterName;

  @Bindable
  protected FilterItem mItem;

  protected ItemTransactionsFilterRemovableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRemoveFilter, TextView txtFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveFilter = btnRemoveFilter;
    this.txtFilterName = txtFilterName;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<ItemTransactionsFilterRemovableBinding>inflateInternal(inflater, R.layout.item_transactions_filter_removable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied until the view is added
    // somewhere.
    return ViewDataBinding.<ItemTransactionsFilterRemovableBinding>inflateInternal(inflater, R.layout.item_transactions_filter_removable, null, false, component);
  }

  public static ItemTransactionsFilterRemovableBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionsFilterRemovableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding for item_transactions_filter_removable; the cast narrows
    // the ViewDataBinding result to this type.
    return (ItemTransactionsFilterRemovableBinding)bind(component, view, R.layout.item_transactions_filter_removable);
  }
}
