/*
 * Declares the binding for the item_ria_order layout, which exposes no views and no variables, so
 * a caller only gets its root. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_ria_order, and the bind overloads wrap a root that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

/**
 * Binding for a Ria order row, which has no bound views.
 */
public abstract class ItemRiaOrderBinding extends ViewDataBinding {
  /**
   * The implementation passes zero local fields, since nothing in this layout is observed.
   */
  protected ItemRiaOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRiaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRiaOrderBinding>inflateInternal(inflater, R.layout.item_ria_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRiaOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRiaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent container.
    return ViewDataBinding.<ItemRiaOrderBinding>inflateInternal(inflater, R.layout.item_ria_order, null, false, component);
  }

  public static ItemRiaOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiaOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_ria_order, or the cast fails.
    return (ItemRiaOrderBinding)bind(component, view, R.layout.item_ria_order);
  }
}
