/*
 * Declares the typed view holder for the currency rates calculator layout. Each public final field
 * is one view from that layout, set once by the constructor that a subclass calls. mErrorViewState
 * is the single bindable variable, and a subclass applies it by implementing setErrorViewState.
 * The static inflate and bind methods create a binding or attach one to an existing view; the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCurrencyRatesCalculateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFromCurrencyContainer;

  @NonNull
  public final ConstraintLayout clToCurrencyContainer;

  @NonNull
  public final AppAmountInputView edFromExchange;

  @NonNull
  public final MaterialTextView edToExchange;

  @NonNull
  public final ImageView imgCurrencyFromFlag;

  @NonNull
  public final ImageView imgCurrencyToFlag;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorForeignCurrencies;

  @NonNull
  public final MaterialTextView tvCurrencyFromSymbol;

  @NonNull
  public final MaterialTextView tvCurrencyFromTitle;

  @NonNull
  public final MaterialTextView tvCurrencyToSymbol;

  @NonNull
  public final MaterialTextView tvCurrencyToTitle;

  @NonNull
  public final MaterialTextView tvExchangeValue;

  /**
   * A subclass's setErrorViewState assigns this field, and getErrorViewState reads it back; it is
   * null until set.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  protected FragmentCurrencyRatesCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFromCurrencyContainer,
      ConstraintLayout clToCurrencyContainer, AppAmountInputView edFromExchange,
      MaterialTextView edToExchange, ImageView imgCurrencyFromFlag, ImageView imgCurrencyToFlag,
      LayoutErrorLargeBinding layoutErrorForeignCurrencies, MaterialTextView tvCurrencyFromSymbol,
      MaterialTextView tvCurrencyFromTitle, MaterialTextView tvCurrencyToSymbol,
      MaterialTextView tvCurrencyToTitle, MaterialTextView tvExchangeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFromCurrencyContainer = clFromCurrencyContainer;
    this.clToCurrencyContainer = clToCurrencyContainer;
    this.edFromExchange = edFromExchange;
    this.edToExchange = edToExchange;
    this.imgCurrencyFromFlag = imgCurrencyFromFlag;
    this.imgCurrencyToFlag = imgCurrencyToFlag;
    this.layoutErrorForeignCurrencies = layoutErrorForeignCurrencies;
    this.tvCurrencyFromSymbol = tvCurrencyFromSymbol;
    this.tvCurrencyFromTitle = tvCurrencyFromTitle;
    this.tvCurrencyToSymbol = tvCurrencyToSymbol;
    this.tvCurrencyToTitle = tvCurrencyToTitle;
    this.tvExchangeValue = tvExchangeValue;
  }

  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  @NonNull
  public static FragmentCurrencyRatesCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrencyRatesCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has nothing to attach to, and the view comes back
    // standalone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyRatesCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding through the given
    // component.
    return ViewDataBinding.<FragmentCurrencyRatesCalculateBinding>inflateInternal(inflater, R.layout.fragment_currency_rates_calculate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyRatesCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyRatesCalculateBinding>inflateInternal(inflater, R.layout.fragment_currency_rates_calculate, null, false, component);
  }

  public static FragmentCurrencyRatesCalculateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyRatesCalculateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_currency_rates_calculate.
    return (FragmentCurrencyRatesCalculateBinding)bind(component, view, R.layout.fragment_currency_rates_calculate);
  }
}
