/*
 * Binding for the instant-payment amount screen layout: it keeps a typed reference to each marked
 * view, including an included error layout, two constraint barriers and many text views. It also
 * holds three bindable variables: an account ErrorViewState, an EasyAddressResult and a
 * search-address string. Unlike the address-info binding, the caller pushes each value in
 * separately, through abstract setters that a concrete subclass implements and then rebinds.
 * Getters return the stored value, which may be null. Static inflate and bind factories pass this
 * layout's id to the data binding library, which creates the concrete binding.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInstantPaymentAmountBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final Barrier barrierAmountInfo;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField edtDetails;

  /**
   * This is a nested binding for the included error layout, not a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorAccounts;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountConversionInfo;

  @NonNull
  public final MaterialTextView tvAmountError;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyValue;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final MaterialTextView tvToDescription;

  @NonNull
  public final MaterialTextView tvToName;

  @NonNull
  public final MaterialTextView tvTransferDate;

  /**
   * This state is written only by the subclass setter. It stays null until set, and
   * getAccountErrorViewState may then return null.
   */
  @Bindable
  protected ErrorViewState mAccountErrorViewState;

  /**
   * Null until setEasyAddress is called; the getter returns whatever was last stored.
   */
  @Bindable
  protected EasyAddressResult mEasyAddress;

  /**
   * Null until setSearchAddress is called; an empty string and null are two different stored
   * values here.
   */
  @Bindable
  protected String mSearchAddress;

  /**
   * The views arrive already cast by the subclass, so each final field is set exactly once here
   * and never reassigned.
   */
  protected FragmentInstantPaymentAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrierAccounts,
      Barrier barrierAmountInfo, AppButton btnNext, AppDatePicker datePicker,
      AppAmountInputView edtAmount, AppTextField edtDetails,
      LayoutErrorSmallBinding errorAccounts, ProfileImageView ivUser, MaterialTextView tvAmount,
      MaterialTextView tvAmountConversionInfo, MaterialTextView tvAmountError,
      MaterialTextView tvCurrency, MaterialTextView tvCurrencyValue, MaterialTextView tvFrom,
      MaterialTextView tvOverdraftInfo, MaterialTextView tvTo, MaterialTextView tvToDescription,
      MaterialTextView tvToName, MaterialTextView tvTransferDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrierAccounts = barrierAccounts;
    this.barrierAmountInfo = barrierAmountInfo;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.edtAmount = edtAmount;
    this.edtDetails = edtDetails;
    this.errorAccounts = errorAccounts;
    this.ivUser = ivUser;
    this.tvAmount = tvAmount;
    this.tvAmountConversionInfo = tvAmountConversionInfo;
    this.tvAmountError = tvAmountError;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyValue = tvCurrencyValue;
    this.tvFrom = tvFrom;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.tvTo = tvTo;
    this.tvToDescription = tvToDescription;
    this.tvToName = tvToName;
    this.tvTransferDate = tvTransferDate;
  }

  /**
   * Implementations must store the value in mAccountErrorViewState and schedule a rebind so the
   * views reflect it.
   */
  public abstract void setAccountErrorViewState(@Nullable ErrorViewState accountErrorViewState);

  @Nullable
  public ErrorViewState getAccountErrorViewState() {
    return mAccountErrorViewState;
  }

  /**
   * Implementations store the value in mEasyAddress; the getter only returns it and never computes
   * anything.
   */
  public abstract void setEasyAddress(@Nullable EasyAddressResult easyAddress);

  @Nullable
  public EasyAddressResult getEasyAddress() {
    return mEasyAddress;
  }

  /**
   * Implementations store the value in mSearchAddress; null is allowed by the annotation.
   */
  public abstract void setSearchAddress(@Nullable String searchAddress);

  @Nullable
  public String getSearchAddress() {
    return mSearchAddress;
  }

  @NonNull
  public static FragmentInstantPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; attachToRoot follows the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets the library create the concrete binding for this screen.
    return ViewDataBinding.<FragmentInstantPaymentAmountBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentInstantPaymentAmountBinding>inflateInternal(inflater, al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_amount, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the bind below matches on this layout id.
   */
  public static FragmentInstantPaymentAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPaymentAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so it is cast to this layout's binding type.
    return (FragmentInstantPaymentAmountBinding)bind(component, view, al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_amount);
  }
}
