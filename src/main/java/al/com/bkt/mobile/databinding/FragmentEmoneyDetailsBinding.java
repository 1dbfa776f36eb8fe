/*
 * Declares the view fields and bindable variables of the e-money details screen, plus the static
 * factories that inflate or bind its layout. The concrete subclass supplies the setters and the
 * code that pushes values into the views. The constructor receives views that are already located
 * and stores them, so callers reach the screen's views as typed fields. Each inflate and bind
 * overload ends in the library's inflateInternal or bind with the fragment_emoney_details layout;
 * the overloads without a component pass DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.EMoneyDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentEmoneyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddFund;

  @NonNull
  public final AppButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clEmoneyDetails;

  @NonNull
  public final KeyValueList kvEmoneyDetailList;

  /**
   * Holds the binding of an included error layout rather than a plain view, so it has its own
   * bindings that the subclass drives.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorTransactions;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final View separatorTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialTextView tvNoTransaction;

  @NonNull
  public final MaterialTextView txtBalance;

  @NonNull
  public final MaterialTextView txtMyBalance;

  @NonNull
  public final MaterialTextView txtMyTransactions;

  /**
   * These four fields hold the last values given to the abstract setters; the getters only return
   * them, and the subclass's binding pass reads a null Boolean as false.
   */
  @Bindable
  protected Boolean mTransactionsEmptyViewState;

  @Bindable
  protected ErrorViewState mTransactionsErrorViewState;

  @Bindable
  protected Boolean mTransactionsLoadingViewState;

  @Bindable
  protected EMoneyDetailsViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments arrive in the order the subclass reads them from its bindings array.
   */
  protected FragmentEmoneyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAddFund, AppButton btnWithdraw, ConstraintLayout clEmoneyDetails,
      KeyValueList kvEmoneyDetailList, LayoutErrorMediumBinding layoutErrorTransactions,
      LottieAnimationView nonBlockingProgress, RecyclerView rvTransactions,
      View separatorTransactions, SwipeRefreshLayout swipeContainer,
      MaterialTextView tvNoTransaction, MaterialTextView txtBalance, MaterialTextView txtMyBalance,
      MaterialTextView txtMyTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFund = btnAddFund;
    this.btnWithdraw = btnWithdraw;
    this.clEmoneyDetails = clEmoneyDetails;
    this.kvEmoneyDetailList = kvEmoneyDetailList;
    this.layoutErrorTransactions = layoutErrorTransactions;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvTransactions = rvTransactions;
    this.separatorTransactions = separatorTransactions;
    this.swipeContainer = swipeContainer;
    this.tvNoTransaction = tvNoTransaction;
    this.txtBalance = txtBalance;
    this.txtMyBalance = txtMyBalance;
    this.txtMyTransactions = txtMyTransactions;
  }

  @Nullable
  public Boolean getTransactionsEmptyViewState() {
    return mTransactionsEmptyViewState;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * rather than updating views at once.
   */
  public abstract void setTransactionsEmptyViewState(@Nullable Boolean transactionsEmptyViewState);

  @Nullable
  public ErrorViewState getTransactionsErrorViewState() {
    return mTransactionsErrorViewState;
  }

  public abstract void setTransactionsErrorViewState(
      @Nullable ErrorViewState transactionsErrorViewState);

  @Nullable
  public Boolean getTransactionsLoadingViewState() {
    return mTransactionsLoadingViewState;
  }

  public abstract void setTransactionsLoadingViewState(
      @Nullable Boolean transactionsLoadingViewState);

  @Nullable
  public EMoneyDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable EMoneyDetailsViewModel vm);

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentEmoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding typed by the
    // generic argument.
    return ViewDataBinding.<FragmentEmoneyDetailsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_emoney_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmoneyDetailsBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_emoney_details, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentEmoneyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmoneyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_emoney_details; bind looks up the
    // binding for that layout id.
    return (FragmentEmoneyDetailsBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_emoney_details);
  }
}
