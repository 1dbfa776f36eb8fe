/*
 * Holds typed references to the views of the activity_currency_rates layout and a bindable
 * view-model slot, plus static factories that produce an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that was
 * already inflated. The concrete subtype that the library creates fills the final view fields
 * through the protected constructor. setVm is abstract so the subclass decides how storing the
 * model affects pending bindings, while getVm only reads mVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityCurrencyRatesBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final ViewPager2 vpCurrencyRates;

  @Bindable
  protected CurrencyRatesViewModel mVm;

  /**
   * Each view argument is assigned once to a final field. _localFieldCount sizes the base class's
   * table of observed local fields.
   */
  protected ActivityCurrencyRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTopCurved, ImageView btnBack, GaussianTabView gaussianTabView, View topBgContainer,
      ViewPager2 vpCurrencyRates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnBack = btnBack;
    this.gaussianTabView = gaussianTabView;
    this.topBgContainer = topBgContainer;
    this.vpCurrencyRates = vpCurrencyRates;
  }

  public abstract void setVm(@Nullable CurrencyRatesViewModel vm);

  @Nullable
  public CurrencyRatesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the overload below, so no parent layout
    // params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree, and the caller adds
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityCurrencyRatesBinding>inflateInternal(inflater, R.layout.activity_currency_rates, null, false, component);
  }

  @NonNull
  public static ActivityCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, root only supplies layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrencyRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyRatesBinding>inflateInternal(inflater, R.layout.activity_currency_rates, root, attachToRoot, component);
  }

  public static ActivityCurrencyRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view, and the result
    // is cast to this type.
    return (ActivityCurrencyRatesBinding)bind(component, view, R.layout.activity_currency_rates);
  }
}
