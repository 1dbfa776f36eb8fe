/*
 * Gives typed access to the loan calculator layout: its input views, their labels and two nested
 * error layout bindings, plus one bindable value, the loan error view state. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_loan_calculator. The shorter
 * overloads only add the default component and, when there is no parent, a null root with
 * attachToRoot false. A subclass fills the view fields and implements the setter.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;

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
 * Abstract: a subclass passes in the mapped views and defines what setting the error state does.
 */
public abstract class FragmentLoanCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnCalculate;

  @NonNull
  public final DropDownPickerView ddpLoanType;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final HorizontalCollectionView hcvLoanMaturity;

  /**
   * Separate instances of the same included error layout, so one can change without touching the
   * other.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorLoanMaturity;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorLoanType;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountDesc;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyName;

  @NonNull
  public final MaterialTextView tvLoanMaturity;

  @NonNull
  public final MaterialTextView tvLoanType;

  /**
   * Null until setLoanErrorViewState is called; it is read back through getLoanErrorViewState.
   */
  @Bindable
  protected ErrorViewState mLoanErrorViewState;

  /**
   * The views are stored in the order given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentLoanCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnCalculate, DropDownPickerView ddpLoanType,
      AppAmountInputView edtAmount, HorizontalCollectionView hcvLoanMaturity,
      LayoutErrorSmallBinding layoutErrorLoanMaturity, LayoutErrorSmallBinding layoutErrorLoanType,
      MaterialTextView tvAmount, MaterialTextView tvAmountDesc, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyName, MaterialTextView tvLoanMaturity,
      MaterialTextView tvLoanType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.ddpLoanType = ddpLoanType;
    this.edtAmount = edtAmount;
    this.hcvLoanMaturity = hcvLoanMaturity;
    this.layoutErrorLoanMaturity = layoutErrorLoanMaturity;
    this.layoutErrorLoanType = layoutErrorLoanType;
    this.tvAmount = tvAmount;
    this.tvAmountDesc = tvAmountDesc;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyName = tvCurrencyName;
    this.tvLoanMaturity = tvLoanMaturity;
    this.tvLoanType = tvLoanType;
  }

  /**
   * The subclass decides what the value does; this class only reads it back.
   */
  public abstract void setLoanErrorViewState(@Nullable ErrorViewState loanErrorViewState);

  @Nullable
  public ErrorViewState getLoanErrorViewState() {
    return mLoanErrorViewState;
  }

  @NonNull
  public static FragmentLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentLoanCalculatorBinding>inflateInternal(inflater, R.layout.fragment_loan_calculator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is inflated unattached.
    return ViewDataBinding.<FragmentLoanCalculatorBinding>inflateInternal(inflater, R.layout.fragment_loan_calculator, null, false, component);
  }

  public static FragmentLoanCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the loan calculator layout.
    return (FragmentLoanCalculatorBinding)bind(component, view, R.layout.fragment_loan_calculator);
  }
}
