/*
 * Abstract Android data-binding class for the item_selected_filter layout. It exposes the remove
 * icon and holds the Filter the row shows. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and the concrete
 * subclass supplies setFilter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.Filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  /**
   * Set through setFilter. The subclass reads it in its binding pass to fill the row's text.
   */
  @Bindable
  protected Filter mFilter;

  protected ItemSelectedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the text changes on
   * the next pass.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  /**
   * Fills in the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ItemSelectedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedFilterBinding>inflateInternal(inflater, R.layout.item_selected_filter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedFilterBinding>inflateInternal(inflater, R.layout.item_selected_filter, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from item_selected_filter rather than inflating a new one.
   */
  public static ItemSelectedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectedFilterBinding) ViewDataBinding.bind(component, view, R.layout.item_selected_filter);
  }
}
