/*
 * Exposes the views of the split-bill participant row as final fields and holds the
 * ParticipantModel bound to it. Callers get an instance from inflate, which builds the view tree
 * from R.layout.item_split_bill_participants, or from bind, which attaches to a view already
 * inflated from that layout. Each overload without a component argument forwards the default
 * component from DataBindingUtil. The participant is written only through the abstract
 * setParticipant, so the subclass can schedule a rebind, and getParticipant reads it back from
 * mParticipant.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSplitBillParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final AppAmountInputView edtParticipantAmount;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final MaterialTextView mtvCurrent;

  @NonNull
  public final MaterialTextView tvPaidType;

  @NonNull
  public final MaterialTextView tvParticipantName;

  /**
   * Written only through setParticipant and returned as is by getParticipant, so it stays null
   * until a participant is set.
   */
  @Bindable
  protected ParticipantModel mParticipant;

  /**
   * Receives views the subclass has already located and keeps them; _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  protected ItemSplitBillParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppAmountInputView edtParticipantAmount, Guideline guidelineCenter, ImageView imgLock,
      ProfileImageView imgProfile, MaterialTextView mtvCurrent, MaterialTextView tvPaidType,
      MaterialTextView tvParticipantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtParticipantAmount = edtParticipantAmount;
    this.guidelineCenter = guidelineCenter;
    this.imgLock = imgLock;
    this.imgProfile = imgProfile;
    this.mtvCurrent = mtvCurrent;
    this.tvPaidType = tvPaidType;
    this.tvParticipantName = tvParticipantName;
  }

  public abstract void setParticipant(@Nullable ParticipantModel participant);

  @Nullable
  public ParticipantModel getParticipant() {
    return mParticipant;
  }

  @NonNull
  public static ItemSplitBillParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplitBillParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitBillParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated without layout params
    // from a parent.
    return ViewDataBinding.<ItemSplitBillParticipantsBinding>inflateInternal(inflater, R.layout.item_split_bill_participants, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSplitBillParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplitBillParticipantsBinding>inflateInternal(inflater, R.layout.item_split_bill_participants, root, attachToRoot, component);
  }

  public static ItemSplitBillParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitBillParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast relies on
    // the view having come from that layout.
    return (ItemSplitBillParticipantsBinding)bind(component, view, R.layout.item_split_bill_participants);
  }
}
