/*
 * Gives typed access to the item_transaction_date layout through one text view field and static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload ends in the base class helpers inflateInternal or bind with the layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemTransactionDateBinding extends ViewDataBinding {
  /**
   * Non-null text view taken from the inflated layout when the binding is built; it is final, so a
   * binding never switches to another view.
   */
  @NonNull
  public final MaterialTextView tvDate;

  protected ItemTransactionDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view itself, as a list adapter does when it creates a
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionDateBinding>inflateInternal(inflater, R.layout.item_transaction_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionDateBinding>inflateInternal(inflater, R.layout.item_transaction_date, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_transaction_date, because the base bind looks up
   * the binding by that layout id.
   */
  public static ItemTransactionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionDateBinding)bind(component, view, R.layout.item_transaction_date);
  }
}
