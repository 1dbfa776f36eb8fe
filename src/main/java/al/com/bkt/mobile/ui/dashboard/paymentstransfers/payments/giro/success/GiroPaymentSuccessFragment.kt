/*
 * Shows the success screen after a giro payment, filling the shared success layout from the
 * successArgs navigation argument and wiring its two buttons to reopen DashboardActivity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiroPaymentSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    private val args: GiroPaymentSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(args.successArgs, false)

        // Both buttons start the dashboard and then finish the current activity, so Back cannot
        // return to this flow; they differ only in the extra 1 that the tertiary path passes to
        // callingIntent.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { returnToDashboard() }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) { returnToDashboardTab() }
    }

    private fun returnToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
        requireActivity().finish()
    }

    private fun returnToDashboardTab() {
        navigate(DashboardActivity.callingIntent(requireContext(),1));
        requireActivity().finish();
    }
}
