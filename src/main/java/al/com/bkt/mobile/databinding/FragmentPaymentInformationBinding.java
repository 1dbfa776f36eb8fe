/*
 * Holds typed references to the views of the payment information layout, plus two bindable inputs,
 * a view model and an accounts error state, that the concrete subclass turns into view updates.
 * The static inflate methods inflate the layout resource and return its binding, while bind wraps
 * a view that is already inflated. The short forms pass DataBindingUtil's default binding
 * component to the deprecated forms, which accept one explicitly. Setters are abstract so the
 * subclass can mark state dirty and schedule a rebind, and getters only return the stored fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.payment.PaymentInformationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses supply the setter bodies and the binding logic; every view field is final and
 * assigned once in the constructor.
 */
public abstract class FragmentPaymentInformationBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  /**
   * The included error layout is exposed as its own binding rather than a view, so callers reach
   * its views through that binding or its getRoot().
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final AppTextField etDetails;

  @NonNull
  public final AppTextField etPersonalId;

  @NonNull
  public final AppTextField etStudentName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final InformationView informationViewTo;

  @NonNull
  public final View separator;

  @NonNull
  public final SelectedInformationView sivService;

  @NonNull
  public final MaterialTextView tvFrom;

  /**
   * Both bindable fields are protected and nullable so the subclass setters can write them
   * directly before flagging a rebind.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  @Bindable
  protected PaymentInformationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may watch; the
   * view arguments come in the same order as the fields and are stored unchanged.
   */
  protected FragmentPaymentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker,
      AppBalanceInputComponent balanceInputComponent, Barrier barrierAccounts,
      Barrier barrierAmount, AppButton btnNext, AppDatePicker datePicker,
      LayoutErrorMediumBinding errorAccounts, AppTextField etDetails, AppTextField etPersonalId,
      AppTextField etStudentName, Guideline guideline, InformationView informationViewTo,
      View separator, SelectedInformationView sivService, MaterialTextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrierAccounts = barrierAccounts;
    this.barrierAmount = barrierAmount;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.errorAccounts = errorAccounts;
    this.etDetails = etDetails;
    this.etPersonalId = etPersonalId;
    this.etStudentName = etStudentName;
    this.guideline = guideline;
    this.informationViewTo = informationViewTo;
    this.separator = separator;
    this.sivService = sivService;
    this.tvFrom = tvFrom;
  }

  /**
   * Null is accepted; the subclass decides how a null state is rendered.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable PaymentInformationViewModel vm);

  @Nullable
  public PaymentInformationViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null the top view's
   * layout params are not resolved against a parent.
   */
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a hierarchy already inflated from fragment_payment_information, for example by a
   * fragment's own inflater.
   */
  public static FragmentPaymentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_information through DataBindingUtil and
    // casts the binding it creates to this type.
    return ViewDataBinding.<FragmentPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_payment_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentPaymentInformationBinding>inflateInternal(inflater, R.layout.fragment_payment_information, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic ViewDataBinding returned by the base bind is cast to this type.
    return (FragmentPaymentInformationBinding)bind(component, view, R.layout.fragment_payment_information);
  }
}
