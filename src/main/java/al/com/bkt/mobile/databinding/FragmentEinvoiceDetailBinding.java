/*
 * Declares the typed view holder for the e-invoice detail layout. Each public final field refers
 * to one view, or to the child binding of an included error layout, and is filled once through the
 * constructor by a subclass. The subclass uses an EInvoiceDetailViewModel held in mVm to decide
 * what those views show. Callers get an instance from the static inflate or bind methods, which
 * pass the layout id fragment_einvoice_detail to the ViewDataBinding base class. The subclass
 * implements setVm and all rebinding work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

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

@SuppressWarnings("unused")
public abstract class FragmentEinvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppAmountInputView edtAmount;

  /**
   * Child binding of the included medium error layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  /**
   * Child binding of the included large error layout; the subclass pushes the detail error state
   * into it.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorDetailData;

  @NonNull
  public final AppTextField etDescription;

  @NonNull
  public final AppTextField etIban;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final MaterialTextView tvAccountPickerTitle;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvBalanceInfo;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  /**
   * Bindable model, null until setVm is called; the subclass reads it once per rebind pass to
   * fetch every LiveData it observes.
   */
  @Bindable
  protected EInvoiceDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * must already come from the inflated hierarchy, because the fields are final and are never
   * reassigned.
   */
  protected FragmentEinvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, Barrier barrierAccounts, AppButton btnNext,
      AppAmountInputView edtAmount, LayoutErrorMediumBinding errorAccounts,
      LayoutErrorLargeBinding errorDetailData, AppTextField etDescription, AppTextField etIban,
      InformationView infoView, MaterialTextView tvAccountPickerTitle, MaterialTextView tvAmountTitle,
      MaterialTextView tvBalanceInfo, MaterialTextView tvCurrency, MaterialTextView tvCurrencyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrierAccounts = barrierAccounts;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.errorAccounts = errorAccounts;
    this.errorDetailData = errorDetailData;
    this.etDescription = etDescription;
    this.etIban = etIban;
    this.infoView = infoView;
    this.tvAccountPickerTitle = tvAccountPickerTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  /**
   * Returns whatever setVm last stored, or null if it was never called.
   */
  @Nullable
  public EInvoiceDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; with null, every
   * model-driven value falls back to its empty default.
   */
  public abstract void setVm(@Nullable EInvoiceDetailViewModel vm);

  /**
   * Forwards with the default DataBindingComponent; attachToRoot true adds the inflated tree to
   * root.
   */
  @NonNull
  public static FragmentEinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentEinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other inflate overloads end here
   * or in the next method.
   */
  @NonNull
  @Deprecated
  public static FragmentEinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_einvoice_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEinvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_einvoice_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_einvoice_detail, using the default
   * component.
   */
  public static FragmentEinvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEinvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEinvoiceDetailBinding)bind(component, view, R.layout.fragment_einvoice_detail);
  }
}
