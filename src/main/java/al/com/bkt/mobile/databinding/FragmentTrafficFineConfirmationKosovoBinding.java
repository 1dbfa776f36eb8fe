/*
 * Declares typed references to the traffic fine confirmation views and two bindable variables, and
 * provides static entry points that inflate R.layout.fragment_traffic_fine_confirmation_kosovo or
 * bind an existing view of it. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so callers get a
 * FragmentTrafficFineConfirmationKosovoBindingImpl whose constructor fills the view fields. The
 * two setters are abstract, so whether setting a variable refreshes the screen is decided by the
 * subclass; the getters return the protected fields that subclass writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation.FinePaymentConfirmationViewModel;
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

/**
 * View fields are final and assigned once in the constructor from the views the subclass
 * collected, so they point at the same inflated views for the whole life of the binding.
 */
public abstract class FragmentTrafficFineConfirmationKosovoBinding extends ViewDataBinding {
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
  public final MaterialTextView tvPaymentsDetails;

  @NonNull
  public final MaterialTextView txtBillAmount;

  /**
   * Written by setAccountsErrorViewState and null until set; protected so the subclass setter can
   * store it directly.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Holds the view model whose review item supplies the description, amount and source account; it
   * is read once per binding pass, not observed.
   */
  @Bindable
  protected FinePaymentConfirmationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass
   * passes 0.
   */
  protected FragmentTrafficFineConfirmationKosovoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgFromAccountType, ImageView imgTax,
      KeyValueLabel kvDetails, KeyValueLabel kvPaymentDate, KeyValueList kvlDetails,
      MaterialTextView tvAmountTitle, MaterialTextView tvFrom,
      MaterialTextView tvFromAccountBalance, MaterialTextView tvFromAccountName,
      MaterialTextView tvPaymentsDetails, MaterialTextView txtBillAmount) {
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
    this.tvPaymentsDetails = tvPaymentsDetails;
    this.txtBillAmount = txtBillAmount;
  }

  /**
   * Abstract, so the subclass decides whether storing the state also schedules a rebind.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable FinePaymentConfirmationViewModel vm);

  @Nullable
  public FinePaymentConfirmationViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params. Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentTrafficFineConfirmationKosovoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentTrafficFineConfirmationKosovoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineConfirmationKosovoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflate overloads all end here or in the next method, and both use the same layout id.
    return ViewDataBinding.<FragmentTrafficFineConfirmationKosovoBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_confirmation_kosovo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineConfirmationKosovoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficFineConfirmationKosovoBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_confirmation_kosovo, null, false, component);
  }

  /**
   * The view must be the root of this layout; the existing hierarchy is bound instead of inflating
   * a new one.
   */
  public static FragmentTrafficFineConfirmationKosovoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficFineConfirmationKosovoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrafficFineConfirmationKosovoBinding)bind(component, view, R.layout.fragment_traffic_fine_confirmation_kosovo);
  }
}
