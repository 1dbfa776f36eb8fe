/*
 * Shows the success screen after a pension add-funds operation, reusing the shared success layout
 * with an empty view model. The navigation arguments supply the button labels, the success content
 * and the request JSON. The primary button goes back, and the tertiary button opens the dashboard
 * activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundsSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    private val args: AddFundsSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // args is built from the fragment's arguments on first access, so a missing or null
        // successArgs throws at this point.
        with(args) {
            setAppButtonPrimary(successArgs.txtPrimaryBtn, ::navigateBack)
            setTertiaryButton(successArgs.txtTertiaryBtn, ::navigateToDashboard)
            setSuccessArgs(successArgs, false)
        }
    }

    private fun navigateBack() {
        goBack()
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override val processCode: ProcessCode
        get() = ProcessCode.PensionAddFund

    /**
     * Read through a getter on each access, so it reflects the current args; it is null whenever
     * successArgs carries no request JSON.
     */
    override val requestJson: String?
        get() = args.successArgs.requestJson
}
