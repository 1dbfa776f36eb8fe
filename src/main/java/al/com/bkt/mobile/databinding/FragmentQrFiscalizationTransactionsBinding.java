/*
 * Gives typed handles to the fiscalization transactions layout: an included large error layout
 * binding, a Lottie progress view, a RecyclerView, a search bar with buttons and a no-transactions
 * text. It holds one bindable QrFiscalizationTransactionsViewModel in mVm, which is set through
 * the abstract setVm and read through getVm. The static bind and inflate methods target
 * R.layout.fragment_qr_fiscalization_transactions, and each short overload delegates to a longer
 * one with DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQrFiscalizationTransactionsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorTransactions;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final MaterialTextView tvNoTransaction;

  /**
   * Null until setVm is called, so getVm may return null.
   */
  @Bindable
  protected QrFiscalizationTransactionsViewModel mVm;

  /**
   * The fields are final and assigned once here. The argument order must match the caller that
   * supplies the mapped views.
   */
  protected FragmentQrFiscalizationTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorLargeBinding layoutErrorTransactions,
      LottieAnimationView nonBlockingProgress, RecyclerView rvTransactions,
      SearchBarWithButtons searchBar, MaterialTextView tvNoTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorTransactions = layoutErrorTransactions;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvTransactions = rvTransactions;
    this.searchBar = searchBar;
    this.tvNoTransaction = tvNoTransaction;
  }

  public abstract void setVm(@Nullable QrFiscalizationTransactionsViewModel vm);

  @Nullable
  public QrFiscalizationTransactionsViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FragmentQrFiscalizationTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding's bind returns for this layout; component may be
    // null.
    return (FragmentQrFiscalizationTransactionsBinding)bind(component, view, R.layout.fragment_qr_fiscalization_transactions);
  }

  public static FragmentQrFiscalizationTransactionsBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrFiscalizationTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (FragmentQrFiscalizationTransactionsBinding)inflateInternal(inflater, R.layout.fragment_qr_fiscalization_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrFiscalizationTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrFiscalizationTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is attached to nothing.
    return (FragmentQrFiscalizationTransactionsBinding)inflateInternal(inflater, R.layout.fragment_qr_fiscalization_transactions, null, false, component);
  }

  @NonNull
  public static FragmentQrFiscalizationTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
