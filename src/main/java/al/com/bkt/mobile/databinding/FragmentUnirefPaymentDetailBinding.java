/*
 * Declares the views and bindable variables of the uniref payment detail layout, along with the
 * static factories that create a binding for it. Each view field is final and is set once in the
 * constructor from the instance that the concrete subclass finds in the layout. The two bindable
 * variables are stored here but written only through abstract setters, so the subclass can record
 * dirty state and schedule a rebind. The getters return whatever was last set, or null before
 * that. inflate and bind resolve to R.layout.fragment_uniref_payment_detail through
 * ViewDataBinding helpers, using the default DataBindingComponent unless one is passed.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentUnirefPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrierUnirefDetail;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField edtDescription;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final KeyValueList kvlUnirefDetails;

  /**
   * This is the binding of an included error layout rather than a plain view. Its own variables
   * and pending bindings are kept apart from this binding's.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyType;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvFundError;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView tvPaymentDetailsTitle;

  /**
   * Observable holder for the account currency. Once the subclass registers it, a change to its
   * value, not only a new holder, can drive a rebind.
   */
  @Bindable
  protected ObservableField<String> mAccountCurrency;

  /**
   * Error state for the accounts section, read by the subclass when it binds views.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments arrive in this fixed order and are stored as given.
   */
  protected FragmentUnirefPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrierUnirefDetail,
      AppButton btnNext, AppDatePicker datePicker, AppAmountInputView edtAmount,
      AppTextField edtDescription, ImageView imgProfile, KeyValueList kvlUnirefDetails,
      LayoutErrorSmallBinding layoutErrorAccounts, MaterialTextView tvAmount,
      MaterialTextView tvCurrency, MaterialTextView tvCurrencyType, MaterialTextView tvFrom,
      MaterialTextView tvFundError, MaterialTextView tvOverdraftInfo,
      MaterialTextView tvPaymentDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrierUnirefDetail = barrierUnirefDetail;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.edtAmount = edtAmount;
    this.edtDescription = edtDescription;
    this.imgProfile = imgProfile;
    this.kvlUnirefDetails = kvlUnirefDetails;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyType = tvCurrencyType;
    this.tvFrom = tvFrom;
    this.tvFundError = tvFundError;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
  }

  /**
   * Abstract so the concrete binding can register the observable and mark it dirty. Writing
   * mAccountCurrency directly would skip the rebind.
   */
  public abstract void setAccountCurrency(@Nullable ObservableField<String> accountCurrency);

  @Nullable
  public ObservableField<String> getAccountCurrency() {
    return mAccountCurrency;
  }

  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  @NonNull
  public static FragmentUnirefPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnirefPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnirefPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentUnirefPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_uniref_payment_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnirefPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnirefPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_uniref_payment_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_uniref_payment_detail, using the default
   * component.
   */
  public static FragmentUnirefPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnirefPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view should belong to this layout.
    return (FragmentUnirefPaymentDetailBinding)bind(component, view, R.layout.fragment_uniref_payment_detail);
  }
}
