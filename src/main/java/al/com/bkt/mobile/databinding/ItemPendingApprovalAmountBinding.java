/*
 * Holds final references to the title and value text views of the item_pending_approval_amount
 * layout, with no bindable data. Its inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or bind with that layout id. The non-deprecated overloads first
 * pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  /**
   * Stores the two views once. A subclass must pass the title first and the value second, since
   * both have the same type.
   */
  protected ItemPendingApprovalAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
  }

  @NonNull
  public static ItemPendingApprovalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalAmountBinding>inflateInternal(inflater, R.layout.item_pending_approval_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingApprovalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemPendingApprovalAmountBinding>inflateInternal(inflater, R.layout.item_pending_approval_amount, null, false, component);
  }

  public static ItemPendingApprovalAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_pending_approval_amount.
    return (ItemPendingApprovalAmountBinding)bind(component, view, R.layout.item_pending_approval_amount);
  }
}
