/*
 * Holds typed references to views of the fragment_new_transfer_international layout and a bindable
 * AddBeneficiaryIbanViewModel kept in mVm. It offers the same inflate and bind factory overloads
 * as the other layout bindings. The short overloads fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. The concrete
 * subclass implements setVm and decides from the view model which of these views are shown.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IbanTextField;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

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

public abstract class FragmentNewTransferInternationalBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * Typed as a FrameLayout; the included error layout bound as layoutCountryPickerErrors sits
   * inside this container.
   */
  @NonNull
  public final FrameLayout cvCountries;

  @NonNull
  public final AppTextField etAccountNo;

  @NonNull
  public final IbanTextField etIban;

  @NonNull
  public final AppTextField etName;

  @NonNull
  public final AppTextField etNickname;

  @NonNull
  public final LayoutErrorSmallBinding layoutCountryPickerErrors;

  @NonNull
  public final RadioButtonsGroupView rbBeneficiaryType;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryHeader;

  @NonNull
  public final MaterialTextView tvInformation;

  /**
   * Set by the subclass's setVm, which also schedules a rebind; getVm returns it and is null
   * before any call.
   */
  @Bindable
  protected AddBeneficiaryIbanViewModel mVm;

  /**
   * Views are stored in the order received; _localFieldCount sizes ViewDataBinding's observer
   * slots, and the subclass passes 3.
   */
  protected FragmentNewTransferInternationalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, FrameLayout cvCountries, AppTextField etAccountNo,
      IbanTextField etIban, AppTextField etName, AppTextField etNickname,
      LayoutErrorSmallBinding layoutCountryPickerErrors, RadioButtonsGroupView rbBeneficiaryType,
      MaterialTextView tvCountry, MaterialTextView tvCountryHeader, MaterialTextView tvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvCountries = cvCountries;
    this.etAccountNo = etAccountNo;
    this.etIban = etIban;
    this.etName = etName;
    this.etNickname = etNickname;
    this.layoutCountryPickerErrors = layoutCountryPickerErrors;
    this.rbBeneficiaryType = rbBeneficiaryType;
    this.tvCountry = tvCountry;
    this.tvCountryHeader = tvCountryHeader;
    this.tvInformation = tvInformation;
  }

  public abstract void setVm(@Nullable AddBeneficiaryIbanViewModel vm);

  @Nullable
  public AddBeneficiaryIbanViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewTransferInternationalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No root and attachToRoot false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewTransferInternationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTransferInternationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the fragment_new_transfer_international
    // layout id.
    return ViewDataBinding.<FragmentNewTransferInternationalBinding>inflateInternal(inflater, R.layout.fragment_new_transfer_international, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewTransferInternationalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewTransferInternationalBinding>inflateInternal(inflater, R.layout.fragment_new_transfer_international, null, false, component);
  }

  public static FragmentNewTransferInternationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewTransferInternationalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id to the abstract type.
    return (FragmentNewTransferInternationalBinding)bind(component, view, R.layout.fragment_new_transfer_international);
  }
}
