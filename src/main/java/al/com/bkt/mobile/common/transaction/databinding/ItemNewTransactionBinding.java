/*
 * Defines the abstract binding for the item_new_transaction layout. It exposes the root
 * ConstraintLayout, a ProfileImageView and three MaterialTextViews, plus the bound
 * TransactionItem. The static inflate and bind methods pass that layout id to the data binding
 * library and cast the result. setTransaction is abstract, so a subclass decides how assigning the
 * item updates the views and when a rebind is scheduled.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class ItemNewTransactionBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout is a public field here, so callers can reach it without going
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView tvAmountInOtherCurrency;

  @NonNull
  public final MaterialTextView tvLocalAmount;

  @NonNull
  public final MaterialTextView txtAction;

  /**
   * Backing field for the transaction variable, returned by getTransaction. It is null until a
   * subclass's setTransaction assigns it.
   */
  @Bindable
  protected TransactionItem mTransaction;

  /**
   * Stores views that a subclass has located and forwards the component, root and local field
   * count to ViewDataBinding.
   */
  protected ItemNewTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ProfileImageView imgProfile, MaterialTextView tvAmountInOtherCurrency,
      MaterialTextView tvLocalAmount, MaterialTextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imgProfile = imgProfile;
    this.tvAmountInOtherCurrency = tvAmountInOtherCurrency;
    this.tvLocalAmount = tvLocalAmount;
    this.txtAction = txtAction;
  }

  /**
   * Abstract, so how assigning the item reaches the views is decided by a subclass.
   */
  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewTransactionBinding>inflateInternal(inflater, R.layout.item_new_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the view is returned detached and no parent applies the
    // root's layout params.
    return ViewDataBinding.<ItemNewTransactionBinding>inflateInternal(inflater, R.layout.item_new_transaction, null, false, component);
  }

  public static ItemNewTransactionBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_transaction.
    return (ItemNewTransactionBinding)bind(component, view, R.layout.item_new_transaction);
  }
}
