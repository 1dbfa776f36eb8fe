/*
 * Declares the view fields and the inflate and bind entry points for the biller-setup form. The
 * form's views include an account picker, a payment-mode radio group, a payment-day collection, a
 * maximum-amount input, a last-payment date picker, switches, a terms checkbox, and next and
 * cancel controls. The constructor receives every view from a subclass and keeps each in a final
 * field. setVm is abstract, so storing the RegisterBillerSetupViewModel and scheduling a rebind
 * belong to the subclass. Every factory method resolves to
 * R.layout.fragment_register_biller_setup.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerSetupViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentRegisterBillerSetupBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final ButtonsWithTitle btnCancel;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckboxWithoutClick cbTermsConditions;

  @NonNull
  public final AppDatePicker datePickerLastPayment;

  @NonNull
  public final HorizontalCollectionView hcvPaymentDay;

  @NonNull
  public final AppAmountInputView inputMaxAmount;

  @NonNull
  public final ProfileImageView ivLogo;

  @NonNull
  public final KeyValueLabel kvFirstPayment;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentMode;

  /**
   * The two separators are typed only as View, so no widget-specific calls are available on them.
   */
  @NonNull
  public final View separatorAccount;

  @NonNull
  public final View separatorDate;

  @NonNull
  public final AppSwitch swLastPayment;

  @NonNull
  public final AppSwitch swNotifyMail;

  @NonNull
  public final AppSwitch swNotifyReceiveMail;

  @NonNull
  public final AppSwitch swNotifySms;

  @NonNull
  public final MaterialTextView tvNotifyPayMail;

  @NonNull
  public final MaterialTextView tvNotifyReceiveMail;

  @NonNull
  public final MaterialTextView tvNotifySms;

  @NonNull
  public final MaterialTextView txtBillerIdentifier;

  @NonNull
  public final MaterialTextView txtDebitAccount;

  @NonNull
  public final MaterialTextView txtDefaultCurrency;

  @NonNull
  public final MaterialTextView txtInfo;

  @NonNull
  public final MaterialTextView txtLastPayment;

  @NonNull
  public final MaterialTextView txtMaxAmount;

  @NonNull
  public final MaterialTextView txtMaxAmountInfo;

  @NonNull
  public final MaterialTextView txtName;

  @NonNull
  public final MaterialTextView txtOptional;

  @NonNull
  public final MaterialTextView txtPaymentDate;

  /**
   * Model used by binding expressions; it is null until setVm is called.
   */
  @Bindable
  protected RegisterBillerSetupViewModel mVm;

  /**
   * Argument order must match the order in which the subclass passes views. Many parameters share
   * a type (thirteen MaterialTextView, four AppSwitch, two View), so a swapped argument still
   * compiles and binds the wrong view.
   */
  protected FragmentRegisterBillerSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, ButtonsWithTitle btnCancel,
      AppButton btnNext, AppCheckboxWithoutClick cbTermsConditions,
      AppDatePicker datePickerLastPayment, HorizontalCollectionView hcvPaymentDay,
      AppAmountInputView inputMaxAmount, ProfileImageView ivLogo, KeyValueLabel kvFirstPayment,
      RadioButtonsGroupView rbgPaymentMode, View separatorAccount, View separatorDate,
      AppSwitch swLastPayment, AppSwitch swNotifyMail, AppSwitch swNotifyReceiveMail,
      AppSwitch swNotifySms, MaterialTextView tvNotifyPayMail,
      MaterialTextView tvNotifyReceiveMail, MaterialTextView tvNotifySms,
      MaterialTextView txtBillerIdentifier, MaterialTextView txtDebitAccount,
      MaterialTextView txtDefaultCurrency, MaterialTextView txtInfo, MaterialTextView txtLastPayment,
      MaterialTextView txtMaxAmount, MaterialTextView txtMaxAmountInfo, MaterialTextView txtName,
      MaterialTextView txtOptional, MaterialTextView txtPaymentDate) {
    // The base class receives the observable field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cbTermsConditions = cbTermsConditions;
    this.datePickerLastPayment = datePickerLastPayment;
    this.hcvPaymentDay = hcvPaymentDay;
    this.inputMaxAmount = inputMaxAmount;
    this.ivLogo = ivLogo;
    this.kvFirstPayment = kvFirstPayment;
    this.rbgPaymentMode = rbgPaymentMode;
    this.separatorAccount = separatorAccount;
    this.separatorDate = separatorDate;
    this.swLastPayment = swLastPayment;
    this.swNotifyMail = swNotifyMail;
    this.swNotifyReceiveMail = swNotifyReceiveMail;
    this.swNotifySms = swNotifySms;
    this.tvNotifyPayMail = tvNotifyPayMail;
    this.tvNotifyReceiveMail = tvNotifyReceiveMail;
    this.tvNotifySms = tvNotifySms;
    this.txtBillerIdentifier = txtBillerIdentifier;
    this.txtDebitAccount = txtDebitAccount;
    this.txtDefaultCurrency = txtDefaultCurrency;
    this.txtInfo = txtInfo;
    this.txtLastPayment = txtLastPayment;
    this.txtMaxAmount = txtMaxAmount;
    this.txtMaxAmountInfo = txtMaxAmountInfo;
    this.txtName = txtName;
    this.txtOptional = txtOptional;
    this.txtPaymentDate = txtPaymentDate;
  }

  @Nullable
  public RegisterBillerSetupViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract: each subclass decides whether a new model marks fields dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable RegisterBillerSetupViewModel vm);

  /**
   * Uses DataBindingUtil's default component, and the deprecated overload then inflates with it.
   */
  @NonNull
  public static FragmentRegisterBillerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so container layout params are not applied and the root is not
   * attached.
   */
  @NonNull
  public static FragmentRegisterBillerSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  @NonNull
  public static FragmentRegisterBillerSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBillerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentRegisterBillerSetupBinding>inflateInternal(inflater, R.layout.fragment_register_biller_setup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBillerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBillerSetupBinding>inflateInternal(inflater, R.layout.fragment_register_biller_setup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBillerSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for the setup layout id to this type.
    return (FragmentRegisterBillerSetupBinding)bind(component, view, R.layout.fragment_register_biller_setup);
  }
}
