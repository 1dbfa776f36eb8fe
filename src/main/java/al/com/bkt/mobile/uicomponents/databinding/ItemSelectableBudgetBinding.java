/*
 * Typed access to the item_selectable_budget layout, which exposes no child views, so the binding
 * adds no fields to ViewDataBinding. The inflate overloads create the tree from that layout and
 * the bind overloads wrap a view already built from it; the overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads, which pass the layout id
 * to ViewDataBinding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a selectable budget row, which has no bound views.
 */
public abstract class ItemSelectableBudgetBinding extends ViewDataBinding {
  protected ItemSelectableBudgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableBudgetBinding>inflateInternal(inflater, R.layout.item_selectable_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableBudgetBinding>inflateInternal(inflater, R.layout.item_selectable_budget, null, false, component);
  }

  public static ItemSelectableBudgetBinding bind(@NonNull View view) {
    // Callers that already hold a view from item_selectable_budget use this instead of inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_selectable_budget, or the cast fails.
    return (ItemSelectableBudgetBinding)bind(component, view, R.layout.item_selectable_budget);
  }
}
