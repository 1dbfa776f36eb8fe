/*
 * Shows the success screen for a uniref payment from the SuccessArgs passed by navigation, and
 * wires its buttons to reopen the dashboard. Both buttons start a new DashboardActivity and then
 * finish the current activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnirefPaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()
    private val navArgs : UnirefPaymentSuccessFragmentArgs by navArgs()

    /**
     * Finishing after navigate means the current activity's screens, including this one, are not
     * left behind the new dashboard.
     */
    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
        requireActivity().finish()
    }
    private fun navigateToDashboardTab() {
        // Differs from navigateToDashboard only by the extra argument 1 passed to callingIntent.
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
        requireActivity().finish()
    }
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // This is the first read of navArgs here, so a missing or null successArgs throws when
        // binding runs.
        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboard()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigateToDashboardTab()
        }


    }
}
