/*
 * Holds typed references to the views of the bill confirmation layout, plus the
 * BillConfirmationViewModel bound to them. The static inflate and bind methods create the concrete
 * binding for R.layout.fragment_bill_confirmation, or attach one to an existing view. Each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setVm and writes view model values into these fields during its binding pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;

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

public abstract class FragmentBillConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgFromAccountType;

  /**
   * A project view type; its contents are set by the concrete binding or the fragment, not here.
   */
  @NonNull
  public final InformationView infoView;

  /**
   * The four KeyValueLabel fields come from the com.seldalia UI library that this layout uses.
   */
  @NonNull
  public final KeyValueLabel kvDetails;

  @NonNull
  public final KeyValueLabel kvFee;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueLabel kvTotalAmount;

  /**
   * The separator is a plain View, so it needs no specific type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtBillAmount;

  /**
   * Can be null; it is written by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected BillConfirmationViewModel mVm;

  /**
   * Stores each view exactly as passed; _localFieldCount tells the base class how many observed
   * slots to reserve.
   */
  protected FragmentBillConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgFromAccountType,
      InformationView infoView, KeyValueLabel kvDetails, KeyValueLabel kvFee,
      KeyValueLabel kvPaymentDate, KeyValueLabel kvTotalAmount, View separator,
      MaterialTextView tvFromAccountBalance, MaterialTextView tvFromAccountName,
      MaterialTextView tvFromTitle, MaterialTextView txtAmountTitle,
      MaterialTextView txtBillAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgFromAccountType = imgFromAccountType;
    this.infoView = infoView;
    this.kvDetails = kvDetails;
    this.kvFee = kvFee;
    this.kvPaymentDate = kvPaymentDate;
    this.kvTotalAmount = kvTotalAmount;
    this.separator = separator;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvFromTitle = tvFromTitle;
    this.txtAmountTitle = txtAmountTitle;
    this.txtBillAmount = txtBillAmount;
  }

  /**
   * The implementation decides when the views refresh; this class only declares the setter.
   */
  public abstract void setVm(@Nullable BillConfirmationViewModel vm);

  @Nullable
  public BillConfirmationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBillConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding cast to this type.
    return ViewDataBinding.<FragmentBillConfirmationBinding>inflateInternal(inflater, R.layout.fragment_bill_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillConfirmationBinding>inflateInternal(inflater, R.layout.fragment_bill_confirmation, null, false, component);
  }

  public static FragmentBillConfirmationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id and its result is cast to this binding type.
    return (FragmentBillConfirmationBinding)bind(component, view, R.layout.fragment_bill_confirmation);
  }
}
