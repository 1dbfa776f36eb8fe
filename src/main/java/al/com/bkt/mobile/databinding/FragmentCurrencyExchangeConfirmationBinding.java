/*
 * Abstract data-binding class for the currency exchange confirmation layout. It keeps final
 * references to the button, currency flags, code and name texts, key-value labels, account views
 * and separator, plus the bound ExchangeConfirmationViewModel. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding, which creates the concrete subclass that
 * implements setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeConfirmationViewModel;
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

public abstract class FragmentCurrencyExchangeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icBuyingCurrencyFlag;

  @NonNull
  public final ImageView icSellingCurrencyFlag;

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

  /**
   * Typed as a plain View, so only View methods are available through this reference.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtAmountToBuy;

  @NonNull
  public final MaterialTextView txtBuyingCurrencyCode;

  @NonNull
  public final MaterialTextView txtBuyingCurrencyName;

  @NonNull
  public final MaterialTextView txtFrom;

  @NonNull
  public final MaterialTextView txtSellingCurrencyCode;

  @NonNull
  public final MaterialTextView txtSellingCurrencyName;

  @NonNull
  public final MaterialTextView txtTo;

  /**
   * Read through getVm and assigned through the abstract setVm, whose implementation lives in a
   * concrete subclass.
   */
  @Bindable
  protected ExchangeConfirmationViewModel mVm;

  /**
   * The parameters follow the field order, and each view is stored exactly as passed.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected FragmentCurrencyExchangeConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ImageView icArrow, ImageView icBuyingCurrencyFlag,
      ImageView icSellingCurrencyFlag, KeyValueLabel kvAmountToSell, KeyValueLabel kvExchangeRate,
      KeyValueLabel kvTransactionType, SelectedAccountView selectedAccountFrom,
      SelectedAccountView selectedAccountTo, View separator, MaterialTextView txtAmountTitle,
      MaterialTextView txtAmountToBuy, MaterialTextView txtBuyingCurrencyCode,
      MaterialTextView txtBuyingCurrencyName, MaterialTextView txtFrom,
      MaterialTextView txtSellingCurrencyCode, MaterialTextView txtSellingCurrencyName,
      MaterialTextView txtTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.icArrow = icArrow;
    this.icBuyingCurrencyFlag = icBuyingCurrencyFlag;
    this.icSellingCurrencyFlag = icSellingCurrencyFlag;
    this.kvAmountToSell = kvAmountToSell;
    this.kvExchangeRate = kvExchangeRate;
    this.kvTransactionType = kvTransactionType;
    this.selectedAccountFrom = selectedAccountFrom;
    this.selectedAccountTo = selectedAccountTo;
    this.separator = separator;
    this.txtAmountTitle = txtAmountTitle;
    this.txtAmountToBuy = txtAmountToBuy;
    this.txtBuyingCurrencyCode = txtBuyingCurrencyCode;
    this.txtBuyingCurrencyName = txtBuyingCurrencyName;
    this.txtFrom = txtFrom;
    this.txtSellingCurrencyCode = txtSellingCurrencyCode;
    this.txtSellingCurrencyName = txtSellingCurrencyName;
    this.txtTo = txtTo;
  }

  /**
   * Abstract, so storing the view model and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setVm(@Nullable ExchangeConfirmationViewModel vm);

  @Nullable
  public ExchangeConfirmationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only provides layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which binding class ViewDataBinding creates, and the explicit
    // generic argument types the result.
    return ViewDataBinding.<FragmentCurrencyExchangeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view, and the layout
    // parameters come from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCurrencyExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyExchangeConfirmationBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange_confirmation, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCurrencyExchangeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyExchangeConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast assumes
    // view is the root of this layout.
    return (FragmentCurrencyExchangeConfirmationBinding)bind(component, view, R.layout.fragment_currency_exchange_confirmation);
  }
}
