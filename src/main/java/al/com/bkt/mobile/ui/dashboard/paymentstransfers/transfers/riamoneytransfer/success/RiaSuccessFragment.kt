/*
 * Shows the success screen after a Ria transfer as step 3 of 4, then asks the view model for the
 * new order's details. bindViewModel fills the screen from the navigation arguments, requests the
 * details and keeps the primary button disabled while results are pending. Each status event does
 * one of three things: it opens the order detail screen, asks again while the view model allows
 * retries, or enables the primary button so the user can reload by hand. An error event also
 * enables that button, and the tertiary button goes back to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutSuccessWithStepBinding

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaSuccessFragment :
    BaseSuccessFragment<RiaSuccessViewModel, LayoutSuccessWithStepBinding>() {

    private val navArgs: RiaSuccessFragmentArgs by navArgs()
    private val orderId by lazy { navArgs.orderId }

    override val processCode: ProcessCode get() {
        return ProcessCode.RIAPaymentRT
    }

    override val requestJson: String? get() {
        return navArgs.successArgs.requestJson
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_success_with_step
    }

    override val viewModel: Lazy<RiaSuccessViewModel> get() = viewModel()

    override fun bindViewModel(
        model: RiaSuccessViewModel,
        dataBinding: LayoutSuccessWithStepBinding
    ) {
        // The step text fills its current and total placeholders with a bold 3 and 4 to match the
        // bar.
        dataBinding.stateProgressBar.setStepData(
            currentStep = 3,
            maxStep = 4,
            description = localizedText(
                al.com.bkt.localization.R.string.ria_money_steps_title, replacementList = listOf(
                    "current" to "<b>3</b>",
                    "total" to "<b>4</b>"
                )
            )
        )

        setSuccessArgs(navArgs.successArgs, false)
        model.getOrderDetails(orderId)

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            reloadOrderDetails(model)
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            openDashboard()
        }

        // This runs after the buttons are set up, so reload stays off until a status or error
        // event turns it on.
        setEnableAppButtonPrimary(false)

        observe(model.statusEvent) {
            if (it.isStatusOk) {
                val order = model.getOrderDomain()
                order?.let {
                    findNavController().navigate(
                        RiaSuccessFragmentDirections.actionToRiaOrderDetailFragment(it)
                    )
                }
            } else if (model.shouldRetryAgain()) {
                model.getOrderDetails(orderId)
            } else
                setEnableAppButtonPrimary(true)
        }
        observe(model.statusErrorEvent) {
            setEnableAppButtonPrimary(true)
        }
    }

    private fun reloadOrderDetails(model: RiaSuccessViewModel) {
        model.getOrderDetails(orderId)
    }

    private fun openDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
