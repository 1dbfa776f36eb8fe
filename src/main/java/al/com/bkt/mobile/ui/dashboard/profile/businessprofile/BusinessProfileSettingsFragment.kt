/*
 * Runs the business profile settings screen, either for the signed-in customer or, when the
 * isCompanyProfile navigation argument is true, for the company. bindViewModel sets the screen
 * mode, wires every view to ProfileSettingsViewModel and starts the first loads, then
 * observeLiveData turns the view model's results into view updates or navigation. Several flows
 * take more than one step and pass through activity-result launchers held as fields: camera or
 * gallery, then crop, then upload; credential validation, then soft OTP allocation; token
 * elevation, then change password; and biometric enrollment. Each switch has its checked state set
 * before its listener is attached, so opening the screen never starts a flow. smartFnpDeviceKey
 * carries the generated Smart FNP key from the registration request to its success result.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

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
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBinding
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBinding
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
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil.ImageType
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsFragmentDirections
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.changepassword.ChangePasswordActivity
import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileActivity
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.InvoicePaymentSettingsActivity
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.extensions.setProfilePhoto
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
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class BusinessProfileSettingsFragment :
    NavigationFragment<ProfileSettingsViewModel, FragmentBusinessProfileSettingsBinding>() {

    private val encryptionManager: EncryptionManager by inject()
    private val fingerprintAuthManager: FingerprintAuthManager by inject()
    private val companyUserAdapter: CompanyUserAdapter by inject()
    private val scopeManager: ScopeManager by inject()
    private val logoutViewModel: LogoutViewModel by inject()
    private val profileImageProvider: ProfileImageProvider by inject()
    private val imageProvider: ImageProvider by inject()
    /**
     * The named qualifier makes Koin return a different ImageProvider definition than
     * imageProvider; the photo observer picks one of the two by isCompanyProfile.
     */
    private val companyImageProvider: ImageProvider by inject(named("CompanyImageProvider"))
    private val jwtUtil: JWTUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    private val ioUtility: IOUtility by inject()

    /**
     * Assigned near the end of bindViewModel; the address and email click handlers launch it, so
     * it must be set before either row can be tapped.
     */
    private lateinit var updateInformationLauncher: ActivityResultLauncher<Intent>
    /**
     * Created only when the biometric switch is turned off, just before the stored biometrics key
     * is cleared.
     */
    private lateinit var cryptoManager: CryptoManager

    /**
     * isCompanyProfile decides throughout the screen whether company or customer data is shown and
     * sent.
     */
    private val navArgs: BusinessProfileSettingsFragmentArgs by navArgs()

    /**
     * Set by registerSmartFnpDevice and read when registration succeeds; while it is empty, a
     * success result stores nothing and shows no success screen.
     */
    private var smartFnpDeviceKey: String = ""

    /**
     * Launched with TokenElevationActivity; ChangePasswordActivity opens only on RESULT_OK, so the
     * password can be changed only after elevation.
     */
    private val changePasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                navigate(
                    ChangePasswordActivity.callingIntent(requireContext())
                )
            }
        }

    /**
     * Reassigned on every profile image tap; the avatar observer dismisses it, and avatars are
     * requested only from this sheet's button.
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * Kept in the fragment because the camera writes to the EXTRA_OUTPUT location and its result
     * intent is not read for the image; cameraLauncher reads it back.
     */
    private var photoUri: Uri? = null
    private lateinit var profileImage: Bitmap

    /**
     * On success the photo is cropped in place, since source and destination are the same
     * photoUri, at a 1:1 aspect ratio; a cancel or a missing photoUri does nothing.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                this.photoUri?.let { uri ->
                    cropLauncher.launch(
                        UCrop.of(uri, uri)
                            .withOptions(createCropOptions())
                            .withAspectRatio(1f, 1f)
                            .getIntent(requireContext())
                    )
                }
            }
        }

    /**
     * Both the camera and the gallery paths end here; a cancel, missing result data or a null
     * UCrop output leaves the current photo unchanged.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val cropedImageUri = it.data?.let { data -> UCrop.getOutput(data) }
                cropedImageUri?.let { uri ->
                    val bitmap =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // ImageDecoder is used from API 29 (Q) up; older devices fall back to
                            // the MediaStore call below.
                            ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(
                                    requireContext().contentResolver,
                                    uri
                                )
                            )
                        } else {
                            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                        }
                    profileImage = bitmap
                    // The cropped bitmap is sent as a Base64 string; the upload result arrives
                    // through photoIsUploadLiveData.
                    vModel().uploadProfileImage(
                        ioUtility.bitmapConvertToBase64(
                            profileImage,
                            500
                        ),
                        null
                    )
                }

            }
        }

    /**
     * A denied permission ends the flow silently; checkCameraPermission decides when this request
     * is made at all.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCamera()
            }
        }

    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openGallery()
            }
        }

    /**
     * GetContent returns null when the user backs out, and then nothing happens.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // The crop output always goes to the same "cropped" file in the cache directory,
                // so each pick overwrites the previous one.
                val destinationUri = Uri.fromFile(File(context?.cacheDir, "cropped"))
                cropLauncher.launch(
                    UCrop.of(uri, destinationUri)
                        .withOptions(createCropOptions())
                        .withAspectRatio(1f, 1f)
                        .getIntent(requireContext())
                )
            }
        }

    /**
     * On success, checking remember me fires its listener and saves the customer if it was off; on
     * failure, unchecking the biometric switch fires its off branch, which clears the biometrics
     * key and the flag.
     */
    private val enableBiometricLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                binding.swRememberMe.isChecked = true
            } else {
                binding.swBiometricLogin.isChecked = false

            }
        }

    /**
     * The allocation result comes back through softOtpAllocateLiveData or
     * softOtpAllocateErrorLiveData, which are observed in observeLiveData.
     */
    private val credentialValidationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vModel().allocateSoftOtp()
            } else {
                // The switch listener is still attached, so this runs its off branch, which acts
                // only when the soft OTP SDK is already active.
                binding.swSoftOtpActivate.isChecked = false
                information(
                    R.string.validation_canceled
                )
            }
        }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_business_profile_settings

    /**
     * Each read builds a new Koin viewModel() delegate; the instance itself comes from the
     * fragment's ViewModelStore.
     */
    override val viewModel: Lazy<ProfileSettingsViewModel> get() {
        return viewModel()
    }

    /**
     * Reloads the corporate profile every time the screen returns to the foreground, for example
     * after the user rights or company user screens.
     */
    override fun onResume() {
        super.onResume()
        vModel().getCorporateProfileInformationData()
    }

    override fun bindViewModel(model: ProfileSettingsViewModel, dataBinding: FragmentBusinessProfileSettingsBinding) {
        // Must run first, because getProfileImage below and several observers read
        // isCompanyProfile.
        model.isCompanyProfile.set(navArgs.isCompanyProfile)
        dataBinding.vm = model
        dataBinding.tvAppVersion.text =

            localizedText(
                R.string.version_name,
                replacementList = listOf("versionName" to "4.1.08")
            )
        // An empty string is shown when the token has no readable body.
        dataBinding.customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        dataBinding.lifecycleOwner = this
        dataBinding.llBiometricLogin.hasRight(scopeManager, Scope.FINGERPRINT_OR_FACEID)
        dataBinding.llSmartfnpLogin.hasRight(scopeManager, Scope.SMART_FNP)
        model.getCorporateUsers()
        model.getProfileImage(model.isCompanyProfile.get())

        dataBinding.cbUsePhotoInTransactionDetails.checkedChangeListener = ProfileImageUsageListener(model)

        // In company mode the company screen was pushed on top of the customer screen, so a tap
        // pops back. Otherwise it opens this same fragment in company mode for supervisors and
        // posts an error for everyone else; before the profile data has loaded, the tap does
        // nothing.
        dataBinding.clCorporateInfo.click {
            if (navArgs.isCompanyProfile) {
                findNavController().popBackStack()
            } else {
                model.corporateProfileDataLiveData.value?.let {
                    if (model.isBusinessSupervisor()) {
                        val action = BusinessProfileSettingsFragmentDirections
                            .actionProfileSettingsFragmentSelf(true)
                        findNavController().navigate(action)
                    } else {
                        model.errorLiveData.value =
                            BaseError(message = requireContext().localizedText(R.string.no_supervisor_permission))
                    }
                }
            }
        }

        // Opens the user rights screen for one right type. It sends the company number in company
        // mode and the customer number otherwise, using "" when that number is null, and does
        // nothing before the profile data has loaded.
        fun onUserRightButtonClick(type: UserRightType) {
            model.corporateProfileDataLiveData.value?.let {
                val companyNumber = if (navArgs.isCompanyProfile) {
                    it.companyInformation.companyNumber ?: ""
                } else {
                    it.customerInformation.customerNumber ?: ""
                }
                val action = BusinessProfileSettingsFragmentDirections
                    .actionProfileSettingsFragmentToUserRightsFragment(type, companyNumber)
                findNavController().navigate(action)
            }
        }

        // The adapter shows at most four users; tapping one opens that user's detail screen.
        dataBinding.rvUsers.adapter = companyUserAdapter.apply {
            itemClickedListener = {
                val action = BusinessProfileSettingsFragmentDirections
                    .actionProfileSettingsFragmentToCompanyUserFragment(it)
                findNavController().navigate(action)
            }
        }

        // Builds a new photo bottom sheet on every tap and stores it in the dialog field for later
        // dismissal.
        dataBinding.ivProfileImage.click {
            val dialogView =
                DataBindingUtil.inflate<BottomSheetChangeProfilePhotoBinding>(
                    LayoutInflater.from(context),
                    al.com.bkt.mobile.R.layout.bottom_sheet_change_profile_photo,
                    null,
                    false
                )
            dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(dialogView.root)

            dialogView.btnTakePhoto.click {
                checkCameraPermission()
                dialog.dismiss()
            }
            dialogView.btnChooseLibrary.click {
                openGallery()
                dialog.dismiss()
            }
            dialogView.btnChooseAvatar.click {
                // The sheet stays open here; the profileImageAvatars observer closes it once the
                // avatars arrive.
                model.getProfileAvatarImages(forCompany = navArgs.isCompanyProfile)
            }
            dialogView.ivClose.click {
                dialog.dismiss()
            }

            // Remove photo is disabled when the provider holds no image, whether null or blank.
            // Otherwise deletion runs and its result comes back through photoIsDeleteLiveData.
            if (profileImageProvider.image.isNullOrBlank()) {
                dialogView.btnRemovePhoto.setDisabledDesign()
            } else {
                dialogView.btnRemovePhoto.click {
                    model.deleteProfileImage()
                    dialog.dismiss()
                }
            }
            if (!dialog.isShowing)
                dialog.show()
        }

        // When the scope check fails, no click handler is set and the row ignores taps. The launch
        // is skipped when no profile information is cached, and a successful edit reloads the
        // profile through updateInformationLauncher.
        if (model.checkScopeAddress()) {
            dataBinding.clAddress.click {
                CustomerInfoProviderFactory.getProfileInformation()?.let { data ->
                    updateInformationLauncher.launch(
                        UpdateProfileActivity.callingIntent(
                            requireContext(),
                            data.customerProfileAddressInformation,
                            data.email,
                            UpdateMode.PROFILE_ADDRESS
                        )
                    )
                }
            }
        }
        // Same gating as the address row, opening UpdateProfileActivity in PROFILE_EMAIL mode.
        if (model.checkScopeEmail()) {
            dataBinding.emailContainer.click {
                CustomerInfoProviderFactory.getProfileInformation()?.let { data ->
                    updateInformationLauncher.launch(
                        UpdateProfileActivity.callingIntent(
                            requireContext(),
                            data.customerProfileAddressInformation,
                            data.email,
                            UpdateMode.PROFILE_EMAIL
                        )
                    )
                }
            }
        }

        dataBinding.tvApplicationSettingsTitle.hasRight(scopeManager, Scope.NOTIFICATIONS)

        dataBinding.btnNotifications.hasRight(scopeManager, Scope.NOTIFICATIONS)
        dataBinding.btnNotifications.click {
            navigate(
                NotificationActivity.callingIntent(it.context)
            )
        }
        dataBinding.btnReceiveInvoicePayments.visibility =
            if (model.shouldShowReceiveMoneySettings()) View.VISIBLE else View.GONE
        // The first tap only requests the consent status, and the
        // receiveInvoicePaymentConsentEvent observer then opens the settings screen. Later taps
        // open it directly with the stored value.
        dataBinding.btnReceiveInvoicePayments.click {
            if (model.receiveInvoicePaymentConsentEvent.value == null) {
                model.isReceiveInvoicePaymentConsentApproved()
            } else {
                navigate(
                    InvoicePaymentSettingsActivity.callingIntent(
                        requireContext(),
                        model.receiveInvoicePaymentConsentEvent.value!!
                    )
                )
            }
        }
        dataBinding.btnFaq.hasRight(scopeManager, Scope.FAQ)
        dataBinding.btnFaq.click {
            navigate(
                FaqActivity.callingIntent(it.context)
            )
        }
        dataBinding.btnTerms.hasRight(scopeManager, Scope.TERMS_AND_CONDITIONS)
        dataBinding.btnTerms.click {
            // The document arrives through termsAndConditionsLiveData, whose observer opens the
            // viewer.
            model.getTermsAndConditions()
        }

        // Reads the two buttons' visibility as it stands after their hasRight calls above, so it
        // must stay after them.
        dataBinding.tvHelpTitle.visibility = if (dataBinding.btnTerms.isVisible || dataBinding.btnFaq.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        dataBinding.btnChangePassword.hasRight(scopeManager, Scope.CHANGE_PASSWORD)
        dataBinding.btnChangePassword.click {
            changePasswordLauncher.launch(
                TokenElevationActivity.callingIntent(requireContext())
            )
        }
        // Logout runs through logoutViewModel, and the logout observers handle navigation. The
        // return action dismisses the sheet and finishes the hosting activity.
        dataBinding.btnLogout.click {
            val dialog = LogoutConfirmationBottomSheet.newInstance()
            dialog.setLogoutClickListener {
                logoutViewModel.logout()
            }
            dialog.setReturnClickListener {
                dialog.dismiss()
                dialog.requireActivity().finish()
            }
            dialog.show(childFragmentManager, LogoutConfirmationBottomSheet::class.java.name)
        }
        dataBinding.btnShowMore.click {
            // Passes the full user list, unlike the four-item preview; an empty array is passed if
            // users have not loaded.
            val users = model.companyUsersLiveData.value?.toTypedArray() ?: arrayOf()
            findNavController().navigate(
                BusinessProfileSettingsFragmentDirections
                    .actionProfileSettingsFragmentToCompanyUserListFragment(users)
            )
        }
        dataBinding.layoutErrorProfile.ivTryAgain.click {
            model.getCorporateProfileInformationData()
        }
        dataBinding.layoutErrorCorporateUsers.tvTryAgain.click {
            model.getCorporateUsers()
        }
        dataBinding.btnRightsMonetary.click { onUserRightButtonClick(UserRightType.MONETARY) }
        dataBinding.btnRightsNonMonetary.click { onUserRightButtonClick(UserRightType.NON_MONETARY) }
        dataBinding.btnRightsAuthorizer.click { onUserRightButtonClick(UserRightType.AUTHORIZER) }
        dataBinding.btnRightsChecker.click { onUserRightButtonClick(UserRightType.CHECKER) }
        dataBinding.btnRightsMonitoring.click { onUserRightButtonClick(UserRightType.MONITORING) }

        // Set before the listener is attached, so restoring the state neither saves nor removes
        // the customer.
        dataBinding.swRememberMe.isChecked = model.hasRememberedUser()
        dataBinding.swRememberMe.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                model.saveCustomer()
            } else {
                // Unchecking the biometric switch runs its off branch when that listener is
                // attached, so forgetting the customer also clears the biometrics key.
                model.removeUser()
                // turn off biometric login if we do not remember the customer
                dataBinding.swBiometricLogin.isChecked = false
            }
        }

        // Whether the switch for using biometrics is turned on or off when we open the screen
        if (fingerprintAuthManager.isFingerprintAuthAvailable(requireContext())) {
            // If the fingerprint authentication option is available on the device, set the switch state and set a listener
            dataBinding.swBiometricLogin.isChecked = model.isFingerprintActive()
            // Attached after the initial state is set, so opening the screen never launches
            // enrollment or clears the key.
            dataBinding.swBiometricLogin.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // If checked, go to the screen where biometrics will be enabled
                    enableBiometricLauncher.launch(
                        EnableBiometricActivity.callingIntent(
                            requireContext()
                        )
                    )
                } else {
                    // If unchecked, delete the biometrics key
                    cryptoManager = CryptoManager(false)
                    cryptoManager.clearBiometricsKey()
                    // Put the biometric flag to false
                    BiometricProviderFactory.getBiometricProvider().isFingerprintActive = false
                }
            }
        } else {
            // If the fingerprint authentication option is not available on the device, hide it
            dataBinding.icFingerprint.gone()
            dataBinding.swBiometricLogin.gone()
            dataBinding.tvSignInWithBiometric.gone()
            dataBinding.llBiometricLogin.gone()
        }

        // With a null customer id, the Smart FNP switch gets no listener at all.
        val customerId: String? = model.getCustomerId()

        // When local data marks Smart FNP login as active, the server status is checked first, and
        // the smartFnpStatusLiveData observer sets the switch and binds it. Otherwise the listener
        // is bound at once to the switch in its default state.
        customerId?.let { customerId ->
            if (InstanceDataProviderFactory.instanceDataProvider
                    .isSmartFnpActive(customerId, FnpType.SMART_FNP_LOGIN)
            ) {
                model.checkSmartFnpStatus(customerId)
            } else {
                bindSmartFnpSwitch(dataBinding, model)
            }
        }

        dataBinding.llSoftOtpActivate.hasRight(scopeManager, Scope.SOFT_OTP)

        // Read once; the switch is set before bindSoftOtpSwitch attaches its listener, so
        // restoring the state never starts validation.
        val isSoftOtpKeyStoreActive = model.isSoftOtpSdkActive()
        dataBinding.swSoftOtpActivate.isChecked = isSoftOtpKeyStoreActive
        bindSoftOtpSwitch(model, dataBinding)
        // Whether the settings button is shown is decided only here, at bind time.
        if (isSoftOtpKeyStoreActive) {
            dataBinding.btnSoftOtp.visible()
            dataBinding.btnSoftOtp.click {
                val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider
                // With no stored PIN, the settings screen opens with an empty code; otherwise a
                // code is generated from the stored PIN and passed along.
                if (instanceDataProvider.getSoftOtpPin().isEmpty()) {
                    findNavController().navigate(
                        ProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings("")
                    )
                    return@click
                }
                val softOtp = model.generateSoftOtp(instanceDataProvider.getSoftOtpPin())
                findNavController().navigate(
                    BusinessProfileSettingsFragmentDirections.actionToFragmentSoftOtpSettings(softOtp)
                )
            }
        }

        // A successful address or email edit reloads the profile; a cancel leaves it as it is.
        updateInformationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                model.getCorporateProfileInformationData()
            }
        }

        // Does nothing until a relationship manager value is present.
        dataBinding.clRelationshipManager.setOnClickListener {
            (model.relationshipManager.value)?.let {
                findNavController().navigate(ProfileSettingsFragmentDirections.toRelationshipManager(it))
            }
        }
        observeLiveData(model, dataBinding)
    }

    /**
     * Subscribes the screen to every view model and logout result; each block updates views,
     * rebinds a switch or navigates.
     */
    private fun observeLiveData(
        model: ProfileSettingsViewModel,
        dataBinding: FragmentBusinessProfileSettingsBinding
    ) {

        // The switch is set before the listener is rebound, so the server's value does not itself
        // fire registration or deregistration.
        viewLifecycleOwner.observe(model.smartFnpStatusLiveData) {
            dataBinding.swSmartFnpLogin.isChecked = model.smartFnpStatusLiveData.value == true
            bindSmartFnpSwitch(dataBinding, model)
        }

        // Step two of Smart FNP registration. Switch on leads to getSmartFnpEncryptionKey, this
        // key leads to registerSmartFnpDevice, and smartFnpRegisterLiveData then stores the device
        // key; a null or empty key only shows an error.
        viewLifecycleOwner.observe(model.cmkLiveData) {
            val cmk = model.cmkLiveData.value
            if (cmk.isNullOrEmpty()) {
                information(
                    R.string.an_error_occurred
                )
            } else {
                registerSmartFnpDevice(cmk, model)
            }
        }

        // The key is stored under the customer id, or "" when that is null, with the
        // SMART_FNP_LOGIN type that the startup check reads.
        viewLifecycleOwner.observe(model.smartFnpRegisterLiveData) {
            if (model.smartFnpRegisterLiveData.value == true) {
                if (smartFnpDeviceKey.isNotEmpty()) {
                    InstanceDataProviderFactory.instanceDataProvider
                        .storeSmartFnpClientDeviceKeyAndFnpType(
                            smartFnpDeviceKey,
                            model.getCustomerId() ?: "",
                            FnpType.SMART_FNP_LOGIN
                        )
                    showSmartFnpSuccess(true)
                }
            }
        }

        // Removes the locally stored key for the same customer and type, then shows the
        // deactivation success screen.
        viewLifecycleOwner.observe(model.smartFnpUnRegisterLiveData) {
            if (model.smartFnpUnRegisterLiveData.value == true) {
                InstanceDataProviderFactory.instanceDataProvider
                    .removeSmartFnpClientDeviceKeyAndFnpType(
                        model.getCustomerId() ?: "",
                        FnpType.SMART_FNP_LOGIN
                    )
                showSmartFnpSuccess(false)
            }
        }

        viewLifecycleOwner.observe(model.companyUsersLiveData) {
            // A list of 10 shows its first 4 users and a list of 3 shows all three; btnShowMore
            // opens the full list.
            companyUserAdapter.setItems(it.take(4))
        }

        viewLifecycleOwner.observe(model.errorCorporateProfileLiveData) {
            dataBinding.profileErrorViewState = it
        }

        viewLifecycleOwner.observe(model.errorCorporateUsersLiveData) {
            dataBinding.corporateUsersErrorViewState = it
        }
        // The listener is rebound before navigating, and the allocation's serial number and codes
        // go to the PIN screen in ACTIVATE mode.
        observe(model.softOtpAllocateLiveData) {
            bindSoftOtpSwitch(model, dataBinding)
            val allocateData = AllocateData(
                serialNumber = it.serialNumber,
                activationCode = it.activationCode,
                activationCodes = it.activationCodes
            )
            findNavController().navigate(
                BusinessProfileSettingsFragmentDirections.actionActivateToSoftOtpPinFragment(
                    SoftOtpFlow.ACTIVATE, allocateData
                )
            )
        }
        observe(model.softOtpAllocateErrorLiveData) {
            // The listener is detached before unchecking so the off branch, which can deactivate
            // soft OTP, does not run; it is then rebound.
            dataBinding.swSoftOtpActivate.setOnCheckedChangeListener(null)
            dataBinding.swSoftOtpActivate.isChecked = false
            bindSoftOtpSwitch(model, dataBinding)
        }
        // The viewer gets Base64 content decoded with the ISO-8859-1 charset, and both share and
        // save are enabled.
        observe(model.termsAndConditionsLiveData) {
            navigate(
                DocumentViewerActivity.callingIntent(
                    requireContext(), DocumentViewerData(
                        null,
                        null,
                        false,
                        false,
                        "",
                        base64data = it.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = it.fileName,
                        actionShare = true,
                        actionSave = true,
                        title = localizedText(R.string.terms_conditions)
                    )
                )
            )
        }
        observe(model.softOtpDeactivateLiveData) {
            findNavController().navigate(
                BusinessProfileSettingsFragmentDirections.actionToFragmentSoftOtpSuccess(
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
        // A false result is ignored; only a successful upload clears the image cache and reloads
        // the photo.
        observe(model.photoIsUploadLiveData) {
            if (it) {

                lifecycleScope.launch {
                    // reload the uploaded photo without the cached copy
                    BKTSmartApp.clearImageCache(requireContext().applicationContext)
                    model.getProfileImage(model.isCompanyProfile.get())
                }
            }
        }
        observe(model.photoIsDeleteLiveData) {
            if (it) {
                // Set right before the call, in the same order ProfileImageUsageListener keeps
                // when it uses "default".
                model.operationType = "remove"
                model.setProfileImageUsage(false) // by removing the photo we no longer have a userPic
            }
        }
        // The progress indicator shows until the load's completion lambda hides it. The access
        // token is attached only for the UserImageUrl type, and a null url is loaded as an empty
        // string.
        observe(model.photoLiveData) { userImageModel ->

            dataBinding.profileImageProgress.visible()
            dataBinding.ivProfileImage.loadAndCache(
                userImageModel.url.orEmpty(),
                if (userImageModel.type.code == ImageType.UserImageUrl.code) tokenProvider.accessToken
                else null,
                resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge),
                al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge,
                if (model.isCompanyProfile.get()) companyImageProvider else imageProvider,
            ) {
                dataBinding.profileImageProgress.gone()
            }
            if (userImageModel.type == ImageType.UserImageUrl) {
                dataBinding.ivProfileImage.addShadow(
                    colorId = al.com.bkt.mobile.uicomponents.R.color.soft_black
                )
            } else {
                dataBinding.ivProfileImage.addShadow(
                    colorId = al.com.bkt.mobile.framework.R.color.tomato_20
                )
            }
            // The usage checkbox is disabled when there is no url or when the type is Normal.
            dataBinding.cbUsePhotoInTransactionDetails.setDisable(
                userImageModel.url == null || ImageType.Normal == userImageModel.type
            ) // only if we have a userPic

        }
        // On error the image is cleared, the usage checkbox is hidden and the message is posted
        // through errorLiveData.
        observe(model.photoErrorLiveData) {
            if (it.isError()) {
                dataBinding.profileImageProgress.gone()
                dataBinding.ivProfileImage.setProfilePhoto(profileImagePath = null, token = null)
                dataBinding.cbUsePhotoInTransactionDetails.gone()
                model.errorLiveData.value = BaseError(message = it.getErrorMessage(requireContext()))
            }
        }
        observe(model.photoUsageLiveData) {
            // Reapplies the checkbox's current state with false as the second argument, then
            // disables it if no profile image is held.
            dataBinding.cbUsePhotoInTransactionDetails.updateCheck(
                dataBinding.cbUsePhotoInTransactionDetails.isChecked,
                false
            )
            if (profileImageProvider.image.isNullOrBlank()) {
                dataBinding.cbUsePhotoInTransactionDetails.setDisable(disable = true) // only if we have a userPic
            }
        }
        observe(model.photoUsageRemoveLiveData) {
            if (it) {
                dataBinding.cbUsePhotoInTransactionDetails.updateCheck(false, false)
                dataBinding.cbUsePhotoInTransactionDetails.setDisable(true)
            }
        }
        // The checkbox follows the company's flag in company mode and the customer's flag
        // otherwise.
        observe(model.corporateProfileDataLiveData) {
            dataBinding.cbUsePhotoInTransactionDetails.updateCheck(
                if (model.isCompanyProfile.get()) it.companyInformation.usePhotoInTransactions
                else it.customerInformation.usePhotoInTransactions,
                false
            )
        }

        // Clears the image cache, opens pre-login and calls finishAffinity so no screen of the
        // signed-in session stays in the task.
        observe(logoutViewModel.logoutActionLiveData) {
            BKTSmartApp.clearImageCache(requireActivity().applicationContext)
            navigate(PreLoginActivity.callingIntent(requireContext()))
            activity?.finishAffinity()
        }

        // Logout progress and errors are forwarded into this screen's view model so they show
        // through the same channels as its own.
        observe(logoutViewModel.progressLiveData) {
            model.progressLiveData.value = it
        }

        observe(logoutViewModel.errorLiveData) {
            model.errorLiveData.value = it
        }
        // Null values are skipped; otherwise the invoice payment settings screen opens with the
        // consent value.
        observe(model.receiveInvoicePaymentConsentEvent) { isApproved ->
            isApproved?.let {
                navigate(
                    InvoicePaymentSettingsActivity.callingIntent(
                        requireContext(),
                        isApproved
                    )
                )
            }
        }

        // Closes the photo sheet and shows the avatar picker; picking an avatar uploads it and
        // closes the picker.
        observe(model.profileImageAvatars) { avatars ->

            dialog.dismiss()

            val avatarBottomSheet = ProfileAvatarSelectionBottomSheet.newInstance(avatars)

            avatarBottomSheet.show(childFragmentManager, "avatarMember")

            avatarBottomSheet.bottomSelectedAvatar = { avatarImageId ->
                vModel().uploadAvatarProfileImage(avatarImageId)

                avatarBottomSheet.dismiss()
            }
        }
    }

    /**
     * On turns start the registration chain by requesting the encryption key. Off turns send a
     * deregistration for the current customer and do nothing when the customer id is null.
     */
    private fun bindSmartFnpSwitch(
        dataBinding: FragmentBusinessProfileSettingsBinding,
        model: ProfileSettingsViewModel,
    ) {
        dataBinding.swSmartFnpLogin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                model.getSmartFnpEncryptionKey()
            } else {
                val customerId: String? = model.getCustomerId()
                customerId?.let { customerId ->
                    val smartFnpDeactivateRequest = SmartFnpDeactivateRequest(
                        customerNumber = customerId,
                        fnpType = "SMART_FNP_LOGIN"
                    )
                    model.unRegisterDeviceForSmartFnp(smartFnpDeactivateRequest)
                }
            }
        }
    }

    /**
     * Turning the switch on requires credential validation first. Turning it off acts only when
     * the soft OTP SDK is active: with no stored PIN it opens the PIN screen in DEACTIVATE mode,
     * and otherwise it deactivates directly, with the result coming through
     * softOtpDeactivateLiveData.
     */
    private fun bindSoftOtpSwitch(
        model: ProfileSettingsViewModel,
        dataBinding: FragmentBusinessProfileSettingsBinding
    ) {
        dataBinding.swSoftOtpActivate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                credentialValidationLauncher.launch(
                    CredentialValidationActivity.callingIntent(
                        requireContext()
                    )
                )
            } else {
                val isSoftOtpKeyStoreActive = model.isSoftOtpSdkActive()
                if (isSoftOtpKeyStoreActive) {
                    val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider
                    if (instanceDataProvider.getSoftOtpPin().isEmpty()) {
                        // no soft OTP PIN has been entered yet
                        findNavController().navigate(
                            BusinessProfileSettingsFragmentDirections.actionToSoftOtpPinFragment(
                                SoftOtpFlow.DEACTIVATE
                            )
                        )
                        return@setOnCheckedChangeListener
                    }
                    model.deactivateSoftOtp()
                }
            }
        }
    }

    /**
     * When permission is granted the camera opens; when a rationale is due only a message is shown
     * and no request is made; otherwise the system permission request is launched.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                launchCamera()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                information(
                    R.string.profile_camera_permission_needed
                )
            }

            else -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Requires a customer id, since the !! throws when it is null. The generated pair's first
     * value is kept locally as the device key and the second is sent as the encrypted device id.
     */
    private fun registerSmartFnpDevice(cmk: String, model: ProfileSettingsViewModel) {
        val customerId: String? = model.getCustomerId()
        customerId!!
        val instanceId: String =
            InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
        val deviceKey: Pair<String, String> =
            encryptionManager.generateSmartFnpRegistrationToken(
                customerId,
                instanceId,
                cmk
            )

        smartFnpDeviceKey = deviceKey.first

        val smartFnpRegisterRequest = SmartFnpRegisterRequest(
            customerNumber = customerId,
            encryptedDeviceId = deviceKey.second,
            fnpType = "SMART_FNP_LOGIN"
        )
        model.registerDeviceForSmartFnp(smartFnpRegisterRequest)
    }

    /**
     * Opens the system content picker for any image MIME type; the result goes to galleryLauncher.
     */
    private fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    /**
     * The URI is stored before the launch so cameraLauncher can crop it. The grant flags let the
     * camera app write to the URI.
     */
    private fun launchCamera() {
        val photoUri = ioUtility.getUriForFile(requireContext())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        this.photoUri = photoUri
        cameraLauncher.launch(intent)
    }

    /**
     * Picks the registration or deactivation text and opens the shared success screen with a
     * return button.
     */
    private fun showSmartFnpSuccess(isRegister: Boolean) {
        val subtitle =
            if (isRegister) localizedText(R.string.smart_fnp_description_successful_registration)
            else localizedText(R.string.smart_fnp_description_successful_deactivation)

        findNavController().navigate(
            BusinessProfileSettingsFragmentDirections.actionToSmartFnpRegistrationSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = subtitle,
                    animationAsset = Animation.SUCCESS,
                    txtTertiaryBtn = localizedText(R.string.smart_fnp_return_button_text)
                )
            )
        )
    }

    /**
     * Builds the crop screen options shared by the camera and gallery crop launches: primary
     * colors, an empty title, white toolbar widgets and no bottom controls.
     */
    private fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarColor(
            ContextCompat.getColor(
                requireContext(),
                al.com.bkt.mobile.uicomponents.R.color.colorPrimary
            )
        )
        options.setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                al.com.bkt.mobile.uicomponents.R.color.colorPrimary
            )
        )
        options.setLogoColor(
            ContextCompat.getColor(
                requireContext(),
                al.com.bkt.mobile.uicomponents.R.color.colorPrimary
            )
        )
        options.setToolbarTitle("")
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                requireContext(),
                al.com.bkt.mobile.uicomponents.R.color.white
            )
        )
        options.setHideBottomControls(true)
        return options
    }
}

/**
 * Clears Glide's disk cache on the IO dispatcher, which Glide requires to be off the main thread,
 * and then reloads the profile image for the current mode.
 */
private suspend fun clearCacheAndReload(
    fragment: BusinessProfileSettingsFragment,
    model: ProfileSettingsViewModel
) {
        withContext(Dispatchers.IO) {
            Glide.get(fragment.requireContext()).clearDiskCache()
            model.getProfileImage(model.isCompanyProfile.get())
        }


}
