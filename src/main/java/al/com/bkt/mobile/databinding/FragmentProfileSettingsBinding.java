/*
 * Holds typed references to the views of the profile settings layout, plus two bindable variables:
 * an error view state and the screen's view model. Callers get an instance from one of the inflate
 * overloads or from bind. Each overload ends in a ViewDataBinding call with
 * R.layout.fragment_profile_settings, using the default binding component unless one is passed.
 * Callers then supply data through setVm and setProfileErrorViewState. Those setters are abstract,
 * so a concrete subclass decides how values reach the views, while the getters here only read back
 * the protected fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.ListCardButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  /**
   * ConstraintLayout barrier: its position follows the outermost edge of the views it references,
   * so views constrained to it move as those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Barrier barrierEmail;

  @NonNull
  public final ListCardButton btnChangePassword;

  @NonNull
  public final ListCardButton btnFaq;

  @NonNull
  public final AppButton btnLogout;

  @NonNull
  public final ListCardButton btnNotifications;

  @NonNull
  public final ListCardButton btnSoftOtp;

  @NonNull
  public final ListCardButton btnTerms;

  @NonNull
  public final AppCheckbox cbUsePhotoInTransactionDetails;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clRelationshipManager;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so the
   * application settings views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupApplicationSettings;

  /**
   * Changing the visibility of this group changes every view it references at once, rather than
   * each view separately.
   */
  @NonNull
  public final Group groupNoClickableAddress;

  @NonNull
  public final Group groupNoClickableEmail;

  @NonNull
  public final ImageView icFingerprint;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEmailEdit;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfileImage;

  @NonNull
  public final KeyValueLabel kvlCustomerNumber;

  /**
   * Holds a nested binding, not a View; reach the views of the included error layout through this
   * object's own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorProfile;

  @NonNull
  public final LinearLayout llBiometricLogin;

  @NonNull
  public final LinearLayout llRememberMe;

  @NonNull
  public final LinearLayout llSmartfnpLogin;

  @NonNull
  public final LinearLayout llSoftOtpActivate;

  /**
   * Lottie animation view; playback is controlled through its LottieAnimationView API, not by
   * plain visibility alone.
   */
  @NonNull
  public final LottieAnimationView profileImageProgress;

  @NonNull
  public final ConstraintLayout profileInformationContainer;

  @NonNull
  public final LottieAnimationView profileInformationProgress;

  @NonNull
  public final AppSwitch swBiometricLogin;

  @NonNull
  public final AppSwitch swRememberMe;

  @NonNull
  public final AppSwitch swSmartFnpLogin;

  @NonNull
  public final AppSwitch swSoftOtpActivate;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressNoClickable;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  @NonNull
  public final MaterialTextView tvAddressTitleNoClickable;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvApplicationSettingsTitle;

  @NonNull
  public final MaterialTextView tvEmailText;

  @NonNull
  public final MaterialTextView tvEmailTextNoClickable;

  @NonNull
  public final MaterialTextView tvEmailTitle;

  @NonNull
  public final MaterialTextView tvEmailTitleNoClickable;

  @NonNull
  public final MaterialTextView tvHelpTitle;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvMobileNumber;

  @NonNull
  public final MaterialTextView tvProfileInformationTitle;

  @NonNull
  public final MaterialTextView tvRelationshipManagerText;

  @NonNull
  public final MaterialTextView tvRelationshipManagerTitle;

  @NonNull
  public final MaterialTextView tvRememberMe;

  @NonNull
  public final MaterialTextView tvSecurityTitle;

  @NonNull
  public final MaterialTextView tvSignInWithBiometric;

  @NonNull
  public final MaterialTextView tvSignInWithSmartFnp;

  @NonNull
  public final MaterialTextView tvSoftOtpActivate;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Backing field for the bindable error state; it stays null until setProfileErrorViewState
   * stores a value in a subclass.
   */
  @Bindable
  protected ErrorViewState mProfileErrorViewState;

  /**
   * Backing field for the bindable view model; null until setVm is called, so bound expressions
   * must cope with its absence.
   */
  @Bindable
  protected ProfileSettingsViewModel mVm;

  /**
   * Takes one argument per view field, in the same order as the field declarations. A caller that
   * passes views in a different order would assign them to the wrong fields without any error.
   */
  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierAddress, Barrier barrierEmail, ListCardButton btnChangePassword,
      ListCardButton btnFaq, AppButton btnLogout, ListCardButton btnNotifications,
      ListCardButton btnSoftOtp, ListCardButton btnTerms, AppCheckbox cbUsePhotoInTransactionDetails,
      ConstraintLayout clEmail, ConstraintLayout clRelationshipManager,
      Group groupApplicationSettings, Group groupNoClickableAddress, Group groupNoClickableEmail,
      ImageView icFingerprint, ImageView ivEdit, ImageView ivEmailEdit,
      ProfileImageViewWithDropShadow ivProfileImage, KeyValueLabel kvlCustomerNumber,
      LayoutErrorSmallBinding layoutErrorProfile, LinearLayout llBiometricLogin,
      LinearLayout llRememberMe, LinearLayout llSmartfnpLogin, LinearLayout llSoftOtpActivate,
      LottieAnimationView profileImageProgress, ConstraintLayout profileInformationContainer,
      LottieAnimationView profileInformationProgress, AppSwitch swBiometricLogin,
      AppSwitch swRememberMe, AppSwitch swSmartFnpLogin, AppSwitch swSoftOtpActivate,
      MaterialTextView tvAddress, MaterialTextView tvAddressNoClickable,
      MaterialTextView tvAddressTitle, MaterialTextView tvAddressTitleNoClickable,
      MaterialTextView tvAppVersion, MaterialTextView tvApplicationSettingsTitle,
      MaterialTextView tvEmailText, MaterialTextView tvEmailTextNoClickable,
      MaterialTextView tvEmailTitle, MaterialTextView tvEmailTitleNoClickable,
      MaterialTextView tvHelpTitle, MaterialTextView tvMobile, MaterialTextView tvMobileNumber,
      MaterialTextView tvProfileInformationTitle, MaterialTextView tvRelationshipManagerText,
      MaterialTextView tvRelationshipManagerTitle, MaterialTextView tvRememberMe,
      MaterialTextView tvSecurityTitle, MaterialTextView tvSignInWithBiometric,
      MaterialTextView tvSignInWithSmartFnp, MaterialTextView tvSoftOtpActivate,
      MaterialTextView tvUserName) {
    // Must run first, as Java requires. It gives ViewDataBinding the binding component, the root
    // view and the number of local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view exactly as passed; the fields are final, so these references cannot be
    // swapped later for this binding.
    this.barrier = barrier;
    this.barrierAddress = barrierAddress;
    this.barrierEmail = barrierEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnFaq = btnFaq;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.btnSoftOtp = btnSoftOtp;
    this.btnTerms = btnTerms;
    this.cbUsePhotoInTransactionDetails = cbUsePhotoInTransactionDetails;
    this.clEmail = clEmail;
    this.clRelationshipManager = clRelationshipManager;
    this.groupApplicationSettings = groupApplicationSettings;
    this.groupNoClickableAddress = groupNoClickableAddress;
    this.groupNoClickableEmail = groupNoClickableEmail;
    this.icFingerprint = icFingerprint;
    this.ivEdit = ivEdit;
    this.ivEmailEdit = ivEmailEdit;
    this.ivProfileImage = ivProfileImage;
    this.kvlCustomerNumber = kvlCustomerNumber;
    this.layoutErrorProfile = layoutErrorProfile;
    this.llBiometricLogin = llBiometricLogin;
    this.llRememberMe = llRememberMe;
    this.llSmartfnpLogin = llSmartfnpLogin;
    this.llSoftOtpActivate = llSoftOtpActivate;
    this.profileImageProgress = profileImageProgress;
    this.profileInformationContainer = profileInformationContainer;
    this.profileInformationProgress = profileInformationProgress;
    this.swBiometricLogin = swBiometricLogin;
    this.swRememberMe = swRememberMe;
    this.swSmartFnpLogin = swSmartFnpLogin;
    this.swSoftOtpActivate = swSoftOtpActivate;
    this.tvAddress = tvAddress;
    this.tvAddressNoClickable = tvAddressNoClickable;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressTitleNoClickable = tvAddressTitleNoClickable;
    this.tvAppVersion = tvAppVersion;
    this.tvApplicationSettingsTitle = tvApplicationSettingsTitle;
    this.tvEmailText = tvEmailText;
    this.tvEmailTextNoClickable = tvEmailTextNoClickable;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailTitleNoClickable = tvEmailTitleNoClickable;
    this.tvHelpTitle = tvHelpTitle;
    this.tvMobile = tvMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvProfileInformationTitle = tvProfileInformationTitle;
    this.tvRelationshipManagerText = tvRelationshipManagerText;
    this.tvRelationshipManagerTitle = tvRelationshipManagerTitle;
    this.tvRememberMe = tvRememberMe;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvSignInWithBiometric = tvSignInWithBiometric;
    this.tvSignInWithSmartFnp = tvSignInWithSmartFnp;
    this.tvSoftOtpActivate = tvSoftOtpActivate;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so storing the value and pushing it to the views happen in the concrete subclass;
   * null is accepted by the signature.
   */
  public abstract void setProfileErrorViewState(@Nullable ErrorViewState profileErrorViewState);

  @Nullable
  public ErrorViewState getProfileErrorViewState() {
    return mProfileErrorViewState;
  }

  /**
   * Abstract like the error state setter; the subclass implementation determines when the view
   * model's data reaches the layout.
   */
  public abstract void setVm(@Nullable ProfileSettingsViewModel vm);

  @Nullable
  public ProfileSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that supplies the default binding component. With attachToRoot true and a
   * non-null root, the inflated layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflation path with a parent uses the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for inflating with no parent: the layout is neither attached nor sized from a
   * parent's layout parameters.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which in turn passes
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the component may be null, in which case
   * none is supplied to the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the explicit type argument lets it return this binding type
    // without a cast.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  /**
   * Deprecated component overload for inflation with no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the root and false for attachToRoot, so the inflated root view has no parent
    // and gets no parent layout parameters.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  /**
   * Binds a view that already exists, such as one inflated elsewhere, instead of inflating a new
   * one.
   */
  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because of the explicit component parameter.
   */
  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's resource id. That method returns the
    // base type, so the result is cast to this binding class.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
