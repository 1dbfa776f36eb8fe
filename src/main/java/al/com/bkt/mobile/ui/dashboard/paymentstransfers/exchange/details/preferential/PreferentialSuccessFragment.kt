/*
 * Shows the success screen after a preferential exchange request, filling its text, request JSON
 * and two buttons from the ExchangeSuccessFragmentArgs navigation arguments. The primary button
 * opens the requests list and the tertiary button opens the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation.ExchangeSuccessFragmentArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.MyRequestsActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferentialSuccessFragment :
    BaseSuccessFragment<ExchangeDetailsViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: ExchangeSuccessFragmentArgs by navArgs()

    override val processCode: ProcessCode = ProcessCode.PreferentialExchange

    override val requestJson: String?
        get() = navArgs.successArgs.requestJson

    /**
     * Each read builds a new Koin lazy delegate, while the ViewModel itself is resolved from the
     * fragment's ViewModel store.
     */
    override val viewModel: Lazy<ExchangeDetailsViewModel>
        get() = viewModel()

    private fun openMyRequests() {
        // finish() only schedules the activity's close, so requireContext() on the next line still
        // returns a context.
        requireActivity().finish()
        navigate(MyRequestsActivity.callingIntent(requireContext()))
    }

    private fun openDashboard() {
        // Unlike openMyRequests, the current activity is not finished here.
        navigate(DashboardActivity.callingIntent(requireContext(), 1, ""))
    }

    override fun bindViewModel(
        model: ExchangeDetailsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            openMyRequests()
        }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            openDashboard()
        }
        // The rest of the screen is filled from the same navigation arguments that labelled the
        // buttons.
        setSuccessArgs(navArgs.successArgs, false)
    }
}
