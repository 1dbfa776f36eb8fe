/*
 * Supplies the data-binding entry point for a registration options menu row, holding its image and
 * title views plus a bindable OptionsMenuItem, while the concrete subclass applies the item to
 * those views. The inflate overloads use ViewDataBinding.inflateInternal with the
 * item_register_options_menu layout, and the bind overloads attach to a view that is already
 * inflated. Overloads given no component use DataBindingUtil's default one, and getOptionItem
 * returns the item the subclass setter last stored.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRegisterOptionsMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView menuTitle;

  /**
   * Written by the subclass setter; the Bindable mark pairs it with BR.optionItem, which that
   * setter notifies.
   */
  @Bindable
  protected OptionsMenuItem mOptionItem;

  /**
   * Views arrive already located; the subclass passes 0 as the local field count.
   */
  protected ItemRegisterOptionsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialTextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.menuTitle = menuTitle;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind; the icon and title change
   * on the next binding pass.
   */
  public abstract void setOptionItem(@Nullable OptionsMenuItem optionItem);

  @Nullable
  public OptionsMenuItem getOptionItem() {
    return mOptionItem;
  }

  @NonNull
  public static ItemRegisterOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegisterOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegisterOptionsMenuBinding>inflateInternal(inflater, R.layout.item_register_options_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRegisterOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegisterOptionsMenuBinding>inflateInternal(inflater, R.layout.item_register_options_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterOptionsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegisterOptionsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ItemRegisterOptionsMenuBinding)bind(component, view, R.layout.item_register_options_menu);
  }
}
