/*
 * Exposes seven views of the activity_investments layout as typed fields and holds two bindable
 * variables, a view model and an observable loading flag, for the concrete subclass to use when it
 * updates views. Callers create it with one of the inflate overloads or attach it to an existing
 * root with bind. Every path ends in ViewDataBinding with the layout id and falls back to the
 * default component when none is given. The setters are left to the subclass so it can register
 * observers and mark dirty bits, while the getters return whatever was last stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.InvestmentsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import com.seldalia.uicomponents.list.KeyValueList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the investments dashboard: totals, positions, the searchable transaction list and the
 * account actions.
 */
public abstract class ActivityInvestmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddAccount;

  @NonNull
  public final AppButton btnCloseService;

  @NonNull
  public final KeyValueList kvListTotal;

  @NonNull
  public final RecyclerView rvPositions;

  /**
   * The only public view whose visibility the subclass drives, from mLoadingState.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvMyMarket;

  /**
   * Last value given to setVm, null until then; the subclass stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected InvestmentsViewModel mVm;

  /**
   * Last flag given to setLoadingState; the subclass shows its animation view and hides
   * rvTransactions while it holds true.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * Views arrive in this parameter order, which differs from their slot numbers in the subclass's
   * binding array, for example btnAddAccount is slot 4 and btnCloseService slot 8.
   */
  protected ActivityInvestmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAddAccount, AppButton btnCloseService, KeyValueList kvListTotal,
      RecyclerView rvPositions, RecyclerView rvTransactions, SearchBarWithButtons searchBar,
      MaterialTextView tvMyMarket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccount = btnAddAccount;
    this.btnCloseService = btnCloseService;
    this.kvListTotal = kvListTotal;
    this.rvPositions = rvPositions;
    this.rvTransactions = rvTransactions;
    this.searchBar = searchBar;
    this.tvMyMarket = tvMyMarket;
  }

  /**
   * Also reached through setVariable with BR.vm.
   */
  public abstract void setVm(@Nullable InvestmentsViewModel vm);

  @Nullable
  public InvestmentsViewModel getVm() {
    // No copy and no rebind; returns the reference stored by the setter.
    return mVm;
  }

  /**
   * The subclass subscribes to the passed flag, so a later change to its value updates the views
   * without another call here.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static ActivityInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding; with attachToRoot false the parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityInvestmentsBinding>inflateInternal(inflater, R.layout.activity_investments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvestmentsBinding>inflateInternal(inflater, R.layout.activity_investments, null, false, component);
  }

  public static ActivityInvestmentsBinding bind(@NonNull View view) {
    // Uses the registered default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_investments, or the cast fails.
    return (ActivityInvestmentsBinding)bind(component, view, R.layout.activity_investments);
  }
}
