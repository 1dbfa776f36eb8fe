/*
 * Gives typed access to the views of the currency rate row layout and holds the ExchangeRate bound
 * to it. Instances come from the inflate overloads, which build a new view tree, or from bind,
 * which wraps a tree that already exists. Every path ends in a lookup by the same layout id. The
 * rate arrives through setItem, which the subclass implements so that it can mark the binding
 * dirty and schedule a pass that writes into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.exchange.ExchangeRate;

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

/**
 * Binding for one rate row against the lek: the flag and code from the bound rate and the bank's
 * buy and sell rates.
 */
public abstract class ItemCurrencyRateToAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final MaterialTextView tvBankBuys;

  @NonNull
  public final MaterialTextView tvBankSells;

  /**
   * Last rate passed to setItem. It stays null until one is set, and getItem returns it as stored.
   */
  @Bindable
  protected ExchangeRate mItem;

  /**
   * The subclass finds the views before calling this. The fields are final, so they point at the
   * same view objects for the whole life of the binding.
   */
  protected ItemCurrencyRateToAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFlag, MaterialTextView tvBankBuys, MaterialTextView tvBankSells) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.tvBankBuys = tvBankBuys;
    this.tvBankSells = tvBankSells;
  }

  /**
   * An implementation must also set a dirty bit and request a rebind, because assigning mItem
   * alone marks nothing for the next pass.
   */
  public abstract void setItem(@Nullable ExchangeRate item);

  @Nullable
  public ExchangeRate getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurrencyRateToAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyRateToAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemCurrencyRateToAllBinding>inflateInternal(inflater, R.layout.item_currency_rate_to_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyRateToAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyRateToAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCurrencyRateToAllBinding>inflateInternal(inflater, R.layout.item_currency_rate_to_all, null, false, component);
  }

  public static ItemCurrencyRateToAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyRateToAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_currency_rate_to_all, or the cast fails.
    return (ItemCurrencyRateToAllBinding)bind(component, view, R.layout.item_currency_rate_to_all);
  }
}
