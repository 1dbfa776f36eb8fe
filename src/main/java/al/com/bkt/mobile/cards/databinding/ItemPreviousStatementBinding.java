/*
 * Declares the binding for the item_previous_statement layout, which exposes four key-value labels
 * and one bindable StatementListItem that the concrete subclass renders. Instances come from the
 * inflate overloads or from bind on an already inflated view. The overloads without a component
 * supply the default binding component and delegate to the deprecated ones. After creation, the
 * statement is handed over through setStatement.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class ItemPreviousStatementBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueLabel kvEndingBalance;

  @NonNull
  public final KeyValueLabel kvMinimumPayment;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueLabel kvStatementDate;

  /**
   * Current statement, set by the subclass setter. When it is null, the amounts are bound as 0
   * with a null currency.
   */
  @Bindable
  protected StatementListItem mStatement;

  protected ItemPreviousStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueLabel kvEndingBalance, KeyValueLabel kvMinimumPayment, KeyValueLabel kvPaymentDate,
      KeyValueLabel kvStatementDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvEndingBalance = kvEndingBalance;
    this.kvMinimumPayment = kvMinimumPayment;
    this.kvPaymentDate = kvPaymentDate;
    this.kvStatementDate = kvStatementDate;
  }

  /**
   * Implemented by the subclass, which stores the statement and schedules a rebind.
   */
  public abstract void setStatement(@Nullable StatementListItem statement);

  @Nullable
  public StatementListItem getStatement() {
    return mStatement;
  }

  @NonNull
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is false, the caller is responsible for adding the
    // view to root.
    return ViewDataBinding.<ItemPreviousStatementBinding>inflateInternal(inflater, R.layout.item_previous_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root view unattached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemPreviousStatementBinding>inflateInternal(inflater, R.layout.item_previous_statement, null, false, component);
  }

  public static ItemPreviousStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_previous_statement.
    return (ItemPreviousStatementBinding)bind(component, view, R.layout.item_previous_statement);
  }
}
