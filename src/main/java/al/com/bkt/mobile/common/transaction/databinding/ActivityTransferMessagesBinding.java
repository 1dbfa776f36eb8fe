/*
 * Exposes the toolbar and fragment container of the transfer messages layout as final fields and
 * supplies static factories that inflate or bind that layout. Overloads without a component
 * forward to those taking DataBindingUtil's default component. Those ask ViewDataBinding to build
 * the binding for R.layout.activity_transfer_messages and cast it to this type. No bindable
 * variables are declared.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityTransferMessagesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Stores views the subclass has already taken from the inflated tree; being final, they are
   * fixed for the binding's lifetime.
   */
  protected ActivityTransferMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransferMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root. The cast holds as long
    // as this layout id maps to this binding type.
    return (ActivityTransferMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_messages, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTransferMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_messages, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout rather than inflating a new one.
   */
  public static ActivityTransferMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferMessagesBinding)bind(component, view, R.layout.activity_transfer_messages);
  }
}
