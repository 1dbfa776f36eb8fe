/*
 * Wraps a shopping-item row made of three text views (action, amount, description) and the
 * ExpandableTransactionItem shown in them. Instances come from the inflate overloads for
 * item_expandable_shopping_items or from bind on a view already inflated from it. Overloads
 * without a component pass the default one. Callers then hand in the row's data through setItem,
 * which the subclass implements. On the next rebind it reads mItem and updates the three views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.ExpandableTransactionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemExpandableShoppingItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Holds whatever was last passed to setItem, null included; getItem returns it as is, and the
   * subclass reads it on each rebind.
   */
  @Bindable
  protected ExpandableTransactionItem mItem;

  protected ItemExpandableShoppingItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView txtAction, MaterialTextView txtAmount,
      MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
  }

  /**
   * Implementations store the item, mark it changed and request a rebind, so the text views update
   * on the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable ExpandableTransactionItem item);

  @Nullable
  public ExpandableTransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExpandableShoppingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableShoppingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is detached and must be added to
    // a container by the caller.
    return ViewDataBinding.<ItemExpandableShoppingItemsBinding>inflateInternal(inflater, R.layout.item_expandable_shopping_items, null, false, component);
  }

  @NonNull
  public static ItemExpandableShoppingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableShoppingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout parameters for the root; attachToParent true also adds the
    // root to it.
    return ViewDataBinding.<ItemExpandableShoppingItemsBinding>inflateInternal(inflater, R.layout.item_expandable_shopping_items, parent, attachToParent, component);
  }

  public static ItemExpandableShoppingItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableShoppingItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_expandable_shopping_items; the binding found for that
    // layout id is cast to this type.
    return (ItemExpandableShoppingItemsBinding)bind(component, view, R.layout.item_expandable_shopping_items);
  }
}
