/*
 * Shows a success screen after a pending-approval action, filling the shared success layout from
 * the navigation arguments. It wires two buttons, and each one finishes the current activity
 * before opening another: the primary button reopens the pending-approval activity, and the
 * tertiary button opens the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.PendingApprovalActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingApprovalSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<PendingApprovalSuccessFragmentArgs>()

    /**
     * Finishing first keeps the back button from returning to this success screen once the new
     * activity opens.
     */
    private fun returnToPendingApproval() {
        activity?.finish()
        navigate(PendingApprovalActivity.callingIntent(requireContext()))
    }

    private fun navigateToDashboard() {
        activity?.finish()
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    /**
     * All three calls read the same successArgs, so the button labels come from the arguments that
     * set up the screen.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) { returnToPendingApproval() }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) { navigateToDashboard() }
    }

}
