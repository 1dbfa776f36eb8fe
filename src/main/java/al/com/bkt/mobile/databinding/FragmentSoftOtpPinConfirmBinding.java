/*
 * Exposes typed references to the seven views of the PIN confirmation layout, along with static
 * factories that produce a binding for it. Every factory ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.fragment_soft_otp_pin_confirm. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The views arrive once through the protected
 * constructor and stay in final fields for the life of the binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSoftOtpPinConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckbox cbRememberPin;

  @NonNull
  public final BoxedCharEditText etPin;

  @NonNull
  public final ImageView ivTogglePin;

  @NonNull
  public final MaterialTextView tvSoftPinInfo;

  @NonNull
  public final MaterialTextView tvTogglePin;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and each view argument is stored unchanged in its field.
   */
  protected FragmentSoftOtpPinConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppCheckbox cbRememberPin, BoxedCharEditText etPin, ImageView ivTogglePin,
      MaterialTextView tvSoftPinInfo, MaterialTextView tvTogglePin, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbRememberPin = cbRememberPin;
    this.etPin = etPin;
    this.ivTogglePin = ivTogglePin;
    this.tvSoftPinInfo = tvSoftPinInfo;
    this.tvTogglePin = tvTogglePin;
    this.tvTopInfo = tvTopInfo;
  }

  /**
   * Binds a view tree that was already inflated from this layout. The default component is null
   * unless one was registered through DataBindingUtil.
   */
  public static FragmentSoftOtpPinConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoftOtpPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoftOtpPinConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSoftOtpPinConfirmBinding)bind(component, view, R.layout.fragment_soft_otp_pin_confirm);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If root is null, no parent
    // layout params are applied to the new root.
    return (FragmentSoftOtpPinConfirmBinding)inflateInternal(inflater, R.layout.fragment_soft_otp_pin_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftOtpPinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpPinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return (FragmentSoftOtpPinConfirmBinding)inflateInternal(inflater, R.layout.fragment_soft_otp_pin_confirm, null, false, component);
  }
}
