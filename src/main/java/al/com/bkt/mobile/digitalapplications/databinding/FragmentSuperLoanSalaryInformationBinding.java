/*
 * Holds typed references to the views of the fragment_super_loan_salary_information layout, which
 * covers an amount entry, business income, rent income and total expense, each with its own
 * currency views. It also holds three bindable ObservableBoolean flags: business income
 * visibility, rent income visibility and salary customer loading. Instances come from the static
 * inflate methods or from bind, which go through ViewDataBinding with that layout id and return a
 * concrete subclass. Callers then read the final view fields and supply the flags through the
 * abstract setters.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the three setters have no body here, so inflate and bind always return a
 * concrete subclass.
 */
public abstract class FragmentSuperLoanSalaryInformationBinding extends ViewDataBinding {

  /**
   * Only two barriers, for the business income and salary customer rows; they take their position
   * from the outermost edge of the views they reference, and this class never moves them.
   */
  @NonNull
  public final Barrier barrierBusinessIncome;

  @NonNull
  public final Barrier barrierSalaryCustomer;

  @NonNull
  public final AppButton btnNext;

  /**
   * Three separate CurrencyPicker fields, each its own view; this class links none of them to an
   * amount input or to one another.
   */
  @NonNull
  public final CurrencyPicker currencyPicker;

  @NonNull
  public final CurrencyPicker currencyPickerBusinessIncome;

  @NonNull
  public final CurrencyPicker currencyPickerRentIncome;

  @NonNull
  public final View dividerRentIncome;

  @NonNull
  public final View dividerSalary;

  @NonNull
  public final DropDownPickerView dropDownBusinessIncome;

  @NonNull
  public final DropDownPickerView dropDownRentIncome;

  /**
   * Four amount inputs; the expense input is named etTotalExpense, not with the edt prefix the
   * other three use, so search for both prefixes when looking for amount fields.
   */
  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppAmountInputView edtBusinessIncome;

  @NonNull
  public final AppAmountInputView edtRentIncome;

  @NonNull
  public final AppAmountInputView etTotalExpense;

  /**
   * A single progress view, unlike the personal-information binding, which has one per section;
   * the only loading flag here is mSalaryCustomerLoadingState.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RadioButtonsGroupView rbgBusinessIncome;

  @NonNull
  public final RadioButtonsGroupView rbgRentIncome;

  @NonNull
  public final RadioButtonsGroupView rbgSalaryCustomer;

  @NonNull
  public final StageStepView stageStepView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBusinessIncome;

  @NonNull
  public final MaterialTextView tvBusinessIncomeTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyBusinessIncome;

  @NonNull
  public final MaterialTextView tvCurrencyRentIncome;

  @NonNull
  public final MaterialTextView tvIsBusinessIncomeViaBkt;

  @NonNull
  public final MaterialTextView tvIsRentIncomeViaBkt;

  @NonNull
  public final MaterialTextView tvIsSalaryCustomer;

  @NonNull
  public final MaterialTextView tvRentIncome;

  @NonNull
  public final MaterialTextView tvRentIncomeTitle;

  @NonNull
  public final MaterialTextView tvTotalExpense;

  @NonNull
  public final MaterialTextView tvTotalExpenseCurrency;

  /**
   * The two visibility flags are the only bindable state for the business and rent income
   * sections. Because they are ObservableBoolean objects, code holding the same instance can
   * change the value later, and registered callbacks are notified without another setter call.
   */
  @Bindable
  protected ObservableBoolean mIsBusinessIncomeVisible;

  @Bindable
  protected ObservableBoolean mIsRentIncomeVisible;

  /**
   * Nothing in this class assigns these three fields, so each getter returns null until a value
   * has been stored.
   */
  @Bindable
  protected ObservableBoolean mSalaryCustomerLoadingState;

