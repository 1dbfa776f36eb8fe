/*
 * Provides typed access to the shopping list layout, whose single named child is a RecyclerView
 * exposed as rvItems. The static bind and inflate entry points all funnel into ViewDataBinding's
 * bind or inflateInternal with the fixed layout R.layout.fragment_shopping_list, then cast the
 * result to this type. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and never pass a component
 * themselves.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that a concrete subclass can supply the view lookup and binding logic; callers get
 * an instance only through bind or inflate.
 */
public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  /**
   * The RecyclerView is passed in already resolved, so the field is final and set exactly once
   * here.
   */
  protected FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  /**
   * Wraps a view that is already inflated, rather than inflating a new one; the view is expected
   * to be the root of the shopping list layout.
   */
  public static FragmentShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShoppingListBinding)bind(component, view, R.layout.fragment_shopping_list);
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShoppingListBinding)inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShoppingListBinding)inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, component);
  }
}
