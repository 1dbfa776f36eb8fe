/*
 * Gives typed access to the fragment_ria_recent_transactions layout, which holds a RecyclerView
 * and an included error layout. Instances come from the inflate overloads or from bind, all of
 * which pass this layout id to ViewDataBinding. There are no bindable variables, so the two view
 * fields are all this class exposes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRiaRecentTransactionsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included error layout, reached through this object rather than by
   * looking up a view.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorRecentTransactions;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  /**
   * Stores both views once; _localFieldCount is the number of observable local fields the base
   * class can register.
   */
  protected FragmentRiaRecentTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutErrorSmallBinding layoutErrorRecentTransactions,
      RecyclerView rvRecentTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutErrorRecentTransactions = layoutErrorRecentTransactions;
    this.rvRecentTransactions = rvRecentTransactions;
  }

  @NonNull
  public static FragmentRiaRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaRecentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_ria_recent_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiaRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRiaRecentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_ria_recent_transactions, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_ria_recent_transactions layout,
   * because the result is cast to this type.
   */
  public static FragmentRiaRecentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiaRecentTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRiaRecentTransactionsBinding)bind(component, view, R.layout.fragment_ria_recent_transactions);
  }
}
