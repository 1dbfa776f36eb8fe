/*
 * Defines the abstract binding for the item_new_removable_filter layout. It holds the
 * remove-button ImageView, the filter name TextView and the bound FilterItem. The static inflate
 * and bind methods pass that layout id to the data binding library and cast the result. setItem is
 * abstract, so a subclass decides how assigning the item refreshes the name text.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.data.transaction.FilterItem;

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

@SuppressWarnings("unchecked")
public abstract class ItemNewRemovableFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemoveFilter;

  @NonNull
  public final TextView txtFilterName;

  /**
   * Backing field for the item variable. It is null until setItem is called and is read back by
   * getItem.
   */
  @Bindable
  protected FilterItem mItem;

  /**
   * Stores views that the subclass located. Nothing in the binding pass writes to the remove
   * button, so it is exposed for callers to use directly.
   */
  protected ItemNewRemovableFilterBinding(Object _bindingComponent, View _root,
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
  public static ItemNewRemovableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewRemovableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRemovableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRemovableFilterBinding>inflateInternal(inflater, R.layout.item_new_removable_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewRemovableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached and the caller must add it.
    return ViewDataBinding.<ItemNewRemovableFilterBinding>inflateInternal(inflater, R.layout.item_new_removable_filter, null, false, component);
  }

  public static ItemNewRemovableFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRemovableFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_removable_filter.
    return (ItemNewRemovableFilterBinding)bind(component, view, R.layout.item_new_removable_filter);
  }
}
