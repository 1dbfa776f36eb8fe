/*
 * Declares the binding for the money request beneficiary list layout. It holds one final reference
 * per bound view, the binding of the included error layout, and four bindable variables: a view
 * model plus loading, error and empty states for the beneficiary list. The variable setters are
 * abstract, so the concrete binding decides how a new value marks views for rebinding, and the
 * getters only return the stored field. Every static inflate and bind path resolves to one layout
 * resource.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestBeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoneyRequestBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRequests;

  @NonNull
  public final ButtonsWithTitle btnAdd;

  @NonNull
  public final MaterialTextView btnHideRequests;

  @NonNull
  public final ButtonsWithTitle btnSettings;

  @NonNull
  public final MaterialButton btnShowMoreRequests;

  @NonNull
  public final AppButton btnSplitABill;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorBeneficiaries;

  @NonNull
  public final LottieAnimationView nonBlockingProgressContacts;

  @NonNull
  public final LottieAnimationView nonBlockingProgressRequests;

  @NonNull
  public final RecyclerView rvBeneficiaries;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SearchBarWithButtons searchBarForRequests;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialTextView txtRequestsCount;

  @NonNull
  public final MaterialTextView txtTotalRequests;

  /**
   * The getter returns this as last assigned. Only the concrete setter also marks the view model
   * dirty and requests a rebind, so other code should not assign this field directly.
   */
  @Bindable
  protected MoneyRequestBeneficiaryListViewModel mVm;

  /**
   * Nullable on purpose: the concrete binding unboxes null as false when it decides whether the
   * contacts progress view and the beneficiary list are visible.
   */
  @Bindable
  protected Boolean mMobileBeneficiariesLoadingViewState;

  /**
   * A null state counts as no error in the concrete binding, so the beneficiary list can still be
   * shown while this is unset.
   */
  @Bindable
  protected ErrorViewState mMobileBeneficiariesErrorViewState;

  @Bindable
  protected Boolean mMobileBeneficiariesEmptyViewState;

  /**
   * Each view must arrive in this parameter order, already located in the inflated layout.
   * _localFieldCount sets how many observable slots the base class tracks; the concrete binding
   * passes 7, matching its onFieldChange cases 0 to 6.
   */
  protected FragmentMoneyRequestBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierRequests, ButtonsWithTitle btnAdd,
      MaterialTextView btnHideRequests, ButtonsWithTitle btnSettings,
      MaterialButton btnShowMoreRequests, AppButton btnSplitABill,
      LayoutErrorLargeBinding layoutErrorBeneficiaries,
      LottieAnimationView nonBlockingProgressContacts,
      LottieAnimationView nonBlockingProgressRequests, RecyclerView rvBeneficiaries,
      RecyclerView rvRequests, SearchBarWithButtons searchBarForRequests,
      SearchBarWithButtons searchBarWithButtons, View separator, SwipeRefreshLayout swipeContainer,
      MaterialTextView txtRequestsCount, MaterialTextView txtTotalRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRequests = barrierRequests;
    this.btnAdd = btnAdd;
    this.btnHideRequests = btnHideRequests;
    this.btnSettings = btnSettings;
    this.btnShowMoreRequests = btnShowMoreRequests;
    this.btnSplitABill = btnSplitABill;
    this.layoutErrorBeneficiaries = layoutErrorBeneficiaries;
    this.nonBlockingProgressContacts = nonBlockingProgressContacts;
    this.nonBlockingProgressRequests = nonBlockingProgressRequests;
    this.rvBeneficiaries = rvBeneficiaries;
    this.rvRequests = rvRequests;
    this.searchBarForRequests = searchBarForRequests;
    this.searchBarWithButtons = searchBarWithButtons;
    this.separator = separator;
    this.swipeContainer = swipeContainer;
    this.txtRequestsCount = txtRequestsCount;
    this.txtTotalRequests = txtTotalRequests;
  }

  public abstract void setVm(@Nullable MoneyRequestBeneficiaryListViewModel vm);

  @Nullable
  public MoneyRequestBeneficiaryListViewModel getVm() {
    return mVm;
  }

  public abstract void setMobileBeneficiariesLoadingViewState(
      @Nullable Boolean mobileBeneficiariesLoadingViewState);

  @Nullable
  public Boolean getMobileBeneficiariesLoadingViewState() {
    return mMobileBeneficiariesLoadingViewState;
  }

  public abstract void setMobileBeneficiariesErrorViewState(
      @Nullable ErrorViewState mobileBeneficiariesErrorViewState);

  @Nullable
  public ErrorViewState getMobileBeneficiariesErrorViewState() {
    return mMobileBeneficiariesErrorViewState;
  }

  public abstract void setMobileBeneficiariesEmptyViewState(
      @Nullable Boolean mobileBeneficiariesEmptyViewState);

  @Nullable
  public Boolean getMobileBeneficiariesEmptyViewState() {
    return mMobileBeneficiariesEmptyViewState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view, and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentMoneyRequestBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment by going through the deprecated component overload.
   */
  @NonNull
  public static FragmentMoneyRequestBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate and bind path uses this layout resource. The type argument casts the inflated
    // binding to this class.
    return ViewDataBinding.<FragmentMoneyRequestBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_money_request_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestBeneficiaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyRequestBeneficiaryListBinding>inflateInternal(inflater, R.layout.fragment_money_request_beneficiary_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated. That view must be the root of this layout for the cast
   * in the overload below to hold.
   */
  public static FragmentMoneyRequestBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyRequestBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates or looks up the binding for this layout with the given component, which is the
    // default one when called from the overload above.
    return (FragmentMoneyRequestBeneficiaryListBinding)bind(component, view, R.layout.fragment_money_request_beneficiary_list);
  }
}
