/*
 * Declares the binding type for the fragment_add_deposit layout. Public final fields hold that
 * layout's views, including two included small error layouts, and three bindable variables hold
 * the vm and two error view states. A subclass passes the located views into the protected
 * constructor and implements the three abstract setters; the getters here only return the stored
 * values. The static inflate and bind methods create or attach a binding through the data binding
 * library, and each one names fragment_add_deposit as the layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * All view fields are final and assigned once in the constructor, so a binding keeps referring to
 * the views it was created with.
 */
public abstract class FragmentAddDepositBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnNext;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker currencyPicker;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker datepicker;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandableProducts;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imgCurrencyArrow;
    @NonNull
    public final android.widget.ImageView ivProduct;
    /**
     * Both error fields have the same included binding type, but each is a separate instance, so
     * the currencies and products copies can show different states.
     */
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorCurrencies;
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorProducts;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView rbgDepositType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCurrency;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDepositType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInterestRateInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvMaturityDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvProduct;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvProductMinAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvProductName;
  @Bindable
  protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mCurrenciesErrorViewState;
  @Bindable
  protected al.com.bkt.mobile.framework.viewstate.ErrorViewState mProductsErrorViewState;
  @Bindable
  protected al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass needs and goes straight to the
   * base class; the view arguments arrive already found and cast, in the order listed.
   */
  protected FragmentAddDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      al.com.bkt.mobile.uicomponents.AppButton btnNext,
      al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker currencyPicker,
      al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker datepicker,
      al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmount,
      androidx.constraintlayout.widget.ConstraintLayout expandableProducts,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView imgCurrencyArrow, android.widget.ImageView ivProduct,
      al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorCurrencies,
      al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding layoutErrorProducts,
      al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView rbgDepositType,
      com.google.android.material.textview.MaterialTextView tvAmount,
      com.google.android.material.textview.MaterialTextView tvCurrency,
      com.google.android.material.textview.MaterialTextView tvDepositType,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvInfo,
      com.google.android.material.textview.MaterialTextView tvInterestRateInfo,
      com.google.android.material.textview.MaterialTextView tvMaturityDate,
      com.google.android.material.textview.MaterialTextView tvProduct,
      com.google.android.material.textview.MaterialTextView tvProductMinAmount,
      com.google.android.material.textview.MaterialTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.currencyPicker = currencyPicker;
    this.datepicker = datepicker;
    this.edtAmount = edtAmount;
    this.expandableProducts = expandableProducts;
    this.guideline = guideline;
    this.imgCurrencyArrow = imgCurrencyArrow;
    this.ivProduct = ivProduct;
    this.layoutErrorCurrencies = layoutErrorCurrencies;
    this.layoutErrorProducts = layoutErrorProducts;
    this.rbgDepositType = rbgDepositType;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDepositType = tvDepositType;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvInterestRateInfo = tvInterestRateInfo;
    this.tvMaturityDate = tvMaturityDate;
    this.tvProduct = tvProduct;
    this.tvProductMinAmount = tvProductMinAmount;
    this.tvProductName = tvProductName;
  }

  @Nullable
  public al.com.bkt.mobile.framework.viewstate.ErrorViewState getCurrenciesErrorViewState() {
    return mCurrenciesErrorViewState;
  }

  /**
   * Left abstract so the concrete binding decides how a new value reaches the views; the
   * annotation allows null.
   */
  public abstract void setCurrenciesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState currenciesErrorViewState);

  @Nullable
  public al.com.bkt.mobile.framework.viewstate.ErrorViewState getProductsErrorViewState() {
    return mProductsErrorViewState;
  }

  public abstract void setProductsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState productsErrorViewState);

  @Nullable
  public al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel vm);

  @NonNull
  public static FragmentAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and its
    // parent-dependent layout_ attributes are not applied.
    return (FragmentAddDepositBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_deposit, null, false, component);
  }

  /**
   * With a parent, root supplies the layout parameters, and attachToRoot decides whether the new
   * view is also added to it.
   */
  @NonNull
  public static FragmentAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddDepositBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_deposit, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated fragment_add_deposit hierarchy; the layout id passed
   * along tells the library which binding to build.
   */
  public static FragmentAddDepositBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddDepositBinding)bind(component, view, R.layout.fragment_add_deposit);
  }
}
