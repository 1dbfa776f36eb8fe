/*
 * Declares typed fields for the views of the soft OTP settings layout and static factories that
 * inflate that layout or bind an existing view to it. The public overloads pass the default
 * binding component to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.fragment_soft_otp_settings and cast the result to this type. A subclass supplies the
 * views through the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSoftOtpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppButton btnChangePin;

  @NonNull
  public final AppButton btnGenerate;

  @NonNull
  public final View clBackgroundContainer;

  @NonNull
  public final View clRoundedBgContainer;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final MaterialTextView tvOtp;

  @NonNull
  public final MaterialTextView tvOtpTitle;

  /**
   * A subclass passes each view already cast from the mapped bindings array. Fields are final, so
   * they are fixed for the binding's lifetime.
   */
  protected FragmentSoftOtpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppButton btnChangePin, AppButton btnGenerate, View clBackgroundContainer,
      View clRoundedBgContainer, Guideline guideMiddle, MaterialTextView tvOtp,
      MaterialTextView tvOtpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangePin = btnChangePin;
    this.btnGenerate = btnGenerate;
    this.clBackgroundContainer = clBackgroundContainer;
    this.clRoundedBgContainer = clRoundedBgContainer;
    this.guideMiddle = guideMiddle;
    this.tvOtp = tvOtp;
    this.tvOtpTitle = tvOtpTitle;
  }

  @NonNull
  public static FragmentSoftOtpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoftOtpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoftOtpSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSoftOtpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout's binding class is a subclass of this type.
    return (FragmentSoftOtpSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_soft_otp_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSoftOtpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached; the
    // caller must add it to a container.
    return (FragmentSoftOtpSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_soft_otp_settings, null, false, component);
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static FragmentSoftOtpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, which must come from this same layout. The result
    // is annotated @Nullable.
    return (FragmentSoftOtpSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_soft_otp_settings);
  }
}
