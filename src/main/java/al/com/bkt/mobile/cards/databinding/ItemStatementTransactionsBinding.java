/*
 * Declares the binding for the item_statement_transactions layout, which exposes an info chip and
 * three key-value labels and holds one bindable StatementTransactionItem named data. Instances
 * come from the inflate overloads or from bind on an existing view. The default-component
 * overloads forward to the deprecated ones taking a component. The subclass renders whatever is
 * passed to setData.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemStatementTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView chipInfo;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvInstallment;

  @NonNull
  public final KeyValueLabel kvOriginalAmount;

  /**
   * Current transaction, set by the subclass setter and possibly null. When it is null, the
   * amounts bind as 0, the texts as null and the installment views as hidden.
   */
  @Bindable
  protected StatementTransactionItem mData;

  protected ItemStatementTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView chipInfo, KeyValueLabel kvDate,
      KeyValueLabel kvInstallment, KeyValueLabel kvOriginalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipInfo = chipInfo;
    this.kvDate = kvDate;
    this.kvInstallment = kvInstallment;
    this.kvOriginalAmount = kvOriginalAmount;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind instead of updating
   * the views directly.
   */
  public abstract void setData(@Nullable StatementTransactionItem data);

  @Nullable
  public StatementTransactionItem getData() {
    return mData;
  }

  @NonNull
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false, the caller adds the view to root later.
    return ViewDataBinding.<ItemStatementTransactionsBinding>inflateInternal(inflater, R.layout.item_statement_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<ItemStatementTransactionsBinding>inflateInternal(inflater, R.layout.item_statement_transactions, null, false, component);
  }

  public static ItemStatementTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatementTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_statement_transactions.
    return (ItemStatementTransactionsBinding)bind(component, view, R.layout.item_statement_transactions);
  }
}
