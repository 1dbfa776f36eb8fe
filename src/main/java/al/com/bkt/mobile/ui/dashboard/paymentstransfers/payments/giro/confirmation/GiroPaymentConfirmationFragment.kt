package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.databinding.FragmentGiroPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class GiroPaymentConfirmationFragment :
    BaseFragment<GiroPaymentConfirmationViewModel, FragmentGiroPaymentConfirmationBinding>() {

    private val navArgsLazy: GiroPaymentConfirmationFragmentArgs by navArgs()

    /**
     * The reference number is both interpolated into the localized message under the
     * "referenceNumber" key and passed separately to the success screen.
     */
    private fun showSuccessFromResponse(response: GiroPaymentResponse) {
        navigateToSuccess(
            description = localizedText(
                R.string.giro_payment_success_message,
                replacementList = listOf("referenceNumber" to response.referenceNumber),
            ),
            referenceNumber = response.referenceNumber,
        )
    }

    /**
     * Approval results carry no reference number; a null response or message yields an empty
     * description rather than a crash.
     */
    private fun showApprovalResult(response: BaseResponse?) {
        navigateToSuccess(description = response?.responseMessage.orEmpty(), referenceNumber = null)
    }

    private fun navigateToSuccess(description: String, referenceNumber: String?) {
        val directions = GiroPaymentConfirmationFragmentDirections
            .actionGiroPaymentConfirmationFragmentToGiroPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber,
                )
            )
        // Both success paths end here; the action leaves this screen, so a second emission after
        // navigating away would fail on an action this destination no longer owns.
        findNavController().navigate(directions)
    }

    private fun getArgs(): GiroPaymentConfirmationFragmentArgs = navArgsLazy

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_giro_payment_confirmation
    }

    override val viewModel: Lazy<GiroPaymentConfirmationViewModel> get() {
        return viewModel()
    }

    /**
     * Runs only after the base class handles the dialog, then retries the payment flagged as
     * approved; a plain button tap sends no approval flag.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        vModel().executePayment(dateConfirmation = true)
    }

    override fun bindViewModel(
        model: GiroPaymentConfirmationViewModel,
        dataBinding: FragmentGiroPaymentConfirmationBinding
    ) {
        // The review item must be set before binding and before getDetailValues, which the detail
        // list is built from.
        model.reviewItem = getArgs().reviewItem
        dataBinding.vm = model
        dataBinding.kvlDetails.setValues(model.getDetailValues())
        // The date arrives in the transaction format and is shown as day, month and year separated
        // by dots.
        dataBinding.kvPaymentDate.valueText = getArgs().reviewItem.date.formatStringDate(
                inputFormat = DateFormats.DEFAULT_TRANSACTION_FORMAT,
                outputFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT,
            )
        dataBinding.btnConfirm.click { onConfirmButtonClick(model, it) }
        observeViewModel(model)
    }

    private fun onConfirmButtonClick(
        model: GiroPaymentConfirmationViewModel,
        button: AppButton
    ) {
        model.executePayment()
    }

    /**
     * Card payments and approved payments report through separate streams, so each needs its own
     * observer.
     */
    private fun observeViewModel(model: GiroPaymentConfirmationViewModel) {
        observe(model.successEvent) { showSuccessFromResponse(it) }
        observe(model.approvalLiveData) { showApprovalResult(it) }
    }
}
