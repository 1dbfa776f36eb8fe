/*
 * Runs the profile settings screen. It binds an activity-scoped view model to the layout, shows or
 * hides sections by scope rights, and wires the remember-me, biometric, Smart FNP and soft OTP
 * switches. Every action that opens another screen goes through an activity result launcher, and
 * each launcher is registered in registerActivityLaunchers before any click handler can use it.
 * Results feed back into the view model, and the LiveData observers in observeViewModel then
 * update views, navigate or store device keys. A photo change runs from camera or gallery to a
 * UCrop crop, a decoded bitmap, a Base64 upload, and finally a cache clear and reload.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricActivity
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationActivity
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.customerinformation.CustomerProfileInformation
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBinding
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.faqs.FaqActivity
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationActivity
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.changepassword.ChangePasswordActivity
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileActivity
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.extensions.setProfilePhoto
import al.com.bkt.mobile.util.setValueText

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Keeps little state of its own: a pending Smart FNP token, the camera target Uri, the current
 * bottom sheet and the launchers. Everything else is read from the view model or from the provider
 * factories.
 */
class ProfileSettingsFragment :
    NavigationFragment<ProfileSettingsViewModel, FragmentProfileSettingsBinding>() {

    /**
     * Koin resolves these lazily, on first access, so nothing is looked up until bindViewModel or
     * a callback uses it.
     */
    private val encryptionManager: EncryptionManager by inject()
    private val fingerprintAuthManager: FingerprintAuthManager by inject()
    private val scopeManager: ScopeManager by inject()
    private val logoutViewModel: LogoutViewModel by inject()
    private val ioUtility: IOUtility by inject()
    private val tokenProvider: TokenProvider by inject()
    private val profileImageProvider: ProfileImageProvider by inject()
    private val imageProvider: ImageProvider by inject()
    private val jwtUtil: JWTUtil by inject()
    /**
     * Set by registerSmartFnpDevice and held until the server confirms registration. The
     * smartFnpRegisterLiveData observer stores it only while it is non-empty, so an empty value
     * blocks the local save.
     */
    private var registrationToken: String = ""
    /**
     * Created only when the biometric switch is turned off, and used there to clear the stored
     * biometric key.
     */
    private lateinit var cryptoManager: CryptoManager
    /**
     * Assigned from the decoded crop result just before the upload, and read only in that same
     * callback.
     */
    private lateinit var profileImage: Bitmap
    /**
     * Target file for the camera capture. launchCamera sets it before launching so that
     * takePhotoLauncher can pass the same Uri to UCrop. It stays null until the camera is first
     * launched.
     */
    private var photoUri: Uri? = null
    /**
     * Built anew on each tap of the profile image. The profileImageAvatars observer dismisses it
     * before opening the avatar picker.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Permission launchers
     */
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Activity result launchers
     */
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var enableBiometricsLauncher: ActivityResultLauncher<Intent>
    private lateinit var credentialValidateLauncher: ActivityResultLauncher<Intent>
    private lateinit var tokenElevationLauncher: ActivityResultLauncher<Intent>
    private lateinit var updateInformationLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    /**
     * GetContent takes a MIME filter as input and returns the chosen Uri, or null when the user
     * backs out.
     */
    private lateinit var selectImageFromGalleryLauncher: ActivityResultLauncher<String>
    /**
     * Receives UCrop output from both the camera path and the gallery path.
     */
    private lateinit var cropPhotoLauncher: ActivityResultLauncher<Intent>

    /**
     * Unregisters all launchers before the view is destroyed
     */
    override fun onDestroyView() {
        // bindViewModel registers a fresh set of launchers for each new view, so all of them are
        // released here before super runs. All nine are lateinit, so reaching this point before
        // registerActivityLaunchers has run would throw.
        credentialValidateLauncher.unregister()
        cropPhotoLauncher.unregister()
        enableBiometricsLauncher.unregister()
        requestCameraPermissionLauncher.unregister()
        requestStoragePermissionLauncher.unregister()
        selectImageFromGalleryLauncher.unregister()
        takePhotoLauncher.unregister()
        tokenElevationLauncher.unregister()
        updateInformationLauncher.unregister()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_profile_settings

    /**
     * activityViewModel scopes the instance to the host activity. It outlives this fragment's view
     * and is shared with any fragment of that activity that requests it the same way.
     */
    override val viewModel: Lazy<ProfileSettingsViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: ProfileSettingsViewModel,
        dataBinding: FragmentProfileSettingsBinding
    ) {
        // Registration comes first because the click handlers and observers wired below launch
        // these launchers.
        registerActivityLaunchers()

        dataBinding.vm = model
        dataBinding.lifecycleOwner = this

        // Both loads are asynchronous. Their results arrive through photoLiveData and
        // retailProfileDataLiveData, which observeViewModel observes.
        model.getProfileImage()
        model.getUserData()

        // Reads the customer number from the token body, and falls back to empty text when the
        // body is null.
        dataBinding.kvlCustomerNumber
            .setValueText("${jwtUtil.getTokenBody()?.customerNumber ?: ""}")
        // The version text is inserted into the localized string under the placeholder key
        // versionName.
        dataBinding.tvAppVersion.text =
            localizedText(R.string.version_name, replacementList = listOf("versionName" to "4.1.08"))

        // Checkbox changes are forwarded to ProfileImageUsageListener, which holds the model.
        dataBinding.cbUsePhotoInTransactionDetails.checkedChangeListener = ProfileImageUsageListener(model)

        // Each tap inflates a new sheet with take photo, library, avatar, remove and close
        // actions, and replaces the previous bottomSheetDialog reference.
        dataBinding.ivProfileImage.click {
            val inflater = LayoutInflater.from(context)
            val bottomSheetLayout: BottomSheetChangeProfilePhotoBinding =
                DataBindingUtil.inflate(
                    inflater,
                    al.com.bkt.mobile.R.layout.bottom_sheet_change_profile_photo,
                    null,
                    false
                )
            bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(bottomSheetLayout.root)
            // Starts the camera permission check or launch, then closes the sheet right away
            // without waiting for the outcome.
            bottomSheetLayout.btnTakePhoto.click {
                requestCameraAndLaunch()
                bottomSheetDialog.dismiss()

            }
            bottomSheetLayout.btnChooseLibrary.click {
                launchGalleryPicker()
                bottomSheetDialog.dismiss()
            }
            // Leaves the sheet open. The profileImageAvatars observer closes it once the avatar
            // list arrives.
            bottomSheetLayout.btnChooseAvatar.click {
                model.getProfileAvatarImages(false)
            }
            bottomSheetLayout.ivClose.click {
                bottomSheetDialog.dismiss()
            }
            // Remove is clickable only when a stored image exists. A null or blank image leaves
            // the button in its disabled design with no click handler at all.
            if (profileImageProvider.image.isNullOrBlank()) {
                bottomSheetLayout.btnRemovePhoto.setDisabledDesign()
            } else {
                bottomSheetLayout.btnRemovePhoto.click {
                    model.deleteProfileImage()
                    bottomSheetDialog.dismiss()
                }
            }


            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }

        }
        //Profile sections visibility
        if (scopeManager.hasRight(Scope.SECURITY)) {
            // Each security row appears according to its own scope, but only when SECURITY is
            // granted. Without SECURITY, all four rows are hidden whatever their individual scopes
            // say.
            dataBinding.llBiometricLogin.hasRight(scopeManager, Scope.FINGERPRINT_OR_FACEID)
            dataBinding.llSmartfnpLogin.hasRight(scopeManager, Scope.SMART_FNP)
            dataBinding.llSoftOtpActivate.hasRight(scopeManager, Scope.SOFT_OTP)
            dataBinding.btnChangePassword.hasRight(scopeManager, Scope.CHANGE_PASSWORD)
        } else {
            dataBinding.llBiometricLogin.gone()
            dataBinding.llSmartfnpLogin.gone()
            dataBinding.llSoftOtpActivate.gone()
            dataBinding.btnChangePassword.gone()
        }
        // Each remaining row is gated only by its own scope, through the hasRight view extension.
        dataBinding.btnFaq.hasRight(scopeManager, Scope.FAQ)
        dataBinding.btnFaq.click { navigate(FaqActivity.callingIntent(it.context)) }

        dataBinding.btnTerms.hasRight(scopeManager, Scope.TERMS_AND_CONDITIONS)
        dataBinding.btnTerms.click {
            model.getTermsAndConditions()
        }

        dataBinding.tvHelpTitle.hasRight(scopeManager, Scope.HELP)
        dataBinding.groupApplicationSettings.hasRight(scopeManager, Scope.APPLICATION_SETTINGS)
        dataBinding.btnNotifications.hasRight(scopeManager, Scope.NOTIFICATIONS)
        dataBinding.btnNotifications.click { navigate(NotificationActivity.callingIntent(it.context)) }

        // With EMAIL_UPDATE, the clickable email row replaces the read-only group; without it, the
        // reverse happens.
        if (scopeManager.hasRight(Scope.EMAIL_UPDATE)) {
            dataBinding.clEmail.visible()
            dataBinding.groupNoClickableEmail.gone()
            dataBinding.clEmail.click {
                // Profile information may not be loaded yet. A null result shows a loading notice
                // instead of opening the editor, and the editor's OK result reloads user data
                // through updateInformationLauncher.
                val profileInformation: CustomerProfileInformation? =
                    CustomerInfoProviderFactory.getProfileInformation()
                profileInformation?.let { profileInformation ->
                    updateInformationLauncher.launch(
                        UpdateProfileActivity.callingIntent(
                            requireContext(),
                            profileInformation.customerProfileAddressInformation,
                            profileInformation.email,
                            UpdateMode.PROFILE_EMAIL
                        )
                    )
                } ?: information(R.string.loading_user_data)
            }
        } else {
            dataBinding.clEmail.gone()
            dataBinding.groupNoClickableEmail.visible()
        }

        // Mirrors the email logic, gated by ADDRESS_UPDATE, and opens the same editor in
        // PROFILE_ADDRESS mode.
        if (scopeManager.hasRight(Scope.ADDRESS_UPDATE)) {
            dataBinding.profileInformationContainer.visible()
            dataBinding.groupNoClickableAddress.gone()
            dataBinding.profileInformationContainer.click {
                val profileInformation: CustomerProfileInformation? =
                    CustomerInfoProviderFactory.getProfileInformation()
                profileInformation?.let { profileInformation ->
                    updateInformationLauncher.launch(
                        UpdateProfileActivity.callingIntent(
                            requireContext(),
                            profileInformation.customerProfileAddressInformation,
                            profileInformation.email,
                            UpdateMode.PROFILE_ADDRESS
                        )
                    )
                } ?: information(R.string.loading_user_data)
            }
        } else {
            dataBinding.profileInformationContainer.gone()
            dataBinding.groupNoClickableAddress.visible()
        }

        // A password change needs token elevation first. The tokenElevationLauncher result decides
        // between the change-password screen and a forced return to pre-login.
        dataBinding.btnChangePassword.click {
            tokenElevationLauncher.launch(TokenElevationActivity.callingIntent(requireContext()))
        }

        // Confirming calls LogoutViewModel.logout. The logoutActionLiveData observer then clears
        // the image cache and restarts at pre-login. Return dismisses the sheet and finishes the
        // host activity.
        dataBinding.btnLogout.click {
            with(LogoutConfirmationBottomSheet.newInstance()) {
                setLogoutClickListener { logoutViewModel.logout() }
                setReturnClickListener {
                    this.dismiss()
                    this.requireActivity().finish()
                }
                show(
                    this@ProfileSettingsFragment.childFragmentManager,
                    LogoutConfirmationBottomSheet::class.java.name
                )
            }
        }

        dataBinding.layoutErrorProfile.ivTryAgain.click {
            model.getUserData()
        }

        // The switch reflects whether a remembered customer exists. It is set before its listener
        // is attached, so this initial value neither saves nor removes anything.
        binding.swRememberMe.isChecked =
            CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer() != null
        dataBinding.swRememberMe.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) model.saveCustomer()
            else {
                // Turning remember-me off also unchecks biometric login. When the biometric
                // listener is attached, that change fires it and clears the biometric key as well.
                CustomerInfoProviderFactory.getCustomerInfoProvider().removeRememberedCustomer()
                dataBinding.swBiometricLogin.isChecked = false
            }
        }

        // The biometric row exists only when fingerprint auth is available. Otherwise the icon,
        // switch, label and row are hidden and no listener is attached.
        if (fingerprintAuthManager.isFingerprintAuthAvailable(requireContext())) {
            // The stored state is applied before the listener is attached, so restoring it does
            // not open EnableBiometricActivity.
            dataBinding.swBiometricLogin.isChecked = model.isFingerprintActive()
            dataBinding.swBiometricLogin.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // On success, enableBiometricsLauncher turns remember-me on; on any other
                    // result, it reverts this switch.
                    enableBiometricsLauncher.launch(
                        EnableBiometricActivity.callingIntent(
                            requireContext()
                        )
                    )
                } else {
                    // Disabling clears the biometric key and the provider's active flag on the
                    // spot, with no server call.
                    cryptoManager = CryptoManager(true)
                    cryptoManager.clearBiometricsKey()
                    BiometricProviderFactory.getBiometricProvider().isFingerprintActive = false
                }
            }
        } else {
            dataBinding.icFingerprint.gone()
            dataBinding.swBiometricLogin.gone()
            dataBinding.tvSignInWithBiometric.gone()
            dataBinding.llBiometricLogin.gone()
        }

        // Smart FNP setup needs a customer id; without one, the switch gets no listener. If this
        // instance already marks Smart FNP login as active, the server status is fetched first,
        // and the smartFnpStatusLiveData observer sets the switch and binds it. Otherwise the
        // listener is bound at once.
        CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()?.let { customerId ->
            if (InstanceDataProviderFactory.instanceDataProvider.isSmartFnpActive(
                    customerId,
                    FnpType.SMART_FNP_LOGIN
                )
            ) {
                model.checkSmartFnpStatus(customerId)
            } else {
                bindSmartFnpSwitch(dataBinding, model)
            }
        }

        //Bind Soft OTP switch
        val isActive = model.isSoftOtpSdkActive()
        // The switch state is set before bindSoftOtpSwitch attaches the listener, so the initial
        // value does not start credential validation.
        dataBinding.swSoftOtpActivate.isChecked = isActive
        bindSoftOtpSwitch(model, dataBinding)
        //Show button when soft otp is active
        if(isActive){
            // The button is shown only if the SDK was active when this view was bound. It is not
            // re-evaluated after activation or deactivation while the view lives.
            dataBinding.btnSoftOtp.visible()
            dataBinding.btnSoftOtp.click {
                // With no stored PIN, the settings screen opens with an empty code. With a PIN, a
                // code is generated from it and passed as the navigation argument.
                val softOtpPin = InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin()
                if(softOtpPin.isEmpty()){
                    findNavController().navigate(ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings(""))
                } else {
                    val otpCode = model.generateSoftOtp(softOtpPin)
                    findNavController().navigate(ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings(otpCode))
                }
            }
        }

        // Navigates only once a relationship manager value has loaded; until then a tap does
        // nothing.
        dataBinding.clRelationshipManager.setOnClickListener {
            model.relationshipManager.value?.let { relationshipManager ->
                findNavController().navigate(
                    ProfileSettingsFragmentDirections.toRelationshipManager(relationshipManager)
                )
            }
        }

        // Observers are attached last, after every listener and launcher they may touch is in
        // place.
        observeViewModel(model, dataBinding)

    }

    /**
     * Turning the switch on starts credential validation, whose OK result asks the model to
     * allocate soft OTP. Turning it off acts only while the SDK is active: with no stored PIN it
     * opens the PIN screen in DEACTIVATE flow, otherwise it deactivates directly. The allocate
     * observers call this again to replace the listener.
     */
    private fun bindSoftOtpSwitch(model: ProfileSettingsViewModel, binding: FragmentProfileSettingsBinding) {
        binding.swSoftOtpActivate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                credentialValidateLauncher.launch(CredentialValidationActivity.callingIntent(requireContext()))
            else if (model.isSoftOtpSdkActive()) {
                val softOtpPin = InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin()
                if(softOtpPin.isEmpty()) {
                    findNavController().navigate(ProfileSettingsFragmentDirections.actionToSoftOtpPinFragment(SoftOtpFlow.DEACTIVATE))
                } else {
                    model.deactivateSoftOtp()
                }
            }

        }
    }

    /**
     * Turning the switch on requests an encryption key, and the flow continues in the cmkLiveData
     * observer and registerSmartFnpDevice. Turning it off sends a deactivate request for the
     * customer id with the SMART_FNP_LOGIN type string; with no id, nothing is sent.
     */
    private fun bindSmartFnpSwitch(
        binding: FragmentProfileSettingsBinding,
        model: ProfileSettingsViewModel
    ) {
        binding.swSmartFnpLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) model.getSmartFnpEncryptionKey()
            else {
                CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()?.let {
                    model.unRegisterDeviceForSmartFnp(
                        SmartFnpDeactivateRequest(
                            customerNumber = it,
                            fnpType = "SMART_FNP_LOGIN"
                        )
                    )
                }
            }
        }
    }

    /**
     * Both outcomes share one success screen, and only the description text differs between
     * registration and deactivation.
     */
    private fun showSmartFnpResult(isActivated: Boolean) {
        val description = if (isActivated) {
            localizedText(R.string.smart_fnp_description_successful_registration)
        } else {
            localizedText(R.string.smart_fnp_description_successful_deactivation)
        }
        findNavController().navigate(
            ProfileSettingsFragmentDirections.actionToSmartFnpRegistrationSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtTertiaryBtn = localizedText(R.string.smart_fnp_return_button_text)
                )
            )
        )
    }

    /**
     * The encryption manager returns a pair: the first value is kept locally as registrationToken
     * and the second is sent to the server. The local token is stored only after the server
     * reports success. The customer id is required, and the !! throws when it is null.
     */
    private fun registerSmartFnpDevice(cmk: String, model: ProfileSettingsViewModel) {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId()!!
        val instanceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
        val tokenCmkPair =
            encryptionManager.generateSmartFnpRegistrationToken(customerId, instanceId, cmk)
        registrationToken = tokenCmkPair.first
        model.registerDeviceForSmartFnp(
            SmartFnpRegisterRequest(
                customerId, tokenCmkPair.second, "SMART_FNP_LOGIN"
            )
        )
    }

    /**
     * Passes a file Uri as EXTRA_OUTPUT with read and write grant flags so the camera app can
     * write into it. The Uri is stored in the field before launch because the result Intent is not
     * read for the image location.
     */
    private fun launchCamera() {
        val photoUri = ioUtility.getUriForFile(requireContext())
        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePicture.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        this.photoUri = photoUri
        takePhotoLauncher.launch(takePicture)
    }

    /**
     * With the permission granted, the camera opens at once. If a rationale is due, only a notice
     * is shown and no request is made. Otherwise the system request runs, and a grant opens the
     * camera through requestCameraPermissionLauncher.
     */
    private fun requestCameraAndLaunch() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> launchCamera()
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ->
                information(R.string.profile_camera_permission_needed)
            else -> requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun launchGalleryPicker() {
        selectImageFromGalleryLauncher.launch("image/*")
    }

    /**
     * Sets the primary color on the toolbar, status bar and logo, an empty title and white toolbar
     * widgets. Bottom controls are hidden, so the user can only crop, at the aspect ratio each
     * caller sets.
     */
    private fun buildCropOptions(): UCrop.Options {
        val cropOptions = UCrop.Options()
        cropOptions.setToolbarColor(
            ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.colorPrimary)
        )
        cropOptions.setStatusBarColor(
            ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.colorPrimary)
        )
        cropOptions.setLogoColor(
            ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.colorPrimary)
        )
        cropOptions.setToolbarTitle("")
        cropOptions.setToolbarWidgetColor(
            ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.white)
        )
        cropOptions.setHideBottomControls(true)
        return cropOptions
    }

    /**
     * Runs on every bindViewModel call, which pairs with the unregistering in onDestroyView.
     */
    private fun registerActivityLaunchers() {
        credentialValidateLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On OK, the allocation result arrives in softOtpAllocateLiveData or
                // softOtpAllocateErrorLiveData. On cancel, the switch is reverted; its listener
                // then sees false, which deactivates only when the SDK is already active.
                vModel().allocateSoftOtp()
            } else {
                binding.swSoftOtpActivate.isChecked = false
                information(R.string.validation_canceled)
            }
        }

        cropPhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads the cropped Uri from the UCrop result, and does nothing if the data or
                // output is missing. API 29 and above decode through ImageDecoder, older versions
                // through MediaStore. The bitmap is converted to Base64 by IOUtility and uploaded.
                result.data?.let { UCrop.getOutput(it) }?.let {
                    profileImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val source = ImageDecoder.createSource(requireContext().contentResolver, it)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                    }
                    vModel().uploadProfileImage(ioUtility.bitmapConvertToBase64(profileImage, 500), null)
                }
            }
        }

        enableBiometricsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK){
                // Success also turns remember-me on, which runs that switch's listener and calls
                // saveCustomer.
                binding.swRememberMe.isChecked = true
            }else{
                binding.swBiometricLogin.isChecked = false
            }
        }

        // A denied permission is ignored, and the camera simply does not open.
        requestCameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) launchCamera()
        }

        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) launchGalleryPicker()
        }

        selectImageFromGalleryLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            uri?.let {
                // The gallery image is cropped into a single file named cropped in the cache
                // directory, which each crop reuses, at a square 1:1 ratio.
                val destinationUri = Uri.fromFile(File(context?.cacheDir, "cropped"))
                val intent = UCrop.of(it, destinationUri)
                    .withOptions(buildCropOptions())
                    .withAspectRatio(1f, 1f)
                    .getIntent(requireContext())
                cropPhotoLauncher.launch(intent)
            }
        }

        takePhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                photoUri?.let {
                    // The camera photo is cropped in place, with the capture Uri as both source
                    // and destination. If photoUri is null, nothing happens.
                    val intent = UCrop.of(it, it)
                        .withOptions(buildCropOptions())
                        .withAspectRatio(1f, 1f)
                        .getIntent(requireContext())
                    cropPhotoLauncher.launch(intent)
                }
            }
        }

        tokenElevationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data?.getBooleanExtra("ARG_BLOCKED", false) == true) {
                navigate(
                    PreLoginActivity.callingIntentWithFlags(
                        requireContext(),
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            } else if (result.resultCode == Activity.RESULT_OK) {
                navigate(ChangePasswordActivity.callingIntent(requireContext()))
            }
        }

        updateInformationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result reloads user data, so email and address rows refresh after a
                // successful edit.
                vModel().getUserData()
            }
        }
    }

    private fun observeViewModel(
        model: ProfileSettingsViewModel,
        binding: FragmentProfileSettingsBinding
    ) {
        model.apply {
            // Sets the switch from the server status, then attaches the listener. On the first
            // emission this keeps the restored state from calling the server.
            observe(viewLifecycleOwner, smartFnpStatusLiveData) {
                binding.swSmartFnpLogin.isChecked = smartFnpStatusLiveData.value == true
                bindSmartFnpSwitch(binding, this)
            }

            observe(viewLifecycleOwner, cmkLiveData) {
                // A null or empty key shows a generic error. Otherwise device registration
                // continues with that key.
                if (!cmkLiveData.value.isNullOrEmpty()) registerSmartFnpDevice(
                    cmkLiveData.value!!,
                    this
                )
                else information(R.string.an_error_occurred)
            }

            observe(viewLifecycleOwner, smartFnpRegisterLiveData) {
                // Stores the pending token under the customer id (empty if none) only when
                // registration succeeded and a token is pending, then shows the success screen.
                if (smartFnpRegisterLiveData.value == true && registrationToken.isNotEmpty()) {
                    InstanceDataProviderFactory.instanceDataProvider
                        .storeSmartFnpClientDeviceKeyAndFnpType(
                            registrationToken,
                            CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: "",
                            FnpType.SMART_FNP_LOGIN
                        )
                    showSmartFnpResult(true)
                }

            }

            observe(viewLifecycleOwner, smartFnpUnRegisterLiveData) {
                // On confirmed deregistration, the locally stored device key for Smart FNP login
                // is removed before the result screen opens.
                if (smartFnpUnRegisterLiveData.value == true) {
                    InstanceDataProviderFactory.instanceDataProvider
                        .removeSmartFnpClientDeviceKeyAndFnpType(
                            CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: "",
                            FnpType.SMART_FNP_LOGIN
                        )
                    showSmartFnpResult(false)
                }
            }

            observe(viewLifecycleOwner, errorProfileLiveData) {
                binding.setProfileErrorViewState(it)
            }

            // Most observers below use the fragment, not viewLifecycleOwner, as their owner. A
            // recreated view adds more observers under the same owner.
            observe(this@ProfileSettingsFragment, photoIsUploadLiveData) {
                // After an upload, the app image cache is cleared first so the reload through
                // getProfileImage(true) does not show a stale cached photo.
                if (it) {
                    lifecycleScope.launch {
                        BKTSmartApp.clearImageCache(requireContext().applicationContext)
                        getProfileImage(true)
                    }
                }
            }
            observe(this@ProfileSettingsFragment, photoIsDeleteLiveData) {
                if (it) {
                    // After a delete, the model records the operation as remove and turns off
                    // photo use in transactions.
                    this@apply.operationType = "remove"
                    this@apply.setProfileImageUsage(false)
                }
            }
            observe(viewLifecycleOwner, termsAndConditionsLiveData) {
                // Opens the terms document with the content and file name from the response,
                // decoded with the ISO-8859-1 charset name.
                navigate(
                    DocumentViewerActivity.callingIntent(
                        requireContext(),
                        DocumentViewerData(
                            null,
                            null,
                            false,
                            false,
                            "",
                            it.content,
                            Charsets.ISO_8859_1.name(),
                            it.fileName,
                            true,
                            true,
                            title = localizedText(R.string.terms_conditions)
                        )
                    )
                )
            }
            observe(this@ProfileSettingsFragment, photoLiveData) {
                binding.profileImageProgress.visible()
                // The access token is attached only for UserImageUrl images; other types load
                // without it. A null url is passed as empty text. The progress indicator is hidden
                // in the load callback.
                binding.ivProfileImage.loadAndCache(
                    it.url ?: "",
                    if (it.type.code == ProfileImageUtil.ImageType.UserImageUrl.code) tokenProvider.accessToken else null,
                    resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
                    al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge,
                    imageProvider
                ) {
                    binding.profileImageProgress.gone()
                }
                if (it.type == ProfileImageUtil.ImageType.UserImageUrl) {
                    binding.ivProfileImage.addShadow(al.com.bkt.mobile.uicomponents.R.color.soft_black)
                } else {
                    binding.ivProfileImage.addShadow(al.com.bkt.mobile.framework.R.color.tomato_20)
                }
                // Photo use in transactions is disabled when there is no url or the image type is
                // Normal.
                binding.cbUsePhotoInTransactionDetails.setDisable(it.url == null || it.type == ProfileImageUtil.ImageType.Normal)
            }

            observe(this@ProfileSettingsFragment, photoErrorLiveData) { errorState ->
                if (errorState.isError()) {
                    binding.profileImageProgress.gone()
                    with(binding.ivProfileImage) {
                        this.setProfilePhoto(null, null)
                    }
                    binding.cbUsePhotoInTransactionDetails.gone()
                    errorLiveData.value =
                        BaseError(message = errorState.getErrorMessage(requireContext()))
                }
            }

            observe(this@ProfileSettingsFragment, photoUsageLiveData) {
                // Re-applies the current checked state, and disables the box when the provider
                // holds no image.
                binding.cbUsePhotoInTransactionDetails.updateCheck(
                    binding.cbUsePhotoInTransactionDetails.isChecked,
                    false
                )
                if (profileImageProvider.image == null) {
                    binding.cbUsePhotoInTransactionDetails.setDisable(true)
                }
            }

            observe(this@ProfileSettingsFragment, photoUsageRemoveLiveData) {
                if (it) {
                    // Unchecks and disables the option once photo usage has been removed.
                    binding.cbUsePhotoInTransactionDetails.updateCheck(false, false)
                    binding.cbUsePhotoInTransactionDetails.setDisable(true)
                }
            }
            observe(this@ProfileSettingsFragment, retailProfileDataLiveData) { userData ->
                this.completeFullUserAddress(userData)
                binding.cbUsePhotoInTransactionDetails.updateCheck(
                    userData.personalInformation.usePhotoInTransactions,
                    false
                )
            }

            observe(viewLifecycleOwner, softOtpAllocateLiveData) {
                // Rebinds the listener, then opens PIN setup in ACTIVATE flow with the serial
                // number and activation codes from the allocation.
                bindSoftOtpSwitch(this, binding)
                val navDirection = ProfileSettingsFragmentDirections.actionActivateToSoftOtpPinFragment(
                    flow =  SoftOtpFlow.ACTIVATE,
                    allocateData = AllocateData(
                        serialNumber = it.serialNumber,
                        activationCode = it.activationCode,
                        activationCodes = it.activationCodes
                    )
                )
                findNavController().navigate(navDirection)
            }

            observe(this@ProfileSettingsFragment, softOtpAllocateErrorLiveData) {
                // The listener is detached before unchecking so the revert does not run
                // deactivation logic, and is reattached afterwards.
                binding.swSoftOtpActivate.setOnCheckedChangeListener(null)
                binding.swSoftOtpActivate.isChecked = false
                bindSoftOtpSwitch(this, binding)
            }

            observe(viewLifecycleOwner, softOtpDeactivateLiveData) {
                // Deactivation success leads to a screen that offers a move to finances or a
                // return to profile settings.
                findNavController().navigate(
                    ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSuccess(
                        SuccessArgs(
                            title = localizedText(R.string.success),
                            description = localizedText(R.string.soft_otp_deactivated_success_info),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                            txtTertiaryBtn = localizedText(R.string.return_profile_settings)
                        )
                    )
                )
            }
        }

        observe(this@ProfileSettingsFragment, logoutViewModel.logoutActionLiveData) {
            // Clears cached images, opens pre-login and finishes every activity in this task
            // through finishAffinity.
            BKTSmartApp.clearImageCache(requireActivity().applicationContext)
            navigate(PreLoginActivity.callingIntent(requireContext()))
            activity?.finishAffinity()
        }

        observe(this@ProfileSettingsFragment, logoutViewModel.progressLiveData) {
            // Logout progress and errors are mirrored into the screen model so its existing
            // loading and error handling shows them.
            model.progressLiveData.value = it
        }

        observe(this@ProfileSettingsFragment, logoutViewModel.errorLiveData) {
            model.errorLiveData.value = it
        }

        observe(this@ProfileSettingsFragment, model.profileImageAvatars) {
            // Closes the photo sheet and opens the avatar picker. Picking an avatar uploads it
            // through the model and closes the picker.
            bottomSheetDialog.dismiss()
            with(ProfileAvatarSelectionBottomSheet.newInstance(it)) {
                show(this@ProfileSettingsFragment.childFragmentManager, "avatarMember")
                bottomSelectedAvatar = { avatar ->
                    vModel().uploadAvatarProfileImage(avatar)
                    this.dismiss()
                }
            }
        }
    }

}
