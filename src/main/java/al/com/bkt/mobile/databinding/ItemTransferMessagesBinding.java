/*
 * Gives typed access to the two views of the item_transfer_messages layout and offers the ways to
 * obtain its binding. Every inflate overload ends in inflateInternal with this layout's id, and
 * every bind overload ends in the library's bind with the same id. The data binding library uses
 * that id to pick the concrete binding class that it builds and returns. The overloads without a
 * component pass DataBindingUtil's default component. Both view fields are assigned once by the
 * constructor and cannot change afterwards.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the transfer messages row of a transaction detail and its message count.
 */
public abstract class ItemTransferMessagesBinding extends ViewDataBinding {
  /**
   * Receives the view mapped at index 0, which is the layout's root container.
   */
  @NonNull
  public final ConstraintLayout clTransferMessages;

  /**
   * Receives the view the implementation finds by its id, at index 1; no expression writes to it,
   * so callers set its text.
   */
  @NonNull
  public final MaterialTextView tvMessageNumber;

  protected ItemTransferMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTransferMessages, MaterialTextView tvMessageNumber) {
    // The local field count is how many observable objects the binding watches; the only subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransferMessages = clTransferMessages;
    this.tvMessageNumber = tvMessageNumber;
  }

  @NonNull
  public static ItemTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies the
    // layout params used for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on unchanged as the binding component of the new binding.
    return ViewDataBinding.<ItemTransferMessagesBinding>inflateInternal(inflater, R.layout.item_transfer_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself, and no
    // parent layout params apply.
    return ViewDataBinding.<ItemTransferMessagesBinding>inflateInternal(inflater, R.layout.item_transfer_messages, null, false, component);
  }

  public static ItemTransferMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_transfer_messages, or the cast fails.
    return (ItemTransferMessagesBinding)bind(component, view, R.layout.item_transfer_messages);
  }
}
