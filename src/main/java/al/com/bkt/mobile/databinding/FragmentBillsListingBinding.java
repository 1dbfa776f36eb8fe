/*
 * Binds the views of the bills listing screen to typed fields and carries three bindable
 * variables: an error state for the billers section, an error state for the bills section and the
 * screen's view model. Instances come only from the static inflate or bind factories, which tie
 * the binding to the fragment_bills_listing layout through the ViewDataBinding base class. Callers
 * create the binding first and then supply the variables through the setters. The getters return
 * whatever was last stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the three variable setters have no body here, so a concrete subclass must
 * implement them. The view fields are final and fixed once the constructor runs.
 */
public abstract class FragmentBillsListingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBills;

  @NonNull
  public final MaterialTextView btnHideBills;

  @NonNull
  public final AppButton btnNewPayment;

  @NonNull
  public final MaterialButton btnRegisterBiller;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final MaterialButton btnShowMoreBills;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LottieAnimationView imgBillsEmpty;

  /**
   * The two error layouts are nested bindings of an included layout, not plain views. Each is a
   * separate LayoutErrorLargeBinding instance, so billers and bills can show errors independently.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorBillers;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorBills;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgressAuthorizations;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final RecyclerView rvMyBillers;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvNoAuthorization;

  @NonNull
  public final MaterialTextView txtBillsCount;

  @NonNull
  public final MaterialTextView txtBillsEmpty;

  @NonNull
  public final MaterialTextView txtMyBillers;

  @NonNull
  public final MaterialTextView txtTotalAmount;

  /**
   * Each of these stays null until its setter runs, so every getter below can return null.
   */
  @Bindable
  protected ErrorViewState mBillersErrorViewState;

  @Bindable
  protected ErrorViewState mBillsErrorViewState;

  @Bindable
  protected BillsListingViewModel mViewModel;

  protected FragmentBillsListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBills, MaterialTextView btnHideBills, AppButton btnNewPayment,
      MaterialButton btnRegisterBiller, ImageView btnScan, MaterialButton btnShowMoreBills,
      Group groupEmpty, LottieAnimationView imgBillsEmpty,
      LayoutErrorLargeBinding layoutErrorBillers, LayoutErrorLargeBinding layoutErrorBills,
      LottieAnimationView nonBlockingProgress,
      LottieAnimationView nonBlockingProgressAuthorizations, RecyclerView rvBills,
      RecyclerView rvMyBillers, SearchBarWithButtons searchBar, View separator,
      MaterialTextView tvNoAuthorization, MaterialTextView txtBillsCount,
      MaterialTextView txtBillsEmpty, MaterialTextView txtMyBillers, MaterialTextView txtTotalAmount) {
    // The base class takes the binding component, the root view and the count of observable local
    // fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBills = barrierBills;
    this.btnHideBills = btnHideBills;
    this.btnNewPayment = btnNewPayment;
    this.btnRegisterBiller = btnRegisterBiller;
    this.btnScan = btnScan;
    this.btnShowMoreBills = btnShowMoreBills;
    this.groupEmpty = groupEmpty;
    this.imgBillsEmpty = imgBillsEmpty;
    this.layoutErrorBillers = layoutErrorBillers;
    this.layoutErrorBills = layoutErrorBills;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nonBlockingProgressAuthorizations = nonBlockingProgressAuthorizations;
    this.rvBills = rvBills;
    this.rvMyBillers = rvMyBillers;
    this.searchBar = searchBar;
    this.separator = separator;
    this.tvNoAuthorization = tvNoAuthorization;
    this.txtBillsCount = txtBillsCount;
    this.txtBillsEmpty = txtBillsEmpty;
    this.txtMyBillers = txtMyBillers;
    this.txtTotalAmount = txtTotalAmount;
  }

  /**
   * With no body here, the subclass decides how a new billers error state reaches the views. Null
   * is allowed.
   */
  public abstract void setBillersErrorViewState(@Nullable ErrorViewState billersErrorViewState);

  @Nullable
  public ErrorViewState getBillersErrorViewState() {
    return mBillersErrorViewState;
  }

  /**
   * Same contract as the billers setter, but for the bills list's error view.
   */
  public abstract void setBillsErrorViewState(@Nullable ErrorViewState billsErrorViewState);

  @Nullable
  public ErrorViewState getBillsErrorViewState() {
    return mBillsErrorViewState;
  }

  /**
   * The view model may be null, and the matching getter then returns null as well.
   */
  public abstract void setViewModel(@Nullable BillsListingViewModel viewModel);

  @Nullable
  public BillsListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil, so
    // most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null root with attachToRoot false, so the inflated view is attached to no parent
    // and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads without a component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentBillsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null, layout parameters declared on the layout's root element are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentBillsListingBinding>inflateInternal(inflater, R.layout.fragment_bills_listing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBillsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root, which must then be
    // non-null.
    return ViewDataBinding.<FragmentBillsListingBinding>inflateInternal(inflater, R.layout.fragment_bills_listing, root, attachToRoot, component);
  }

  public static FragmentBillsListingBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillsListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view came from, and the result is cast
    // to this type.
    return (FragmentBillsListingBinding)bind(component, view, R.layout.fragment_bills_listing);
  }
}
