/*
 * Declares the typed holder for the sent message row, item_sender_message. It has the same four
 * views and the same bindable ConversationMessage as the received message holder, but targets its
 * own layout. The getter reads the protected field, and the concrete binding supplies the setter
 * that schedules the update. Every static inflate and bind overload hands this layout id to the
 * library and uses DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.ui.conversation.adapter.ConversationMessage;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.vanniktech.emoji.EmojiTextView;

public abstract class ItemSenderMessageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout clMessage;

  @NonNull
  public final ProfileImageView ivUser;

  @NonNull
  public final EmojiTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMessageDate;

  /**
   * The bindable property is registered as BR.conversationMessage, the id that setVariable and
   * notifyPropertyChanged in the implementation use.
   */
  @Bindable
  protected ConversationMessage mConversationMessage;

  protected ItemSenderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMessage, ProfileImageView ivUser, EmojiTextView tvMessage,
      MaterialTextView tvMessageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivUser = ivUser;
    this.tvMessage = tvMessage;
    this.tvMessageDate = tvMessageDate;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind; a null message
   * is allowed.
   */
  public abstract void setConversationMessage(@Nullable ConversationMessage conversationMessage);

  @Nullable
  public ConversationMessage getConversationMessage() {
    return mConversationMessage;
  }

  @NonNull
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and it receives the new view only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSenderMessageBinding>inflateInternal(inflater, al.com.bkt.mobile.common.transaction.R.layout.item_sender_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemSenderMessageBinding>inflateInternal(inflater, al.com.bkt.mobile.common.transaction.R.layout.item_sender_message, null, false, component);
  }

  public static ItemSenderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSenderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that matches item_sender_message for the given view.
    return (ItemSenderMessageBinding)bind(component, view, al.com.bkt.mobile.common.transaction.R.layout.item_sender_message);
  }
}
