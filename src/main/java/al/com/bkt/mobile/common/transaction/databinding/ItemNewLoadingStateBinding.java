/*
 * Defines the abstract binding for the item_new_loading_state layout, which exposes no view fields
 * and no variables. The static inflate and bind methods pass that layout id to the data binding
 * library and cast the result. The forms without a component argument fall back to the default
 * DataBindingComponent.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemNewLoadingStateBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ItemNewLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated row is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewLoadingStateBinding>inflateInternal(inflater, R.layout.item_new_loading_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached and no parent applies the
    // root's layout params.
    return ViewDataBinding.<ItemNewLoadingStateBinding>inflateInternal(inflater, R.layout.item_new_loading_state, null, false, component);
  }

  public static ItemNewLoadingStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewLoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_loading_state.
    return (ItemNewLoadingStateBinding)bind(component, view, R.layout.item_new_loading_state);
  }
}
