/*
 * Abstract binding for the soft OTP PIN change layout: it holds final references to the six views
 * the layout exposes and offers static factories to create or attach it. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the overloads that take a component.
 * Those name the layout resource fragment_soft_otp_change_pin and let ViewDataBinding inflate the
 * layout or bind an existing view, returning the concrete binding.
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

public abstract class FragmentSoftOtpChangePinBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckbox cbRememberPin;

  @NonNull
  public final BoxedCharEditText etPin;

  @NonNull
  public final ImageView ivTogglePin;

  @NonNull
  public final MaterialTextView tvTogglePin;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * Subclasses pass the views they found and the number of observable slots they use; the fields
   * are final, so the references are set once here.
   */
  protected FragmentSoftOtpChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppCheckbox cbRememberPin, BoxedCharEditText etPin, ImageView ivTogglePin,
      MaterialTextView tvTogglePin, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbRememberPin = cbRememberPin;
    this.etPin = etPin;
    this.ivTogglePin = ivTogglePin;
    this.tvTogglePin = tvTogglePin;
    this.tvTopInfo = tvTopInfo;
  }

  /**
   * Inflates the layout for the given parent; whether the new view is attached to that parent
   * follows attachToRoot.
   */
  @NonNull
  public static FragmentSoftOtpChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoftOtpChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSoftOtpChangePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the short overloads above delegate here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentSoftOtpChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoftOtpChangePinBinding>inflateInternal(inflater, R.layout.fragment_soft_otp_change_pin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoftOtpChangePinBinding>inflateInternal(inflater, R.layout.fragment_soft_otp_change_pin, null, false, component);
  }

  @Deprecated
  public static FragmentSoftOtpChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSoftOtpChangePinBinding)bind(component, view, R.layout.fragment_soft_otp_change_pin);
  }
}
