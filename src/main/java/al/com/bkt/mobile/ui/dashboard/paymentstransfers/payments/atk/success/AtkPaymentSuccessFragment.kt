/*
 * Shows the confirmation screen after an ATK payment. It fills the shared success layout from the
 * navigation arguments, and each of its two buttons relaunches the dashboard activity and closes
 * the current one.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val args: AtkPaymentSuccessFragmentArgs by navArgs()
    /**
     * Read straight from the navigation arguments, so it matches whatever the previous screen
     * passed in SuccessArgs.
     */
    override val requestJson: String?
        get() = args.successArgs.requestJson

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            goToHomeAndFinish()
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            goToDashboardAndFinish()
        }
    }

    private fun goToHomeAndFinish() {
        // The primary button opens the dashboard with the default intent, while the tertiary one
        // below also passes 1.
        navigate(DashboardActivity.callingIntent(requireContext()))
        // Finishing the hosting activity after the launch keeps Back from returning to the
        // completed payment.
        requireActivity().finish()
    }

    private fun goToDashboardAndFinish() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
        requireActivity().finish()
    }
}
