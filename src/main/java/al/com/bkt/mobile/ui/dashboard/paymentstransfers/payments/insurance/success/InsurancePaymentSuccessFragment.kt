/*
 * Shows the success screen after an insurance payment, filling the shared success layout from the
 * SuccessArgs passed in as navigation arguments. The base fragment reads processCode and
 * requestJson, and both come from those arguments. bindViewModel sets the texts and wires two
 * buttons that both lead back to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InsurancePaymentSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()
    /**
     * Looked up again on every read from the code carried in the arguments. What happens for an
     * unknown code depends on findByCode.
     */
    override val processCode: ProcessCode
        get() = ProcessCode.findByCode(args.successArgs.processCode)
    override val requestJson: String?
        get() = args.successArgs.requestJson

    /**
     * Parsed lazily from the fragment's arguments on first access, so it must not be read before
     * they are set.
     */
    private val args by navArgs<InsurancePaymentSuccessFragmentArgs>()

    private fun navigatePrimary() = navigate(DashboardActivity.callingIntent(requireContext()))
    /**
     * Opens the same dashboard screen as the primary button, but with the extra value 1.
     */
    private fun navigateTertiary() = navigate(DashboardActivity.callingIntent(requireContext(), 1))

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Passes false along with the arguments. The button texts below also come from
        // successArgs.
        setSuccessArgs(args.successArgs, false)

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn, ::navigatePrimary)
        setTertiaryButton(args.successArgs.txtTertiaryBtn, ::navigateTertiary)
        setInfoTextAppearance(R.style.TransactionNumberStyle)
    }
}
