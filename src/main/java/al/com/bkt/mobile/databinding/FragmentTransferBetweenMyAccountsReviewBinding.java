/*
 * Declares the typed view fields and the view-model property for the transfer review layout, and
 * offers static factories that inflate or bind that layout through the data binding runtime. Each
 * factory returns a binding typed as this class; the runtime supplies the concrete subclass, which
 * implements setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts.TransferBetweenMyAccountsReviewViewModel;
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

public abstract class FragmentTransferBetweenMyAccountsReviewBinding extends ViewDataBinding {

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgFromAccountType;

  @NonNull
  public final ImageView imgToAccountType;

  @NonNull
  public final KeyValueLabel kvDetails;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueLabel kvTotalAmount;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvFromAccountBalance;

  @NonNull
  public final MaterialTextView tvFromAccountName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvToAccountBalance;

  @NonNull
  public final MaterialTextView tvToAccountName;

  @NonNull
  public final MaterialTextView tvToTitle;

  @NonNull
  public final MaterialTextView txtAmountTitle;

  @NonNull
  public final MaterialTextView txtBillAmount;

  @Bindable
  protected TransferBetweenMyAccountsReviewViewModel mVm;

  /**
   * Each view argument is stored once in a public final field. _localFieldCount is passed to the
   * base class as the number of observables the subclass tracks.
   */
  protected FragmentTransferBetweenMyAccountsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgFromAccountType,
      ImageView imgToAccountType, KeyValueLabel kvDetails, KeyValueLabel kvPaymentDate,
      KeyValueLabel kvTotalAmount, View separator, MaterialTextView tvFromAccountBalance,
      MaterialTextView tvFromAccountName, MaterialTextView tvFromTitle,
      MaterialTextView tvToAccountBalance, MaterialTextView tvToAccountName,
      MaterialTextView tvToTitle, MaterialTextView txtAmountTitle, MaterialTextView txtBillAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgFromAccountType = imgFromAccountType;
    this.imgToAccountType = imgToAccountType;
    this.kvDetails = kvDetails;
    this.kvPaymentDate = kvPaymentDate;
    this.kvTotalAmount = kvTotalAmount;
    this.separator = separator;
    this.tvFromAccountBalance = tvFromAccountBalance;
    this.tvFromAccountName = tvFromAccountName;
    this.tvFromTitle = tvFromTitle;
    this.tvToAccountBalance = tvToAccountBalance;
    this.tvToAccountName = tvToAccountName;
    this.tvToTitle = tvToTitle;
    this.txtAmountTitle = txtAmountTitle;
    this.txtBillAmount = txtBillAmount;
  }

  @Nullable
  public TransferBetweenMyAccountsReviewViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract here, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable TransferBetweenMyAccountsReviewViewModel Vm);

  /**
   * Uses the default binding component set through DataBindingUtil, and forwards to the variant
   * that takes a component.
   */
  @NonNull
  public static FragmentTransferBetweenMyAccountsReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransferBetweenMyAccountsReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBetweenMyAccountsReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied.
    return ViewDataBinding.<FragmentTransferBetweenMyAccountsReviewBinding>inflateInternal(inflater, R.layout.fragment_transfer_between_my_accounts_review, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBetweenMyAccountsReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case there is
    // nothing to attach to.
    return ViewDataBinding.<FragmentTransferBetweenMyAccountsReviewBinding>inflateInternal(inflater, R.layout.fragment_transfer_between_my_accounts_review, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentTransferBetweenMyAccountsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBetweenMyAccountsReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding for this layout id, and the cast narrows it to this type.
    return (FragmentTransferBetweenMyAccountsReviewBinding)bind(component, view, R.layout.fragment_transfer_between_my_accounts_review);
  }
}
