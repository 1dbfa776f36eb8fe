/*
 * Holds typed references to the views of the e-Albania order payments screen. That screen has two
 * list sections, current orders and payment history, and each has its own RecyclerView, loading
 * animation, empty-state group and error layout. A search bar, a new-payment button and order
 * total views sit alongside them. The two error layouts are held as LayoutErrorMediumBinding, the
 * bindings of an included layout, not as plain views. The bound EAlbaniaOrderPaymentsViewModel
 * lives in mVm, and setVm is left abstract for the concrete subclass. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and every inflate and bind
 * factory resolves to R.layout.fragment_ealbania_order_payments.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every reference is final and must be passed in the constructor's parameter order; none change
 * after construction.
 */
public abstract class FragmentEalbaniaOrderPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNewPayment;

  /**
   * Declared as a plain View because the code only needs a view reference here, not a specific
   * widget type.
   */
  @NonNull
  public final View divider;

  /**
   * A nested binding, so its inner views are reached through this object rather than cast from a
   * View.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorOrderHistory;

  @NonNull
  public final LayoutErrorMediumBinding errorOrders;

  /**
   * groupEmpty and groupHistoryEmpty are ConstraintLayout Groups, so setting a group's visibility
   * toggles all its member views at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupHistoryEmpty;

  @NonNull
  public final LottieAnimationView imgEmpty;

  @NonNull
  public final LottieAnimationView imgHistoryEmpty;

  @NonNull
  public final LottieAnimationView loadingOrderHistory;

  @NonNull
  public final LottieAnimationView loadingOrders;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Group orderCountGroup;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvHistoryListTitle;

  @NonNull
  public final MaterialTextView tvOrderCount;

  @NonNull
  public final MaterialTextView tvTotalOrderAmount;

  @NonNull
  public final MaterialTextView txtEmpty;

  @NonNull
  public final MaterialTextView txtHistoryEmpty;

  @Bindable
  protected EAlbaniaOrderPaymentsViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass registers; the
   * remaining arguments are the views in declaration order.
   */
  protected FragmentEalbaniaOrderPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNewPayment, View divider,
      LayoutErrorMediumBinding errorOrderHistory, LayoutErrorMediumBinding errorOrders,
      Group groupEmpty, Group groupHistoryEmpty, LottieAnimationView imgEmpty,
      LottieAnimationView imgHistoryEmpty, LottieAnimationView loadingOrderHistory,
      LottieAnimationView loadingOrders, NestedScrollView nestedScrollView, Group orderCountGroup,
      RecyclerView rvOrders, RecyclerView rvPaymentHistory, SearchBarWithButtons searchBar,
      MaterialTextView tvHistoryListTitle, MaterialTextView tvOrderCount,
      MaterialTextView tvTotalOrderAmount, MaterialTextView txtEmpty,
      MaterialTextView txtHistoryEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewPayment = btnNewPayment;
    this.divider = divider;
    this.errorOrderHistory = errorOrderHistory;
    this.errorOrders = errorOrders;
    this.groupEmpty = groupEmpty;
    this.groupHistoryEmpty = groupHistoryEmpty;
    this.imgEmpty = imgEmpty;
    this.imgHistoryEmpty = imgHistoryEmpty;
    this.loadingOrderHistory = loadingOrderHistory;
    this.loadingOrders = loadingOrders;
    this.nestedScrollView = nestedScrollView;
    this.orderCountGroup = orderCountGroup;
    this.rvOrders = rvOrders;
    this.rvPaymentHistory = rvPaymentHistory;
    this.searchBar = searchBar;
    this.tvHistoryListTitle = tvHistoryListTitle;
    this.tvOrderCount = tvOrderCount;
    this.tvTotalOrderAmount = tvTotalOrderAmount;
    this.txtEmpty = txtEmpty;
    this.txtHistoryEmpty = txtHistoryEmpty;
  }

  /**
   * Abstract: the subclass stores the view model and marks its dependent views for refresh.
   */
  public abstract void setVm(@Nullable EAlbaniaOrderPaymentsViewModel vm);

  @Nullable
  public EAlbaniaOrderPaymentsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEalbaniaOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEalbaniaOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the root is returned
    // unattached.
    return ViewDataBinding.<FragmentEalbaniaOrderPaymentsBinding>inflateInternal(inflater, R.layout.fragment_ealbania_order_payments, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEalbaniaOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEalbaniaOrderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated with no parent.
    return ViewDataBinding.<FragmentEalbaniaOrderPaymentsBinding>inflateInternal(inflater, R.layout.fragment_ealbania_order_payments, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout, using the default component.
   */
  public static FragmentEalbaniaOrderPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEalbaniaOrderPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentEalbaniaOrderPaymentsBinding)bind(component, view, R.layout.fragment_ealbania_order_payments);
  }
}
