/*
 * Shows the success screen after a traffic-fine payment and sets up its buttons according to the
 * isFromRegister navigation argument. When it is true, the primary button asks
 * FinePaymentViewModel to look up fines by plate and chassis number. The three LiveData streams
 * observed in bindViewModel then either show a message or move on to the fine result screen with
 * the fetched list. When it is false, both buttons lead back to the dashboard. Arguments are read
 * lazily through navArgs, so they are available whenever bindViewModel runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.success

import al.com.bkt.localization.R
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.UnpaidTrafficFines
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentSuccessFragment :
    BaseSuccessFragment<FinePaymentViewModel, LayoutBaseSuccessBinding>() {
    /**
     * The getter builds a new Koin delegate on every read and hands back the Lazy, not the
     * ViewModel itself.
     */
    override val viewModel: Lazy<FinePaymentViewModel>
        get() = viewModel<FinePaymentViewModel>()

    override val processCode: ProcessCode = ProcessCode.TrafficFinePayment

    /**
     * This may be null, since it is passed straight through from successArgs to the base success
     * screen.
     */
    override val requestJson: String?
        get() = args.successArgs.requestJson

    override fun bindViewModel(
        model: FinePaymentViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // isFromRegister defaults to false, so a caller that omits it gets the dashboard buttons.
        if (args.isFromRegister) {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
                fetchFineDetailsByCarInfo(model)
            }
            // No click action is passed here, unlike the tertiary button in the other branch.
            setTertiaryButton(args.successArgs.txtTertiaryBtn, null)
            setSuccessArgs(args.successArgs, true)
        } else {
            setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
                openDashboardDefault()
            }
            setTertiaryButton(args.successArgs.txtTertiaryBtn) { openDashboard() }
            setSuccessArgs(args.successArgs, true)
        }

        // Each observer reacts to every emission, so a repeated lookup can show the same message
        // again or navigate again.
        observe(model.isCarAndChassisCorrect) { isCorrect -> showPleaseCheckInformation(isCorrect) }
        observe(model.hasFineAvailable) { hasFine -> showNoFineToPay(hasFine) }
        // Each emitted list is wrapped in UnpaidTrafficFines before it becomes the navigation
        // argument.
        observe(model.trafficFinesLiveData) { fines -> navigateToFineResult(UnpaidTrafficFines(fines)) }
    }

    /**
     * A null plate or chassis number becomes an empty string. An argument that was never passed
     * arrives as the text "null", because of the defaults in PaymentSuccessFragmentArgs, and is
     * sent on unchanged.
     */
    private fun fetchFineDetailsByCarInfo(model: FinePaymentViewModel) {
        model.getFineDetailsByCarInfo(
            args.plateNumber ?: "",
            args.chassisNumber ?: ""
        )
    }

    private val args: PaymentSuccessFragmentArgs by navArgs()

    private fun openDashboardDefault() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    /**
     * This differs from openDashboardDefault only in passing 1 as the second argument to
     * callingIntent.
     */
    private fun openDashboard() {
        navigate(
            DashboardActivity.callingIntent(
                requireContext(),
                1
            )
        )
    }

    /**
     * A message appears only when the value is false; true is ignored.
     */
    private fun showPleaseCheckInformation(isCorrect: Boolean) {
        if (!isCorrect)
            information(
                R.string.please_check_information,
                duration = DisplayDuration.LONG
            )
    }

    /**
     * The message appears only when hasFine is false. When a fine exists, the trafficFinesLiveData
     * observer handles the next step instead.
     */
    private fun showNoFineToPay(hasFine: Boolean) {
        if (!hasFine)
            information(R.string.no_fine_to_pay)
    }

    private fun navigateToFineResult(unpaidTrafficFines: UnpaidTrafficFines) {
        findNavController().navigate(
            PaymentSuccessFragmentDirections
                .actionFineSuccessFragmentToFineResultFragment(
                    unpaidTrafficFines
                )
        )
    }
}
