/*
 * Shows the summary of a tax payment that arrives as a navigation argument, and starts the payment
 * when the user confirms. bindViewModel gives the review item to the view model and wires the
 * confirm button. It also attaches three listeners: approval responses, rendered UI state and
 * one-off UI events. Both the approval-response path and the PaymentSuccess event end in
 * navigateToSuccess, which builds the success screen's arguments. Those arguments include the view
 * model's current request serialized to JSON.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.databinding.FragmentAtkPaymentSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.mobile.util.setImageUrl
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentSummaryFragment :
    BaseFragment<AtkPaymentSummaryViewModel, FragmentAtkPaymentSummaryBinding>() {
    /**
     * Parsed lazily from the fragment's arguments; a missing or null reviewItem makes the first
     * read throw IllegalArgumentException.
     */
    private val navArgs by navArgs<AtkPaymentSummaryFragmentArgs>()
    /**
     * The getter builds a new Koin Lazy on each access, and Koin resolves the view model against
     * this fragment as owner.
     */
    override val viewModel: Lazy<AtkPaymentSummaryViewModel>
        get() = viewModel<AtkPaymentSummaryViewModel>()
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_atk_payment_summary

    override fun bindViewModel(model: AtkPaymentSummaryViewModel, dataBinding: FragmentAtkPaymentSummaryBinding) {
        // Set before the observers and collectors below are attached, so state they receive can
        // already reflect this item.
        model.setReviewItem(navArgs.reviewItem)
        dataBinding.btnConfirm.click { onConfirmClick(model, it) }
        // The approval path passes the response's message as the success description and has no
        // reference number.
        observe(model.approvalLiveData) { onApprovalResponse(it) }
        collectState(model.uiState, ::renderView)
        collectEvent(model.uiEvent, ::handleEvent)
    }

    /**
     * After the base class handles a positive confirmation, the payment is run again with true,
     * while the button path calls executePayment() with its default.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        vModel().executePayment(true)
    }

    private fun onConfirmClick(viewModel: AtkPaymentSummaryViewModel, button: AppButton) {
        viewModel.executePayment()
    }

    /**
     * A null response or a null message gives an empty description rather than failing.
     */
    private fun onApprovalResponse(response: BaseResponse<*>?) {
        navigateToSuccess(response?.responseMessage.orEmpty(), null)
    }

    /**
     * With a null reviewItem the amount shows zero, the details list is empty, the description row
     * is hidden and the date is blank.
     */
    private fun renderView(uiState: AtkPaymentSummaryUiState) {
        with(uiState) {
            binding.tvAmount.setAmount(reviewItem?.amount?.value.orZero(), reviewItem?.amount?.currency)
            binding.kvlAtkDetails.values = reviewItem?.taxDetail?.details.orEmpty()
            // The account view is only updated when an account is present, so a null model leaves
            // the earlier data shown.
            selectedAccountModel?.let(binding.selectedAccountView::setAccountData)
            with(binding.kvDescription) {
                val description = reviewItem?.description
                valueText = description.orEmpty()
                // The row is hidden for a null or empty description, so a blank value row never
                // appears.
                isVisible(description.isNullOrEmpty().not())
            }
            binding.kvPaymentDate.valueText = reviewItem?.paymentDate.orEmpty()
            al.com.bkt.mobile.util.setImageUrl(binding.imgAtk, reviewItem?.taxDetail?.institutionImageSmall)
        }
    }

    /**
     * PaymentSuccess is the only event handled; it leads to the same success screen as the
     * approval path, but with a reference number.
     */
    private fun handleEvent(uiEvent: AtkPaymentSummaryUiEvent) {
        when (uiEvent) {
            is AtkPaymentSummaryUiEvent.PaymentSuccess -> {
                // The "referenceNumber" placeholder in the localized template is replaced by the
                // event's value, so a reference of 123 appears inside the message and also as its
                // own field.
                navigateToSuccess(
                    description = localizedText(
                        R.string.atk_payment_success_message,
                        replacementList = listOf("referenceNumber" to uiEvent.referenceNumber)
                    ),
                    referenceNumber = uiEvent.referenceNumber
                )
            }
        }
    }

    /**
     * requestJson is null when the view model has no request at that moment.
     */
    fun navigateToSuccess(description: String, referenceNumber: String?) {
        val successArgs = SuccessArgs(
            title = localizedText(R.string.success),
            description = description,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
            txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
            referenceNumber = referenceNumber,
            requestJson = vModel().request?.toJson()
        )

        // The success screen is reached only through this action, which carries successArgs as its
        // single argument.
        findNavController()
            .navigate(
                AtkPaymentSummaryFragmentDirections.actionAtkPaymentSummaryFragmentToAtkPaymentSuccessFragment(
                    successArgs
                )
            )
    }
}
