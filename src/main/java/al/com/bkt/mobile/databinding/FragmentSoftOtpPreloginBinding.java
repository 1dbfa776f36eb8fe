/*
 * Exposes typed references to the ten views of the prelogin soft OTP layout, plus two bindable
 * boolean flags. The flags are protected fields read by plain getters, but their setters are
 * abstract, so a concrete subclass decides how a change reaches the views. Factories end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_soft_otp_prelogin, using the
 * default component when none is passed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSoftOtpPreloginBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnGenerateBusiness;

  @NonNull
  public final AppButton btnGenerateRetail;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clIndivid;

  @NonNull
  public final MaterialTextView tvOtpTitle;

  @NonNull
  public final MaterialTextView tvOtpTitleBusiness;

  @NonNull
  public final MaterialTextView tvOtpUserBusiness;

  @NonNull
  public final MaterialTextView tvOtpUserType;

  @NonNull
  public final MaterialTextView tvOtpValue;

  @NonNull
  public final MaterialTextView tvOtpValueBusiness;

  @Bindable
  protected boolean mIsBusinessActive;

  @Bindable
  protected boolean mIsRetailActive;

  /**
   * Subclasses pass in the views they located. The two flags are not set here and start false.
   */
  protected FragmentSoftOtpPreloginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnGenerateBusiness, AppButton btnGenerateRetail,
      ConstraintLayout clBusiness, ConstraintLayout clIndivid, MaterialTextView tvOtpTitle,
      MaterialTextView tvOtpTitleBusiness, MaterialTextView tvOtpUserBusiness,
      MaterialTextView tvOtpUserType, MaterialTextView tvOtpValue,
      MaterialTextView tvOtpValueBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateBusiness = btnGenerateBusiness;
    this.btnGenerateRetail = btnGenerateRetail;
    this.clBusiness = clBusiness;
    this.clIndivid = clIndivid;
    this.tvOtpTitle = tvOtpTitle;
    this.tvOtpTitleBusiness = tvOtpTitleBusiness;
    this.tvOtpUserBusiness = tvOtpUserBusiness;
    this.tvOtpUserType = tvOtpUserType;
    this.tvOtpValue = tvOtpValue;
    this.tvOtpValueBusiness = tvOtpValueBusiness;
  }

  public static FragmentSoftOtpPreloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left abstract, so the concrete binding supplies the update. getIsBusinessActive returns
   * mIsBusinessActive, which this class never writes.
   */
  public abstract void setIsBusinessActive(boolean isBusinessActive);

  public boolean getIsBusinessActive() {
    return mIsBusinessActive;
  }

  /**
   * Follows the same pattern as the business flag: writes happen only in a subclass, and reads
   * come from mIsRetailActive.
   */
  public abstract void setIsRetailActive(boolean isRetailActive);

  public boolean getIsRetailActive() {
    return mIsRetailActive;
  }

  @Deprecated
  public static FragmentSoftOtpPreloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is forwarded as is and may be null.
    return (FragmentSoftOtpPreloginBinding)bind(component, view, R.layout.fragment_soft_otp_prelogin);
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSoftOtpPreloginBinding)inflateInternal(inflater, R.layout.fragment_soft_otp_prelogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoftOtpPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return (FragmentSoftOtpPreloginBinding)inflateInternal(inflater, R.layout.fragment_soft_otp_prelogin, null, false, component);
  }
}
