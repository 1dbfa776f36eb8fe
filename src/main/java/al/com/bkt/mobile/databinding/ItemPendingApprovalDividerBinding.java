/*
 * Abstract binding for the item_pending_approval_divider layout, which exposes no views or
 * variables; only the root is held, by ViewDataBinding. It supplies the usual ways to get a
 * binding. Inflate overloads resolve to ViewDataBinding.inflateInternal with this layout id, and
 * bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default.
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

public abstract class ItemPendingApprovalDividerBinding extends ViewDataBinding {

  /**
   * Takes only the base arguments because the layout names no child views.
   */
  protected ItemPendingApprovalDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPendingApprovalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root's layout parameters.
    return ViewDataBinding.<ItemPendingApprovalDividerBinding>inflateInternal(inflater, R.layout.item_pending_approval_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalDividerBinding>inflateInternal(inflater, R.layout.item_pending_approval_divider, null, false, component);
  }

  /**
   * Delegates with the default component.
   */
  public static ItemPendingApprovalDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingApprovalDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemPendingApprovalDividerBinding)bind(component, view, R.layout.item_pending_approval_divider);
  }
}
