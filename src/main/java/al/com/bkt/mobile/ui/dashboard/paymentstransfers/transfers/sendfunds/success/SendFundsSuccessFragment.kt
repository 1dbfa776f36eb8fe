/*
 * Shows the success screen at the end of the send-funds flow. The base class renders it, while
 * this subclass supplies the navigation arguments, a process code and two buttons that each reopen
 * the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * A simple [Fragment] subclass.
 */
class SendFundsSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * This is read lazily from the fragment's arguments bundle through fromBundle, so it is valid
     * only once arguments are attached, and a missing successArgs throws there.
     */
    private val navArgs: SendFundsSuccessFragmentArgs by navArgs()
    override val requestJson: String?
        get() = navArgs.successArgs.requestJson
    /**
     * This value is the same for every instance and is exposed to the base class alongside
     * requestJson.
     */
    override val processCode: ProcessCode
        get() = ProcessCode.PensionSendFund
    override val viewModel: Lazy<EmptyViewModel>
        get() = koinViewModel<EmptyViewModel>()

    /**
     * The buttons must be set from the same successArgs that setSuccessArgs receives, so their
     * labels come from the caller's arguments.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            openDashboard()
        }
        // This button differs from the primary one only in asking the dashboard for a specific
        // tab.
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            openDashboardWithMode()
        }
        setSuccessArgs(navArgs.successArgs, false)

    }

    private fun openDashboard() {
        // This starts the dashboard with the intent that takes no tab index.
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun openDashboardWithMode() {
        // Opens the dashboard on the tab with index 1
        navigate(
            DashboardActivity.callingIntent(requireContext(), 1)
        )
    }
}
