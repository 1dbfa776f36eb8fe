/*
 * Declares the typed binding for the item_pending_approval_title layout, holding a single bindable
 * String title. The static inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component. The other overloads inflate or bind against
 * R.layout.item_pending_approval_title. setTitle is abstract, so the subclass owns the dirty
 * marking and rebinding, while getTitle only reads the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPendingApprovalTitleBinding extends ViewDataBinding {
  /**
   * Returned by getTitle and assigned only inside the subclass's setTitle. A direct write here
   * leaves the views showing the old text.
   */
  @Bindable
  protected String mTitle;

  protected ItemPendingApprovalTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemPendingApprovalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that need a custom component must use the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPendingApprovalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPendingApprovalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPendingApprovalTitleBinding>inflateInternal(inflater, R.layout.item_pending_approval_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPendingApprovalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ItemPendingApprovalTitleBinding>inflateInternal(inflater, R.layout.item_pending_approval_title, null, false, component);
  }

  @Deprecated
  public static ItemPendingApprovalTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind receives the title layout id, and the cast relies on the view having come from that
    // layout.
    return (ItemPendingApprovalTitleBinding)bind(component, view, R.layout.item_pending_approval_title);
  }
}
