/*
 * Declares the typed view holder for a currency list row. It exposes a flag image and a title text
 * and keeps the bound Currency model. The inflate and bind factories all resolve against the
 * item_currency layout, and the subclass's setItem pushes the model into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.account.model.Currency;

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

public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Assigned by the subclass's setItem. It is null until setItem is first called.
   */
  @Bindable
  protected Currency mItem;

  /**
   * Stores the two views already resolved by the subclass, in parameter order.
   */
  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Currency item);

  @Nullable
  public Currency getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the item_currency layout id.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  public static ItemCurrencyBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_currency layout.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
