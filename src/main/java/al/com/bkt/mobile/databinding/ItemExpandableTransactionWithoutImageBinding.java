/*
 * Declares typed handles for the three text views of the item_expandable_transaction_without_image
 * layout and holds the TransactionItem bound to it. It also offers the static factories that
 * create this binding or attach it to an existing view. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or the base bind with this layout resource and cast the result. The subclass
 * implements setTransaction, which stores mTransaction and schedules the rebind that writes the
 * item into the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemExpandableTransactionWithoutImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDescription;

  @Bindable
  protected TransactionItem mTransaction;

  protected ItemExpandableTransactionWithoutImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView txtAction, MaterialTextView txtAmount,
      MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
  }

  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  /**
   * Here root only supplies layout parameters unless attachToRoot is true. With false, the caller
   * must add the returned root view to a parent itself.
   */
  @NonNull
  public static ItemExpandableTransactionWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpandableTransactionWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated instead of creating one. The result is nullable,
   * so callers must check it before use.
   */
  @Nullable
  public static ItemExpandableTransactionWithoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableTransactionWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableTransactionWithoutImageBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_expandable_transaction_without_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExpandableTransactionWithoutImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The inflated root therefore has no parent
    // layout parameters until it is added to a container.
    return ViewDataBinding.<ItemExpandableTransactionWithoutImageBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_expandable_transaction_without_image, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemExpandableTransactionWithoutImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from this layout, since the layout id is what selects
    // the binding class.
    return (ItemExpandableTransactionWithoutImageBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_expandable_transaction_without_image);
  }
}
