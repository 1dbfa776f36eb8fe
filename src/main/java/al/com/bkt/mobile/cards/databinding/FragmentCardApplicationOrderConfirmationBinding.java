/*
 * Gives typed access to every view of the fragment_card_application_order_confirmation layout,
 * along with a bindable slot for its CardApplicationOrderConfirmationViewModel, so a screen can
 * fill the order-confirmation form through one object. The public inflate and bind factories fetch
 * the default binding component from DataBindingUtil and pass it to the deprecated overloads.
 * Those overloads call ViewDataBinding with this layout's resource id, and ViewDataBinding creates
 * the concrete instance. Callers then hand over the model through setVm and read it back through
 * getVm.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation.CardApplicationOrderConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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
import com.seldalia.uicomponents.label.KeyValueLabel;

/**
 * The class is abstract, so instances come only from the static factories; a concrete subclass
 * supplies setVm and whatever updates the views from the model.
 */
public abstract class FragmentCardApplicationOrderConfirmationBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it points to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final AppButton btnConfirm;

  /**
   * Changing the visibility of this ConstraintLayout Group applies to every view the Group
   * references, all at once.
   */
  @NonNull
  public final Group groupIncome;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final KeyValueLabel kvlBusinessIncome;

  @NonNull
  public final KeyValueLabel kvlCivilStatus;

  @NonNull
  public final KeyValueLabel kvlCreditLimit;

  @NonNull
  public final KeyValueLabel kvlCurrentJobDuration;

  @NonNull
  public final KeyValueLabel kvlDeliveryAddress;

  @NonNull
  public final KeyValueLabel kvlEducationLevel;

  @NonNull
  public final KeyValueLabel kvlEffectiveInterestRate;

  @NonNull
  public final KeyValueLabel kvlEmail;

  @NonNull
  public final KeyValueLabel kvlEmployment;

  @NonNull
  public final KeyValueLabel kvlJob;

  @NonNull
  public final KeyValueLabel kvlMinimumPaymentAmount;

  @NonNull
  public final KeyValueLabel kvlNumberOfFamilyMember;

  @NonNull
  public final KeyValueLabel kvlOccupation;

  @NonNull
  public final KeyValueLabel kvlPaymentDate;

  @NonNull
  public final KeyValueLabel kvlPaymentMode;

  @NonNull
  public final KeyValueLabel kvlRentIncome;

  @NonNull
  public final KeyValueLabel kvlResidentStatus;

  @NonNull
  public final KeyValueLabel kvlSalaryIncome;

  @NonNull
  public final KeyValueLabel kvlWorkAddress;

  @NonNull
  public final KeyValueLabel kvlWorkCity;

  @NonNull
  public final KeyValueLabel kvlWorkCountry;

  /**
   * The selected-account view is exposed like the other views, so callers can reach its own API
   * directly.
   */
  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final MaterialTextView tvCardHolder;

  @NonNull
  public final MaterialTextView tvCardTypeTitle;

  @NonNull
  public final AppCheckboxWithoutClick tvCrkTerms;

  @NonNull
  public final MaterialTextView tvDebitAccountTitle;

  @NonNull
  public final AppCheckboxWithoutClick tvTermsConditions;

  @NonNull
  public final MaterialTextView tvTermsConditionsDescription;

  @Bindable
  protected CardApplicationOrderConfirmationViewModel mVm;

  /**
   * The view arguments must arrive in the same order as the fields they fill, because each one is
   * assigned by position. The binding component, root and local field count go straight to
   * ViewDataBinding.
   */
  protected FragmentCardApplicationOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, Group groupIncome, ImageView ivCardImage,
      KeyValueLabel kvlBusinessIncome, KeyValueLabel kvlCivilStatus, KeyValueLabel kvlCreditLimit,
      KeyValueLabel kvlCurrentJobDuration, KeyValueLabel kvlDeliveryAddress,
      KeyValueLabel kvlEducationLevel, KeyValueLabel kvlEffectiveInterestRate,
      KeyValueLabel kvlEmail, KeyValueLabel kvlEmployment, KeyValueLabel kvlJob,
      KeyValueLabel kvlMinimumPaymentAmount, KeyValueLabel kvlNumberOfFamilyMember,
      KeyValueLabel kvlOccupation, KeyValueLabel kvlPaymentDate, KeyValueLabel kvlPaymentMode,
      KeyValueLabel kvlRentIncome, KeyValueLabel kvlResidentStatus, KeyValueLabel kvlSalaryIncome,
      KeyValueLabel kvlWorkAddress, KeyValueLabel kvlWorkCity, KeyValueLabel kvlWorkCountry,
      SelectedAccountView selectedAccountView, View separator, View separator2, View separator3,
      View separator4, View separator5, MaterialTextView tvCardHolder,
      MaterialTextView tvCardTypeTitle, AppCheckboxWithoutClick tvCrkTerms,
      MaterialTextView tvDebitAccountTitle, AppCheckboxWithoutClick tvTermsConditions,
      MaterialTextView tvTermsConditionsDescription) {
    // ViewDataBinding keeps the root view and reserves tracking for _localFieldCount observed
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.groupIncome = groupIncome;
    this.ivCardImage = ivCardImage;
    this.kvlBusinessIncome = kvlBusinessIncome;
    this.kvlCivilStatus = kvlCivilStatus;
    this.kvlCreditLimit = kvlCreditLimit;
    this.kvlCurrentJobDuration = kvlCurrentJobDuration;
    this.kvlDeliveryAddress = kvlDeliveryAddress;
    this.kvlEducationLevel = kvlEducationLevel;
    this.kvlEffectiveInterestRate = kvlEffectiveInterestRate;
    this.kvlEmail = kvlEmail;
    this.kvlEmployment = kvlEmployment;
    this.kvlJob = kvlJob;
    this.kvlMinimumPaymentAmount = kvlMinimumPaymentAmount;
    this.kvlNumberOfFamilyMember = kvlNumberOfFamilyMember;
    this.kvlOccupation = kvlOccupation;
    this.kvlPaymentDate = kvlPaymentDate;
    this.kvlPaymentMode = kvlPaymentMode;
    this.kvlRentIncome = kvlRentIncome;
    this.kvlResidentStatus = kvlResidentStatus;
    this.kvlSalaryIncome = kvlSalaryIncome;
    this.kvlWorkAddress = kvlWorkAddress;
    this.kvlWorkCity = kvlWorkCity;
    this.kvlWorkCountry = kvlWorkCountry;
    this.selectedAccountView = selectedAccountView;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.tvCardHolder = tvCardHolder;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvCrkTerms = tvCrkTerms;
    this.tvDebitAccountTitle = tvDebitAccountTitle;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTermsConditionsDescription = tvTermsConditionsDescription;
  }

  /**
   * The body lives in the concrete subclass; a null argument is allowed and clears the model.
   */
  public abstract void setVm(@Nullable CardApplicationOrderConfirmationViewModel vm);

  @Nullable
  public CardApplicationOrderConfirmationViewModel getVm() {
    return mVm;
  }

  /**
   * LayoutInflater semantics apply. If attachToRoot is true, the inflated layout is added to root.
   * If it is false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCardApplicationOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form passes a null parent and false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCardApplicationOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated fragment_card_application_order_confirmation
   * layout, since the lookup uses that layout id.
   */
  public static FragmentCardApplicationOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload differs only in taking an explicit binding component; the public three-argument
   * inflate passes the default one here.
   */
  @Deprecated
  @NonNull
  public static FragmentCardApplicationOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id.
    return ViewDataBinding.<FragmentCardApplicationOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_card_application_order_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardApplicationOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This has the same effect as the three-argument form called with a null root and attachToRoot
    // false.
    return ViewDataBinding.<FragmentCardApplicationOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_card_application_order_confirmation, null, false, component);
  }

  @Deprecated
  public static FragmentCardApplicationOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding; the view
    // and layout id decide which concrete binding is produced.
    return (FragmentCardApplicationOrderConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_application_order_confirmation);
  }
}
