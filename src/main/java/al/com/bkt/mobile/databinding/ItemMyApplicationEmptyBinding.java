/*
 * Abstract base for the empty-state application row. It holds the single tvNoItem text view and
 * the bindable MyApplicationEmptyItem. Its inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind with the item_my_application_empty layout,
 * using DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.applications.MyApplicationEmptyItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemMyApplicationEmptyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvNoItem;

  /**
   * getData returns this field as is; it stays null until a subclass's setData stores an item.
   */
  @Bindable
  protected MyApplicationEmptyItem mData;

  /**
   * The local field count goes straight to ViewDataBinding, and the one view argument becomes the
   * only public view field.
   */
  protected ItemMyApplicationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoItem = tvNoItem;
  }

  public abstract void setData(@Nullable MyApplicationEmptyItem data);

  @Nullable
  public MyApplicationEmptyItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMyApplicationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyApplicationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so LayoutInflater applies no parent-derived
    // layout parameters to the root view.
    return ViewDataBinding.<ItemMyApplicationEmptyBinding>inflateInternal(inflater, R.layout.item_my_application_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyApplicationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyApplicationEmptyBinding>inflateInternal(inflater, R.layout.item_my_application_empty, root, attachToRoot, component);
  }

  public static ItemMyApplicationEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyApplicationEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyApplicationEmptyBinding)bind(component, view, R.layout.item_my_application_empty);
  }
}
