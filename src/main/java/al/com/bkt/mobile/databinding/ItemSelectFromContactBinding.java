/*
 * Declares the binding for the item_select_from_contact row, exposing its inner LinearLayout as
 * background for callers to use directly; no variables are bound. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_select_from_contact, and the bind overloads
 * wrap a root that is already inflated, with DataBindingUtil.getDefaultComponent() filled in where
 * no component is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the select-from-contacts row; its background is the clickable area.
 */
public abstract class ItemSelectFromContactBinding extends ViewDataBinding {
  /**
   * Not the root view: the implementation maps the root as a FrameLayout and this layout at index
   * 1.
   */
  @NonNull
  public final LinearLayout background;

  protected ItemSelectFromContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  @NonNull
  public static ItemSelectFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every overload inflates the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemSelectFromContactBinding>inflateInternal(inflater, R.layout.item_select_from_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent.
    return ViewDataBinding.<ItemSelectFromContactBinding>inflateInternal(inflater, R.layout.item_select_from_contact, null, false, component);
  }

  public static ItemSelectFromContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFromContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_select_from_contact, or the cast fails.
    return (ItemSelectFromContactBinding)bind(component, view, R.layout.item_select_from_contact);
  }
}
