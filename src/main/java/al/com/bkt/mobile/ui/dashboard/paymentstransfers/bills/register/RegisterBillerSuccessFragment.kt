/*
 * Shows the success screen after a biller is registered, and when the primary button is tapped it
 * asks the view model for that institution's unpaid bills for the registered customer.
 * bindViewModel wires the button and subscribes to unpaidBillsLiveData. Each emission leads to the
 * unpaid bills selection screen. That screen gets its bill list from the view model's
 * unPaidBillList, and only totalDebt is taken from the emitted response.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterBillerSuccessFragment :
    BaseSuccessFragment<RegisterBillerSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Navigation arguments with the register request (institution id, name and customer id) and
     * the success screen configuration. navArgs reads them lazily from the fragment's arguments on
     * first access.
     */
    private val args by navArgs<RegisterBillerSuccessFragmentArgs>()
    override val processCode: ProcessCode
        get() = ProcessCode.BillsWithAgreements

    override val requestJson: String?
        get() = args.successArgs.requestJson

    override val viewModel: Lazy<RegisterBillerSuccessViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: RegisterBillerSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        // The button only starts the request. Navigation happens later, when the observer
        // registered below receives a response.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            requestUnpaidBills(model)
        }
        // Passes the screen configuration supplied by the previous screen together with a true
        // flag.
        setSuccessArgs(args.successArgs, true)
        observeUnpaidBills(model)
    }

    private fun requestUnpaidBills(model: RegisterBillerSuccessViewModel) {
        // Takes the institution and customer ids from the register request and passes null for the
        // middle parameter.
        model.getUnpaidBillsByInstitution(
            args.registerAuthorizationRequest.institutionId,
            null,
            args.registerAuthorizationRequest.customerId
        )
    }

    private fun observeUnpaidBills(model: RegisterBillerSuccessViewModel) {
        // Fires on every emission, so each response the view model publishes triggers another
        // navigate call.
        observe(model.unpaidBillsLiveData) {
            navigateToUnpaidBills(model, it)
        }
    }

    private fun navigateToUnpaidBills(
        model: RegisterBillerSuccessViewModel,
        response: UnpaidBillsByInstitutionResponse,
    ) {
        // The institution name falls back to an empty string when null, and the third
        // BillerInstitution field is always empty. totalDebt is narrowed to Float for the
        // destination argument.
        val action = RegisterBillerSuccessFragmentDirections
            .actionToUnpaidBillsSelectionFragment(
                model.unPaidBillList.toTypedArray(),
                false,
                BillerInstitution(
                    args.registerAuthorizationRequest.institutionId,
                    args.registerAuthorizationRequest.institutionName.orEmpty(), ""
                ),
                response.totalDebt.toFloat()
            )
        findNavController().navigate(action)
    }
}
