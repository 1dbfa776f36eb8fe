package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.maskName
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.databinding.FragmentPaymentReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Review screen for paying a traffic fine: it fills the layout from navigation arguments, sends
 * the payment through the view model and opens the success screen when the view model reports a
 * result.
 */
class PaymentReviewFragment :
    BaseFragment<PaymentReviewViewModel, FragmentPaymentReviewBinding>() {

    /**
     * Navigation arguments carrying the fine, the source account, the details and an optional
     * credit amount.
     */
    private val args by navArgs<PaymentReviewFragmentArgs>()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_payment_review

    override val viewModel get() = viewModel<PaymentReviewViewModel>()

    /**
     * Runs at the end of bindViewModel, so observers are registered only after the view model has
     * received the arguments through setArgs.
     */
    fun initObservers(model: PaymentReviewViewModel) {
        with(model) {
            // A payment result needs a non-null response, because the success text and reference
            // number come from it.
            observe(paymentSuccessEvent) { navigateToSuccessScreen(it!!) }
            // An approval result opens the success screen with only the server message as its
            // description, and with no info text or reference number.
            observe(approvalLiveData) { navigateToSuccess(it?.responseMessage.orEmpty(), null, null) }
        }
    }

    /**
     * Runs after the base class handles the confirmation, then sends the payment again with true,
     * whereas the confirm button uses the default argument.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        vModel().sendFinePayment(true)
    }

    override fun bindViewModel(model: PaymentReviewViewModel, dataBinding: FragmentPaymentReviewBinding) {
        with(dataBinding) {
            this.fine = args.fine
            this.account = args.account
            this.details = args.details

            // A missing credit amount reaches the view model as zero.
            model.setArgs(args.fine, args.creditAmount?.value.orZero(), args.account, args.details)

            // The owner name is bound only when the fine has an owner, and then only in masked
            // form.
            args.fine.carOwner?.let {
                ownerName = it.maskName()
            }

            dataBinding.btnConfirm.click {
                model.sendFinePayment()
            }

            // The debit row is always shown: a null total is shown as zero and a null currency as
            // empty.
            layoutDebitedCreditedAmount.tvTotalDebitAmountValue.run {
                visible()
                setAmount(args.fine.totalAmount.orZero(), args.fine.currency.orEmpty())
            }

            layoutDebitedCreditedAmount.tvTotalDebitAmountTitle.visible()

            // The credited rows are made visible only when a credit amount was passed; otherwise
            // they keep the layout's own visibility.
            args.creditAmount?.let { money ->
                layoutDebitedCreditedAmount.tvTotalCreditedAmountValue.run {
                    setAmount(money.value.orZero(), money.currency)
                    visible()
                }

                layoutDebitedCreditedAmount.tvTotalCreditedAmountTitle.visible()
            }

            tvPaymentDateTxt.text = stringProvider.todayWithDate

            // When the account or its currency is missing, the local currency from stringProvider
            // is used instead.
            tvAccountAmount.text = stringProvider.getAvailableAmount(
                args.account?.availableBalance.orZero(),
                args.account?.currency ?: stringProvider.localCurrency
            )

            imgAccount.setImageDrawable(model.getAccountIcon())
        }
        initObservers(model)
    }

    /**
     * The description names the fine's plate number, and the info text and reference number come
     * from the payment response.
     */
    private fun navigateToSuccessScreen(response: FinePaymentResponse) {
        val transactionDetailsText = localizedText(
            R.string.traffic_fine_paid_format,
            replacementList = listOf("plateNumber" to args.fine.carPlate.orEmpty())
        )

        navigateToSuccess(transactionDetailsText, getInfoText(response), response.referenceNumber)
    }

    private fun navigateToSuccess(
        transactionDetailsText: String,
        infoText: String?,
        referenceNumber: String?,
    ) {
        findNavController().navigate(
            PaymentReviewFragmentDirections.actionPaymentReviewToPaymentSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = transactionDetailsText,
                    animationAsset = vModel().getSuccessAnimation(),
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                )
            )
        )
    }

    /**
     * The discount sentence is added only when the fine has a discount, and the deposit sentence
     * is always added after one space. With no discount, the result starts with that space.
     */
    private fun getInfoText(response: FinePaymentResponse): String {
        var infoMessage = ""
                if (args.fine.isDiscountAvailable) {
            val discount = args.fine.savedAmountCalculated.orZero()
                .toMoneyFormat(requireContext(), args.fine.currency ?: "")
            infoMessage += localizedText(R.string.traffic_fine_discount_format, replacementList = listOf("amount" to discount))
        }
        infoMessage += " " + localizedText(
            R.string.add_deposit_success_desc,
            replacementList = listOf("transactionNumber" to response.referenceNumber.orEmpty())
        )

        return infoMessage
    }
}
