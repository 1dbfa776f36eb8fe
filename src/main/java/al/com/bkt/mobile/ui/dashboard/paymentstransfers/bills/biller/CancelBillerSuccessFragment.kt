/*
 * Shows the success screen for closing a biller agreement. The SuccessArgs received through
 * navigation fill the base success layout and supply the request JSON. Its tertiary button sends
 * the user to DashboardActivity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelBillerSuccessFragment : BaseSuccessFragment<BillerDetailViewModel, LayoutBaseSuccessBinding>() {
    override val processCode: ProcessCode get() = ProcessCode.CloseAgreement

    override val viewModel: Lazy<BillerDetailViewModel> get() = viewModel()

    /**
     * navArgs builds CancelBillerSuccessFragmentArgs from the fragment's arguments on first
     * access, so args must not be read before those arguments are set.
     */
    private val navArgs by navArgs<CancelBillerSuccessFragmentArgs>()
    private val args
        get() = navArgs

    override val requestJson: String? get() = args.successArgs.requestJson

    override fun bindViewModel(model: BillerDetailViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The button label comes from the success arguments; its tap handler leaves this screen
        // for the dashboard.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigateToDashboard()
        }
        setSuccessArgs(args.successArgs, false)
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }
}
