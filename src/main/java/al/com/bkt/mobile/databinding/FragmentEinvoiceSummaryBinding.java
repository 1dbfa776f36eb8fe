/*
 * Exposes the views of the e-invoice summary layout as typed final fields, plus a bindable
 * view-model slot, and supplies static entry points that inflate that layout or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the component-taking form. That form calls
 * ViewDataBinding with R.layout.fragment_einvoice_summary. The concrete subclass decides how setVm
 * stores the model and when the views refresh, while getVm only hands back the stored reference.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentEinvoiceSummaryBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final KeyValueLabel kvCreditAmount;

  @NonNull
  public final KeyValueLabel kvDebitAmount;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueLabel kvExchangeRate;

  @NonNull
  public final KeyValueLabel kvFee;

  @NonNull
  public final KeyValueLabel kvIban;

  @NonNull
  public final KeyValueLabel kvTotalAmount;

  @NonNull
  public final KeyValueLabel kvTransferDate;

  @NonNull
  public final RadioButtonsGroupView rbgFeePaidBy;

  @NonNull
  public final SelectedAccountView savFrom;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvSelectedAccountTitle;

  /**
   * Written by the subclass's setVm. It is null until a model is given, and null again after
   * setVm(null).
   */
  @Bindable
  protected EInvoiceSummaryViewModel mVm;

  /**
   * Receives views the subclass has already resolved, in this fixed parameter order. Swapping two
   * arguments of the same KeyValueLabel type would still compile, but values would then land on
   * the wrong rows.
   */
  protected FragmentEinvoiceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, InformationView infoView, KeyValueLabel kvCreditAmount,
      KeyValueLabel kvDebitAmount, KeyValueLabel kvDescription, KeyValueLabel kvExchangeRate,
      KeyValueLabel kvFee, KeyValueLabel kvIban, KeyValueLabel kvTotalAmount,
      KeyValueLabel kvTransferDate, RadioButtonsGroupView rbgFeePaidBy, SelectedAccountView savFrom,
      View separator, MaterialTextView tvSelectedAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.infoView = infoView;
    this.kvCreditAmount = kvCreditAmount;
    this.kvDebitAmount = kvDebitAmount;
    this.kvDescription = kvDescription;
    this.kvExchangeRate = kvExchangeRate;
    this.kvFee = kvFee;
    this.kvIban = kvIban;
    this.kvTotalAmount = kvTotalAmount;
    this.kvTransferDate = kvTransferDate;
    this.rbgFeePaidBy = rbgFeePaidBy;
    this.savFrom = savFrom;
    this.separator = separator;
    this.tvSelectedAccountTitle = tvSelectedAccountTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, instead of updating the
   * views at once.
   */
  public abstract void setVm(@Nullable EInvoiceSummaryViewModel vm);

  @Nullable
  public EInvoiceSummaryViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only lends layout
   * parameters, and the caller adds the view itself.
   */
  @NonNull
  public static FragmentEinvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentEinvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads without a component argument end here, and this is where the layout resource is
   * chosen.
   */
  @Deprecated
  @NonNull
  public static FragmentEinvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceSummaryBinding>inflateInternal(inflater, R.layout.fragment_einvoice_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEinvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEinvoiceSummaryBinding>inflateInternal(inflater, R.layout.fragment_einvoice_summary, null, false, component);
  }

  /**
   * Reuses an existing view tree inflated from fragment_einvoice_summary instead of creating a new
   * one.
   */
  public static FragmentEinvoiceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEinvoiceSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEinvoiceSummaryBinding)bind(component, view, R.layout.fragment_einvoice_summary);
  }
}
