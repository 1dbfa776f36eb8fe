/*
 * Fills the base success layout from the successArgs navigation argument and wires two buttons.
 * The primary button starts the dashboard activity, and the tertiary button navigates to the
 * profile settings destination within the current navigation graph.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoftOtpActivatedSuccessFragment :
    BaseSuccessFragment<SoftOtpViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: SoftOtpActivatedSuccessFragmentArgs by navArgs()

    /**
     * Each read of this property creates a new Koin lazy delegate that resolves the view model for
     * this fragment.
     */
    override val viewModel: Lazy<SoftOtpViewModel> get() = viewModel()

    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(
            navArgs.successArgs.txtPrimaryBtn
        ) { openDashboard() }

        setTertiaryButton(
            title = navArgs.successArgs.txtTertiaryBtn,
            action = { openProfileSettings() }
        )


        setSuccessArgs(
            successArgs = navArgs.successArgs,
            finishActivity = false
        )
    }

    private fun openProfileSettings(){
        val action = SoftOtpActivatedSuccessFragmentDirections.actionToProfileSettingsFragment()
        findNavController().navigate(action)
    }

    private fun openDashboard(){
        // Unlike openProfileSettings, this leaves the navigation graph and starts the dashboard as
        // an activity through an Intent.
        val intent = DashboardActivity.callingIntent(requireContext())
        navigate(intent)
    }
}
