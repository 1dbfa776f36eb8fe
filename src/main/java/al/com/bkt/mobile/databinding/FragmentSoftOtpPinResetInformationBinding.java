/*
 * Exposes typed references to six views of the PIN reset information layout, with static factories
 * that bind or inflate it. Every path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_soft_otp_pin_reset_information. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The views are supplied once through the protected
 * constructor and kept in final fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSoftOtpPinResetInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnStart;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPin;

  /**
   * Despite its iv prefix, this field is a MaterialTextView, so text setters apply to it, not
   * image ones.
   */
  @NonNull
  public final MaterialTextView ivPinDesc;

  @NonNull
  public final MaterialTextView tvCardDesc;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * Called only by subclasses, and each view argument is stored unchanged.
   */
  protected FragmentSoftOtpPinResetInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnStart, ImageView ivCard, ImageView ivPin,
      MaterialTextView ivPinDesc, MaterialTextView tvCardDesc, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivCard = ivCard;
    this.ivPin = ivPin;
    this.ivPinDesc = ivPinDesc;
    this.tvCardDesc = tvCardDesc;
    this.tvTopInfo = tvTopInfo;
  }

  public static FragmentSoftOtpPinResetInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoftOtpPinResetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoftOtpPinResetInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSoftOtpPinResetInformationBinding)bind(component, view, R.layout.fragment_soft_otp_pin_reset_information);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpPinResetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSoftOtpPinResetInformationBinding)inflateInternal(inflater, R.layout.fragment_soft_otp_pin_reset_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftOtpPinResetInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpPinResetInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentSoftOtpPinResetInformationBinding)inflateInternal(inflater, R.layout.fragment_soft_otp_pin_reset_information, null, false, component);
  }
}
