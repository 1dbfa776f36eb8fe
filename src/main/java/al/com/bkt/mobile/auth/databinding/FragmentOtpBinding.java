/*
 * Abstract binding for the fragment_otp layout holding typed references to its seven views,
 * including the BoxedCharEditText code input, plus a bindable OtpViewModel slot. Each static
 * inflate and bind overload reaches ViewDataBinding with the fixed id R.layout.fragment_otp, using
 * DataBindingUtil's default component when none is given. The subclass implements setVm and
 * applies texts to the views.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.otp.OtpViewModel;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final BoxedCharEditText etOtp;

  @NonNull
  public final MaterialTextView tvExpireSeconds;

  @NonNull
  public final MaterialTextView tvExpireTitle;

  @NonNull
  public final MaterialTextView tvNumberDesc;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * Holds whatever the subclass stores in setVm; null until then.
   */
  @Bindable
  protected OtpViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are kept
   * exactly as passed.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContact, MaterialButton btnResend, BoxedCharEditText etOtp,
      MaterialTextView tvExpireSeconds, MaterialTextView tvExpireTitle,
      MaterialTextView tvNumberDesc, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnResend = btnResend;
    this.etOtp = etOtp;
    this.tvExpireSeconds = tvExpireSeconds;
    this.tvExpireTitle = tvExpireTitle;
    this.tvNumberDesc = tvNumberDesc;
    this.tvTopInfo = tvTopInfo;
  }

  public abstract void setVm(@Nullable OtpViewModel vm);

  @Nullable
  public OtpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which should be the root of a fragment_otp layout for the
    // cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
