/*
 * Declares the abstract binding for the deposit confirmation layout, holding a final reference to
 * each view that the constructor receives together with the view model and confirmation model
 * variables. The static inflate and bind methods create the binding from the layout resource, or
 * attach it to a view already inflated, through ViewDataBinding and DataBindingUtil. The variable
 * setters are abstract and are implemented in a subclass, while the getters return the protected
 * fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddDepositConfirmationBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once by the constructor.
   */
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView imgFromAccountType;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvAutomaticRenewalTitle;

  @NonNull
  public final MaterialTextView tvAutomaticRenewalValue;

  @NonNull
  public final MaterialTextView tvDepositSummaryDescription;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvInterestRateTitle;

  @NonNull
  public final MaterialTextView tvInterestRateValue;

  @NonNull
  public final MaterialTextView tvMaturityDate;

  @NonNull
  public final MaterialTextView tvMaturityDateTitle;

  @NonNull
  public final MaterialTextView tvMaturityDateValue;

  @NonNull
  public final MaterialTextView tvProductMinAmount;

  @NonNull
  public final MaterialTextView tvProductName;

  @NonNull
  public final MaterialTextView tvProductTitle;

  /**
   * These fields are protected so that subclass setters can store into them; the getters below
   * return whatever was stored last, or null if nothing was set.
   */
  @Bindable
  protected AddDepositViewModel mVm;

  @Bindable
  protected AddDepositConfirmationModel mConfirmationModel;

  /**
   * _localFieldCount goes to the base class unchanged. Each view argument is stored into the field
   * of the same name without any check.
   */
  protected FragmentAddDepositConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView imgFromAccountType, ImageView imgProduct,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue,
      MaterialTextView tvAutomaticRenewalTitle, MaterialTextView tvAutomaticRenewalValue,
      MaterialTextView tvDepositSummaryDescription, MaterialTextView tvFromAccountBalance,
      MaterialTextView tvFromAccountName, MaterialTextView tvFromTitle,
      MaterialTextView tvInterestRateTitle, MaterialTextView tvInterestRateValue,
      MaterialTextView tvMaturityDate, MaterialTextView tvMaturityDateTitle,
      MaterialTextView tvMaturityDateValue, MaterialTextView tvProductMinAmount,
      MaterialTextView tvProductName, MaterialTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgFromAccountType = imgFromAccountType;
    this.imgProduct = imgProduct;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvAutomaticRenewalTitle = tvAutomaticRenewalTitle;
    this.tvAutomaticRenewalValue = tvAutomaticRenewalValue;
    this.tvDepositSummaryDescription = tvDepositSummaryDescription;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvFromTitle = tvFromTitle;
    this.tvInterestRateTitle = tvInterestRateTitle;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvMaturityDate = tvMaturityDate;
    this.tvMaturityDateTitle = tvMaturityDateTitle;
    this.tvMaturityDateValue = tvMaturityDateValue;
    this.tvProductMinAmount = tvProductMinAmount;
    this.tvProductName = tvProductName;
    this.tvProductTitle = tvProductTitle;
  }

  /**
   * The subclass implements this setter; getVm returns the current value of mVm.
   */
  public abstract void setVm(@Nullable AddDepositViewModel vm);

  @Nullable
  public AddDepositViewModel getVm() {
    return mVm;
  }

  public abstract void setConfirmationModel(@Nullable AddDepositConfirmationModel confirmationModel);

  @Nullable
  public AddDepositConfirmationModel getConfirmationModel() {
    return mConfirmationModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root is used only for layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentAddDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to any view group.
   */
  @NonNull
  public static FragmentAddDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding that belongs to the
    // fragment_add_deposit_confirmation layout.
    return (FragmentAddDepositConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_deposit_confirmation, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAddDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAddDepositConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_deposit_confirmation, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from fragment_add_deposit_confirmation, using the
   * default component.
   */
  public static FragmentAddDepositConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDepositConfirmationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for the given layout id, and the cast needs that result
    // to be of this type.
    return (FragmentAddDepositConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_add_deposit_confirmation);
  }
}
