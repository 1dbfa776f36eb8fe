/*
 * Declares the typed view handles and the two bindable inputs of the transfer-summary layout,
 * along with static factories that either inflate that layout or bind to it. Factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * delegate to ViewDataBinding. The concrete subclass supplies the setters that store a new input
 * and trigger a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel;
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
import com.seldalia.uicomponents.list.KeyValueList;

/**
 * Abstract because the two setters are left to the subclass; every view field is final and
 * assigned once in the constructor.
 */
public abstract class FragmentSmartpayQrScanTransferSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ProfileImageView ivToIcon;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueList kvlToInfo;

  /**
   * Holds the included layout's own binding rather than a View, so its views are reached through
   * that binding.
   */
  @NonNull
  public final LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount;

  @NonNull
  public final SelectedAccountView selectedAccount;

  @NonNull
  public final MaterialTextView tvFromAccount;

  @NonNull
  public final MaterialTextView tvTitleAmount;

  @NonNull
  public final MaterialTextView tvToName;

  @NonNull
  public final MaterialTextView tvToTitle;

  @NonNull
  public final MaterialTextView tvValueAmount;

  @Bindable
  protected SelectedAccountModel mSelectedAccountData;

  @Bindable
  protected QrScanTransferSummary mSummaryModel;

  /**
   * _localFieldCount sizes the observer slots kept by the base class; the subclass passes 1, for
   * the included amount layout.
   */
  protected FragmentSmartpayQrScanTransferSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ProfileImageView ivToIcon,
      KeyValueLabel kvDescription, KeyValueList kvlToInfo,
      LayoutDebitedCreditedAmountBinding layoutDebitedCreditedAmount,
      SelectedAccountView selectedAccount, MaterialTextView tvFromAccount,
      MaterialTextView tvTitleAmount, MaterialTextView tvToName, MaterialTextView tvToTitle,
      MaterialTextView tvValueAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivToIcon = ivToIcon;
    this.kvDescription = kvDescription;
    this.kvlToInfo = kvlToInfo;
    this.layoutDebitedCreditedAmount = layoutDebitedCreditedAmount;
    this.selectedAccount = selectedAccount;
    this.tvFromAccount = tvFromAccount;
    this.tvTitleAmount = tvTitleAmount;
    this.tvToName = tvToName;
    this.tvToTitle = tvToTitle;
    this.tvValueAmount = tvValueAmount;
  }

  @Nullable
  public SelectedAccountModel getSelectedAccountData() {
    return mSelectedAccountData;
  }

  /**
   * The implementation stores the model and schedules a rebind of the selected-account view.
   */
  public abstract void setSelectedAccountData(@Nullable SelectedAccountModel selectedAccountData);

  @Nullable
  public QrScanTransferSummary getSummaryModel() {
    return mSummaryModel;
  }

  public abstract void setSummaryModel(@Nullable QrScanTransferSummary summaryModel);

  @NonNull
  public static FragmentSmartpayQrScanTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated layout is added to root, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartpayQrScanTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartpayQrScanTransferSummaryBinding>inflateInternal(inflater, R.layout.fragment_smartpay_qr_scan_transfer_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartpayQrScanTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartpayQrScanTransferSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container later.
    return ViewDataBinding.<FragmentSmartpayQrScanTransferSummaryBinding>inflateInternal(inflater, R.layout.fragment_smartpay_qr_scan_transfer_summary, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentSmartpayQrScanTransferSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartpayQrScanTransferSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentSmartpayQrScanTransferSummaryBinding)bind(component, view, R.layout.fragment_smartpay_qr_scan_transfer_summary);
  }
}
