/*
 * Shows the summary of a treasury payment that arrives through navigation arguments and sends the
 * user to a success screen once the payment completes. bindViewModel fills the layout from
 * paymentDetails, asks the view model to build the execute request, and wires the next button to
 * send a confirmation event and then execute the payment. The observers from initObservers then
 * react to either of two view-model results, and both lead to the same success destination with
 * different descriptions.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentSummaryBinding
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentSummaryFragment : BaseFragment<TreasuryPaymentSummaryViewModel, FragmentTreasuryPaymentSummaryBinding>() {

    /**
     * Resolved lazily from the fragment arguments; bindViewModel reads paymentDetails from it
     * several times.
     */
    private val navArgs: TreasuryPaymentSummaryFragmentArgs by navArgs()

    private val drawableProvider: DrawableProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_treasury_payment_summary

    override val viewModel: Lazy<TreasuryPaymentSummaryViewModel>
        get() = viewModel()

    /**
     * Two LiveData results both go to the success screen. referenceNumbers gives a reference and a
     * fixed localized message, and approvalLiveData gives no reference but the server's response
     * message.
     */
    fun initObservers(model: TreasuryPaymentSummaryViewModel) {
        with(model) {
            observe(referenceNumbers) { referenceNumbers ->
                navigateToSuccess(
                    referenceNumber = referenceNumbers,
                    description = localizedText(R.string.treasury_payment_success_message)
                )
            }

            observe(approvalLiveData) { response ->
                navigateToSuccess(
                    referenceNumber = null,
                    description = response?.responseMessage.orEmpty()
                )
            }
        }
    }

    //    ================================================== Navigation ==================================================
    fun navigateToSuccess(referenceNumber: String?, description: String) {
        // The success screen gets localized title and button texts, plus the view model's request
        // serialized to JSON through requestJson.
        findNavController().navigate(
            TreasuryPaymentSummaryFragmentDirections.actionTreasuryPaymentSummaryFragmentToTreasuryPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.make_another_treasury_payment),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber,
                    requestJson = vModel().request.toJson()
                )
            )
        )
    }

    override fun bindViewModel(model: TreasuryPaymentSummaryViewModel, dataBinding: FragmentTreasuryPaymentSummaryBinding) {
        with(dataBinding) {
            treasuryPaymentDetails = navArgs.paymentDetails
            // The request is built here from the same paymentDetails shown on screen, during
            // binding and before the next button is wired.
            model.generateExecuteRequest(navArgs.paymentDetails)
            // The account card is filled only when an account is present. A missing description,
            // currency or type becomes an empty string, and a missing balance leaves an empty
            // value in the balance format.
            navArgs.paymentDetails.account?.let { account ->
                selectedAccount.setAccountData(
                    SelectedAccountModel(
                        accountName = account.description.orEmpty(),
                        accountBalance = requireContext().localizedText(
                            R.string.available_balance_format, replacementList =
                                listOf("balance" to (account.availableBalance?.toMoneyFormat(requireContext(), account.currency.orEmpty())
                                    ?: ""))
                        ),
                        accountImageResId = drawableProvider.getTransferAccountIconRes(account.type.orEmpty()),
                        accountImageUrl = IconPath(account.smallIconUrl, account.mediumIconUrl, account.bigIconUrl).toAccountIcon()
                    )
                )
            }

            appBtnNext.click {
                // On each tap the confirmation event is sent before executePayment is called.
                model.sendConfirmationEvent()
                model.executePayment()
            }

            // The header row pairs a localized label with liabilitiesNr, and each economicAccounts
            // entry becomes one unpaid-liability row.
            expandableLiabilities.setData(
                displayItem = (localizedText(R.string.number_of_liabilities_to_paid) to navArgs.paymentDetails.liabilitiesNr),
                listItems = navArgs.paymentDetails.economicAccounts,
                displayItemBinder = { item, viewGroup ->
                    ItemDropDownKeyValueBinding.inflate(
                        layoutInflater,
                        viewGroup,
                        false
                    ).apply {
                        txtKey.text = item.first
                        txtValue.text = item.second
                    }.root
                },
                listItemBinder = { item, viewGroup ->
                    ItemUnpaidLiabilitiesBinding.inflate(
                        layoutInflater,
                        viewGroup,
                        false
                    ).apply {
                        account = item
                    }.root
                })
        }

        // Observers are registered only after the layout and request are set up, so a delivered
        // result always finds the request in place for requestJson.
        initObservers(model)
    }
}
