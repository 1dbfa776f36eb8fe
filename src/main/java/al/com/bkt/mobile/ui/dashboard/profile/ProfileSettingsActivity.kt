/*
 * Hosts the profile settings navigation graph and fits one shared toolbar to whichever destination
 * is showing. bindViewModel finds the NavHostFragment in the container, stores its NavController
 * and registers the activity as its destination listener. Each destination change then sets the
 * toolbar's title, right icon and visibility. The toolbar's right button pops back to the profile
 * settings screen, and the up action asks the controller first. navController is assigned only in
 * bindViewModel, so both actions depend on that call having happened.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityProfileSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class ProfileSettingsActivity :
    BaseActivity<ProfileSettingsViewModel, ActivityProfileSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    init {
        handleUnauthorizedException = true
    }

    companion object {
        /**
         * Bundle key under which the soft OTP PIN destination's SoftOtpFlow argument is read in
         * onDestinationChanged.
         */
        const val SOFT_OTP_ARG_FLOW = "flow"

        fun callingIntent(context: Context) = Intent(context, ProfileSettingsActivity::class.java)
    }

    /**
     * Reading this before bindViewModel assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun getLayoutId() = R.layout.activity_profile_settings

    override val viewModel: Lazy<ProfileSettingsViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            // Each branch sets only some toolbar properties, and anything it leaves alone keeps
            // the value from the previous destination.
            when (destination.id) {
                R.id.profileSettingsFragment -> {
                    toolbar.setRightIcon(null)
                    toolbar.setTitleText(localizedText(LocalizationR.string.title_profile_settings))
                    toolbar.visible()
                }
                R.id.softOtpPinFragment -> {
                    toolbar.visible()
                    toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))

                    // API 33 and above use the typed getSerializable, while older versions use the
                    // untyped get with a safe cast. In both cases a missing or wrongly typed
                    // argument yields null.
                    val flow =
                        if (Build.VERSION.SDK_INT >= 33) {
                            arguments?.getSerializable(SOFT_OTP_ARG_FLOW, SoftOtpFlow::class.java)
                        } else {
                            arguments?.get(SOFT_OTP_ARG_FLOW) as? SoftOtpFlow
                        }

                    // Only CHANGE_PIN gets the change-PIN title, and null or any other flow shows
                    // the set-PIN title.
                    when (flow) {
                        SoftOtpFlow.CHANGE_PIN -> {
                            toolbar.setTitleText(localizedText(LocalizationR.string.change_pin))
                        }

                        else -> {
                            toolbar.setTitleText(localizedText(LocalizationR.string.set_otp_pin))
                        }
                    }
                }
                // These destinations hide the toolbar and leave its title and right icon
                // unchanged.
                R.id.fragmentSoftOtpSettings,
                R.id.softOtpActivatedSuccess,
                R.id.softOtpPinChangedSuccess,
                R.id.smartFnpRegistrationSuccess,
                R.id.fragmentSoftOtpDeactivationSuccess -> toolbar.gone()
                R.id.softOtpPinActivateConfirm -> {
                    toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    toolbar.setTitleText(localizedText(LocalizationR.string.confirm_soft_otp_pin))
                    toolbar.visible()
                }
                // Only the title changes, so arriving from a screen that hid the toolbar leaves it
                // hidden.
                R.id.relationshipManagerFragment -> toolbar.setTitleText(
                    localizedText(
                        LocalizationR.string.relationship_management_title
                    )
                )
                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The activity's default up handling runs only when the controller cannot navigate up, as
        // on the graph's start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun popToProfileSettings() {
        // With inclusive false, profileSettingsFragment stays and everything above it is popped.
        // If it is not on the back stack, nothing is popped.
        navController.popBackStack(R.id.profileSettingsFragment, false)
    }

    override fun bindViewModel(model: ProfileSettingsViewModel, dataBinding: ActivityProfileSettingsBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).apply {
            // The label is needed because inside apply, this is the NavHostFragment, which is what
            // findNavController is called on.
            this@ProfileSettingsActivity.navController = findNavController()
            navController.addOnDestinationChangedListener(this@ProfileSettingsActivity)
        }
        // The close icon shown on the PIN screens triggers this action.
        dataBinding.toolbar.setRightButtonAction { popToProfileSettings() }
    }
}
