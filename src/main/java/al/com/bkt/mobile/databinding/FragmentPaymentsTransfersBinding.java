/*
 * Declares typed view handles and bindable variables for the fragment_payments_transfers layout,
 * so fragment code reaches its buttons, list, search bar, refresh container and error panels
 * without looking views up by id. Static inflate and bind factories create or attach an instance
 * for that layout, and the constructor fills every public final field once from the views passed
 * in. Five nullable variables, four ErrorViewState values and one PaymentsTransfersViewModel, live
 * in protected fields. Their getters read those fields directly, and their setters are abstract,
 * so a subclass decides how a new value reaches the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransfersViewModel;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButtonGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers can get an instance only through inflate or bind, because the constructor is protected
 * and every variable setter is abstract.
 */
public abstract class FragmentPaymentsTransfersBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAddBeneficiary;

  @NonNull
  public final MaterialButton btnScanAndPay;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final ExpandableButtonGroup ebgPaymentsTransfers;

  @NonNull
  public final ExpandableDropDownView expandablePendingTransactions;

  /**
   * Each included error panel arrives as its own LayoutErrorMediumBinding rather than as a plain
   * view, so that panel's views and variables are reached through these fields.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorAllBeneficiaries;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorFrequentBeneficiaries;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorMobileBeneficiaries;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorPendingTransactions;

  @NonNull
  public final RecyclerView rvAllBeneficiaries;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialTextView tvNoBeneficiaries;

  /**
   * These fields stay null until their setter runs, and the getters below return them unchanged,
   * so callers must handle null before the first set.
   */
  @Bindable
  protected ErrorViewState mAllBeneficiariesErrorViewState;

  @Bindable
  protected ErrorViewState mFrequentBeneficiariesErrorViewState;

  @Bindable
  protected ErrorViewState mMobileBeneficiariesErrorViewState;

  @Bindable
  protected ErrorViewState mPendingTransactionsErrorViewState;

  @Bindable
  protected PaymentsTransfersViewModel mVm;

  /**
   * Takes views that were already looked up elsewhere and stores each one once. _localFieldCount
   * tells ViewDataBinding how many observed objects it must track.
   */
  protected FragmentPaymentsTransfersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton btnAddBeneficiary, MaterialButton btnScanAndPay,
      MaterialButton btnShowMore, ExpandableButtonGroup ebgPaymentsTransfers,
      ExpandableDropDownView expandablePendingTransactions,
      LayoutErrorMediumBinding layoutErrorAllBeneficiaries,
      LayoutErrorMediumBinding layoutErrorFrequentBeneficiaries,
      LayoutErrorMediumBinding layoutErrorMobileBeneficiaries,
      LayoutErrorMediumBinding layoutErrorPendingTransactions, RecyclerView rvAllBeneficiaries,
      SearchBarWithButtons searchBarWithButtons, SwipeRefreshLayout swipeContainer,
      MaterialTextView tvNoBeneficiaries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.btnScanAndPay = btnScanAndPay;
    this.btnShowMore = btnShowMore;
    this.ebgPaymentsTransfers = ebgPaymentsTransfers;
    this.expandablePendingTransactions = expandablePendingTransactions;
    this.layoutErrorAllBeneficiaries = layoutErrorAllBeneficiaries;
    this.layoutErrorFrequentBeneficiaries = layoutErrorFrequentBeneficiaries;
    this.layoutErrorMobileBeneficiaries = layoutErrorMobileBeneficiaries;
    this.layoutErrorPendingTransactions = layoutErrorPendingTransactions;
    this.rvAllBeneficiaries = rvAllBeneficiaries;
    this.searchBarWithButtons = searchBarWithButtons;
    this.swipeContainer = swipeContainer;
    this.tvNoBeneficiaries = tvNoBeneficiaries;
  }

  /**
   * Uses the default binding component. When a fragment or adapter adds the returned root to the
   * parent itself, attachToRoot should be false.
   */
  @NonNull
  public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsTransfersBinding>inflateInternal(inflater, R.layout.fragment_payments_transfers, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated detached, and LayoutInflater drops the root's
   * layout parameters that would need a parent.
   */
  @NonNull
  public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsTransfersBinding>inflateInternal(inflater, R.layout.fragment_payments_transfers, null, false, component);
  }

  /**
   * The layout id passed along is fixed, so the view must have been inflated from
   * fragment_payments_transfers.
   */
  public static FragmentPaymentsTransfersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsTransfersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentsTransfersBinding)bind(component, view, R.layout.fragment_payments_transfers);
  }

  @Nullable
  public ErrorViewState getAllBeneficiariesErrorViewState() {
    return mAllBeneficiariesErrorViewState;
  }

  /**
   * Null is accepted here, which is also the value the field holds before any set.
   */
  public abstract void setAllBeneficiariesErrorViewState(
      @Nullable ErrorViewState allBeneficiariesErrorViewState);

  @Nullable
  public ErrorViewState getFrequentBeneficiariesErrorViewState() {
    return mFrequentBeneficiariesErrorViewState;
  }

  public abstract void setFrequentBeneficiariesErrorViewState(
      @Nullable ErrorViewState frequentBeneficiariesErrorViewState);

  @Nullable
  public ErrorViewState getMobileBeneficiariesErrorViewState() {
    return mMobileBeneficiariesErrorViewState;
  }

  public abstract void setMobileBeneficiariesErrorViewState(
      @Nullable ErrorViewState mobileBeneficiariesErrorViewState);

  @Nullable
  public ErrorViewState getPendingTransactionsErrorViewState() {
    return mPendingTransactionsErrorViewState;
  }

  public abstract void setPendingTransactionsErrorViewState(
      @Nullable ErrorViewState pendingTransactionsErrorViewState);

  @Nullable
  public PaymentsTransfersViewModel getVm() {
    return mVm;
  }

  /**
   * The view model is set separately from the four error states, and getVm returns whatever was
   * last passed here, or null.
   */
  public abstract void setVm(@Nullable PaymentsTransfersViewModel vm);
}
