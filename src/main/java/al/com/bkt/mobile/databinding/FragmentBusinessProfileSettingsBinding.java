/*
 * Holds typed references to the views of the business profile settings layout, plus four
 * data-binding variables, and offers static factories that produce a binding for that layout. The
 * inflate overloads inflate R.layout.fragment_business_profile_settings through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload that lacks a component argument fills in DataBindingUtil's default component
 * and delegates to the one that takes it. The constructor stores the view references in final
 * fields, so they cannot change after construction. The variable setters are abstract, so storing
 * the view model, customer number and the two error states, and refreshing views from them, falls
 * to the subclass, while the getters here only read the stored fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppSwitch;
import al.com.bkt.mobile.uicomponents.ListCardButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract: callers get instances from the inflate and bind factories, which return the concrete
 * subclass the data binding library created for this layout.
 */
public abstract class FragmentBusinessProfileSettingsBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Barriers take the outermost edge of the views they reference, so views
   * constrained to them move with whichever referenced view extends furthest.
   */
  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Barrier barrierEmail;

  /**
   * Row buttons of the app's ListCardButton type, one field per row; only btnLogout (AppButton)
   * and btnShowMore (MaterialButton) use a different button class.
   */
  @NonNull
  public final ListCardButton btnChangePassword;

  @NonNull
  public final ListCardButton btnFaq;

  @NonNull
  public final AppButton btnLogout;

  @NonNull
  public final ListCardButton btnNotifications;

  @NonNull
  public final ListCardButton btnReceiveInvoicePayments;

  @NonNull
  public final ListCardButton btnRightsAuthorizer;

  @NonNull
  public final ListCardButton btnRightsChecker;

  @NonNull
  public final ListCardButton btnRightsMonetary;

  @NonNull
  public final ListCardButton btnRightsMonitoring;

  @NonNull
  public final ListCardButton btnRightsNonMonetary;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final ListCardButton btnSoftOtp;

  @NonNull
  public final ListCardButton btnTerms;

  @NonNull
  public final AppCheckbox cbUsePhotoInTransactionDetails;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCorporateInfo;

  @NonNull
  public final ConstraintLayout clRelationshipManager;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout emailContainer;

  /**
   * Changing a ConstraintLayout Group's visibility applies to all the views it references and
   * overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final ImageView icFingerprint;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAddressEdit;

  /**
   * The corporate image uses ProfileImageView, while the profile image below uses the drop-shadow
   * variant, so code that handles both must allow for the two types.
   */
  @NonNull
  public final ProfileImageView ivCorporateImage;

  @NonNull
  public final ImageView ivEmailEdit;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfileImage;

  /**
   * This is the binding object of an included layout, not a View; reach its inner views through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorCorporateUsers;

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
   * Separate LottieAnimationView instances, so each one's playback and visibility can be
   * controlled on its own.
   */
  @NonNull
  public final LottieAnimationView profileImageProgress;

  @NonNull
  public final LottieAnimationView profileInformationProgress;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * The four AppSwitch toggles; this class only exposes them, and reading or changing their
   * checked state happens outside it.
   */
  @NonNull
  public final AppSwitch swBiometricLogin;

  @NonNull
  public final AppSwitch swRememberMe;

  @NonNull
  public final AppSwitch swSmartFnpLogin;

  @NonNull
  public final AppSwitch swSoftOtpActivate;

  @NonNull
  public final MaterialTextView tvActualAddress;

  @NonNull
  public final MaterialTextView tvActualAddressTitle;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressNoClickableTitle;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvApplicationSettingsTitle;

  @NonNull
  public final MaterialTextView tvApprovalSettingsTitle;

  @NonNull
  public final MaterialTextView tvCorporate;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvEmailId;

  @NonNull
  public final MaterialTextView tvHelpTitle;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvMobileNumber;

  @NonNull
  public final MaterialTextView tvNoClickableAddress;

  @NonNull
  public final MaterialTextView tvProfileInformationTitle;

  @NonNull
  public final MaterialTextView tvRegistrationNumber;

  @NonNull
  public final MaterialTextView tvRegistrationNumberTitle;

  @NonNull
  public final MaterialTextView tvRelationshipManagerText;

  @NonNull
  public final MaterialTextView tvRelationshipManagerTitle;

  @NonNull
  public final MaterialTextView tvRememberMe;

  @NonNull
  public final MaterialTextView tvRightsTitle;

  @NonNull
  public final MaterialTextView tvSecurityTitle;

  @NonNull
  public final MaterialTextView tvSignInWithBiometric;

  @NonNull
  public final MaterialTextView tvSignInWithSmartFnp;

  @NonNull
  public final MaterialTextView tvSoftOtpActivate;

  @NonNull
  public final MaterialTextView tvUnclickableEmail;

  @NonNull
  public final MaterialTextView tvUnclickableEmailId;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUsersTitle;

  @Bindable
  protected ErrorViewState mCorporateUsersErrorViewState;

  @Bindable
  protected String mCustomerNumber;

  /**
   * Profile error state, kept apart from the corporate-users one so the two error areas can
   * differ.
   */
  @Bindable
  protected ErrorViewState mProfileErrorViewState;

  /**
   * View model variable; it stays null until setVm runs, because nothing in this class assigns it.
   */
  @Bindable
  protected ProfileSettingsViewModel mVm;

  /**
   * Protected, so it is reached from a subclass or the same package. With this many same-typed
   * parameters, swapping two arguments would still compile but would store the wrong views in the
   * fields.
   */
  protected FragmentBusinessProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAddress, Barrier barrierEmail,
      ListCardButton btnChangePassword, ListCardButton btnFaq, AppButton btnLogout,
      ListCardButton btnNotifications, ListCardButton btnReceiveInvoicePayments,
      ListCardButton btnRightsAuthorizer, ListCardButton btnRightsChecker,
      ListCardButton btnRightsMonetary, ListCardButton btnRightsMonitoring,
      ListCardButton btnRightsNonMonetary, MaterialButton btnShowMore, ListCardButton btnSoftOtp,
      ListCardButton btnTerms, AppCheckbox cbUsePhotoInTransactionDetails,
      ConstraintLayout clAddress, ConstraintLayout clCorporateInfo,
      ConstraintLayout clRelationshipManager, ConstraintLayout constraintLayout,
      ConstraintLayout emailContainer, Group groupAddress, Group groupEmail, ImageView icFingerprint,
      ImageView imageView2, ImageView ivAddressEdit, ProfileImageView ivCorporateImage,
      ImageView ivEmailEdit, ProfileImageViewWithDropShadow ivProfileImage,
      LayoutErrorMediumBinding layoutErrorCorporateUsers, LayoutErrorSmallBinding layoutErrorProfile,
      LinearLayout llBiometricLogin, LinearLayout llRememberMe, LinearLayout llSmartfnpLogin,
      LinearLayout llSoftOtpActivate, LottieAnimationView profileImageProgress,
      LottieAnimationView profileInformationProgress, RecyclerView rvUsers,
      ScrollView scrollContainer, AppSwitch swBiometricLogin, AppSwitch swRememberMe,
      AppSwitch swSmartFnpLogin, AppSwitch swSoftOtpActivate, MaterialTextView tvActualAddress,
      MaterialTextView tvActualAddressTitle, MaterialTextView tvAddress,
      MaterialTextView tvAddressNoClickableTitle, MaterialTextView tvAddressTitle,
      MaterialTextView tvAppVersion, MaterialTextView tvApplicationSettingsTitle,
      MaterialTextView tvApprovalSettingsTitle, MaterialTextView tvCorporate,
      MaterialTextView tvEmail, MaterialTextView tvEmailId, MaterialTextView tvHelpTitle,
      MaterialTextView tvMobile, MaterialTextView tvMobileNumber,
      MaterialTextView tvNoClickableAddress, MaterialTextView tvProfileInformationTitle,
      MaterialTextView tvRegistrationNumber, MaterialTextView tvRegistrationNumberTitle,
      MaterialTextView tvRelationshipManagerText, MaterialTextView tvRelationshipManagerTitle,
      MaterialTextView tvRememberMe, MaterialTextView tvRightsTitle,
      MaterialTextView tvSecurityTitle, MaterialTextView tvSignInWithBiometric,
      MaterialTextView tvSignInWithSmartFnp, MaterialTextView tvSoftOtpActivate,
      MaterialTextView tvUnclickableEmail, MaterialTextView tvUnclickableEmailId,
      MaterialTextView tvUserName, MaterialTextView tvUsersTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged; it is the number of observable fields
    // the subclass registers listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAddress = barrierAddress;
    this.barrierEmail = barrierEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnFaq = btnFaq;
    this.btnLogout = btnLogout;
    this.btnNotifications = btnNotifications;
    this.btnReceiveInvoicePayments = btnReceiveInvoicePayments;
    this.btnRightsAuthorizer = btnRightsAuthorizer;
    this.btnRightsChecker = btnRightsChecker;
    this.btnRightsMonetary = btnRightsMonetary;
    this.btnRightsMonitoring = btnRightsMonitoring;
    this.btnRightsNonMonetary = btnRightsNonMonetary;
    this.btnShowMore = btnShowMore;
    this.btnSoftOtp = btnSoftOtp;
    this.btnTerms = btnTerms;
    this.cbUsePhotoInTransactionDetails = cbUsePhotoInTransactionDetails;
    this.clAddress = clAddress;
    this.clCorporateInfo = clCorporateInfo;
    this.clRelationshipManager = clRelationshipManager;
    this.constraintLayout = constraintLayout;
    this.emailContainer = emailContainer;
    this.groupAddress = groupAddress;
    this.groupEmail = groupEmail;
    this.icFingerprint = icFingerprint;
    this.imageView2 = imageView2;
    this.ivAddressEdit = ivAddressEdit;
    this.ivCorporateImage = ivCorporateImage;
    this.ivEmailEdit = ivEmailEdit;
    this.ivProfileImage = ivProfileImage;
    this.layoutErrorCorporateUsers = layoutErrorCorporateUsers;
    this.layoutErrorProfile = layoutErrorProfile;
    this.llBiometricLogin = llBiometricLogin;
    this.llRememberMe = llRememberMe;
    this.llSmartfnpLogin = llSmartfnpLogin;
    this.llSoftOtpActivate = llSoftOtpActivate;
    this.profileImageProgress = profileImageProgress;
    this.profileInformationProgress = profileInformationProgress;
    this.rvUsers = rvUsers;
    this.scrollContainer = scrollContainer;
    this.swBiometricLogin = swBiometricLogin;
    this.swRememberMe = swRememberMe;
    this.swSmartFnpLogin = swSmartFnpLogin;
    this.swSoftOtpActivate = swSoftOtpActivate;
    this.tvActualAddress = tvActualAddress;
    this.tvActualAddressTitle = tvActualAddressTitle;
    this.tvAddress = tvAddress;
    this.tvAddressNoClickableTitle = tvAddressNoClickableTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvApplicationSettingsTitle = tvApplicationSettingsTitle;
    this.tvApprovalSettingsTitle = tvApprovalSettingsTitle;
    this.tvCorporate = tvCorporate;
    this.tvEmail = tvEmail;
    this.tvEmailId = tvEmailId;
    this.tvHelpTitle = tvHelpTitle;
    this.tvMobile = tvMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNoClickableAddress = tvNoClickableAddress;
    this.tvProfileInformationTitle = tvProfileInformationTitle;
    this.tvRegistrationNumber = tvRegistrationNumber;
    this.tvRegistrationNumberTitle = tvRegistrationNumberTitle;
    this.tvRelationshipManagerText = tvRelationshipManagerText;
    this.tvRelationshipManagerTitle = tvRelationshipManagerTitle;
    this.tvRememberMe = tvRememberMe;
    this.tvRightsTitle = tvRightsTitle;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvSignInWithBiometric = tvSignInWithBiometric;
    this.tvSignInWithSmartFnp = tvSignInWithSmartFnp;
    this.tvSoftOtpActivate = tvSoftOtpActivate;
    this.tvUnclickableEmail = tvUnclickableEmail;
    this.tvUnclickableEmailId = tvUnclickableEmailId;
    this.tvUserName = tvUserName;
    this.tvUsersTitle = tvUsersTitle;
  }

  /**
   * Implemented by the subclass, which must write mCorporateUsersErrorViewState for
   * getCorporateUsersErrorViewState to return the new value.
   */
  public abstract void setCorporateUsersErrorViewState(@Nullable ErrorViewState corporateUsersErrorViewState);

  /**
   * Returns the stored field directly; it is null until the setter has run, since nothing here
   * initializes it.
   */
  @Nullable
  public ErrorViewState getCorporateUsersErrorViewState() {
    return mCorporateUsersErrorViewState;
  }

  /**
   * The subclass implementation must store the value in mCustomerNumber, which the getter below
   * reads.
   */
  public abstract void setCustomerNumber(@Nullable String customerNumber);

  @Nullable
  public String getCustomerNumber() {
    return mCustomerNumber;
  }

  /**
   * As with the other setters, storage and view refresh happen in the subclass; the getter only
   * reads mProfileErrorViewState.
   */
  public abstract void setProfileErrorViewState(@Nullable ErrorViewState profileErrorViewState);

  @Nullable
  public ErrorViewState getProfileErrorViewState() {
    return mProfileErrorViewState;
  }

  /**
   * The subclass setter is expected to store the view model in mVm; getVm reads that field and
   * nothing else.
   */
  public abstract void setVm(@Nullable ProfileSettingsViewModel vm);

  @Nullable
  public ProfileSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component on. When root is given, LayoutInflater also uses it
   * to build layout parameters for the inflated root, even when attachToRoot is false.
   */
  @NonNull
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads reach it
   * with the default component filled in.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, typed through the type argument.
    return ViewDataBinding.<FragmentBusinessProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_business_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and attachToRoot false, which is what the one-argument inflate
    // relies on.
    return ViewDataBinding.<FragmentBusinessProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_business_profile_settings, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_business_profile_settings,
   * because the binding is resolved by that layout id.
   */
  public static FragmentBusinessProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessProfileSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type; the layout id
    // selects which binding class is built.
    return (FragmentBusinessProfileSettingsBinding)bind(component, view, R.layout.fragment_business_profile_settings);
  }
}
