/*
 * Declares the binding for the item_filter_removable layout, holding the remove button, the filter
 * name text and the bound FilterItem. setItem is left to the concrete subclass. The inflate
 * overloads all reach inflateInternal with R.layout.item_filter_removable, and the bind overloads
 * wrap a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFilterRemovableBinding extends ViewDataBinding {
  /**
   * Remove button; the concrete subclass maps it by id and sets nothing on it.
   */
  @NonNull
  public final ImageView btnRemoveFilter;

  @NonNull
  public final TextView txtFilterName;

  /**
   * getItem returns this field as it is, null until setItem stores an item.
   */
  @Bindable
  protected FilterItem mItem;

  protected ItemFilterRemovableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemoveFilter, TextView txtFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveFilter = btnRemoveFilter;
    this.txtFilterName = txtFilterName;
  }

  /**
   * The shown implementation stores the item and requests a rebind, so the text changes on a later
   * binding pass.
   */
  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterRemovableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemFilterRemovableBinding>inflateInternal(inflater, R.layout.item_filter_removable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemFilterRemovableBinding>inflateInternal(inflater, R.layout.item_filter_removable, null, false, component);
  }

  public static ItemFilterRemovableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRemovableBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_filter_removable.
    return (ItemFilterRemovableBinding)bind(component, view, R.layout.item_filter_removable);
  }
}
