/*
 * Exposes the next button, illustration and transactions list of the
 * fragment_installment_transactions layout, together with the bindable installment transactions
 * view model that its expressions read. A concrete subclass resolves the views, supplies them to
 * the constructor and implements setVm. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and bind attaches to a view already
 * inflated from that layout.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInstallmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final IllustrationView illustrationView;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Null until setVm runs; getVm returns the last stored value.
   */
  @Bindable
  protected InstallmentTransactionsViewModel mVm;

  /**
   * _localFieldCount sizes the base class's tracking of observable values; the views arrive
   * already resolved from the layout.
   */
  protected FragmentInstallmentTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, IllustrationView illustrationView,
      RecyclerView rvTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.illustrationView = illustrationView;
    this.rvTransactions = rvTransactions;
  }

  public abstract void setVm(@Nullable InstallmentTransactionsViewModel vm);

  @Nullable
  public InstallmentTransactionsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInstallmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_installment_transactions, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_installment_transactions, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component; the view has to come from
   * fragment_installment_transactions for the cast in the overload below to hold.
   */
  public static FragmentInstallmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallmentTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallmentTransactionsBinding)bind(component, view, R.layout.fragment_installment_transactions);
  }
}
