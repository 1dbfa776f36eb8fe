/*
 * Shows the success screen after an education payment. It fills the shared success layout from the
 * navigation arguments and reports the Education process code and the stored request JSON to the
 * base class. Both buttons open the dashboard and close the current activity; the tertiary one
 * opens it on a chosen tab.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EducationPaymentSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    private val args: EducationPaymentSuccessFragmentArgs by navArgs()

    override val processCode: ProcessCode = ProcessCode.Education

    /**
     * This is read from the navigation arguments each time it is accessed, and it may be null.
     */
    override val requestJson: String? get() = args.successArgs.requestJson

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn, ::goToDashboardPrimary)
        setTertiaryButton(args.successArgs.txtTertiaryBtn, ::goToDashboardTertiary)
    }

    private fun goToDashboardPrimary() {
        navigate(DashboardActivity.callingIntent(requireContext()))
        // Finishing the host activity after starting the dashboard means pressing back from the
        // dashboard does not return to this success screen or the payment flow.
        requireActivity().finish()
    }

    private fun goToDashboardTertiary() {
        // Opens the dashboard on its second tab
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
        requireActivity().finish()
    }
}
