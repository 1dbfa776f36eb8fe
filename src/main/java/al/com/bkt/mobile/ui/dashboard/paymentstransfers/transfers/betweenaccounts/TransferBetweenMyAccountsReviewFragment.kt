/*
 * Shows the between-accounts transfer review, lets the user confirm it and routes the result to a
 * shared success screen. bindViewModel hands the review item from the navigation arguments to the
 * view model, fires a confirmation event, wires the confirm button to executeTransfer and then
 * registers observers. Two outcomes lead to success. An executed transfer gets a description built
 * from the formatted amount, the destination account and the reference number. An approval
 * response shows only its message. Both go through navigateToSuccess, which supplies the fixed
 * title, button labels and transaction type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferBetweenMyAccountsReviewFragment : BaseFragment<TransferBetweenMyAccountsReviewViewModel, FragmentTransferBetweenMyAccountsReviewBinding>() {

    /**
     * Resolved lazily from the fragment's arguments on first access, so it is available once
     * bindViewModel runs.
     */
    private val args: TransferBetweenMyAccountsReviewFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts_review

    override val viewModel: Lazy<TransferBetweenMyAccountsReviewViewModel> get() = viewModel()

    override fun bindViewModel(
        model: TransferBetweenMyAccountsReviewViewModel,
        dataBinding: FragmentTransferBetweenMyAccountsReviewBinding
    ) {
        dataBinding.vm = model
        // The review item is given to the view model before the event is sent, and the confirm
        // click passes the same argument item again to executeTransfer.
        model.setReviewItem(args.reviewItem)
        model.sendTransferConfirmationEvent()
        dataBinding.btnConfirm.click { model.executeTransfer(args.reviewItem) }

        initObservers(model)
    }

    fun initObservers(model: TransferBetweenMyAccountsReviewViewModel) {
        // The amount is formatted in the selected currency's code, and a null destination
        // description becomes blank. The response's referenceNumber fills both the reference field
        // and the "transactionNumber" placeholder of the info text.
        observe(model.executeTransferLiveData) { response ->

            navigateToSuccess(
                description = localizedText(
                    R.string.description_transfer_between_accounts_success,
                    replacementList = listOf(
                        "amount" to args.reviewItem.transferAmount.toMoneyFormat(
                            requireContext(),
                            currency = args.reviewItem.selectedCurrency.code
                        ),
                        "accountDescription" to (args.reviewItem.selectedToAccount.description ?: "")
                    )
                ),
                referenceNumber = response.referenceNumber,
                infoText = localizedText(
                    R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to response.referenceNumber)
                )

            )
        }

        // An approval result shows only its responseMessage, or an empty string when the response
        // or message is null, with no reference number or info text.
        observe(model.approvalLiveData) {
            navigateToSuccess(it?.responseMessage ?: "", null, null)
        }
    }

    /**
     * The nullable parameters go straight into SuccessArgs, and positional callers must keep
     * infoText before referenceNumber.
     */
    private fun navigateToSuccess(description: String, infoText: String?, referenceNumber: String?) {
        // All labels are localized at navigation time, actionButtons is always empty and
        // transactionType is the fixed "Transfer".
        findNavController().navigate(
            TransferBetweenMyAccountsReviewFragmentDirections.actionTransferBetweenAccountsReviewToSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    actionButtons = emptyList(),
                    transactionType = "Transfer",
                    referenceNumber = referenceNumber,
                    infoText = infoText
                )
            )
        )
    }
}
