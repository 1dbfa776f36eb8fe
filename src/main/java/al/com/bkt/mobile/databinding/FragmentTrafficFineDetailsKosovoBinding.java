/*
 * Declares typed references to the traffic fine details form (account picker, date picker,
 * description field, amount, fund error and overdraft texts) plus two bindable variables, a
 * FineDetailsViewModel and an accounts error state. The static inflate and bind overloads all
 * resolve to R.layout.fragment_traffic_fine_details_kosovo through ViewDataBinding.inflateInternal
 * or bind. The setters are abstract, so whatever refresh follows setting a variable belongs to the
 * subclass that implements them; the getters return the protected fields it writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails.FineDetailsViewModel;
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

/**
 * Every view field is final and set once in the constructor.
 */
public abstract class FragmentTrafficFineDetailsKosovoBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  /**
   * ConstraintLayout barriers are virtual helpers that position neighbouring views and hold no
   * content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final ImageView imgTax;

  @NonNull
  public final KeyValueList kvlDetails;

  /**
   * Binding of an included error layout; its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccounts;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvFundError;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  @NonNull
  public final MaterialTextView tvPaymentsDetails;

  /**
   * Written through setAccountsErrorViewState and null until set.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  /**
   * Protected so the subclass setter can store it before scheduling any rebind.
   */
  @Bindable
  protected FineDetailsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  protected FragmentTrafficFineDetailsKosovoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrier, Barrier barrierAmount,
      AppButton btnNext, AppDatePicker datePicker, AppTextField etDescription, ImageView imgTax,
      KeyValueList kvlDetails, LayoutErrorSmallBinding layoutErrorAccounts,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue, MaterialTextView tvFrom,
      MaterialTextView tvFundError, MaterialTextView tvOverdraftInfo,
      MaterialTextView tvPaymentsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrier = barrier;
    this.barrierAmount = barrierAmount;
    this.btnNext = btnNext;
    this.datePicker = datePicker;
    this.etDescription = etDescription;
    this.imgTax = imgTax;
    this.kvlDetails = kvlDetails;
    this.layoutErrorAccounts = layoutErrorAccounts;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvFrom = tvFrom;
    this.tvFundError = tvFundError;
    this.tvOverdraftInfo = tvOverdraftInfo;
    this.tvPaymentsDetails = tvPaymentsDetails;
  }

  /**
   * Abstract: storing the state and any refresh it causes are defined by the subclass.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable FineDetailsViewModel vm);

  @Nullable
  public FineDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the form is added to root; with false, root only provides layout
   * params. Uses DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentTrafficFineDetailsKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static FragmentTrafficFineDetailsKosovoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the other overloads pass the default one
   * into them.
   */
  @NonNull
  @Deprecated
  public static FragmentTrafficFineDetailsKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficFineDetailsKosovoBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_details_kosovo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficFineDetailsKosovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficFineDetailsKosovoBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_details_kosovo, null, false, component);
  }

  /**
   * The view must be this layout's root, already inflated; no new views are created.
   */
  public static FragmentTrafficFineDetailsKosovoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficFineDetailsKosovoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrafficFineDetailsKosovoBinding)bind(component, view, R.layout.fragment_traffic_fine_details_kosovo);
  }
}
