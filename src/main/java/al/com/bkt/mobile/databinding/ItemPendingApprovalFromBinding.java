/*
 * Abstract binding for the item_pending_approval_from layout: an account image, the account name
 * text and a from label, plus one bindable variable holding the PendingApprovalFrom item to show.
 * Callers create it through the inflate overloads, which end in ViewDataBinding.inflateInternal
 * with this layout id, or through bind on a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default. The item is read through getPendingApprovalFromItem and
 * set through the abstract setter, whose implementation must make the views refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalFrom;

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

public abstract class ItemPendingApprovalFromBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvFrom;

  @Bindable
  protected PendingApprovalFrom mPendingApprovalFromItem;

  /**
   * The subclass supplies the three views, and they stay fixed for the life of the binding.
   */
  protected ItemPendingApprovalFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAccount, MaterialTextView tvAccountName,
      MaterialTextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccount = imgAccount;
    this.tvAccountName = tvAccountName;
    this.tvFrom = tvFrom;
  }

  @NonNull
  public static ItemPendingApprovalFromBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component end here; root and attachToRoot follow LayoutInflater's
    // meaning.
    return ViewDataBinding.<ItemPendingApprovalFromBinding>inflateInternal(inflater, R.layout.item_pending_approval_from, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalFromBinding>inflateInternal(inflater, R.layout.item_pending_approval_from, null, false, component);
  }

  public static ItemPendingApprovalFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from this layout.
    return (ItemPendingApprovalFromBinding)bind(component, view, R.layout.item_pending_approval_from);
  }

  @Nullable
  public PendingApprovalFrom getPendingApprovalFromItem() {
    // Returns whatever the setter last stored, or null.
    return mPendingApprovalFromItem;
  }

  /**
   * Abstract, so the implementation can both store the item and schedule a rebind.
   */
  public abstract void setPendingApprovalFromItem(
      @Nullable PendingApprovalFrom pendingApprovalFromItem);
}
