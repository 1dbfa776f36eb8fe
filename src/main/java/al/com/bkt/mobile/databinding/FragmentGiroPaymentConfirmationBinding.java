/*
 * Holds typed references to the views of the giro payment confirmation layout: a confirm button,
 * account and tax images, key-value labels and a list, and text views for the amount, source
 * account and details. It carries two bindable variables, the view model and an accounts error
 * state. Each has a getter here and an abstract setter that the subclass implements. All inflate
 * and bind overloads end in inflateInternal or bind with the same layout resource.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation.GiroPaymentConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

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
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentGiroPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgFromAccountType;

  @NonNull
  public final ImageView imgTax;

  @NonNull
  public final KeyValueLabel kvDetails;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueList kvlDetails;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvGiroPaymentsDetails;

  @NonNull
  public final MaterialTextView txtBillAmount;

  /**
   * Stored by the subclass setter; getAccountsErrorViewState returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Source of the review data that the subclass reads on each binding pass; it is null until setVm
   * runs.
   */
  @Bindable
  protected GiroPaymentConfirmationViewModel mVm;

  /**
   * Views arrive already located in the inflated tree; the subclass passes 0 for _localFieldCount
   * because it watches no observables.
   */
  protected FragmentGiroPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgFromAccountType, ImageView imgTax,
      KeyValueLabel kvDetails, KeyValueLabel kvPaymentDate, KeyValueList kvlDetails,
      MaterialTextView tvAmountTitle, MaterialTextView tvFrom,
      MaterialTextView tvFromAccountBalance, MaterialTextView tvFromAccountName,
      MaterialTextView tvGiroPaymentsDetails, MaterialTextView txtBillAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgFromAccountType = imgFromAccountType;
    this.imgTax = imgTax;
    this.kvDetails = kvDetails;
    this.kvPaymentDate = kvPaymentDate;
    this.kvlDetails = kvlDetails;
    this.tvAmountTitle = tvAmountTitle;
    this.tvFrom = tvFrom;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvGiroPaymentsDetails = tvGiroPaymentsDetails;
    this.txtBillAmount = txtBillAmount;
  }

  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * The subclass marks the model dirty and schedules a rebind, so the screen refreshes from the
   * new model's review item.
   */
  public abstract void setVm(@Nullable GiroPaymentConfirmationViewModel vm);

  @Nullable
  public GiroPaymentConfirmationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGiroPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiroPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiroPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates with a parent ends here; with attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentGiroPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_giro_payment_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiroPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiroPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_giro_payment_confirmation, null, false, component);
  }

  public static FragmentGiroPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiroPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views inflated from this layout resource.
    return (FragmentGiroPaymentConfirmationBinding)bind(component, view, R.layout.fragment_giro_payment_confirmation);
  }
}
