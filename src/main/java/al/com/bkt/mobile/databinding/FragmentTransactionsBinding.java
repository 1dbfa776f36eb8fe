/*
 * Declares the abstract binding for the transactions screen, exposing the fragment_transactions
 * views as final fields along with two bound variables: the view model and an error state for the
 * transaction types. Two fields, layoutErrorTransactionTypes and transactionsView, are bindings of
 * included layouts, so their inner views are reached through them. The inflate and bind overloads
 * all resolve against the fragment_transactions layout id and return a concrete subclass. After
 * that, setVm and setTransactionsTypesErrorViewState supply the data.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationView illEmpty;

  /**
   * Nested binding of an included layout. Its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorTransactionTypes;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppMenuButtons transactionTypes;

  /**
   * Also a nested binding, here of the layout that holds the transaction list views.
   */
  @NonNull
  public final LayoutBaseTransactionsBinding transactionsView;

  @NonNull
  public final MaterialTextView tvAccountCardNo;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvTransactionInfo;

  /**
   * Last value passed to the subclass setter, null until it is called.
   * getTransactionsTypesErrorViewState returns it as is.
   */
  @Bindable
  protected ErrorViewState mTransactionsTypesErrorViewState;

  @Bindable
  protected TransactionsViewModel mVm;

  /**
   * Stores the views and nested bindings the subclass has already located. _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationView illEmpty,
      LayoutErrorSmallBinding layoutErrorTransactionTypes,
      LottieAnimationView nonBlockingProgress, SwipeRefreshLayout swipeRefreshLayout,
      AppMenuButtons transactionTypes, LayoutBaseTransactionsBinding transactionsView,
      MaterialTextView tvAccountCardNo, MaterialTextView tvBalance,
      MaterialTextView tvTransactionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illEmpty = illEmpty;
    this.layoutErrorTransactionTypes = layoutErrorTransactionTypes;
    this.nonBlockingProgress = nonBlockingProgress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionTypes = transactionTypes;
    this.transactionsView = transactionsView;
    this.tvAccountCardNo = tvAccountCardNo;
    this.tvBalance = tvBalance;
    this.tvTransactionInfo = tvTransactionInfo;
  }

  /**
   * Abstract so the subclass can store the state and schedule the bindings that depend on it.
   */
  public abstract void setTransactionsTypesErrorViewState(@Nullable ErrorViewState transactionsTypesErrorViewState);

  @Nullable
  public ErrorViewState getTransactionsTypesErrorViewState() {
    return mTransactionsTypesErrorViewState;
  }

  public abstract void setVm(@Nullable TransactionsViewModel vm);

  @Nullable
  public TransactionsViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_transactions instead of inflating a new one.
   */
  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with fragment_transactions, and the view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_transactions and casts the
    // result to this type.
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
