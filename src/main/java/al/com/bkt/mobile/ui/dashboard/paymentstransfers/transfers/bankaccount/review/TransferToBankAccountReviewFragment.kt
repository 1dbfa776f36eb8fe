/*
 * Shows the review step of a transfer to a bank account and submits it. The transfer item comes
 * from the navigation arguments and is passed to the view model. The fragment then fills the
 * binding and asks the model for fee types. Confirming either executes the transfer at once or
 * first opens token elevation. That elevation step happens only for an international beneficiary
 * when the ELEVATED scope is missing. The model's LiveData drive what happens next. An approval
 * response sets needsApproval, and executeSucceeded then opens the success screen with either the
 * approval message or the transfer summary.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountReviewBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ProcessCode
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.rate.LanraliaProcessCodeMapper
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.util.setValueText
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToBankAccountReviewFragment :
    BaseFragment<TransferToBankAccountReviewViewModel, FragmentPaymentTransferToBankAccountReviewBinding>() {

    private val navArgs: TransferToBankAccountReviewFragmentArgs by navArgs()
    private val scopeManager: ScopeManager by inject()
    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. Every elevation result is routed to
     * onApprovalResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onApprovalResult(it)
        }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_review

    override val viewModel get() =
        viewModel<TransferToBankAccountReviewViewModel>()

    /**
     * After the base class handles the confirmation, the transfer is sent again with
     * dateConfirmation set to true. Every other submit path passes null.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        submitTransfer(true)
    }

    override fun bindViewModel(
        model: TransferToBankAccountReviewViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountReviewBinding
    ) {
        // Runs before anything else, because the lines below read model.transferReview and ask the
        // model whether the beneficiary is international.
        model.setTransferReviewData(transferReviewItem)

        dataBinding.vm = model
        // Ties LiveData used in the layout expressions to the view lifecycle, so bound values
        // update only while the view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Configure profile image
        val beneficiaryItem = transferReviewItem.beneficiary
        dataBinding.imgProfile.setBeneficiaryImagePath(
            beneficiaryIconUtil.toBeneficiaryImagePath(beneficiaryItem.imagePath),
            tokenProvider.accessToken,
            beneficiaryItem.user
        )

        // These three rows are filled only for international or foreign BKT AL beneficiaries. A
        // missing category or classification shows as empty text.
        if (model.isBeneficiaryInternationalOrForeignBktAlUser()) {
            dataBinding.kvTransferPurpose.setValueText(transferReviewItem.transferPurposeSubCategory?.description.orEmpty())
            dataBinding.kvCustomerClassification.setValueText(transferReviewItem.customerClassification?.description.orEmpty())
            dataBinding.kvConfirmationOfBeneficiaryInformation.setValueText(
                transferReviewItem.classificationBeneficiaryInformation?.description.orEmpty()
            )

        }

        val selectedFromAccount = model.transferReview.selectedAccount
        val selectedFromCurrency = model.transferReview.selectedCurrency

        model.sendTransferConfirmationEvent()

        // A missing subcategory or currency code is sent as an empty string. The resulting options
        // arrive through feeLiveData, which updateFeeTypes uses to show or hide the charges group.
        model.getFeePaidTypes(
            transferSubCategory = transferReviewItem.beneficiary.transferSubCategory.orEmpty(),
            currency = transferReviewItem.selectedCurrency?.code.orEmpty()
        )

        dataBinding.apply {

            // The amount text shown here is read back as the amount on the success screen, so its
            // format carries through to that description.
            tvAmountValue.text = transferReviewItem.transferAmount.toMoneyFormatExponentResize(
                context = requireContext(),
                currency = selectedFromCurrency?.code.orEmpty(),
                resizeRatio = 0.58f
            )

            // If availableBalance is null, the amount placeholder is replaced with an empty string
            // rather than a formatted zero.
            tvFromAccountBalance.text = localizedText(
                R.string.account_available_amount,
                replacementList = listOf(
                    "amount" to (selectedFromAccount.availableBalance?.toMoneyFormat(
                        context = requireContext(),
                        currency = selectedFromAccount.currency.orEmpty()
                    ).orEmpty())
                )
            )

            btnConfirm.setOnClickListener { onConfirmClick(it) }

            // The clicked position indexes into the current fee list. getOrNull turns a position
            // out of range, or a list not yet loaded, into a null selected fee type.
            rbgFeePaidTypes.setOnItemClickListener { onFeeTypeSelected(model, it.toInt()) }

            cbSaveBeneficiary.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
                override fun onCheckedChange(check: Boolean) {
                    model.onSaveBeneficiaryCheckChanged(check)
                }
            }


        }

        model.apply {
            observeViewModel(dataBinding, model)
        }
    }

    /**
     * Only the first beneficiary detail is checked. An empty detail list yields null, which is
     * treated as a domestic transfer and submitted directly. Elevation is requested only when the
     * beneficiary is international and the ELEVATED scope is absent.
     */
    private fun onConfirmClick(view: View?) {
        val beneficiary = transferReviewItem.beneficiary.detail.firstOrNull()
        if (beneficiary?.isInternational == true) {
            if (!scopeManager.hasRight(Scope.ELEVATED)) {
                activityLauncher.launch(TokenElevationActivity.callingIntent(requireContext()))
            } else {
                submitTransfer()
            }
        } else {
            submitTransfer()
        }
    }

    private fun onFeeTypeSelected(model: TransferToBankAccountReviewViewModel, position: Int) {
        model.setSelectedFeeType(model.feeLiveData.value?.getOrNull(position))
    }


    /**
     * Null means no date confirmation was given. Only positiveConfirmation passes true.
     */
    private fun submitTransfer(dateConfirmation: Boolean? = null) {
        vModel().executeTransfer(dateConfirmation)
    }

    private fun TransferToBankAccountReviewViewModel.observeViewModel(
        binding: FragmentPaymentTransferToBankAccountReviewBinding,
        model: TransferToBankAccountReviewViewModel
    ) {

        // When needsApproval is set, the description is the approval response message (empty if
        // there is none), with no info text or reference number. Otherwise the description
        // combines the displayed amount with the beneficiary name, and the info text carries the
        // reference number.
        observe(executeSucceeded) { unit ->

            if (needsApproval) {
                navigateToSuccess((model.approvalLiveData.value?.responseMessage).orEmpty(), null, null)
            } else {
                val transferAmount = binding.tvAmountValue.text.toString()
                navigateToSuccess(
                    description = localizedText(
                        R.string.transfer_to_bank_account_success_description,
                        replacementList = listOf(
                            "amount" to transferAmount,
                            "name" to model.transferReview.beneficiary.user.name
                        )
                    ),
                    infoText = localizedText(
                        R.string.add_deposit_success_desc,
                        replacementList = listOf(
                            "transactionNumber" to model.executeTransferResponse?.referenceNumber.orEmpty()
                        )
                    ),
                    referenceNumber = executeTransferResponse?.referenceNumber
                )
            }
        }

        observe(feeLiveData) { items -> updateFeeTypes(binding, items) }
        // Any emission sets needsApproval, whatever the response contains. It must arrive before
        // executeSucceeded for the approval message to be shown.
        observe(approvalLiveData) { onApprovalReceived(model, it) }
    }

    /**
     * Returns the ProcessCode entry whose code equals the beneficiary's transfer subcategory, or
     * null when no entry matches. The result is passed to the process code mapper.
     */
    private fun findProcessCode(): ProcessCode? {
        return ProcessCode.entries.find {
            it.code == vModel().transferReview.beneficiary.transferSubCategory
        }
    }

    private fun updateFeeTypes(
        binding: FragmentPaymentTransferToBankAccountReviewBinding,
        items: List<Option>
    ) {
        // An empty list hides the whole charges group. Otherwise the options are set first and the
        // group is then made visible.
        if (items.isEmpty()) {
            binding.groupCharges.gone()
        } else {
            binding.rbgFeePaidTypes.setOptionItems(items)
            binding.groupCharges.visible()
        }
    }

    private fun onApprovalReceived(model: TransferToBankAccountReviewViewModel, response: BaseResponse<*>?) {
        model.needsApproval = true
    }

    /**
     * RESULT_OK submits the transfer without date confirmation. Any other result shows the
     * validation message and sends nothing.
     */
    private fun onApprovalResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            submitTransfer()
        } else {
            information(R.string.international_transfer_validation_error)
        }
    }

    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        referenceNumber: String?
    ) {
        // Only subcategory "TRN_BKTPAY_KS" counts as a transfer between accounts. For it,
        // transactionType is null; every other subcategory gets "Transfer".
        val isTransferBetweenAccounts =
            transferReviewItem.beneficiary.transferSubCategory == "TRN_BKTPAY_KS"

        findNavController().navigate(
            TransferToBankAccountReviewFragmentDirections.actionPaymentTransferToBankAccountReviewFragmentToSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    transactionType = if (!isTransferBetweenAccounts) {
                        "Transfer"
                    } else null,
                    processCode = LanraliaProcessCodeMapper.findByTransferProcessCode(
                        findProcessCode()
                    ).code,
                    requestJson = vModel().request.toJson(),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                )
            )
        )
    }

    /**
     * Read from the navigation arguments on every access rather than stored in a field.
     */
    private val transferReviewItem: TransferReviewItem get() = navArgs.transferItem
}
