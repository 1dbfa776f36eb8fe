/*
 * Declares the typed view handles and the single bindable variable for the deposit-calculator
 * screen, and provides static factories that inflate or bind R.layout.fragment_deposit_calculator.
 * The protected constructor only stores the view references a subclass passes in. The currency
 * error state lives in a protected field that the abstract setter fills, and the getter returns it
 * unchanged. The factory overloads without a component argument call the deprecated ones with
 * DataBindingUtil's default component, and those call ViewDataBinding to build the concrete
 * binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * This class holds all view objects with ids and references to parent views and binding classes.
 */
public abstract class FragmentDepositCalculatorBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete class passes 1
   * so it can observe the included error layout.
   */
  protected FragmentDepositCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnCalculate, CurrencyPicker currencyPicker,
      AppDatePicker datepicker, AppAmountInputView edtAmount, Guideline guideMiddle,
      LayoutErrorSmallBinding layoutErrorCurrencies, MaterialTextView tvAmount,
      MaterialTextView tvCurrency, MaterialTextView tvInterestRateInfo) {
    // Java requires the super call first, so ViewDataBinding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.currencyPicker = currencyPicker;
    this.datepicker = datepicker;
    this.edtAmount = edtAmount;
    this.guideMiddle = guideMiddle;
    // This is a nested binding rather than a view, so a change inside it can reach this binding
    // through its observer slot.
    this.layoutErrorCurrencies = layoutErrorCurrencies;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvInterestRateInfo = tvInterestRateInfo;
  }

  @NonNull
  public final AppButton btnCalculate;

  @NonNull
  public final CurrencyPicker currencyPicker;

  @NonNull
  public final AppDatePicker datepicker;

  @NonNull
  public final AppAmountInputView edtAmount;

  /**
   * The guideline only positions other views and carries no bound value.
   */
  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCurrencies;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvInterestRateInfo;

  /**
   * This is the backing field for the currency error state; the concrete class uses property id 64
   * for it in setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected ErrorViewState mCurrencyErrorViewState;

  /**
   * Implementations store the value and schedule a rebind so the included error layout picks it
   * up.
   */
  public abstract void setCurrencyErrorViewState(@Nullable ErrorViewState currencyErrorViewState);

  @Nullable
  public ErrorViewState getCurrencyErrorViewState() {
    // This returns null until setCurrencyErrorViewState has been called.
    return mCurrencyErrorViewState;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDepositCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDepositCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the view is returned unattached and no
    // parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_calculator, null, false, component);
  }

  @NonNull
  public static FragmentDepositCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the non-deprecated entry point for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDepositCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds to a view that is already inflated from this layout instead of inflating a new
    // one.
    return (FragmentDepositCalculatorBinding)bind(component, view, R.layout.fragment_deposit_calculator);
  }

  public static FragmentDepositCalculatorBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
