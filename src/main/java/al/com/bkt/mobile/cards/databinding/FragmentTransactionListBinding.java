/*
 * Declares the two view fields of the fragment_transaction_list layout, the transactions
 * RecyclerView and the search bar, plus static factories that create the binding. No bindable
 * variable is declared, so the class holds only these view references. All inflate overloads end
 * in ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, with
 * R.layout.fragment_transaction_list. The concrete subclass is picked from that layout id.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SearchBarWithButtons searchBar;

  protected FragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactions, SearchBarWithButtons searchBar) {
    // The fields are final and assigned once here, from views the subclass has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactions = rvTransactions;
    this.searchBar = searchBar;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
  }

  public static FragmentTransactionListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_transaction_list; the layout id is passed along so
    // the matching binding class is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
  }
}
