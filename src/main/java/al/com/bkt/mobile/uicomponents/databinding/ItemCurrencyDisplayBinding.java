/*
 * Abstract binding for item_currency_display whose only view is a MaterialTextView. It also
 * carries one bindable Integer, currencyStyle, whose setter a subclass must implement. The getter
 * returns the stored value. The inflate and bind overloads resolve the default component and then
 * delegate to ViewDataBinding against R.layout.item_currency_display.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCurrencyDisplayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvCurrencyValue;

  /**
   * The value may be null. The Impl subclass unboxes it and passes it to setTextAppearance on the
   * text view.
   */
  @Bindable
  protected Integer mCurrencyStyle;

  /**
   * The text view arrives already located by the subclass and is stored once.
   */
  protected ItemCurrencyDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvCurrencyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrencyValue = tvCurrencyValue;
  }

  /**
   * An implementation must store the value and schedule a rebind so the style reaches the view.
   */
  public abstract void setCurrencyStyle(@Nullable Integer currencyStyle);

  @Nullable
  public Integer getCurrencyStyle() {
    return mCurrencyStyle;
  }

  @NonNull
  public static ItemCurrencyDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrencyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is inflated without being attached to any ViewGroup.
    return ViewDataBinding.<ItemCurrencyDisplayBinding>inflateInternal(inflater, R.layout.item_currency_display, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true.
    return ViewDataBinding.<ItemCurrencyDisplayBinding>inflateInternal(inflater, R.layout.item_currency_display, parent, attachToParent, component);
  }

  public static ItemCurrencyDisplayBinding bind(@NonNull View view) {
    // Binds a view that was inflated from item_currency_display.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this layout, because the lookup is keyed by its layout
    // id.
    return (ItemCurrencyDisplayBinding)bind(component, view, R.layout.item_currency_display);
  }
}
