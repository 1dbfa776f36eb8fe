/*
 * Declares the typed view holder for the fragment_exchange_menu layout, exposing four card
 * buttons: buy, sell and cross-exchange foreign currency, and currency rates. It has no bindable
 * variables. The inflate and bind overloads all end in the ViewDataBinding helpers with
 * R.layout.fragment_exchange_menu, and the short ones fill in the default binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The four buttons are set once in the constructor, and the subclass passes them in from its
 * binding array.
 */
public abstract class FragmentExchangeMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCardButton btnBuyForeignCurrency;

  @NonNull
  public final AppCardButton btnCrossForeignCurrency;

  @NonNull
  public final AppCardButton btnCurrencyRates;

  @NonNull
  public final AppCardButton btnSellForeignCurrency;

  protected FragmentExchangeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardButton btnBuyForeignCurrency, AppCardButton btnCrossForeignCurrency,
      AppCardButton btnCurrencyRates, AppCardButton btnSellForeignCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyForeignCurrency = btnBuyForeignCurrency;
    this.btnCrossForeignCurrency = btnCrossForeignCurrency;
    this.btnCurrencyRates = btnCurrencyRates;
    this.btnSellForeignCurrency = btnSellForeignCurrency;
  }

  @NonNull
  public static FragmentExchangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExchangeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeMenuBinding>inflateInternal(inflater, R.layout.fragment_exchange_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExchangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeMenuBinding>inflateInternal(inflater, R.layout.fragment_exchange_menu, root, attachToRoot, component);
  }

  public static FragmentExchangeMenuBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_exchange_menu. The cast relies on the
    // layout id passed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExchangeMenuBinding)bind(component, view, R.layout.fragment_exchange_menu);
  }
}
