/*
 * Typed access to the item_selection_option layout, exposing the background view as viewBg and
 * holding the bound SelectionOption in mItem. The concrete subclass implements setItem and turns
 * the stored item into the option's text; getItem only returns what was last set. Inflate
 * overloads create the tree and bind overloads wrap an existing one, with the component-free
 * overloads supplying DataBindingUtil's default component before forwarding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.filter.SelectionOption;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one option of the multiple selection list: the selectable background and the option's
 * text.
 */
public abstract class ItemSelectionOptionBinding extends ViewDataBinding {
  @NonNull
  public final View viewBg;

  @Bindable
  protected SelectionOption mItem;

  protected ItemSelectionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
  }

  /**
   * The implementation here stores the item, marks it dirty and schedules a rebind; null is
   * accepted and clears the text on the next pass.
   */
  public abstract void setItem(@Nullable SelectionOption item);

  @Nullable
  public SelectionOption getItem() {
    // Returns the last value given to setItem, even if the rebind that shows it has not run yet.
    return mItem;
  }

  @NonNull
  public static ItemSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionOptionBinding>inflateInternal(inflater, R.layout.item_selection_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionOptionBinding>inflateInternal(inflater, R.layout.item_selection_option, null, false, component);
  }

  public static ItemSelectionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_selection_option, or the cast fails.
    return (ItemSelectionOptionBinding)bind(component, view, R.layout.item_selection_option);
  }
}
