package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.application.income.CardApplicationIncomeViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the credit card application income screen; every view field is non-null and
 * fixed once construction ends, and the view model is the only variable it exposes.
 */
public abstract class FragmentCreditCardApplicationIncomeBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final CurrencyPicker cpBusiness;

  @NonNull
  public final CurrencyPicker cpRent;

  @NonNull
  public final CurrencyPicker cpSalary;

  @NonNull
  public final AppAmountInputView edtBusiness;

  @NonNull
  public final AppAmountInputView edtRent;

  @NonNull
  public final AppAmountInputView edtSalary;

  /**
   * Hides or shows every salary income view at once; the subclass shows it only when the salary
   * customer flag is false.
   */
  @NonNull
  public final Group groupSalaryIncome;

  @NonNull
  public final ImageView ivCard;

  /**
   * Binding of the included error layout, not a view, so it is rebound and lifecycle-managed
   * together with this binding.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorIncomeCurrencies;

  @NonNull
  public final RadioButtonsGroupView rbgBusinessPaymentChannel;

  @NonNull
  public final RadioButtonsGroupView rbgRentPaymentChannel;

  @NonNull
  public final RadioButtonsGroupView rbgSalaryPaymentChannel;

  @NonNull
  public final View separatorRent;

  @NonNull
  public final View separatorSalary;

  @NonNull
  public final MaterialTextView tvBusinessCurrencyTitle;

  @NonNull
  public final MaterialTextView tvBusinessIncomeTitle;

  @NonNull
  public final MaterialTextView tvCardDescription;

  @NonNull
  public final MaterialTextView tvRentCurrencyTitle;

  @NonNull
  public final MaterialTextView tvRentIncomeTitle;

  @NonNull
  public final MaterialTextView tvSalaryCurrencyTitle;

  @NonNull
  public final MaterialTextView tvSalaryIncomeTitle;

  /**
   * Read by the subclass during executeBindings; null is allowed and makes every view model
   * derived value fall back to its default.
   */
  @Bindable
  protected CardApplicationIncomeViewModel mVm;

  /**
   * The view arguments arrive in the same order the subclass reads them from its mapped bindings
   * array; reordering either side assigns views to the wrong fields.
   */
  protected FragmentCreditCardApplicationIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, CurrencyPicker cpBusiness, CurrencyPicker cpRent,
      CurrencyPicker cpSalary, AppAmountInputView edtBusiness, AppAmountInputView edtRent,
      AppAmountInputView edtSalary, Group groupSalaryIncome, ImageView ivCard,
      LayoutErrorLargeBinding layoutErrorIncomeCurrencies,
      RadioButtonsGroupView rbgBusinessPaymentChannel,
      RadioButtonsGroupView rbgRentPaymentChannel,
      RadioButtonsGroupView rbgSalaryPaymentChannel, View separatorRent, View separatorSalary,
      MaterialTextView tvBusinessCurrencyTitle, MaterialTextView tvBusinessIncomeTitle,
      MaterialTextView tvCardDescription, MaterialTextView tvRentCurrencyTitle,
      MaterialTextView tvRentIncomeTitle, MaterialTextView tvSalaryCurrencyTitle,
      MaterialTextView tvSalaryIncomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cpBusiness = cpBusiness;
    this.cpRent = cpRent;
    this.cpSalary = cpSalary;
    this.edtBusiness = edtBusiness;
    this.edtRent = edtRent;
    this.edtSalary = edtSalary;
    this.groupSalaryIncome = groupSalaryIncome;
    this.ivCard = ivCard;
    this.layoutErrorIncomeCurrencies = layoutErrorIncomeCurrencies;
    this.rbgBusinessPaymentChannel = rbgBusinessPaymentChannel;
    this.rbgRentPaymentChannel = rbgRentPaymentChannel;
    this.rbgSalaryPaymentChannel = rbgSalaryPaymentChannel;
    this.separatorRent = separatorRent;
    this.separatorSalary = separatorSalary;
    this.tvBusinessCurrencyTitle = tvBusinessCurrencyTitle;
    this.tvBusinessIncomeTitle = tvBusinessIncomeTitle;
    this.tvCardDescription = tvCardDescription;
    this.tvRentCurrencyTitle = tvRentCurrencyTitle;
    this.tvRentIncomeTitle = tvRentIncomeTitle;
    this.tvSalaryCurrencyTitle = tvSalaryCurrencyTitle;
    this.tvSalaryIncomeTitle = tvSalaryIncomeTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind;
   * assigning mVm directly would skip both.
   */
  public abstract void setVm(@Nullable CardApplicationIncomeViewModel vm);

  @Nullable
  public CardApplicationIncomeViewModel getVm() {
    return mVm;
  }

  /**
   * This method receives the specified layout inflater and optional view root
   * into which the UI should be inflated. The view root is used to properly
   * inflate <merge /> tags if they appear in the layout.
   */
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified layout inflater and optional view root
   * into which the UI should be inflated. The view root is used to properly
   * inflate <merge /> tags if they appear in the layout.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the income layout and returns its binding; with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCreditCardApplicationIncomeBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_income, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives the specified layout inflater. This method will not
   * inflate an optional view root for <merge /> tags. If the <merge /> tags are
   * used in the layout, call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout parameters from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified layout inflater. This method will not
   * inflate an optional view root for <merge /> tags. If the <merge /> tags are
   * used in the layout, call {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditCardApplicationIncomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCreditCardApplicationIncomeBinding>inflateInternal(inflater, R.layout.fragment_credit_card_application_income, null, false, bindingComponent);
  }

  /**
   * This method receives the specified view. The view's tag must be enabled tag
   * and be wrapped by a layout tag of the appropriate binding.
   */
  public static FragmentCreditCardApplicationIncomeBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view. The view's tag must be enabled tag
   * and be wrapped by a layout tag of the appropriate binding.
   */
  @Deprecated
  public static FragmentCreditCardApplicationIncomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from the income layout; another layout gives
    // a different binding or none.
    return (FragmentCreditCardApplicationIncomeBinding)bind(bindingComponent, view, R.layout.fragment_credit_card_application_income);
  }
}
