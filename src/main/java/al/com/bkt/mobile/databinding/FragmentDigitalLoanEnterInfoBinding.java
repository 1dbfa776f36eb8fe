/*
 * Declares the typed view handles for the loan details entry layout, together with static
 * factories that inflate or bind that layout. FragmentDigitalLoanEnterInfoBindingImpl supplies the
 * slot array from mapBindings and passes each handle into the constructor, so every field is final
 * and set once during construction. The parameterless-component overloads delegate to the
 * deprecated ones, which take an explicit component. That way all inflation goes through
 * inflateInternal and all binding goes through the base bind call, both keyed by
 * fragment_digital_loan_enter_info.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so that callers work with this layout-specific type while
 * FragmentDigitalLoanEnterInfoBindingImpl supplies executeBindings and the dirty-flag handling.
 */
public abstract class FragmentDigitalLoanEnterInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CurrencyPicker currencyPicker;

  @NonNull
  public final DropDownPickerView dropDownLoanPeriods;

  @NonNull
  public final DropDownPickerView dropDownLoanType;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final HorizontalCollectionView hcvDate;

  /**
   * The four LayoutErrorSmallBinding fields are child bindings of included error layouts, not
   * views; their views are reached through getRoot().
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCurrencies;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorHorizontalDate;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorLoanType;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorPeriod;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvInfoLoanAmount;

  @NonNull
  public final MaterialTextView tvInfoLoanPeriod;

  @NonNull
  public final MaterialTextView tvLoanType;

  @NonNull
  public final MaterialTextView tvPeriodTitle;

  @NonNull
  public final MaterialTextView tvStartDateTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding; every other argument is stored as given.
   */
  protected FragmentDigitalLoanEnterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ConstraintLayout clRoot, CurrencyPicker currencyPicker,
      DropDownPickerView dropDownLoanPeriods, DropDownPickerView dropDownLoanType,
      AppAmountInputView edtAmount, HorizontalCollectionView hcvDate,
      LayoutErrorSmallBinding layoutErrorCurrencies, LayoutErrorSmallBinding layoutErrorHorizontalDate,
      LayoutErrorSmallBinding layoutErrorLoanType, LayoutErrorSmallBinding layoutErrorPeriod,
      MaterialTextView tvAmount, MaterialTextView tvCurrency, MaterialTextView tvInfoLoanAmount,
      MaterialTextView tvInfoLoanPeriod, MaterialTextView tvLoanType, MaterialTextView tvPeriodTitle,
      MaterialTextView tvStartDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.currencyPicker = currencyPicker;
    this.dropDownLoanPeriods = dropDownLoanPeriods;
    this.dropDownLoanType = dropDownLoanType;
    this.edtAmount = edtAmount;
    this.hcvDate = hcvDate;
    this.layoutErrorCurrencies = layoutErrorCurrencies;
    this.layoutErrorHorizontalDate = layoutErrorHorizontalDate;
    this.layoutErrorLoanType = layoutErrorLoanType;
    this.layoutErrorPeriod = layoutErrorPeriod;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvInfoLoanAmount = tvInfoLoanAmount;
    this.tvInfoLoanPeriod = tvInfoLoanPeriod;
    this.tvLoanType = tvLoanType;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  @NonNull
  public static FragmentDigitalLoanEnterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which the deprecated overloads accept
    // explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalLoanEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_digital_loan_enter_info through DataBindingUtil, which
    // creates the binding that matches that layout id.
    return ViewDataBinding.<FragmentDigitalLoanEnterInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_enter_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalLoanEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params for the returned root.
    return ViewDataBinding.<FragmentDigitalLoanEnterInfoBinding>inflateInternal(inflater, R.layout.fragment_digital_loan_enter_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDigitalLoanEnterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalLoanEnterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast holds only when view
    // came from fragment_digital_loan_enter_info.
    return (FragmentDigitalLoanEnterInfoBinding)bind(component, view, R.layout.fragment_digital_loan_enter_info);
  }
}
