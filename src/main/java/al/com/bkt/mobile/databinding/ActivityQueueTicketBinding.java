/*
 * Gives typed access to the fragment container and navigation bar of the activity_queue_ticket
 * layout. The inflate overloads create the tree and bind wraps an existing one; each path ends in
 * ViewDataBinding with R.layout.activity_queue_ticket. ActivityQueueTicketBindingImpl supplies the
 * views through the protected constructor and later sets the toolbar title during its binding
 * pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityQueueTicketBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Stores the views in the order the subclass passes them: fragment container, then toolbar.
   */
  protected ActivityQueueTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQueueTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQueueTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Must use the same layout id as the overload below and bind.
    return ViewDataBinding.<ActivityQueueTicketBinding>inflateInternal(inflater, R.layout.activity_queue_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQueueTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<ActivityQueueTicketBinding>inflateInternal(inflater, R.layout.activity_queue_ticket, null, false, component);
  }

  public static ActivityQueueTicketBinding bind(@NonNull View view) {
    // Wraps an existing tree from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueueTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_queue_ticket.
    return (ActivityQueueTicketBinding)bind(component, view, R.layout.activity_queue_ticket);
  }
}
