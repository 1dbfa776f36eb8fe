/*
 * Declares the bindable ExchangeRate item and the two rate text views that a subclass fills in.
 * Static factories either inflate item_currency_rate_other or wrap a row that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly, so every path ends in inflateInternal or bind with the same
 * layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.exchange.ExchangeRate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one cross rate row: the currency pair from the bound rate and the bank's buy and sell
 * rates.
 */
public abstract class ItemCurrencyRateOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvBankBuy;

  @NonNull
  public final MaterialTextView tvBankSell;

  /**
   * Written only by the subclass's setItem. getItem returns it as last set, which may be null.
   */
  @Bindable
  protected ExchangeRate mItem;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected ItemCurrencyRateOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvBankBuy, MaterialTextView tvBankSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankBuy = tvBankBuy;
    this.tvBankSell = tvBankSell;
  }

  public abstract void setItem(@Nullable ExchangeRate item);

  @Nullable
  public ExchangeRate getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurrencyRateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyRateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyRateOtherBinding>inflateInternal(inflater, R.layout.item_currency_rate_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyRateOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyRateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the row.
    return ViewDataBinding.<ItemCurrencyRateOtherBinding>inflateInternal(inflater, R.layout.item_currency_rate_other, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ItemCurrencyRateOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyRateOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_currency_rate_other, or the cast fails.
    return (ItemCurrencyRateOtherBinding)bind(component, view, R.layout.item_currency_rate_other);
  }
}
