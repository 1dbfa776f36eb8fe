/*
 * Hosts the business profile settings screens in a navigation host and keeps the shared toolbar in
 * step with the destination on screen. bindViewModel finds the NavHostFragment in
 * fragment_container, stores its NavController and registers this activity as the destination
 * listener. From then on, each navigation runs onDestinationChanged, which sets the toolbar's
 * title, close icon and visibility. The toolbar's right button and the Up action both go through
 * that controller, so both depend on bindViewModel having run first.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityBusinessProfileSettingsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessProfileSettingsActivity :
    BaseActivity<EmptyViewModel, ActivityBusinessProfileSettingsBinding>(),
    NavController.OnDestinationChangedListener {

    /**
     * Set only in bindViewModel. onSupportNavigateUp and popToProfileSettings read it and would
     * throw if either ran before that.
     */
    private lateinit var navController: NavController

    override fun getLayoutId(): Int {
        return R.layout.activity_business_profile_settings
    }

    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    /**
     * Runs on every destination change, and once right away when the listener is added if a
     * destination is already current. Only profileSettingsFragment clears the right icon, so a
     * destination that doesn't set the icon keeps whatever the previous screen left.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.apply {
            when (destination.id) {
                R.id.profileSettingsFragment -> {
                    toolbar.visible()
                    toolbar.setRightIcon(null)
                    setToolbarTitle(LocalizationR.string.title_profile_settings)
                }
                R.id.companyUserListFragment -> {
                    toolbar.visible()
                    setToolbarTitle(LocalizationR.string.users)
                }
                R.id.companyUserFragment -> {
                    toolbar.visible()
                    setToolbarTitle(LocalizationR.string.user_detail)
                }
                R.id.softOtpPinFragment -> {
                    toolbar.visible()
                    toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    // Typed getSerializable exists only from API 33. Older releases use the
                    // untyped get with a safe cast, so a missing or differently typed "flow"
                    // argument gives null.
                    val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getSerializable("flow", SoftOtpFlow::class.java)
                    } else {
                        @Suppress("DEPRECATION") arguments?.get("flow") as? SoftOtpFlow
                    }
                    // Only CHANGE_PIN gets the change-PIN title; null and every other flow show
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
                R.id.softOtpPinActivateConfirm -> {
                    toolbar.setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
                    toolbar.setTitleText(localizedText(LocalizationR.string.confirm_soft_otp_pin))
                    toolbar.visible()
                }
                // Only the title changes here; visibility stays as the previous destination left
                // it.
                R.id.relationshipManagerFragment -> {
                    toolbar.setTitleText(localizedText(LocalizationR.string.relationship_management_title))
                }
                // These screens are shown without any toolbar.
                R.id.fragmentSoftOtpSettings,
                R.id.softOtpActivatedSuccess,
                R.id.softOtpPinChangedSuccess,
                R.id.smartFnpRegistrationSuccess,
                R.id.fragmentSoftOtpDeactivationSuccess -> {toolbar.gone()}
                else -> {
                    toolbar.visible()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The controller gets the first try; when it has nothing to go up to, the activity's
        // default Up handling runs.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun setToolbarTitle(@StringRes title: Int) {
        binding.toolbar.setTitleText(localizedText(title))
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityBusinessProfileSettingsBinding) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.findNavController()
                .also { it.addOnDestinationChangedListener(this) }

        // The right button shows the close icon on the soft OTP PIN screens, and tapping it
        // returns to profile settings.
        dataBinding.toolbar.setRightButtonAction {
            popToProfileSettings()
        }
    }

    private fun popToProfileSettings() {
        // Passing false pops every destination above profileSettingsFragment and leaves that
        // fragment on screen. If it is not on the back stack, nothing is popped.
        navController.popBackStack(R.id.profileSettingsFragment, false)
    }


    companion object {
        /**
         * Plain explicit intent that carries no extras.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, BusinessProfileSettingsActivity::class.java)
        }
    }
}
