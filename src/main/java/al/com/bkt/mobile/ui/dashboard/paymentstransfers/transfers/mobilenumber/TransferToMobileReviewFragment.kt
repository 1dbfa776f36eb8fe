/*
 * Shows a review screen for sending money to, or requesting money from, a mobile-number
 * beneficiary, filled from the navigation arguments, and on confirm asks the view model to run the
 * matching action. bindViewModel sets flow-specific labels and the currency, fills in the
 * beneficiary and amount, starts the main-account lookup, wires the confirm button and subscribes
 * to the view model. When account info arrives, the observer fills the exchange and debit/credit
 * rows and stores transfer data on the view model. Each of the three result observers ends in
 * navigateToSuccess, which uses successDescriptionRes as chosen earlier in bindViewModel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.databinding.FragmentTransferToMobileReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileReviewFragment :
    NavigationFragment<TransferToMobileViewModel, FragmentTransferToMobileReviewBinding>() {

    private val navArgs by navArgs<TransferToMobileReviewFragmentArgs>()

    private val tokenProvider by inject<TokenProvider>()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()
    /**
     * Stays 0 until bindViewModel picks a string by flow; the success handlers read it, so they
     * depend on bindViewModel having run first.
     */
    private var successDescriptionRes: Int = 0

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_review
    /**
     * Each read calls Koin's viewModel() again and returns a new Lazy delegate rather than a
     * cached one.
     */
    override val viewModel: Lazy<TransferToMobileViewModel> get() = viewModel()

    override fun bindViewModel(
        model: TransferToMobileViewModel,
        dataBinding: FragmentTransferToMobileReviewBinding
    ) {
        dataBinding.vm = model
        dataBinding.reviewItem = navArgs.reviewItem
        // The result comes back later through mainAccountInfoLiveData, which observeViewModel
        // subscribes to at the end of this method.
        model.getMainAccountInfo(navArgs.reviewItem)
        // For a money request the two labels swap meaning: the "to" label names who is asked and
        // the "from" label names who receives. The currency comes from the selected account, and
        // if that is null, requestCurrencyCode keeps whatever value it already had.
        if (navArgs.transferFlow == TransferFlow.MONEY_REQUEST) {
            successDescriptionRes = R.string.money_request_success_description
            dataBinding.tvTo.text = localizedText(R.string.request_money_from)
            dataBinding.tvFrom.text = localizedText(R.string.text_to)
            navArgs.reviewItem.selectedFromAccount.currency?.let { model.requestCurrencyCode = it }
        } else {
            successDescriptionRes = R.string.transfer_to_bank_account_success_description
            dataBinding.tvTo.text = localizedText(R.string.send_money_to)
            dataBinding.tvFrom.text = localizedText(R.string.text_from)
            // A transfer uses the currency the user picked, which can differ from the debit
            // account's currency.
            model.requestCurrencyCode = navArgs.reviewItem.selectedCurrency
        }

        // The beneficiary is stored on the view model as well as shown, and the image loader gets
        // the current access token along with the resolved path.
        navArgs.reviewItem.selectedToBeneficiary.let { beneficiaryItem ->
            model.selectedBeneficiary = beneficiaryItem
            dataBinding.tvBeneficiaryName.text = beneficiaryItem.user.name
            dataBinding.tvBeneficiaryMobileNo.text = beneficiaryItem.phoneNumber
            val beneficiaryImagePath =
                beneficiaryIconUtil.toBeneficiaryImagePath(beneficiaryItem.imagePath)
            dataBinding.imgProfile.setBeneficiaryImagePath(
                beneficiaryImagePath,
                tokenProvider.accessToken,
                beneficiaryItem.user
            )
        }

        // This formatting reads requestCurrencyCode, so it must come after the branch above that
        // sets it.
        dataBinding.tvAmountValue.text = navArgs.reviewItem.transferAmount.toMoneyFormatExponentResize(
            requireContext(), model.requestCurrencyCode, 0.5f
        )
        dataBinding.btnConfirm.click { btn ->
            onConfirmClick(model, btn)
        }
        observeViewModel(model, dataBinding)
    }

    private fun onConfirmClick(
        model: TransferToMobileViewModel,
        btn: AppButton
    ) {
        // A money request passes the whole review item, while a transfer sends a request that the
        // view model builds from state it already holds.
        if (navArgs.transferFlow == TransferFlow.MONEY_REQUEST) {
            model.sendMoneyRequest(navArgs.reviewItem)
        } else {
            model.executeTransfer(model.getExecuteTransferRequest())
        }
    }

    private fun observeViewModel(
        model: TransferToMobileViewModel,
        dataBinding: FragmentTransferToMobileReviewBinding
    ) {
        // All three results lead to the success screen; they differ only in the description, info
        // text and reference number they pass on.
        observe(model.successEvent, ::onSuccessEvent)

        observe(model.executeTransferLiveData, ::onExecuteTransferResponse)

        observe(model.approvalLiveData, ::onApprovalResponse)

        observe(model.mainAccountInfoLiveData) {
            // The exchange note appears only when the main account's currency differs from the
            // debit account's currency and the flow is not a money request. The rate is shown with
            // two decimals in the default locale, so 103.456 becomes "103.46".
            if (it.accountCurrency != navArgs.reviewItem.selectedFromAccount.currency &&
                navArgs.transferFlow != TransferFlow.MONEY_REQUEST
            ) {
                dataBinding.tvExchangeInfo.text = localizedText(
                    R.string.mobile_transfer_exchange_info,
                    replacementList = listOf(
                        Pair("rate", String.format(Locale.getDefault(), "%.2f", it.exchangeRate)),
                        Pair(
                            "amount",
                            it.creditAmount.toMoneyFormat(requireContext(), it.accountCurrency),
                        )
                    )
                )
                dataBinding.tvExchangeInfo.visible()
            }

            // The debit and credit rows are shown only for TO_PHONE_NUMBER. The debit row shows
            // the typed amount in the selected currency. The credit row appears only when the
            // currencies differ, and then shows the converted amount in the account's currency.
            if (navArgs.transferFlow == TransferFlow.TO_PHONE_NUMBER) {
                dataBinding.layoutDebitedCreditedAmount.apply {
                    seperator.visible()
                    tvTotalDebitAmountValue.setAmount(
                        navArgs.reviewItem.transferAmount,
                        navArgs.reviewItem.selectedCurrency
                    )
                    tvTotalDebitAmountValue.visible()
                    tvTotalDebitAmountTitle.visible()
                    if (it.accountCurrency != navArgs.reviewItem.selectedFromAccount.currency) {
                        tvTotalCreditedAmountValue.setAmount(
                            it.creditAmount,
                            it.accountCurrency
                        )
                        tvTotalCreditedAmountValue.visible()
                        tvTotalCreditedAmountTitle.visible()
                    }
                }
            }

            // This is rebuilt on every emission, combining the review item with the latest account
            // info; type is always "CONTACT".
            model.mobileBeneficiaryTransferData = MobileBeneficiaryTransferData(
                    selectedDebitAccount = navArgs.reviewItem.selectedFromAccount,
                    transferAmount = navArgs.reviewItem.transferAmount,
                    selectedCurrency = navArgs.reviewItem.selectedCurrency,
                    details = navArgs.reviewItem.details,
                    accountNumberOrIban = it.iban,
                    accountBranch = it.accountBranch,
                    nameSurname = it.nameSurname,
                    customerNumber = it.customerNumber,
                    bankCountry = it.bankCountry,
                    bankName = it.bankName,
                    transferSubcategory = it.transferSubcategory,
                    type = "CONTACT",
                )
        }

    }

    /**
     * The Unit payload is ignored. The description fills in the amount and the beneficiary name,
     * and there is no info text or reference number.
     */
    private fun onSuccessEvent(unit: Unit?) {
        navigateToSuccess(
            localizedText(
                successDescriptionRes,
                replacementList = listOf(
                    Pair(
                        "amount",
                        navArgs.reviewItem.transferAmount.toMoneyFormat(
                            requireContext(),
                            vModel().requestCurrencyCode
                        )
                    ),
                    Pair(
                        "name",
                        navArgs.reviewItem.selectedToBeneficiary.user.name,
                    )
                )
            ),
            null,
            null
        )
    }

    /**
     * The reference number is used twice: inside the info text as transactionNumber and as its own
     * argument to the success screen.
     */
    private fun onExecuteTransferResponse(response: ExecuteTransferResponse) {
        navigateToSuccess(
            localizedText(
                successDescriptionRes,
                replacementList = listOf(
                    Pair(
                        "amount",
                        navArgs.reviewItem.transferAmount.toMoneyFormat(
                            requireContext(),
                            vModel().requestCurrencyCode
                        )
                    ),
                    Pair(
                        "name",
                        navArgs.reviewItem.selectedToBeneficiary.user.name,
                    )
                )
            ),
            localizedText(
                R.string.add_deposit_success_desc,
                replacementList = listOf(Pair("transactionNumber", response.referenceNumber))
            ),
            response.referenceNumber
        )
    }

    /**
     * If the response or its message is null, the description falls back to an empty string.
     */
    private fun onApprovalResponse(response: BaseResponse<*>?) {
        navigateToSuccess(response?.responseMessage ?: "", null, null)
    }

    /**
     * The title, button texts and transactionType are fixed. requestJson is the view model's
     * request serialized, or null when there is none, and transferFlow plus isTransferMobile =
     * true are passed on to the success destination.
     */
    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?
    ) {
        findNavController().navigate(
            TransferToMobileReviewFragmentDirections.actionTransferMobileReviewFragmentToTransferSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber,
                    transactionType = "Transfer",
                    requestJson = vModel().request?.toJson()
                ),
                transferFlow = navArgs.transferFlow,
                isTransferMobile = true
            )
        )
    }

}
