/*
 * Exposes the views of the preferential rate confirmation layout as public final fields and keeps
 * the screen's PreferentialRateConfirmationViewModel in mVm for a concrete subclass to bind.
 * Callers get an instance from one of the static inflate or bind methods. Each of these passes
 * this layout's id to the base ViewDataBinding, with either the default binding component or one
 * the caller supplies. After that, setVm hands in the model and getVm reads it back, while the
 * view fields stay usable directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation.PreferentialRateConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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

/**
 * Abstract so that setVm and the rebinding logic live in a subclass; this type fixes only the
 * field set and the factory methods.
 */
public abstract class FragmentPreferentialRateConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icBuyCurrencyFlag;

  @NonNull
  public final ImageView icSellCurrencyFlag;

  @NonNull
  public final KeyValueLabel kvAmountToSell;

  @NonNull
  public final KeyValueLabel kvExchangeRate;

  @NonNull
  public final KeyValueLabel kvTransactionType;

  @NonNull
  public final SelectedAccountView selectedAccountFrom;

  @NonNull
  public final SelectedAccountView selectedAccountTo;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtAmountToBuy;

  @NonNull
  public final MaterialTextView txtBuyCurrencyCode;

  @NonNull
  public final MaterialTextView txtBuyCurrencyName;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtSellCurrencyCode;

  @NonNull
  public final MaterialTextView txtSellCurrencyName;

  @NonNull
  public final MaterialTextView txtTo;

  /**
   * Backing field of the bindable vm property; it is protected so the subclass's setVm can write
   * it, and it is null until a model is set.
   */
  @Bindable
  protected PreferentialRateConfirmationViewModel mVm;

  /**
   * The three leading arguments go straight to ViewDataBinding, and the rest are assigned by
   * position to the same-named fields, so their order must match the assignments below.
   */
  protected FragmentPreferentialRateConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView icArrow, ImageView icBuyCurrencyFlag,
      ImageView icSellCurrencyFlag, KeyValueLabel kvAmountToSell, KeyValueLabel kvExchangeRate,
      KeyValueLabel kvTransactionType, SelectedAccountView selectedAccountFrom,
      SelectedAccountView selectedAccountTo, View separator, MaterialTextView txtAmountTitle,
      MaterialTextView txtAmountToBuy, MaterialTextView txtBuyCurrencyCode,
      MaterialTextView txtBuyCurrencyName, MaterialTextView txtFrom,
      MaterialTextView txtSellCurrencyCode, MaterialTextView txtSellCurrencyName,
      MaterialTextView txtTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.icArrow = icArrow;
    this.icBuyCurrencyFlag = icBuyCurrencyFlag;
    this.icSellCurrencyFlag = icSellCurrencyFlag;
    this.kvAmountToSell = kvAmountToSell;
    this.kvExchangeRate = kvExchangeRate;
    this.kvTransactionType = kvTransactionType;
    this.selectedAccountFrom = selectedAccountFrom;
    this.selectedAccountTo = selectedAccountTo;
    this.separator = separator;
    this.txtAmountTitle = txtAmountTitle;
    this.txtAmountToBuy = txtAmountToBuy;
    this.txtBuyCurrencyCode = txtBuyCurrencyCode;
    this.txtBuyCurrencyName = txtBuyCurrencyName;
    this.txtFrom = txtFrom;
    this.txtSellCurrencyCode = txtSellCurrencyCode;
    this.txtSellCurrencyName = txtSellCurrencyName;
    this.txtTo = txtTo;
  }

  /**
   * The subclass implements this by storing the model in mVm and scheduling a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable PreferentialRateConfirmationViewModel vm);

  /**
   * Returns the reference last stored in mVm, so it is null before any setVm call.
   */
  @Nullable
  public PreferentialRateConfirmationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root and attachToRoot are passed through unchanged.
   */
  @NonNull
  public static FragmentPreferentialRateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the attaching overloads: it passes this layout's id to inflateInternal and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPreferentialRateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferentialRateConfirmationBinding>inflateInternal(inflater, R.layout.fragment_preferential_rate_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the overload below passes null and false.
   */
  @NonNull
  public static FragmentPreferentialRateConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferentialRateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferentialRateConfirmationBinding>inflateInternal(inflater, R.layout.fragment_preferential_rate_confirmation, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPreferentialRateConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferentialRateConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so this cast holds only when view came from
    // fragment_preferential_rate_confirmation.
    return (FragmentPreferentialRateConfirmationBinding)bind(component, view, R.layout.fragment_preferential_rate_confirmation);
  }
}
