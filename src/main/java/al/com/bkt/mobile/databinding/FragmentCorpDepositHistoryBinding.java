/*
 * Holds typed references to the views of R.layout.fragment_corp_deposit_history and one bindable
 * CorpDepositHistoryViewModel. Instances come from the static inflate and bind factories, which
 * all pass that layout id to ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component. The view model is written through an abstract setter and
 * read back through getVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.cardless.corp.history.CorpDepositHistoryViewModel;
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

public abstract class FragmentCorpDepositHistoryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references. Other views
   * constrain against it rather than drawing anything themselves.
   */
  @NonNull
  public final Barrier barrierFilter;

  /**
   * This is a Lottie animation view, not a static image, so the empty state plays an animation.
   */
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
   * Stays null until a setVm implementation assigns it. getVm returns it unchanged.
   */
  @Bindable
  protected CorpDepositHistoryViewModel mVm;

  /**
   * The three leading arguments go to the ViewDataBinding constructor. The seven views are then
   * stored in declaration order with no null check.
   */
  protected FragmentCorpDepositHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFilter, LottieAnimationView imgWithdrawalsEmpty,
      LottieAnimationView nonBlockingProgress, RecyclerView rvFilters, RecyclerView rvHistory,
      SearchBarWithButtons searchBar, MaterialTextView txtWithdrawalEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFilter = barrierFilter;
    this.imgWithdrawalsEmpty = imgWithdrawalsEmpty;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvFilters = rvFilters;
    this.rvHistory = rvHistory;
    this.searchBar = searchBar;
    this.txtWithdrawalEmpty = txtWithdrawalEmpty;
  }

  public abstract void setVm(@Nullable CorpDepositHistoryViewModel vm);

  @Nullable
  public CorpDepositHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCorpDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorpDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, as the two-argument overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorpDepositHistoryBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorpDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorpDepositHistoryBinding>inflateInternal(inflater, R.layout.fragment_corp_deposit_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCorpDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorpDepositHistoryBinding>inflateInternal(inflater, R.layout.fragment_corp_deposit_history, null, false, component);
  }

  @Deprecated
  public static FragmentCorpDepositHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this binding type for this layout id.
    return (FragmentCorpDepositHistoryBinding)bind(component, view, R.layout.fragment_corp_deposit_history);
  }
}
