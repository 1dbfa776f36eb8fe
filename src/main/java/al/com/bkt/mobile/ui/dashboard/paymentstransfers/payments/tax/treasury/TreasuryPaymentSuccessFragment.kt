/*
 * Shows the final success screen of a treasury payment, tagged with the TreasuryPayment process
 * code and filled entirely from the success arguments passed in by navigation. The button labels
 * and the request JSON all come from those arguments. The primary button closes the hosting
 * activity, and the tertiary button opens the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    override val processCode: ProcessCode =
        ProcessCode.TreasuryPayment

    /**
     * The getter builds a new Koin lazy delegate on every read.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override val requestJson: String?
        get() = args.successArgs.requestJson

    /**
     * Resolved lazily from the fragment's arguments; requestJson and bindViewModel both read it,
     * so neither may run before the arguments are attached.
     */
    private val args by navArgs<TreasuryPaymentSuccessFragmentArgs>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { finishActivity() }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) { navigateToDashboard() }
        setSuccessArgs(args.successArgs, false)
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }
}
