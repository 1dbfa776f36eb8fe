/*
 * Holds typed references to the views of the transfer messages screen and the view model variable
 * bound to it, and offers the ways to create that binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the fragment_transfer_messages layout. The bind overloads
 * end in the base bind for a view that is already inflated. The shortest forms pass
 * DataBindingUtil's default component. The subclass implements setVm, which stores the model in
 * mVm and schedules a rebind, while getVm returns the last value set, or null before any set.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.vanniktech.emoji.EmojiEditText;

public abstract class FragmentTransferMessagesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationEmptyMessages;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final ConstraintLayout clMessageBox;

  /**
   * Input field for the message text; the implementation fills its hint from a localized resource
   * string.
   */
  @NonNull
  public final EmojiEditText edtMessage;

  @NonNull
  public final ImageView ivEmojiToggle;

  @NonNull
  public final ProfileImageView ivProfileImage;

  @NonNull
  public final ImageView ivSendMessage;

  /**
   * A binding object for the included error layout, not a plain view, so the error state is set
   * through its own setter.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorMessages;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvEmptyMessages;

  @NonNull
  public final MaterialTextView tvUserName;

  @Bindable
  protected TransferMessagesViewModel mVm;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount sizes the base class's table of observed sources (the implementation passes
   * 5).
   */
  protected FragmentTransferMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationEmptyMessages, Barrier barrierAmount, ConstraintLayout clMessageBox,
      EmojiEditText edtMessage, ImageView ivEmojiToggle, ProfileImageView ivProfileImage,
      ImageView ivSendMessage, LayoutErrorLargeBinding layoutErrorMessages,
      LottieAnimationView nonBlockingProgress, RecyclerView rvMessages, MaterialTextView tvAmount,
      MaterialTextView tvEmptyMessages, MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationEmptyMessages = animationEmptyMessages;
    this.barrierAmount = barrierAmount;
    this.clMessageBox = clMessageBox;
    this.edtMessage = edtMessage;
    this.ivEmojiToggle = ivEmojiToggle;
    this.ivProfileImage = ivProfileImage;
    this.ivSendMessage = ivSendMessage;
    this.layoutErrorMessages = layoutErrorMessages;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvMessages = rvMessages;
    this.tvAmount = tvAmount;
    this.tvEmptyMessages = tvEmptyMessages;
    this.tvUserName = tvUserName;
  }

  /**
   * Left to the subclass so it can mark every vm-derived value dirty and request a rebind; null
   * clears the model.
   */
  public abstract void setVm(@Nullable TransferMessagesViewModel vm);

  @Nullable
  public TransferMessagesViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the non-deprecated overloads reach it with
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMessagesBinding>inflateInternal(inflater, R.layout.fragment_transfer_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransferMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMessagesBinding>inflateInternal(inflater, R.layout.fragment_transfer_messages, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_transfer_messages instead of inflating it again.
   */
  public static FragmentTransferMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferMessagesBinding)bind(component, view, R.layout.fragment_transfer_messages);
  }
}
