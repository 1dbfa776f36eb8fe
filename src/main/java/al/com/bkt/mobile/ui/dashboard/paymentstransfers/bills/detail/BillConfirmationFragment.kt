/*
 * Confirmation screen for a bill payment: it shows the bill detail passed in its navigation
 * arguments and starts the payment from either the confirm button or a positive confirmation
 * dialog. Both paths ask the view model to send a confirmation event, build the execute request
 * from the same bill detail and execute it. The view model reports back through two observed
 * streams, a payment success and an approval response. Each ends in navigateToSuccess, which packs
 * a SuccessArgs and the bill's customer ID into the navigation action to the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.databinding.FragmentBillConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillConfirmationFragment :
    BaseFragment<BillConfirmationViewModel, FragmentBillConfirmationBinding>() {
    private val navArgs : BillConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_bill_confirmation

    override val viewModel: Lazy<BillConfirmationViewModel>
        get() = viewModel()

    /**
     * Dialog-confirmed path: after the base handling it does the same as the confirm button,
     * except that it passes true as the second argument of executeBillPayment.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        vModel().sendConfirmationEvent()
        vModel().executeBillPayment(vModel().getExecuteRequest(navArgs.billDetail), true)
    }

    /**
     * The bill detail is put into the view model's observable field before the model is bound to
     * the layout, so the bound views see it on their first binding. Observers and the click
     * listener are attached here, so each bind registers them again.
     */
    override fun bindViewModel(model: BillConfirmationViewModel, dataBinding: FragmentBillConfirmationBinding) {
        model.billDetail.set(navArgs.billDetail)
        dataBinding.vm = model
        dataBinding.infoView.setInfo(navArgs.billDetail.otherInfo)
        observeEvents(model, dataBinding)
        dataBinding.btnConfirm.setOnClickListener {
            onConfirmClicked(model, it)
        }
    }

    private fun onConfirmClicked(viewModel: BillConfirmationViewModel, view: View) {
        viewModel.sendConfirmationEvent()
        viewModel.executeBillPayment(viewModel.getExecuteRequest(navArgs.billDetail))
    }

    /**
     * Both observed streams lead to the success screen. Only the payment-success stream adds info
     * text, a reference number and, when authorized, an action button.
     */
    private fun observeEvents(viewModel: BillConfirmationViewModel, dataBinding: FragmentBillConfirmationBinding) {
        observe(viewModel.billPaymentSuccessEvent) { response ->
            onBillPaymentSuccess(response)
        }
        observe(viewModel.approvalLiveData) { response ->
            onApprovalResponse(response)
        }
    }

    /**
     * A null response or a null message gives an empty description through orEmpty. Info text,
     * authorization and reference number are all passed as null.
     */
    private fun onApprovalResponse(response: BaseResponse<*>?) {
        navigateToSuccess(response?.responseMessage.orEmpty(), null, null, null)
    }

    /**
     * The description fills three placeholders from the navigation arguments. For example, an
     * amount of 1500 in the bill's currency is formatted by toMoneyFormat for the current context
     * before it replaces "amount".
     */
    private fun onBillPaymentSuccess(response: ExecuteBillPaymentResponse) {
        val description = localizedText(
            R.string.bill_payment_success_description,
            replacementList = listOf(
                "amount" to navArgs.billDetail.amount.toMoneyFormat(requireContext(), navArgs.billDetail.currency),
                "billerName" to navArgs.billDetail.billerName,
                "customerName" to navArgs.billDetail.customerName
            )
            )

        // The reference number from the response fills the transactionNumber placeholder and is
        // also passed on as the success screen's reference number.
        val infoText = localizedText(
            R.string.add_deposit_success_desc,
            replacementList = listOf("transactionNumber" to response.referenceNumber)
        )

        navigateToSuccess(description, infoText, response.authorization, response.referenceNumber)
    }

    /**
     * The register-authorization button appears only when authorization is exactly true: both null
     * and false give an empty list. requestJson serializes the view model's current request at the
     * moment of navigation.
     */
    private fun navigateToSuccess(description: String, infoText: String?, authorization : Boolean?, referenceNumber : String?) {
        findNavController().navigate(
            BillConfirmationFragmentDirections.actionBillConfirmationFragmentToBillsSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_BILL,
                    txtPrimaryBtn = localizedText(R.string.return_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    actionButtons = if (authorization == true) listOf(ActionButton.RegisterAuthorization()) else emptyList(),
                    infoText = infoText,
                    referenceNumber = referenceNumber,
                    requestJson = vModel().request.toJson()
                ),
                customerId = navArgs.billDetail.customerID
            )
        )
    }

}
