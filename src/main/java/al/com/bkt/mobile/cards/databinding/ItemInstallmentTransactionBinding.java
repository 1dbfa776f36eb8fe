/*
 * Declares the binding for the item_installment_transaction layout, which exposes four views and
 * one bindable InstallmentTransactionItem; the concrete subclass fills the views from that item.
 * An instance comes either from inflating the layout through the inflate overloads or from
 * attaching to an existing view with bind. The shorter overloads pass the default binding
 * component on to the deprecated overloads, which do the work. After creation, a caller hands the
 * item to setTransactionItem and the subclass schedules the views to refresh.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInstallmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView ivMerchant;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvMerchantName;

  /**
   * Current row item, written by the subclass setter. It may be null, in which case the subclass
   * pushes null texts and a false selection to the views.
   */
  @Bindable
  protected InstallmentTransactionItem mTransactionItem;

  protected ItemInstallmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView ivMerchant, RadioButton rbCheck, MaterialTextView tvAmount,
      MaterialTextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMerchant = ivMerchant;
    this.rbCheck = rbCheck;
    this.tvAmount = tvAmount;
    this.tvMerchantName = tvMerchantName;
  }

  /**
   * Implemented by the subclass, which stores the item and requests a rebind rather than updating
   * the views at once.
   */
  public abstract void setTransactionItem(@Nullable InstallmentTransactionItem transactionItem);

  @Nullable
  public InstallmentTransactionItem getTransactionItem() {
    return mTransactionItem;
  }

  @NonNull
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemInstallmentTransactionBinding>inflateInternal(inflater, R.layout.item_installment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemInstallmentTransactionBinding>inflateInternal(inflater, R.layout.item_installment_transaction, null, false, component);
  }

  public static ItemInstallmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallmentTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view was built from
    // item_installment_transaction.
    return (ItemInstallmentTransactionBinding)bind(component, view, R.layout.item_installment_transaction);
  }
}
