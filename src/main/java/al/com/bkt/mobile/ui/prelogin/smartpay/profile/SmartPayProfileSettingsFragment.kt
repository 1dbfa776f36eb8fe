/*
 * Drives the SmartPay profile settings screen. It binds the layout to a view model taken from the
 * host activity, requests the profile image, and routes button clicks to logout, forget-me and
 * semi-auth toggling. LiveData observers push results back into the UI: the switch state, the
 * profile image and, on a successful logout, clearing the image cache and restarting at the
 * pre-login activity. Listeners and observers exist only after bindViewModel has run.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentSmartpayProfileSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadAndCache
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseFragment
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.content.Intent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SmartPayProfileSettingsFragment :
    SmartPayBaseFragment<SmartPayProfileSettingsViewModel, FragmentSmartpayProfileSettingsBinding>() {

    /**
     * Loads the profile photo; it is passed to loadAndCache below.
     */
    private val imageProvider by inject<ImageProvider>()
    /**
     * Its accessToken is attached only when loading user-uploaded profile images.
     */
    private val tokenProvider: TokenProvider by inject()

    /**
     * Offers logout or return in a bottom sheet. Logout calls the view model's logoutViewModel,
     * and its result arrives in the logoutActionLiveData observer. Return dismisses the sheet and
     * finishes the host activity.
     */
    private fun showLogoutConfirmation(
        model: SmartPayProfileSettingsViewModel,
        buttonClicked: ButtonsWithTitle
    ) {
        LogoutConfirmationBottomSheet.newInstance(localizedText(R.string.go_to_qr_accounts)).also {
            it.setLogoutClickListener { performLogout(model) }
            it.setReturnClickListener { dismissAndFinish(it) }
        }.show(
            childFragmentManager, LogoutConfirmationBottomSheet::class.java.name
        )
    }
    private fun performLogout(model: SmartPayProfileSettingsViewModel) = with(model.logoutViewModel) { logout() }
    private fun dismissAndFinish(sheet: LogoutConfirmationBottomSheet) {
        sheet.dismiss()
        sheet.requireActivity().finish()
    }
    private fun onForgetMeClicked(model: SmartPayProfileSettingsViewModel, buttonClicked: ButtonsWithTitle) {
        model.forgetMe()
    }

    private fun observeViewModel(model: SmartPayProfileSettingsViewModel,binding: FragmentSmartpayProfileSettingsBinding) {
        with(model) {
            observe(semiAuthStatusLiveData) { isEnabled ->
                binding.swSemiAuthEnabling.isChecked = isEnabled
            }

            // Any emission starts device registration, whatever the emitted key, so a key arriving
            // here needs no further user action.
            observe(cmkLiveData) { cmk ->
                registerDeviceForSemiAuth()
            }

            // A null image gives an empty URL. The access token is sent only when the type code
            // matches UserImageUrl; other image types load without it.
            observe(profilePhotoLiveData) { imageName ->
                binding.ivProfileImage.loadAndCache(
                    imageName?.url ?: "",
                    if (imageName?.type?.code == ProfileImageUtil.ImageType.UserImageUrl.code) {
                        tokenProvider.accessToken
                    } else {
                        null
                    },
                    resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge),
                    al.com.bkt.mobile.uicomponents.R.dimen.space_xxlarge,
                    imageProvider = imageProvider
                )
            }
            observe(logoutViewModel.logoutActionLiveData) {
                if (it.loggedOut) {
                    BKTSmartApp.clearImageCache(requireActivity().applicationContext)
                    // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back
                    // cannot return to this screen after logout.
                    navigate(PreLoginActivity.callingIntentWithFlags(requireContext(), Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    private fun setSemiAuthClickListener() {
        binding.flSemiAuthEnablingContainer.setOnClickListener {
            val model = vModel()
            // A null status counts as off. For example, status false with cmk "x1" registers
            // directly. Status false with a null or blank cmk fetches the key first. Status true
            // toggles semi-auth off.
            when {
               model.semiAuthStatusLiveData.value != true && model.cmkLiveData.value?.takeIf { cmk -> !cmk.isBlank() } != null -> {
                    model.registerDeviceForSemiAuth()
                }

                model.semiAuthStatusLiveData.value != true -> {
                    model.getSmartFnpEncryptionKey()
                }

                else ->{
                    model.toggleOffSemiAuth()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_smartpay_profile_settings
    }

    /**
     * Scoped to the host activity, so the activity and any fragment using activityViewModel share
     * one instance.
     */
    override val viewModel: Lazy<SmartPayProfileSettingsViewModel> get() = activityViewModel()
    override fun bindViewModel(
        model: SmartPayProfileSettingsViewModel,
        dataBinding: FragmentSmartpayProfileSettingsBinding
    ) {
        dataBinding.vm = model
        // This is requested before the observer is added below. LiveData still hands its latest
        // value to the observer once it becomes active.
        model.getProfileImage()
        dataBinding.cbUsePhotoInTransactionDetails.checkedChangeListener = object : al.com.bkt.mobile.uicomponents.AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(checked: Boolean) {
                model.usePhotoInTransactionDetails.value = checked
            }
        }
        // click on logout button
        dataBinding.btnLogOut.click { showLogoutConfirmation(model, it) }
        dataBinding.btnForgetMe.click {onForgetMeClicked(model, it)}
        setSemiAuthClickListener()
        observeViewModel(model,dataBinding)
    }
}
