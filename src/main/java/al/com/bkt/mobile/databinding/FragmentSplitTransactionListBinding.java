/*
 * Declares typed fields for the split-bill transaction list layout, two bindable variables (an
 * error view state and a SplitBillViewModel) and static factories that inflate or bind that
 * layout. Subclasses implement the abstract setters. The getters return the protected fields those
 * setters fill. The two included layouts are exposed as their own binding objects rather than as
 * plain views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel;
import al.com.bkt.mobile.uicomponents.AppMenuButtons;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSplitTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final AppMenuButtons accountsAndCards;

  @NonNull
  public final IllustrationView illEmpty;

  /**
   * An included layout, exposed as its own binding, so its views are reached through this object.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCreditCards;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  /**
   * Also an included layout, exposed through its own binding class.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvAccountCardNo;

  @NonNull
  public final MaterialTextView tvBalance;

  /**
   * Filled by the subclass setter; null until that setter is first called.
   */
  @Bindable
  protected ErrorViewState mCreditCardsOrAccountsErrorViewState;

  @Bindable
  protected SplitBillViewModel mVm;

  /**
   * Each argument comes from the subclass's mapped bindings array; the included layouts arrive
   * already bound.
   */
  protected FragmentSplitTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppMenuButtons accountsAndCards, IllustrationView illEmpty,
      LayoutErrorSmallBinding layoutErrorCreditCards, LottieAnimationView nonBlockingProgress,
      LayoutBaseTransactionsBinding transactionsView, MaterialTextView tvAccountCardNo,
      MaterialTextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsAndCards = accountsAndCards;
    this.illEmpty = illEmpty;
    this.layoutErrorCreditCards = layoutErrorCreditCards;
    this.nonBlockingProgress = nonBlockingProgress;
    this.transactionsView = transactionsView;
    this.tvAccountCardNo = tvAccountCardNo;
    this.tvBalance = tvBalance;
  }

  /**
   * Implementations are expected to store the value in the field above and schedule a rebind.
   */
  public abstract void setCreditCardsOrAccountsErrorViewState(
      @Nullable ErrorViewState creditCardsOrAccountsErrorViewState);

  @Nullable
  public ErrorViewState getCreditCardsOrAccountsErrorViewState() {
    // Returns the last value passed to the setter, or null if it was never set.
    return mCreditCardsOrAccountsErrorViewState;
  }

  public abstract void setVm(@Nullable SplitBillViewModel vm);

  @Nullable
  public SplitBillViewModel getVm() {
    // Same as above: null until setVm is called.
    return mVm;
  }

  @NonNull
  public static FragmentSplitTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplitTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplitTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSplitTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSplitTransactionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_split_transaction_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSplitTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // container.
    return (FragmentSplitTransactionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_split_transaction_list, null, false, component);
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentSplitTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_split_transaction_list for the cast to hold.
    return (FragmentSplitTransactionListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_split_transaction_list);
  }
}
