/*
 * Exposes the views of the item_paginated_transaction layout (a profile image and two text views)
 * and one bindable TransactionItem, which a subclass uses to fill them. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that same layout id. The
 * non-deprecated overloads first look up DataBindingUtil.getDefaultComponent() and pass it on.
 * Callers set data through setTransaction and read it back through getTransaction.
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

public abstract class ItemPaginatedTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  /**
   * Holds the last item given to setTransaction; getTransaction returns it as is, and it stays
   * null until one is set.
   */
  @Bindable
  protected TransactionItem mTransaction;

  /**
   * Each view argument is stored once in a final field, so these view references never change for
   * the life of the binding.
   */
  protected ItemPaginatedTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView imgProfile, MaterialTextView txtAction, MaterialTextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the views.
   */
  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemPaginatedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // inflated view to it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaginatedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaginatedTransactionBinding>inflateInternal(inflater, R.layout.item_paginated_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaginatedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaginatedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated row is not given layout
    // parameters from any parent.
    return ViewDataBinding.<ItemPaginatedTransactionBinding>inflateInternal(inflater, R.layout.item_paginated_transaction, null, false, component);
  }

  public static ItemPaginatedTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaginatedTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_paginated_transaction.
    return (ItemPaginatedTransactionBinding)bind(component, view, R.layout.item_paginated_transaction);
  }
}
