/*
 * Gives typed access to the item_transaction_show_more layout through its single text view, which
 * shows the show-more label. Static inflate overloads build the row from the layout id, and the
 * bind overloads attach to a view already inflated from it. Calls without a component argument use
 * DataBindingUtil's default component, and each path ends in the base class helpers
 * inflateInternal or bind.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTransactionShowMoreBinding extends ViewDataBinding {
  /**
   * Non-null text view whose text the concrete binding sets during its first binding pass.
   */
  @NonNull
  public final MaterialTextView tvShowMoreTransactions;

  protected ItemTransactionShowMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvShowMoreTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowMoreTransactions = tvShowMoreTransactions;
  }

  @NonNull
  public static ItemTransactionShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated: callers are steered to the overloads that pass the default component for
    // them.
    return ViewDataBinding.<ItemTransactionShowMoreBinding>inflateInternal(inflater, R.layout.item_transaction_show_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionShowMoreBinding>inflateInternal(inflater, R.layout.item_transaction_show_more, null, false, component);
  }

  /**
   * Expects a view from item_transaction_show_more, because the base bind resolves the binding by
   * that layout id.
   */
  public static ItemTransactionShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionShowMoreBinding)bind(component, view, R.layout.item_transaction_show_more);
  }
}
