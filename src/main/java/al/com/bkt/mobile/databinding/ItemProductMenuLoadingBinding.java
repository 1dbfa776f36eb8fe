/*
 * Abstract data-binding holder for the item_product_menu_loading layout, whose only exposed view
 * is the background view viewBg. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id, and fills in
 * DataBindingUtil's default component when the caller passes none. The framework then builds the
 * concrete subclass, which locates the views and applies their bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductMenuLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View viewBg;

  protected ItemProductMenuLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here, from the view the concrete subclass found in the inflated tree; the field is
    // final after that.
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemProductMenuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when it is true the new view is added to
    // root, and when it is false root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductMenuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemProductMenuLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProductMenuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMenuLoadingBinding>inflateInternal(inflater, R.layout.item_product_menu_loading, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemProductMenuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until some container adds it.
    return ViewDataBinding.<ItemProductMenuLoadingBinding>inflateInternal(inflater, R.layout.item_product_menu_loading, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProductMenuLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductMenuLoadingBinding)bind(component, view, R.layout.item_product_menu_loading);
  }
}
