/*
 * Declares the binding type for one button in the expandable button group. It exposes the
 * ButtonsWithTitle view and holds the bound ExpandableButton in a bindable field. The field is set
 * by the subclass's setItem and read back by getItem. The static inflate and bind forms create or
 * wrap the layout; the forms without a component use DataBindingUtil's default and delegate to the
 * forms that take one.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one button of the expandable button group; the button shows the bound item's text and
 * icon.
 */
public abstract class ItemExpandableButtonGroupBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnRedirection;

  /**
   * Holds the item the binding pass reads; assigning it through setItem also flags the change,
   * while a direct write would not.
   */
  @Bindable
  protected ExpandableButton mItem;

  protected ItemExpandableButtonGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnRedirection) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the button view passed in by the subclass after the library setup.
    this.btnRedirection = btnRedirection;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable ExpandableButton item);

  @Nullable
  public ExpandableButton getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemExpandableButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the inflated button is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableButtonGroupBinding>inflateInternal(inflater, R.layout.item_expandable_button_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the button is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableButtonGroupBinding>inflateInternal(inflater, R.layout.item_expandable_button_group, null, false, component);
  }

  public static ItemExpandableButtonGroupBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated button layout; the default component may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableButtonGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_expandable_button_group, or the cast fails.
    return (ItemExpandableButtonGroupBinding)bind(component, view, R.layout.item_expandable_button_group);
  }
}
