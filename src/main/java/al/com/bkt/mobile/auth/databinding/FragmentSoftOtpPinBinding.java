/*
 * Gives a PIN entry screen access to six views of the fragment_soft_otp_pin layout: a button, a
 * checkbox, a boxed character field, an image, and two text views. The views are held as public
 * final fields set once by the subclass constructor. Static factories either inflate the layout or
 * wrap a root view that was already inflated. The overloads without a component fill in the
 * default binding component and forward to the ones that call ViewDataBinding.inflateInternal or
 * the bind overload that takes a component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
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

/**
 * Binding for the soft OTP PIN screen: the prompt, the PIN boxes, the show-PIN toggle, remember PIN
 * and the next button.
 */
public abstract class FragmentSoftOtpPinBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppCheckbox cbRememberPin;

  /**
   * BoxedCharEditText comes from the project's uicomponents package; this binding only holds the
   * reference.
   */
  @NonNull
  public final BoxedCharEditText etPin;

  @NonNull
  public final ImageView ivTogglePin;

  /**
   * This text view and ivTogglePin are separate fields. A handler attached to one does not cover
   * the other.
   */
  @NonNull
  public final MaterialTextView tvTogglePin;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * The subclass passes the views in this order: button, checkbox, PIN field, toggle image, toggle
   * text, top text. tvTogglePin and tvTopInfo share the MaterialTextView type, so swapping those
   * two arguments would compile but bind each field to the other view.
   */
  protected FragmentSoftOtpPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, AppCheckbox cbRememberPin, BoxedCharEditText etPin, ImageView ivTogglePin,
      MaterialTextView tvTogglePin, MaterialTextView tvTopInfo) {
    // The parent keeps the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbRememberPin = cbRememberPin;
    this.etPin = etPin;
    this.ivTogglePin = ivTogglePin;
    this.tvTogglePin = tvTogglePin;
    this.tvTopInfo = tvTopInfo;
  }

  @NonNull
  public static FragmentSoftOtpPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root contributes only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoftOtpPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding subclass for this layout id.
    return ViewDataBinding.<FragmentSoftOtpPinBinding>inflateInternal(inflater, R.layout.fragment_soft_otp_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftOtpPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoftOtpPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without parent layout parameters.
    return ViewDataBinding.<FragmentSoftOtpPinBinding>inflateInternal(inflater, R.layout.fragment_soft_otp_pin, null, false, component);
  }

  public static FragmentSoftOtpPinBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoftOtpPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_soft_otp_pin, or the cast fails.
    return (FragmentSoftOtpPinBinding)bind(component, view, R.layout.fragment_soft_otp_pin);
  }
}
