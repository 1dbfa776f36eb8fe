/*
 * Declares the typed handles for the profile-settings layout's views and one bindable view model.
 * It also offers static factories that inflate or bind fragment_smartpay_profile_settings into a
 * binding of this type. The overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. A subclass supplies the fourteen views through the
 * constructor and implements setVm, and getVm returns the protected mVm field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentSmartpayProfileSettingsBinding extends ViewDataBinding {

  @NonNull
  public final ButtonsWithTitle btnForgetMe;

  @NonNull
  public final ButtonsWithTitle btnLogOut;

  @NonNull
  public final AppCheckbox cbUsePhotoInTransactionDetails;

  /**
   * Typed as a plain View, so only generic View operations are available on it through this
   * handle.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flSemiAuthEnablingContainer;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfileImage;

  @NonNull
  public final LinearLayout llSemiAuth;

  @NonNull
  public final AppSwitch swSemiAuthEnabling;

  @NonNull
  public final MaterialTextView tvCustomerId;

  @NonNull
  public final MaterialTextView tvCustomerIdTitle;

  @NonNull
  public final MaterialTextView tvProfileInformationTitle;

  @NonNull
  public final MaterialTextView tvSecurityTitle;

  @NonNull
  public final MaterialTextView tvSemiAuthEnabling;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Null until setVm is called; getVm returns this field directly.
   */
  @Bindable
  protected SmartPayProfileSettingsViewModel mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed local fields; the fourteen views
   * are stored unchanged in the public finals, in parameter order.
   */
  protected FragmentSmartpayProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnForgetMe, ButtonsWithTitle btnLogOut,
      AppCheckbox cbUsePhotoInTransactionDetails, View divider,
      FrameLayout flSemiAuthEnablingContainer, ProfileImageViewWithDropShadow ivProfileImage,
      LinearLayout llSemiAuth, AppSwitch swSemiAuthEnabling, MaterialTextView tvCustomerId,
      MaterialTextView tvCustomerIdTitle, MaterialTextView tvProfileInformationTitle,
      MaterialTextView tvSecurityTitle, MaterialTextView tvSemiAuthEnabling,
      MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetMe = btnForgetMe;
    this.btnLogOut = btnLogOut;
    this.cbUsePhotoInTransactionDetails = cbUsePhotoInTransactionDetails;
    this.divider = divider;
    this.flSemiAuthEnablingContainer = flSemiAuthEnablingContainer;
    this.ivProfileImage = ivProfileImage;
    this.llSemiAuth = llSemiAuth;
    this.swSemiAuthEnabling = swSemiAuthEnabling;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerIdTitle = tvCustomerIdTitle;
    this.tvProfileInformationTitle = tvProfileInformationTitle;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvSemiAuthEnabling = tvSemiAuthEnabling;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so that the concrete binding decides which views are marked for rebinding when a new
   * view model arrives.
   */
  public abstract void setVm(@Nullable SmartPayProfileSettingsViewModel vm);

  @Nullable
  public SmartPayProfileSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the caller does not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null, and if it
    // is given it still supplies the layout parameters.
    return ViewDataBinding.<FragmentSmartpayProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_smartpay_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartpayProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<FragmentSmartpayProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_smartpay_profile_settings, null, false, component);
  }

  public static FragmentSmartpayProfileSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartpayProfileSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding matches this layout, then casts the result to this
    // abstract type.
    return (FragmentSmartpayProfileSettingsBinding)bind(component, view, R.layout.fragment_smartpay_profile_settings);
  }
}
