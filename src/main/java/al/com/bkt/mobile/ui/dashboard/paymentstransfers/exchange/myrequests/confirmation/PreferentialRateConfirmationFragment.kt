/*
 * Shows the confirmation screen for a preferential exchange-rate request and asks the view model
 * to execute it when Next is pressed. bindViewModel first gives the navigation argument's review
 * item to the view model and fires a confirmation event, then fills the bound views from that item
 * and registers two observers. A successful execution opens the shared success screen with the
 * returned transaction ID. An approval response opens the same screen with the server's message
 * instead. Both paths flag the success screen as reached from the preferential exchange flow.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.databinding.FragmentPreferentialRateConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmountExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreferentialRateConfirmationFragment : BaseFragment<PreferentialRateConfirmationViewModel, FragmentPreferentialRateConfirmationBinding>() {
    val args: PreferentialRateConfirmationFragmentArgs by navArgs()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_preferential_rate_confirmation
    override val viewModel: Lazy<PreferentialRateConfirmationViewModel>
        get() = viewModel()

    override fun bindViewModel(model: PreferentialRateConfirmationViewModel, dataBinding: FragmentPreferentialRateConfirmationBinding) {
        with(model) {
            // Runs before getReviewItem a few lines down, so the item is set on the view model
            // before it is read back to fill the views.
            setReviewItem(args.reviewItem)
            model.sendPreferentialRateConfirmationEvent()
            dataBinding.vm = this
            val item = getReviewItem()
            // Shows the buy amount with the target currency code and passes a resize ratio of 0.58
            // to the exponent formatting.
            dataBinding.txtAmountToBuy.setAmountExponentResize(
                resizeRatio = 0.58f,
                amount = item.amountToBuy.value,
                currency = item.toCurrency.code,
            )

            // The label comes from ExchangeType's mapping of the item's exchange type to a
            // localization key.
            dataBinding.kvTransactionType.valueText = localizedText(
                    resId = ExchangeType.getLocalizationKeyAccordingToType(
                        item.exchangeType
                    )
                )
            dataBinding.kvAmountToSell.valueText = item.amountToSell.value.toMoneyFormat(
                    context = requireContext(),
                    currency = item.fromCurrency.code
                )
            // Builds the rate line from the exchange_rate_format string: the first currency, then
            // the approved rate formatted with digits set to 2 in the second currency.
            val formattedExchangeRate =
                getString(R.string.exchange_rate_format).format(
                    getFirstCurrency(),
                    item.approvedRate.toMoneyFormat(
                        context = requireContext(),
                        currency = getSecondCurrency(),
                        digits = 2
                    )
                )
            dataBinding.kvExchangeRate.valueText = formattedExchangeRate
            // The same formatted rate text shown in the view is also handed to the view model.
            setPreferentialExchangeRate(formattedExchangeRate)
            dataBinding.btnNext.click {
                onNextClicked(this, it)
            }
            // The observers are registered during binding, so results that arrive after Next is
            // pressed reach this screen.
            observeViewModel(this)
        }

    }
        /**
         * Only starts the execution and returns nothing. The screen reacts to the outcome solely
         * through the observers set up in observeViewModel.
         */
        private fun PreferentialRateConfirmationViewModel.onNextClicked(
            model: PreferentialRateConfirmationViewModel,
            button: AppButton
        ) {
            model.executePreferentialExchange()
        }

        private fun observeViewModel(model: PreferentialRateConfirmationViewModel) {
            with(model) {
                // A successful execution emits the transaction ID, which drives navigation to the
                // success screen.
                observe(executeSuccessEvent) {
                    onExecuteSuccess(it)
                }
                // Any approval response, including null, also leads to the success screen, using
                // its message.
                observe(approvalLiveData) {
                    handleApprovalResponse(it)
                }
            }
        }

        /**
         * Replaces the transactionNumber placeholder in add_deposit_success_desc with the ID, and
         * also passes the same ID as the reference number.
         */
        private fun onExecuteSuccess(transactionID: String) {
            navigateToSuccess(
                description = localizedText(
                    resId = R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to transactionID)
                ),
                referenceNumber = transactionID
            )
        }

        /**
         * referenceNumber defaults to null for the approval path, which has no transaction ID to
         * show.
         */
        private fun navigateToSuccess(description: String, referenceNumber: String? = null) {
            findNavController().navigate(
                PreferentialRateConfirmationFragmentDirections.actionPreferentialRateConfirmationToSuccessFragment(
                    successArgs = SuccessArgs(
                        title = localizedText(resId = R.string.success),
                        description = description,
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.make_another_exchange),
                        txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                        referenceNumber = referenceNumber
                    ),
                    isFromPreferentialExchangeRate = true
                )
            )
        }

        /**
         * A null response or a null message gives an empty description instead of failing.
         */
        private fun handleApprovalResponse(response: BaseResponse<*>?) {
            navigateToSuccess(description = response?.responseMessage.orEmpty())
        }
    }
