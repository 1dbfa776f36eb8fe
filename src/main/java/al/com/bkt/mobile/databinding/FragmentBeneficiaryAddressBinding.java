/*
 * Exposes the views of the beneficiary address layout as typed fields and holds the address view
 * model that a concrete subclass renders. Callers get an instance through inflate, which expands
 * R.layout.fragment_beneficiary_address, or through bind on a root that is already inflated. Both
 * paths use the default binding component when none is passed. The subclass must implement setVm
 * so that a new model marks the binding dirty and schedules a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address.AddBeneficiaryAddressViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeneficiaryAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final FrameLayout cvCountries;

  @NonNull
  public final AppTextField etCity;

  @NonNull
  public final AppTextField etMobileNo;

  @NonNull
  public final AppTextField etStreet;

  @NonNull
  public final AppTextField etZipCode;

  /**
   * This is the binding of the included error layout rather than a plain view, so its state and
   * pending work are handled through this binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutCountryPickerErrors;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  /**
   * Holds the current view model, which stays null until setVm is called. It is read again on each
   * binding pass and is bindable so that change notifications can refer to it.
   */
  @Bindable
  protected AddBeneficiaryAddressViewModel mVm;

  /**
   * Receives views already located by the subclass's mapping step. The local field count tells the
   * base class how many observed slots to track.
   */
  protected FragmentBeneficiaryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, FrameLayout cvCountries, AppTextField etCity,
      AppTextField etMobileNo, AppTextField etStreet, AppTextField etZipCode,
      LayoutErrorSmallBinding layoutCountryPickerErrors, MaterialTextView tvAddress,
      MaterialTextView tvCountry, MaterialTextView tvCountryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvCountries = cvCountries;
    this.etCity = etCity;
    this.etMobileNo = etMobileNo;
    this.etStreet = etStreet;
    this.etZipCode = etZipCode;
    this.layoutCountryPickerErrors = layoutCountryPickerErrors;
    this.tvAddress = tvAddress;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
  }

  @Nullable
  public AddBeneficiaryAddressViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, and the parts driven
   * by the model then fall back to empty values.
   */
  public abstract void setVm(@Nullable AddBeneficiaryAddressViewModel vm);

  @NonNull
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand with no parent: it ends in the overload that passes a null root and attachToRoot
   * false, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryAddressBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeneficiaryAddressBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_address, null, false, component);
  }

  /**
   * Meant for the root view of this layout and uses the default component.
   */
  public static FragmentBeneficiaryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeneficiaryAddressBinding)bind(component, view, R.layout.fragment_beneficiary_address);
  }
}
