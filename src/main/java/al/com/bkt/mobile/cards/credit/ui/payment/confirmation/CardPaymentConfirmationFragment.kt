/*
 * Shows a credit-card payment summary taken from the navigation arguments, lets the user confirm
 * it, and moves to a success screen with the result. bindViewModel fills the card view, account
 * view, amount and date from one paymentSummary, sends a confirmation event, wires the confirm
 * button and starts observing. A tap sends the payment through the confirmation view model. Each
 * value that arrives on its payment-response or approval LiveData leads to one navigation carrying
 * SuccessArgs. The activity-scoped CardPaymentViewModel only supplies the label of the tertiary
 * button.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.data.model.payment.PaymentAccount
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.cards.credit.ui.payment.CardPaymentViewModel
import al.com.bkt.mobile.cards.databinding.FragmentCardPaymentConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPaymentConfirmationFragment :
    BaseFragment<CardPaymentConfirmationViewModel, FragmentCardPaymentConfirmationBinding>() {

    private val navArgs: CardPaymentConfirmationFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this is the same instance that other fragments of that activity
     * get, not a new one for this screen.
     */
    private val paymentViewModel: CardPaymentViewModel by activityViewModel()

    override fun getLayoutId() = al.com.bkt.mobile.cards.R.layout.fragment_card_payment_confirmation

    override val viewModel: Lazy<CardPaymentConfirmationViewModel> get() = viewModel()

    override fun bindViewModel(model: CardPaymentConfirmationViewModel, dataBinding: FragmentCardPaymentConfirmationBinding) {
        // The event carries the whole summary and is sent on every call of bindViewModel, before
        // any view is filled.
        model.sendCreditCardConfirmationEvent(navArgs.paymentSummary)
        val card = navArgs.paymentSummary.card
        val account = navArgs.paymentSummary.account
        // amount is a pair: first is the numeric value, second the currency code used both for
        // display and in the payment request.
        val amountValue = navArgs.paymentSummary.amount.first
        val amountCurrency = navArgs.paymentSummary.amount.second

        // No drawable resource is given, so the card is shown with its small image path, name,
        // number and custom info.
        dataBinding.selectedCard.setCardData(
            SelectedCardModel(
                cardName = card.description,
                cardNumber = card.cardNumber,
                cardResId = null,
                cardImageUrl = card.cardSmallImagePath,
                customInfo = card.customInfo
            )
        )
        // The balance is formatted in the account's own currency, which can differ from the
        // payment currency, and is put into the "balance" placeholder of the localized template.
        dataBinding.selectedAccount.setAccountData(
            SelectedAccountModel(
                accountName = account.description,
                accountBalance = requireContext().localizedText(
                    R.string.available_balance_format,
                    replacementList = listOf(
                        "balance" to account.availableBalance.toMoneyFormat(
                            requireContext(),
                            account.currency
                        )
                    )
                ),
                accountImageResId = al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp,
                accountImageUrl = IconPath(
                        smallIconUrl = account.smallIconUrl,
                        mediumIconUrl = account.mediumIconUrl,
                        bigIconUrl = account.bigIconUrl
                    ).toAccountIcon()
            )
        )
        dataBinding.tvAmountValue.text = amountValue.toMoneyFormatExponentResize(
            requireContext(),
            amountCurrency,
            0.58f
        )
        dataBinding.tvPaymentDateValue.text = navArgs.paymentSummary.paymentDate
        // The listener captures the values read above, so the request uses the summary as it was
        // when the views were bound.
        dataBinding.btnConfirm.setOnClickListener {
            executeCardPayment(model, card, account, amountValue, amountCurrency)
        }
        // Observation starts after the button is wired, so any result of a tap reaches
        // showCardPaymentSuccess or showApprovalResult.
        observeModel(model)
    }

    private fun executeCardPayment(
        model: CardPaymentConfirmationViewModel, card: SelectedCreditCard,
        account: PaymentAccount, amountValue: Double, amountCurrency: String
    ) {
        // A null full card number is sent as an empty string. isOtherCard is true only for the
        // OTHER_CARD flow, so SELECTED_CARD sends false.
        model.creditCardExecutePayment(
            amount = amountValue,
            creditCardNumber = card.fullCardNumber ?: "",
            accountBranch = account.branch,
            accountNumber = account.number,
            currency = amountCurrency,
            isOtherCard = navArgs.flow == CardPaymentFlow.OTHER_CARD
        )
    }

    private fun observeModel(model: CardPaymentConfirmationViewModel) {
        model.apply {
            // Inside apply, this is the view model, so the fragment's observe extension needs the
            // qualified receiver.
            this@CardPaymentConfirmationFragment.observe(
                cardPaymentResponseLiveData,
                ::showCardPaymentSuccess
            )
            this@CardPaymentConfirmationFragment.observe(approvalLiveData, ::showApprovalResult)
        }
    }

    /**
     * The headline uses the display cardNumber, not fullCardNumber. A null reference number
     * becomes an empty transaction number in the info text but stays null in SuccessArgs.
     */
    private fun showCardPaymentSuccess(referenceNumber: String?) {
        navigateToSuccess(
            animationDescription = localizedText(
                R.string.credit_card_payment_success,
                replacementList = listOf("cardNumber" to (navArgs.paymentSummary.card.cardNumber ?: ""))
            ),
            description = localizedText(
                R.string.add_deposit_success_desc,
                replacementList = listOf("transactionNumber" to referenceNumber.orEmpty())
            ),
            referenceNumber = referenceNumber
        )
    }

    /**
     * The response message becomes the headline. A null response or message gives an empty string,
     * and no info text or reference number is shown.
     */
    private fun showApprovalResult(response: BaseResponse<*>?) {
        navigateToSuccess(
            animationDescription = response?.responseMessage ?: "",
            description = null,
            referenceNumber = null
        )
    }

    /**
     * Each payment result produces one navigation to the success fragment. The title and button
     * text are always localized the same way, and the request JSON is taken from the
     * confirmation view model.
     */
    private fun navigateToSuccess(animationDescription: String, description: String?, referenceNumber: String?) {
        // processCode comes from flowCode, and the tertiary label comes from the activity-scoped
        // view model's successBackDestination.
        findNavController().navigate(
            CardPaymentConfirmationFragmentDirections.actionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = animationDescription,
                    txtPrimaryBtn = localizedText(R.string.make_another_card_payment),
                    txtTertiaryBtn = localizedText(paymentViewModel.successBackDestination.tertiaryButtonNameID),
                    infoText = description,
                    referenceNumber = referenceNumber,
                    processCode = flowCode,
                    requestJson = vModel().requestJson,
                    animationAsset = Animation.SUCCESS,
                )
            )
        )
    }

    // Transaction code sent with the success screen, depending on which card is paid
    private val flowCode: String
        get() = when (navArgs.flow) {
            // This when has no else branch, so these two cases must cover every CardPaymentFlow
            // value. Adding a value breaks compilation here until it gets a code. For example,
            // SELECTED_CARD yields "CRCPAY".
            CardPaymentFlow.SELECTED_CARD -> "CRCPAY"
            CardPaymentFlow.OTHER_CARD -> "OTHCCPAY"
        }
}
