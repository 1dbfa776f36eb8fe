/*
 * Abstract binding for item_pending_approval_seperator, which exposes one plain View named
 * separator and has no variables. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those hand this layout's id to
 * inflateInternal or bind.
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

public abstract class ItemPendingApprovalSeperatorBinding extends ViewDataBinding {
  /**
   * Typed as a plain View and set once from the subclass's slot 1.
   */
  @NonNull
  public final View separator;

  protected ItemPendingApprovalSeperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
  }

  /**
   * root may be null when attachToRoot is false, and the row is then returned detached.
   */
  @NonNull
  public static ItemPendingApprovalSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPendingApprovalSeperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalSeperatorBinding>inflateInternal(inflater, R.layout.item_pending_approval_seperator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalSeperatorBinding>inflateInternal(inflater, R.layout.item_pending_approval_seperator, null, false, component);
  }

  @Deprecated
  public static ItemPendingApprovalSeperatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_pending_approval_seperator.
    return (ItemPendingApprovalSeperatorBinding)bind(component, view, R.layout.item_pending_approval_seperator);
  }
}
