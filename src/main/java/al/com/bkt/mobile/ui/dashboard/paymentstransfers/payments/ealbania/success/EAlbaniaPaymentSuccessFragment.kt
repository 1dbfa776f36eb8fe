/*
 * Sets up the shared success screen for a completed e-Albania payment using the SuccessArgs
 * carried in the navigation arguments. It also gives the base class that payload's request JSON
 * and a fixed process code. Both buttons start a new activity and then finish the current one, so
 * Back cannot return to this screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.base.success.ReceiptReportType
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.EAlbaniaPaymentActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Read lazily from the fragment's arguments bundle through fromBundle, so the first access
     * throws if successArgs is missing or null.
     */
    private val navArgs: EAlbaniaPaymentSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    /**
     * Button titles come from the same SuccessArgs as the screen content, so the caller chooses
     * the labels.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(successArgs = getArgs().successArgs, false)
        setReportType(reportType = ReceiptReportType.EAlbania)
        setInfoTextAppearance(resId = R.style.BigTextAppearance_Bold)
        setAppButtonPrimary(title = getArgs().successArgs.txtPrimaryBtn) {
            navigateToEAlbaniaPayment()
        }
        setTertiaryButton(title = getArgs().successArgs.txtTertiaryBtn) {
            navigateToDashboard()
        }
    }

    private fun navigateToEAlbaniaPayment() {
        val intent = EAlbaniaPaymentActivity.callingIntent(requireContext())
        navigate(intent)
        // Finishing after the launch closes the activity that hosts this success screen, leaving
        // only the newly started one.
        requireActivity().finish()
    }

    private fun navigateToDashboard() {
        val intent = DashboardActivity.callingIntent(requireContext(), 1)
        navigate(intent)
        requireActivity().finish()
    }

    private fun getArgs(): EAlbaniaPaymentSuccessFragmentArgs {
        return navArgs
    }

    override val requestJson: String? get() {
        return getArgs().successArgs.requestJson
    }

    override val processCode: ProcessCode get() {
        return ProcessCode.EAlbaniaPayment
    }
}
