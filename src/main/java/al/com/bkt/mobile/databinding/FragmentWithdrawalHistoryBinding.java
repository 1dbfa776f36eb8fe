/*
 * Holds typed references to the views of the withdrawal history screen and the two values its
 * layout expressions read: an error view state and the screen's view model. Callers get an
 * instance from an inflate overload, which creates the layout, or from bind, which wraps a view
 * already inflated from it. The view fields are fixed at construction. The two bindable values
 * change only through the abstract setters and are read back through the getters.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.cardless.sms.history.WithdrawalHistoryViewModel;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentWithdrawalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFilter;

  /**
   * Binding of a layout included inside this one, so that layout's own views are reached through
   * this object rather than as direct fields here.
   */
  @NonNull
  public final LayoutErrorLargeBinding errorViewState;

  @NonNull
  public final LottieAnimationView imgWithdrawalsEmpty;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView txtWithdrawalEmpty;

  /**
   * getError returns this field unchanged. setError is abstract, so when the field is written
   * depends on the concrete binding.
   */
  @Bindable
  protected ErrorViewState mError;

  @Bindable
  protected WithdrawalHistoryViewModel mVm;

  /**
   * Only stores the view references passed in; the base constructor receives the binding
   * component, the root view and the count of observed local fields.
   */
  protected FragmentWithdrawalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFilter, LayoutErrorLargeBinding errorViewState,
      LottieAnimationView imgWithdrawalsEmpty, LottieAnimationView nonBlockingProgress,
      RecyclerView rvFilters, RecyclerView rvHistory, SearchBarWithButtons searchBar,
      MaterialTextView txtWithdrawalEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFilter = barrierFilter;
    this.errorViewState = errorViewState;
    this.imgWithdrawalsEmpty = imgWithdrawalsEmpty;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvFilters = rvFilters;
    this.rvHistory = rvHistory;
    this.searchBar = searchBar;
    this.txtWithdrawalEmpty = txtWithdrawalEmpty;
  }

  public abstract void setError(@Nullable ErrorViewState error);

  @Nullable
  public ErrorViewState getError() {
    return mError;
  }

  public abstract void setVm(@Nullable WithdrawalHistoryViewModel vm);

  @Nullable
  public WithdrawalHistoryViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, which the four-argument overload hands to inflateInternal
   * together with this screen's layout id.
   */
  @NonNull
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_history, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast assumes the view came from the
   * withdrawal history layout.
   */
  public static FragmentWithdrawalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWithdrawalHistoryBinding)bind(component, view, R.layout.fragment_withdrawal_history);
  }
}
