/*
 * Holds the views and bindable state of the mobile-transfer beneficiary list layout and offers
 * static factories that return the binding for it. The inflate overloads load
 * fragment_transfer_to_mobile_beneficiary_list, and bind wraps a view that was already inflated.
 * There are four bindable values: empty, loading and error state plus a view model. Their getters
 * return the stored field, while each setter is abstract, so a subclass decides whether setting a
 * value redraws anything.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentTransferToMobileBeneficiaryListBinding extends ViewDataBinding {
  /**
   * A nested binding for the large error layout rather than a plain view, so error state reaches
   * it through that binding's own variables.
   */
  @NonNull
  public final LayoutErrorLargeBinding beneficiariesErrorView;

  @NonNull
  public final LottieAnimationView beneficiariesLoadingView;

  @NonNull
  public final MaterialButton btnAddContact;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * All four bindable fields are written only by the abstract setters and may be null until a
   * setter runs; the getters return them unchanged.
   */
  @Bindable
  protected Boolean mMobileBeneficiariesEmptyViewState;

  @Bindable
  protected Boolean mMobileBeneficiariesLoadingViewState;

  @Bindable
  protected ErrorViewState mMobileBeneficiariesErrorViewState;

  @Bindable
  protected TransferToMobileBeneficiaryListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * are stored exactly as passed, so a subclass must supply them in parameter order.
   */
  protected FragmentTransferToMobileBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding beneficiariesErrorView, LottieAnimationView beneficiariesLoadingView,
      MaterialButton btnAddContact, RecyclerView rvBeneficiaries, SearchBarWithButtons searchBarWithButtons,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneficiariesErrorView = beneficiariesErrorView;
    this.beneficiariesLoadingView = beneficiariesLoadingView;
    this.btnAddContact = btnAddContact;
    this.rvBeneficiaries = rvBeneficiaries;
    this.searchBarWithButtons = searchBarWithButtons;
    this.swipeContainer = swipeContainer;
  }

  @Nullable
  public Boolean getMobileBeneficiariesEmptyViewState() {
    return mMobileBeneficiariesEmptyViewState;
  }

  /**
   * Abstract like the other setters: the implementing class chooses whether storing the value also
   * schedules a rebind.
   */
  public abstract void setMobileBeneficiariesEmptyViewState(
      @Nullable Boolean mobileBeneficiariesEmptyViewState);

  @Nullable
  public Boolean getMobileBeneficiariesLoadingViewState() {
    return mMobileBeneficiariesLoadingViewState;
  }

  public abstract void setMobileBeneficiariesLoadingViewState(
      @Nullable Boolean mobileBeneficiariesLoadingViewState);

  @Nullable
  public ErrorViewState getMobileBeneficiariesErrorViewState() {
    return mMobileBeneficiariesErrorViewState;
  }

  public abstract void setMobileBeneficiariesErrorViewState(
      @Nullable ErrorViewState mobileBeneficiariesErrorViewState);

  @Nullable
  public TransferToMobileBeneficiaryListViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TransferToMobileBeneficiaryListViewModel vm);

  /**
   * Uses the component registered with DataBindingUtil and inflates with no parent, so no parent
   * layout parameters are applied.
   */
  @NonNull
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentTransferToMobileBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_beneficiary_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransferToMobileBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferToMobileBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_mobile_beneficiary_list, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating a new one.
   */
  public static FragmentTransferToMobileBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferToMobileBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransferToMobileBeneficiaryListBinding)bind(component, view, R.layout.fragment_transfer_to_mobile_beneficiary_list);
  }
}
