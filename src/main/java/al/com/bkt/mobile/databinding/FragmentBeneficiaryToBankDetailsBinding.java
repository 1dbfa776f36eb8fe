/*
 * Gives typed access to the bank details form: a next button, a countries card, four text fields
 * and three text views. Unlike the address binding, it holds no view model and has no setter for
 * one. inflate and bind resolve R.layout.fragment_beneficiary_to_bank_details and use the default
 * binding component unless one is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeneficiaryToBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * The subclass reaches this card by id only and attaches no expression to it.
   */
  @NonNull
  public final MaterialCardView cvCountries;

  @NonNull
  public final AppTextField etBankAddress;

  @NonNull
  public final AppTextField etBankCity;

  @NonNull
  public final AppTextField etBankCode;

  @NonNull
  public final AppTextField etBankName;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  @NonNull
  public final MaterialTextView tvInformation;

  /**
   * The subclass passes 0 as the local field count, because nothing on this layout is observed.
   */
  protected FragmentBeneficiaryToBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, MaterialCardView cvCountries,
      AppTextField etBankAddress, AppTextField etBankCity, AppTextField etBankCode,
      AppTextField etBankName, MaterialTextView tvCountry, MaterialTextView tvCountryHeader,
      MaterialTextView tvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvCountries = cvCountries;
    this.etBankAddress = etBankAddress;
    this.etBankCity = etBankCity;
    this.etBankCode = etBankCode;
    this.etBankName = etBankName;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
    this.tvInformation = tvInformation;
  }

  @NonNull
  public static FragmentBeneficiaryToBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeneficiaryToBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryToBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryToBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_to_bank_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryToBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryToBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_to_bank_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component like the inflate
   * shorthands.
   */
  public static FragmentBeneficiaryToBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryToBankDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeneficiaryToBankDetailsBinding)bind(component, view, R.layout.fragment_beneficiary_to_bank_details);
  }
}
