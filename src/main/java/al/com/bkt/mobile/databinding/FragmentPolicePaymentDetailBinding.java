/*
 * Holds typed references to every view with an id in the police payment detail layout, plus two
 * bindable inputs: an observable account currency string and an accounts error view state. The
 * getters here only return the stored fields. The setters are left to the concrete subclass, which
 * records the value and schedules a rebind. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one, and those hand the
 * layout resource to ViewDataBinding to build the concrete binding.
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

public abstract class FragmentPolicePaymentDetailBinding extends ViewDataBinding {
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
   * This is a nested binding for an included layout, not a view; its own views and its error state
   * are reached through it.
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
   * Assign it only through setAccountCurrency, which registers a listener on the observable;
   * writing the field directly would skip that registration and the rebind request.
   */
  @Bindable
  protected ObservableField<String> mAccountCurrency;

  /**
   * Stored as a plain reference with no listener, so changes made inside the object after it is
   * set do not refresh the views; pass the object to setAccountsErrorViewState again to apply
   * them.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * The subclass locates the views and passes them in. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentPolicePaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrierUnirefDetail, AppButton btnNext,
      AppDatePicker datePicker, AppAmountInputView edtAmount, AppTextField edtDescription,
      ImageView imgProfile, KeyValueList kvlUnirefDetails,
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
   * Abstract so the implementation can register the observable and mark only the currency text as
   * needing an update.
   */
  public abstract void setAccountCurrency(@Nullable ObservableField<String> accountCurrency);

  @Nullable
  public ObservableField<String> getAccountCurrency() {
    return mAccountCurrency;
  }

  /**
   * Abstract so the implementation can mark only the picker visibility and the error layout as
   * needing an update.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  @NonNull
  public static FragmentPolicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPolicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, whatever component is
    // given.
    return ViewDataBinding.<FragmentPolicePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_police_payment_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPolicePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. ViewDataBinding inflates the layout and returns the
    // binding registered for that resource.
    return ViewDataBinding.<FragmentPolicePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_police_payment_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the fragment_police_payment_detail layout.
   */
  public static FragmentPolicePaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicePaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind resolving the binding class from this layout resource.
    return (FragmentPolicePaymentDetailBinding)bind(component, view, R.layout.fragment_police_payment_detail);
  }
}
