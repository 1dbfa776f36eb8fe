/*
 * Wraps the views of a list item whose root holds one KeyValueList, and builds that wrapper either
 * by inflating the item_expandable_ealbania_order_liability layout or by binding a view that is
 * already inflated. Every overload that takes no component passes DataBindingUtil's default
 * component to the overload that does take one. The concrete subclass supplies the list view to
 * the constructor.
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

import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemExpandableEalbaniaOrderLiabilityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the inflated layout, so
   * callers can fill the list directly through this field.
   */
  @NonNull
  public final KeyValueList kvList;

  protected ItemExpandableEalbaniaOrderLiabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyValueList kvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvList = kvList;
  }

  @NonNull
  public static ItemExpandableEalbaniaOrderLiabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableEalbaniaOrderLiabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument inflate lands here with a null parent and attachToParent false, so the
    // returned root has no parent until the caller adds it to a container.
    return ViewDataBinding.<ItemExpandableEalbaniaOrderLiabilityBinding>inflateInternal(inflater, R.layout.item_expandable_ealbania_order_liability, null, false, component);
  }

  @NonNull
  public static ItemExpandableEalbaniaOrderLiabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableEalbaniaOrderLiabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing a parent lets the layout's root use that parent's layout parameters; with
    // attachToParent true the root is also added to the parent.
    return ViewDataBinding.<ItemExpandableEalbaniaOrderLiabilityBinding>inflateInternal(inflater, R.layout.item_expandable_ealbania_order_liability, parent, attachToParent, component);
  }

  public static ItemExpandableEalbaniaOrderLiabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableEalbaniaOrderLiabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the binding looked up for this layout id
    // is cast to this type.
    return (ItemExpandableEalbaniaOrderLiabilityBinding)bind(component, view, R.layout.item_expandable_ealbania_order_liability);
  }
}