  /**
   * Takes every view already found in the layout and stores each in its final field, so the public
   * view fields never change after construction.
   */
  protected FragmentSuperLoanSalaryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBusinessIncome, Barrier barrierSalaryCustomer,
      AppButton btnNext, CurrencyPicker currencyPicker, CurrencyPicker currencyPickerBusinessIncome,
      CurrencyPicker currencyPickerRentIncome, View dividerRentIncome, View dividerSalary,
      DropDownPickerView dropDownBusinessIncome, DropDownPickerView dropDownRentIncome,
      AppAmountInputView edtAmount, AppAmountInputView edtBusinessIncome,
      AppAmountInputView edtRentIncome, AppAmountInputView etTotalExpense,
      LottieAnimationView nonBlockingProgress, RadioButtonsGroupView rbgBusinessIncome,
      RadioButtonsGroupView rbgRentIncome, RadioButtonsGroupView rbgSalaryCustomer,
      StageStepView stageStepView, MaterialTextView tvAmount, MaterialTextView tvBusinessIncome,
      MaterialTextView tvBusinessIncomeTitle, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyBusinessIncome, MaterialTextView tvCurrencyRentIncome,
      MaterialTextView tvIsBusinessIncomeViaBkt, MaterialTextView tvIsRentIncomeViaBkt,
      MaterialTextView tvIsSalaryCustomer, MaterialTextView tvRentIncome,
      MaterialTextView tvRentIncomeTitle, MaterialTextView tvTotalExpense,
      MaterialTextView tvTotalExpenseCurrency) {
    // Hands the binding component, root and local field count to ViewDataBinding unchanged; Java
    // requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBusinessIncome = barrierBusinessIncome;
    this.barrierSalaryCustomer = barrierSalaryCustomer;
    this.btnNext = btnNext;
    this.currencyPicker = currencyPicker;
    this.currencyPickerBusinessIncome = currencyPickerBusinessIncome;
    this.currencyPickerRentIncome = currencyPickerRentIncome;
    this.dividerRentIncome = dividerRentIncome;
    this.dividerSalary = dividerSalary;
    this.dropDownBusinessIncome = dropDownBusinessIncome;
    this.dropDownRentIncome = dropDownRentIncome;
    this.edtAmount = edtAmount;
    this.edtBusinessIncome = edtBusinessIncome;
    this.edtRentIncome = edtRentIncome;
    this.etTotalExpense = etTotalExpense;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rbgBusinessIncome = rbgBusinessIncome;
    this.rbgRentIncome = rbgRentIncome;
    this.rbgSalaryCustomer = rbgSalaryCustomer;
    this.stageStepView = stageStepView;
    this.tvAmount = tvAmount;
    this.tvBusinessIncome = tvBusinessIncome;
    this.tvBusinessIncomeTitle = tvBusinessIncomeTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyBusinessIncome = tvCurrencyBusinessIncome;
    this.tvCurrencyRentIncome = tvCurrencyRentIncome;
    this.tvIsBusinessIncomeViaBkt = tvIsBusinessIncomeViaBkt;
    this.tvIsRentIncomeViaBkt = tvIsRentIncomeViaBkt;
    this.tvIsSalaryCustomer = tvIsSalaryCustomer;
    this.tvRentIncome = tvRentIncome;
    this.tvRentIncomeTitle = tvRentIncomeTitle;
    this.tvTotalExpense = tvTotalExpense;
    this.tvTotalExpenseCurrency = tvTotalExpenseCurrency;
  }

  /**
   * Returns the stored ObservableBoolean itself, not a copy, so a change made through the returned
   * object changes the same flag instance the binding holds.
   */
  @Nullable
  public ObservableBoolean getIsBusinessIncomeVisible() {
    return mIsBusinessIncomeVisible;
  }

  @Nullable
  public ObservableBoolean getIsRentIncomeVisible() {
    return mIsRentIncomeVisible;
  }

  @Nullable
  public ObservableBoolean getSalaryCustomerLoadingState() {
    return mSalaryCustomerLoadingState;
  }

  /**
   * The setters are abstract, so the concrete subclass decides how a new flag object replaces the
   * old one; the annotation allows null.
   */
  public abstract void setIsBusinessIncomeVisible(
      @Nullable ObservableBoolean isBusinessIncomeVisible);

  public abstract void setIsRentIncomeVisible(@Nullable ObservableBoolean isRentIncomeVisible);

  public abstract void setSalaryCustomerLoadingState(
      @Nullable ObservableBoolean salaryCustomerLoadingState);

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * added to root, and with false root only lends layout parameters.
   */
  @NonNull
  public static FragmentSuperLoanSalaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanSalaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The R.layout constant selects the salary-information resource, so renaming that layout file
    // changes this constant's name as well.
    return ViewDataBinding.<FragmentSuperLoanSalaryInformationBinding>inflateInternal(inflater, R.layout.fragment_super_loan_salary_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperLoanSalaryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLoanSalaryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the layout root's XML layout parameters are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentSuperLoanSalaryInformationBinding>inflateInternal(inflater, R.layout.fragment_super_loan_salary_information, null, false, component);
  }

  /**
   * Binds a view tree already inflated from the salary-information layout, using the default
   * component.
   */
  public static FragmentSuperLoanSalaryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLoanSalaryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (FragmentSuperLoanSalaryInformationBinding)bind(component, view, R.layout.fragment_super_loan_salary_information);
  }
}
