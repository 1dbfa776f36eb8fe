/*
 * Abstract binding for the item_shopping_product layout; it exposes the layout's three text views
 * as public final fields and provides the static inflate and bind entry points. Each overload
 * without a component forwards to a deprecated overload, passing DataBindingUtil's default
 * component. That overload calls inflateInternal or bind with R.layout.item_shopping_product and
 * casts the result to this type.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemShoppingProductBinding extends ViewDataBinding {

  public static ItemShoppingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public final MaterialTextView tvAmount;
  @NonNull
  public final MaterialTextView tvItemCount;
  @NonNull
  public final MaterialTextView txtName;
  /**
   * The views arrive already found by the concrete subclass; this constructor only stores them.
   */
  protected ItemShoppingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAmount, MaterialTextView tvItemCount, MaterialTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.tvAmount = tvAmount;
    this.tvItemCount = tvItemCount;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShoppingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the non-deprecated bind supplies the default component instead.
    return (ItemShoppingProductBinding)bind(component, view, R.layout.item_shopping_product);
  }
  @Deprecated
  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShoppingProductBinding)inflateInternal(inflater, R.layout.item_shopping_product,
      root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemShoppingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root comes back detached and
    // without any layout params from a parent.
    return (ItemShoppingProductBinding)inflateInternal(inflater, R.layout.item_shopping_product,
      null, false, component);
  }
}
