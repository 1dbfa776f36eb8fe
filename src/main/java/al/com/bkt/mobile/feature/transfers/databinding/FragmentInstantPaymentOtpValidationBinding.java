/*
 * Declares the typed view handles and the view model slot for the instant-payment OTP validation
 * layout, along with static factories that inflate that layout or bind an existing view of it.
 * Each factory without a component argument passes the default binding component to its deprecated
 * overload. That overload gives the layout resource to the data binding runtime, which returns the
 * concrete subclass. The subclass fills the seven view fields once, in its constructor, and
 * implements setVm.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.ips.ui.address.validation.InstantPaymentOtpValidationViewModel;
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

/**
 * Every view field is final and is set once from a constructor argument; any text or state changes
 * go through these handles.
 */
public abstract class FragmentInstantPaymentOtpValidationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnResend;

  /**
   * etOtp is a project-specific input view; this class only holds it and does not read or write
   * its content.
   */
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

  @Bindable
  protected InstantPaymentOtpValidationViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the OTP implementation
   * passes 0.
   */
  protected FragmentInstantPaymentOtpValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContact, MaterialButton btnResend,
      BoxedCharEditText etOtp, MaterialTextView tvExpireSeconds, MaterialTextView tvExpireTitle,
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

  /**
   * Abstract so that the subclass decides what a new view model triggers.
   */
  public abstract void setVm(@Nullable InstantPaymentOtpValidationViewModel vm);

  @Nullable
  public InstantPaymentOtpValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInstantPaymentOtpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantPaymentOtpValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstantPaymentOtpValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentOtpValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_instant_payment_otp_validation and returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentInstantPaymentOtpValidationBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_otp_validation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPaymentOtpValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPaymentOtpValidationBinding>inflateInternal(inflater, R.layout.fragment_instant_payment_otp_validation, null, false, component);
  }

  @Deprecated
  public static FragmentInstantPaymentOtpValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the runtime chooses the binding class by
    // the layout id.
    return (FragmentInstantPaymentOtpValidationBinding)bind(component, view, R.layout.fragment_instant_payment_otp_validation);
  }
}
