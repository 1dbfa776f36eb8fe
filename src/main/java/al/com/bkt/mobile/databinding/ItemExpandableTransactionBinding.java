/*
 * Wraps a transaction row: a ProfileImageView and three text views for action, amount and
 * description, plus the TransactionItem they show. Instances come from the inflate overloads for
 * item_expandable_transaction or from bind on a view already inflated from it. Each overload
 * without a component forwards the default one. The row's data arrives through setTransaction,
 * which the subclass implements. On the next rebind it reads mTransaction and updates the image
 * and texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemExpandableTransactionBinding extends ViewDataBinding {
  /**
   * Receives the view found at its binding index in the layout; like the text views it is final
   * and set only in the constructor.
   */
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtDescription;

  /**
   * Holds whatever was last passed to setTransaction, null included; getTransaction returns it
   * unchanged and the subclass reads it on every rebind.
   */
  @Bindable
  protected TransactionItem mTransaction;

  protected ItemExpandableTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileImageView imgProfile, MaterialTextView txtAction,
      MaterialTextView txtAmount, MaterialTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
  }

  /**
   * Implementations store the transaction, mark it changed and request a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemExpandableTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the root comes back detached, for the caller to add to
    // a container.
    return ViewDataBinding.<ItemExpandableTransactionBinding>inflateInternal(inflater, R.layout.item_expandable_transaction, null, false, component);
  }

  @NonNull
  public static ItemExpandableTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandableTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies the root's layout parameters; with attachToParent true the root
    // is also added to it.
    return ViewDataBinding.<ItemExpandableTransactionBinding>inflateInternal(inflater, R.layout.item_expandable_transaction, parent, attachToParent, component);
  }

  public static ItemExpandableTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandableTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_expandable_transaction; the binding found for that layout
    // id is cast to this type.
    return (ItemExpandableTransactionBinding)bind(component, view, R.layout.item_expandable_transaction);
  }
}
