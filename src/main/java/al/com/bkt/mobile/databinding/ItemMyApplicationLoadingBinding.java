/*
 * Declares the typed binding for the application loading row. It exposes no views of its own, only
 * the bindable MyApplicationLoadingItem, and leaves setData and binding to a concrete subclass.
 * Static helpers inflate or bind R.layout.item_my_application_loading; the overloads without a
 * component use DataBindingUtil's default component and delegate to the component-taking
 * overloads.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.applications.MyApplicationLoadingItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyApplicationLoadingBinding extends ViewDataBinding {
  @Bindable
  protected MyApplicationLoadingItem mData;

  /**
   * Only the root and local-field count reach the base class; the subclass keeps its animation
   * view privately.
   */
  protected ItemMyApplicationLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MyApplicationLoadingItem data);

  @Nullable
  public MyApplicationLoadingItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyApplicationLoadingBinding bind(@NonNull View view) {
    // Expects a view inflated from the loading layout; the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id picks the binding class that inflateInternal
    // creates.
    return ViewDataBinding.<ItemMyApplicationLoadingBinding>inflateInternal(inflater, R.layout.item_my_application_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationLoadingBinding>inflateInternal(inflater, R.layout.item_my_application_loading, null, false, component);
  }

  @Deprecated
  public static ItemMyApplicationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyApplicationLoadingBinding) ViewDataBinding.bind(component, view, R.layout.item_my_application_loading);
  }
}
