/*
 * Abstract Android data-binding class for the item_shopping_list layout. It exposes four text
 * views (position, action, amount and description) and holds the ExpandableTransactionItem bound
 * to the row. Every static inflate and bind overload hands the item_shopping_list layout to
 * ViewDataBinding. setItem is left to a concrete subclass, which decides how the item reaches the
 * views.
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

public abstract class ItemShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvPosition;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Exposed through getItem, which returns whatever this field last held, or null before anything
   * was stored.
   */
  @Bindable
  protected ExpandableTransactionItem mItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The four text views
   * arrive already located in the inflated layout.
   */
  protected ItemShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvPosition, MaterialTextView txtAction, MaterialTextView txtAmount,
      MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosition = tvPosition;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
  }

  /**
   * Abstract; the concrete binding decides how the item is stored and shown.
   */
  public abstract void setItem(@Nullable ExpandableTransactionItem item);

  @Nullable
  public ExpandableTransactionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingListBinding>inflateInternal(inflater, R.layout.item_shopping_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingListBinding>inflateInternal(inflater, R.layout.item_shopping_list, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated item_shopping_list view instead of inflating a new one.
   */
  public static ItemShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingListBinding) ViewDataBinding.bind(component, view, R.layout.item_shopping_list);
  }
}
