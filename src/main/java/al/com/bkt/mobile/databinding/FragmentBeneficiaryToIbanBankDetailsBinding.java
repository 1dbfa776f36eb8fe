/*
 * Gives typed access to the IBAN bank details layout, which has fifteen views: a next button, two
 * cards, one text field and eleven text views. It holds the bank detail view model that a concrete
 * subclass binds. setVm is abstract, so the subclass decides how a new model marks the binding
 * dirty. inflate and bind resolve R.layout.fragment_beneficiary_to_iban_bank_details and use the
 * default binding component unless one is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail.AddBeneficiaryBankDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeneficiaryToIbanBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * This card is separate from the countries card below; both are typed as MaterialCardView here.
   */
  @NonNull
  public final MaterialCardView cvBanks;

  @NonNull
  public final MaterialCardView cvCountries;

  @NonNull
  public final AppTextField etSwiftCode;

  @NonNull
  public final MaterialTextView tvAddressPrefix;

  @NonNull
  public final MaterialTextView tvBankName;

  @NonNull
  public final MaterialTextView tvBankNameHeader;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityPrefix;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  @NonNull
  public final MaterialTextView tvInformation;

  @NonNull
  public final MaterialTextView tvStreet;

  @NonNull
  public final MaterialTextView tvZipCode;

  @NonNull
  public final MaterialTextView tvZipCodePrefix;

  /**
   * Holds the bank detail view model, which stays null until setVm is called. It is bindable so
   * that change notifications can name it.
   */
  @Bindable
  protected AddBeneficiaryBankDetailViewModel mVm;

  /**
   * Receives the fifteen views located by the subclass and stores each in its final field. The
   * local field count is passed through to the base class unchanged.
   */
  protected FragmentBeneficiaryToIbanBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, MaterialCardView cvBanks,
      MaterialCardView cvCountries, AppTextField etSwiftCode, MaterialTextView tvAddressPrefix,
      MaterialTextView tvBankName, MaterialTextView tvBankNameHeader, MaterialTextView tvCity,
      MaterialTextView tvCityPrefix, MaterialTextView tvCountry, MaterialTextView tvCountryHeader,
      MaterialTextView tvInformation, MaterialTextView tvStreet, MaterialTextView tvZipCode,
      MaterialTextView tvZipCodePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvBanks = cvBanks;
    this.cvCountries = cvCountries;
    this.etSwiftCode = etSwiftCode;
    this.tvAddressPrefix = tvAddressPrefix;
    this.tvBankName = tvBankName;
    this.tvBankNameHeader = tvBankNameHeader;
    this.tvCity = tvCity;
    this.tvCityPrefix = tvCityPrefix;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
    this.tvInformation = tvInformation;
    this.tvStreet = tvStreet;
    this.tvZipCode = tvZipCode;
    this.tvZipCodePrefix = tvZipCodePrefix;
  }

  /**
   * Returns whatever setVm last stored, or null before the first call.
   */
  @Nullable
  public AddBeneficiaryBankDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass; the model passed in may be null.
   */
  public abstract void setVm(@Nullable AddBeneficiaryBankDetailViewModel vm);

  @NonNull
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No-parent shorthand: root is null and attachToRoot is false, so the caller must add the root
   * view itself.
   */
  @NonNull
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one. The other inflate overloads
   * all funnel into the two forms that take a component.
   */
  @NonNull
  @Deprecated
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryToIbanBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_to_iban_bank_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryToIbanBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryToIbanBankDetailsBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_to_iban_bank_details, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentBeneficiaryToIbanBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryToIbanBankDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeneficiaryToIbanBankDetailsBinding)bind(component, view, R.layout.fragment_beneficiary_to_iban_bank_details);
  }
}
