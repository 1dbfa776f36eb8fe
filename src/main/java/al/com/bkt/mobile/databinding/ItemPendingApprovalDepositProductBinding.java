/*
 * Abstract binding for the item_pending_approval_deposit_product layout. It holds the product
 * image, two text views and one bindable variable, the ApprovalDepositProduct the item shows.
 * Instances come from the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * this layout id, or from bind on an existing view; overloads without a component use
 * DataBindingUtil's default. The product is read with getProduct and written through the abstract
 * setProduct, whose implementation also schedules the views to refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalDepositProductBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final MaterialTextView tvProductMinAmount;

  @NonNull
  public final MaterialTextView tvProductName;

  @Bindable
  protected ApprovalDepositProduct mProduct;

  /**
   * The subclass supplies tvProductMinAmount from bindings index 3 and tvProductName from index 2,
   * so the argument order here must match that mapping.
   */
  protected ItemPendingApprovalDepositProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProduct, MaterialTextView tvProductMinAmount,
      MaterialTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.tvProductMinAmount = tvProductMinAmount;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemPendingApprovalDepositProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalDepositProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDepositProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end in this call; root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemPendingApprovalDepositProductBinding>inflateInternal(inflater, R.layout.item_pending_approval_deposit_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDepositProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalDepositProductBinding>inflateInternal(inflater, R.layout.item_pending_approval_deposit_product, null, false, component);
  }

  public static ItemPendingApprovalDepositProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalDepositProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id matching.
    return (ItemPendingApprovalDepositProductBinding)bind(component, view, R.layout.item_pending_approval_deposit_product);
  }

  @Nullable
  public ApprovalDepositProduct getProduct() {
    // Returns the last value passed to setProduct, or null if none was set.
    return mProduct;
  }

  /**
   * An implementation must store the product and mark the views dirty so the new title and
   * description reach the screen.
   */
  public abstract void setProduct(@Nullable ApprovalDepositProduct product);
}
