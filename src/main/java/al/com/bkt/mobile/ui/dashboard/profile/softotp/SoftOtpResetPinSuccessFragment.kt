/*
 * Sets up a success screen on top of BaseSuccessFragment, taking its title, description and button
 * labels from navigation arguments and showing the success animation. The primary button opens the
 * dashboard activity, and the tertiary button moves within the navigation graph to profile
 * settings.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpResetPinSuccessFragment :
    BaseSuccessFragment<SoftOtpViewModel, LayoutBaseSuccessBinding>() {

    /**
     * All labels and texts come from this argument class's successArgs, read lazily from the
     * fragment's arguments the first time bindViewModel uses it.
     */
    private val navArgs: SoftOtpActivatedSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<SoftOtpViewModel>
        get() = viewModel<SoftOtpViewModel>()

    /**
     * The base class calls this with the view model and binding, but neither is used here; all
     * screen content comes from navArgs.
     */
    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboard()
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigateToProfileSettings()
        }

        setAnimationView(
            navArgs.successArgs.title,
            navArgs.successArgs.description,
            Animation.SUCCESS.asset
        )
    }

    private fun navigateToProfileSettings() {
        findNavController().navigate(
            SoftOtpActivatedSuccessFragmentDirections.actionToProfileSettingsFragment()
        )
    }

    /**
     * Starts the dashboard as a new activity through the navigate extension instead of taking a
     * navigation-graph action like the tertiary button does.
     */
    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
