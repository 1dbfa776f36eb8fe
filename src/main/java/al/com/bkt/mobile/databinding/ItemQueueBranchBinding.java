/*
 * Gives typed access to the item_queue_branch layout around one bindable TicketBranch variable
 * named item. setItem is left to the subclass, which stores the branch in mItem and schedules a
 * rebind. getItem returns the last value set, or null before any. The factories without a
 * component argument resolve DataBindingUtil.getDefaultComponent() and fall through to the
 * deprecated overloads, which hand R.layout.item_queue_branch to the library.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one branch of the queue ticket branch list: the image, name, address, distance and
 * travel time of the bound branch.
 */
public abstract class ItemQueueBranchBinding extends ViewDataBinding {
  /**
   * Backs the BR.item property; write it only through setItem so that a rebind is scheduled.
   */
  @Bindable
  protected TicketBranch mItem;

  protected ItemQueueBranchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and every view of the row then receives null.
   */
  public abstract void setItem(@Nullable TicketBranch item);

  @Nullable
  public TicketBranch getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQueueBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueueBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once, which must not happen for views
    // handed to a RecyclerView adapter.
    return ViewDataBinding.<ItemQueueBranchBinding>inflateInternal(inflater, R.layout.item_queue_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQueueBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueueBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with a null parent, so the caller decides where the row goes.
    return ViewDataBinding.<ItemQueueBranchBinding>inflateInternal(inflater, R.layout.item_queue_branch, null, false, component);
  }

  public static ItemQueueBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQueueBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_queue_branch, or the cast fails.
    return (ItemQueueBranchBinding)bind(component, view, R.layout.item_queue_branch);
  }
}
