/*
 * Declares the typed binding for the fragment_atk_payment_detail layout. It holds final references
 * to the account picker, date picker, amount input, description field, key-value details list,
 * button, image and text views, plus the included small error layout's binding. One bindable
 * value, accountsErrorViewState, lives in a protected field: the getter here reads it, and the
 * abstract setter is left to the concrete subclass. The inflate and bind overloads end at
 * inflateInternal or the base bind with this layout id, falling back to the default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;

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
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentAtkPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountFrom;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final ImageView imgAtk;

  @NonNull
  public final KeyValueList kvlAtkDetails;

  /**
   * Nested binding object for the included small error layout rather than a view; its own views
   * are reached through it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountFrom;

  @NonNull
  public final MaterialTextView tvAmountError;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAtkPaymentDetailsTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvDefaultCurrency;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView txtFrom;

  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  protected FragmentAtkPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountFrom, AppButton btnNext, AppDatePicker datePicker,
      AppAmountInputView edtAmount, AppTextField etDescription, ImageView imgAtk,
      KeyValueList kvlAtkDetails, LayoutErrorSmallBinding layoutErrorAccountFrom,
      MaterialTextView tvAmountError, MaterialTextView tvAmountTitle,
      MaterialTextView tvAtkPaymentDetailsTitle, MaterialTextView tvCurrency,
      MaterialTextView tvDefaultCurrency, MaterialTextView tvOverdraftInfo,
      MaterialTextView txtFrom) {
    // The base receives only the component, the root and the count of observable slots, and each
    // view reference is then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrom = accountFrom;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.edtAmount = edtAmount;
    this.etDescription = etDescription;
    this.imgAtk = imgAtk;
    this.kvlAtkDetails = kvlAtkDetails;
    this.layoutErrorAccountFrom = layoutErrorAccountFrom;
    this.tvAmountError = tvAmountError;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAtkPaymentDetailsTitle = tvAtkPaymentDetailsTitle;
    this.tvCurrency = tvCurrency;
    this.tvDefaultCurrency = tvDefaultCurrency;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.txtFrom = txtFrom;
  }

  /**
   * Abstract here. getAccountsErrorViewState only returns the protected field, so it reflects a
   * new value only after an implementation assigns that field.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  @NonNull
  public static FragmentAtkPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtkPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtkPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object, and the non-deprecated ones
    // supply DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<FragmentAtkPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAtkPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAtkPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_detail, null, false, component);
  }

  /**
   * Binds to an existing view. The result is cast, so the view must come from
   * fragment_atk_payment_detail.
   */
  public static FragmentAtkPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtkPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAtkPaymentDetailBinding)bind(component, view, R.layout.fragment_atk_payment_detail);
  }
}
