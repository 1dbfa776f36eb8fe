/*
 * Gives typed access to the item_transfer_messages_new layout: a container, three images and two
 * text views, held in final non-null fields. Static inflate overloads create the row from the
 * layout id, and bind overloads attach to a view already inflated from it. Every path ends in the
 * base class helpers inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil's default component. The constructor takes the views in a fixed parameter order,
 * and the subclass must match each parameter to the right mapped view.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTransferMessagesNewBinding extends ViewDataBinding {
  /**
   * Root container of the row; the concrete binding gives it its shadow and corner styling.
   */
  @NonNull
  public final ConstraintLayout clTransferMessages;

  @NonNull
  public final ImageView ivBoxMessages;

  @NonNull
  public final ImageView ivGreenStatus;

  @NonNull
  public final ImageView ivRight;

  /**
   * Text view exposed so that callers can set the message count; no binding in this document
   * writes to it.
   */
  @NonNull
  public final MaterialTextView tvMessageNumber;

  /**
   * Title text, set by the concrete binding from a localization key.
   */
  @NonNull
  public final MaterialTextView tvTransferMessagesTitle;

  /**
   * Receives each view in parameter order; the subclass chooses which mapped slot goes to each
   * parameter.
   */
  protected ItemTransferMessagesNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTransferMessages, ImageView ivBoxMessages,
      ImageView ivGreenStatus, ImageView ivRight, MaterialTextView tvMessageNumber,
      MaterialTextView tvTransferMessagesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransferMessages = clTransferMessages;
    this.ivBoxMessages = ivBoxMessages;
    this.ivGreenStatus = ivGreenStatus;
    this.ivRight = ivRight;
    this.tvMessageNumber = tvMessageNumber;
    this.tvTransferMessagesTitle = tvTransferMessagesTitle;
  }

  @NonNull
  public static ItemTransferMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, so the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferMessagesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated: callers are steered to the overloads that fill in the default component.
    return ViewDataBinding.<ItemTransferMessagesNewBinding>inflateInternal(inflater, R.layout.item_transfer_messages_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransferMessagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferMessagesNewBinding>inflateInternal(inflater, R.layout.item_transfer_messages_new, null, false, component);
  }

  /**
   * Expects a view from item_transfer_messages_new, because the base bind resolves the binding by
   * that layout id.
   */
  public static ItemTransferMessagesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferMessagesNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferMessagesNewBinding)bind(component, view, R.layout.item_transfer_messages_new);
  }
}
