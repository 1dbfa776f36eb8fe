/*
 * Declares the views of the item_emoney_transaction layout, its bindable EMoneyTransactionItem
 * variable and the static factories that inflate the layout or attach to it. The subclass
 * implements setTransactionItem by storing the value in mTransactionItem and scheduling a rebind.
 * getTransactionItem reads that field back and is null until an item is set. Every overload
 * without a component passes DataBindingUtil's default component on. The inflate overloads end in
 * inflateInternal with R.layout.item_emoney_transaction.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemEmoneyTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtFullName;

  @Bindable
  protected EMoneyTransactionItem mTransactionItem;

  /**
   * The four views are assigned once here and are final afterwards; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ItemEmoneyTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView imgProfile, MaterialTextView txtAmount,
      MaterialTextView txtFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imgProfile = imgProfile;
    this.txtAmount = txtAmount;
    this.txtFullName = txtFullName;
  }

  /**
   * Implementations must store the item in mTransactionItem, so that the getter returns it, and
   * request a rebind.
   */
  public abstract void setTransactionItem(@Nullable EMoneyTransactionItem transactionItem);

  @Nullable
  public EMoneyTransactionItem getTransactionItem() {
    return mTransactionItem;
  }

  @NonNull
  public static ItemEmoneyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmoneyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmoneyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not attached.
    return ViewDataBinding.<ItemEmoneyTransactionBinding>inflateInternal(inflater, R.layout.item_emoney_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmoneyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmoneyTransactionBinding>inflateInternal(inflater, R.layout.item_emoney_transaction, null, false, component);
  }

  public static ItemEmoneyTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmoneyTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_emoney_transaction.
    return (ItemEmoneyTransactionBinding)bind(component, view, R.layout.item_emoney_transaction);
  }
}
