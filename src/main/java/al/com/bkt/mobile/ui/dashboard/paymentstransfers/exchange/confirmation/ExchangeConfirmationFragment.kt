/*
 * Takes the review item from the navigation arguments, hands it to ExchangeConfirmationViewModel,
 * fills the account cards and amounts from it, and then asks the model for the rate. Three
 * LiveData drive the rest of the screen. The rate fills the exchange-rate row. A successful
 * execution opens the success screen with its reference number. An approval response opens the
 * same screen with the response message and no reference number. The next button sends an exchange
 * built from the same item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmountExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the exchange about to be made (both currencies, the accounts, the amounts and the bank's
 * rate) and executes it.
 */
class ExchangeConfirmationFragment :
    BaseFragment<ExchangeConfirmationViewModel, FragmentCurrencyExchangeConfirmationBinding>() {

    private val args: ExchangeConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_currency_exchange_confirmation

    override val viewModel: Lazy<ExchangeConfirmationViewModel>
        get() = viewModel()

    override fun bindViewModel(model: ExchangeConfirmationViewModel, dataBinding: FragmentCurrencyExchangeConfirmationBinding) {
        // The review item must be set before the binding reads vm.exchangeReviewItem.
        model.setExchangeReviewItem(args.currencyExchangeItem)
        dataBinding.vm = model
        // The item is read back from the model rather than from args, so everything below uses the
        // same object the binding reads.
        val item = model.getExchangeReviewItem()

        dataBinding.selectedAccountFrom.setAccountData(model.fromAccountModel)
        dataBinding.selectedAccountTo.setAccountData(model.toAccountModel)
        dataBinding.txtAmountToBuy.setAmountExponentResize(
            resizeRatio = 0.58f,
            amount = item.amountToBuy.value,
            currency = item.amountToBuy.currency
        )
        dataBinding.kvTransactionType.valueText = localizedText(model.getLocalizationKeyAccordingToType(item.exchangeType))
        dataBinding.kvAmountToSell.valueText = item.amountToSell.value.toMoneyFormat(
                context = requireContext(),
                currency = item.amountToSell.currency
            )

        dataBinding.btnNext.click {
            execute(model, item)
        }

        observe(model.exchangeRateLiveData) {
            // The payload of the LiveData is ignored. The format receives firstCurrency and the
            // rate formatted in secondCurrency to two digits, all read from the model, so
            // calculateRate must have set these before it posts.
            dataBinding.kvExchangeRate.valueText = getString(R.string.exchange_rate_format).format(
                    model.firstCurrency,
                    model.rate.toMoneyFormat(
                        context = requireContext(),
                        currency = model.secondCurrency,
                        digits = 2
                    )
                )
        }
        // The reference number goes into the description under the transactionNumber key and is
        // also passed on by itself.
        observe(model.executeSuccessEvent) { referenceNumber ->
            navigateToSuccess(
                localizedText(
                    resId = R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to referenceNumber)
                ),
                referenceNumber
            )
        }
        // A null response still navigates, with an empty description.
        observe(model.approvalLiveData) { response: BaseResponse<*>? ->
            navigateToSuccess(response?.responseMessage.orEmpty(), null)
        }

        model.calculateRate()
    }

    /**
     * The accounts go as their number and branch; the amount as typed, in the currency it was
     * typed in.
     */
    private fun execute(model: ExchangeConfirmationViewModel, item: ExchangeReviewItem) {
        model.executeExchange(
            fromAccount = item.fromAccount.accountId,
            fromAccountBranch = item.fromAccount.branch,
            toAccount = item.toAccount.accountId,
            toAccountBranch = item.toAccount.branch,
            transactionAmount = item.amountOfTransaction.value,
            transactionCurrency = item.amountOfTransaction.currency,
            paymentDetails = item.description
        )
    }

    private fun navigateToSuccess(description: String, referenceNumber: String?) {
        // Both success paths use these same texts and buttons; only the description and the
        // reference number differ.
        findNavController().navigate(
            ExchangeConfirmationFragmentDirections.actionCurrencySelectionConfirmationFragmentToCurrencySelectionSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.make_another_exchange),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber
                )
            )
        )
    }
}
