/*
 * Shows a summary of the account the user is about to open, lets them approve terms and
 * conditions, submits the account, and moves to a success screen. bindViewModel fills the layout
 * from navArgs.summaryModel, wires the checkbox and Next button, and starts observeViewModel,
 * which routes three LiveData streams from the activity-shared AddAccountViewModel. The terms
 * document opens in DocumentViewerActivity through resultLauncher, and the approval flag it
 * returns sets the checkbox and the Next button. Both the created-account and approval outcomes
 * end in navigateToSuccess, which builds the SuccessArgs for the next destination.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.ui.rate.LanraliaProcessCodeMapper
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.extensions.hasRight

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddAccountSummaryFragment :
    NavigationFragment<AddAccountViewModel, FragmentAddAccountSavingsSummaryBinding>() {

    private val navArgs by navArgs<AddAccountSummaryFragmentArgs>()
    private val scopeManager: ScopeManager by inject()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. The callback runs when DocumentViewerActivity returns.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTermsActivityResult(it)
        }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary
    /**
     * activityViewModel gives every fragment hosted by the same activity one shared instance, so
     * state set earlier in the flow is visible here.
     */
    override val viewModel: Lazy<AddAccountViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: AddAccountViewModel,
        dataBinding: FragmentAddAccountSavingsSummaryBinding
    ) {
        model.sendAccountConfirmationEvent(navArgs.summaryModel)
        // Next starts disabled when the user holds the terms scope for this account type, so an
        // approval from the document viewer is needed first. Without that right, Next is enabled
        // at once.
        dataBinding.btnNext.isEnabled = !scopeManager.hasRight(
            model.getTermsScope(navArgs.summaryModel.type)
        )
        dataBinding.cbTermsConditions.hasRight(scopeManager, model.getTermsScope(navArgs.summaryModel.type))
        dataBinding.accountSummary = navArgs.summaryModel
        // A zero interest rate shows the info text instead of the interest rows
        if (navArgs.summaryModel.savingAccounts?.interestRate == "0") {
            dataBinding.tvInterestTitle.gone()
            dataBinding.tvInterest.gone()
            dataBinding.tvInterestInfo.visible()
        } else {
            // Only the exact string "0" hides the interest rows. A null savingAccounts yields null
            // rather than "0", so it also takes this branch.
            dataBinding.tvInterestInfo.gone()
            // Interest rows appear only for SAVINGS with a non-zero rate. CURRENT and ROBO always
            // hide them here.
            if (navArgs.summaryModel.type == AddAccountType.SAVINGS) {
                dataBinding.tvInterestTitle.visible()
                dataBinding.tvInterest.visible()
            } else {
                dataBinding.tvInterestTitle.gone()
                dataBinding.tvInterest.gone()
            }
        }
        // Tapping the checkbox does not set approval itself. It asks the view model for the terms,
        // and the document arrives through termsAndConditionsLiveData.
        dataBinding.cbTermsConditions.setOnClickListener {
            requestTermsAndConditions(model, it)
        }
        dataBinding.btnNext.click(
            block = {
                submitAccount(model, it)
            }
        )

        // Runs only when savingAccounts is non-null. With no selected currency, the amount is
        // formatted with an empty currency code.
        navArgs.summaryModel.savingAccounts?.run {
            dataBinding.tvAccountAvailableBalance.text = selectedAccount?.availableBalance
            dataBinding.tvWithdrawalAmount.text = amount?.toMoneyFormatExponentResize(
                requireContext(), selectedCurrency?.code ?: "", 0.5f
            )
        }
        observeViewModel(model)
    }

    private fun requestTermsAndConditions(
        model: AddAccountViewModel,
        view: View
    ) {
        // The terms are requested for the summary's account type. The result is not returned here
        // but is delivered to openDocumentViewer by the observer.
        model.getTermsAndConditions(navArgs.summaryModel.type)
    }

    private fun submitAccount(
        model: AddAccountViewModel,
        appButton: AppButton
    ) {
        val addAccountType = navArgs.summaryModel.type
        // CURRENT and ROBO share createAccount, while SAVINGS uses createSavingsAccount. Outcomes
        // arrive through the observers registered in observeViewModel, not as return values.
        when (addAccountType) {
            AddAccountType.CURRENT,
            AddAccountType.ROBO -> {
                model.createAccount(navArgs.summaryModel)
            }
            AddAccountType.SAVINGS -> {
                model.createSavingsAccount(navArgs.summaryModel)
            }
        }
    }

    private fun observeViewModel(
        model: AddAccountViewModel
    ) = with(model) {
        observe(createAccountLiveData) {
            onAccountCreated(model, it)
        }
        observe(approvalLiveData) {
            onApprovalResponse(it)
        }
        observe(termsAndConditionsLiveData) {
            openDocumentViewer(it)
        }
    }

    private fun onAccountCreated(
        model: AddAccountViewModel,
        createAccountResponse: CreateAccountResponse
    ) {
        // Only CURRENT gets the current-account label. ROBO and SAVINGS both get the savings
        // label, so a ROBO account reads as savings in the message.
        val accountType = if (navArgs.summaryModel.type == AddAccountType.CURRENT) {
            localizedText(R.string.add_account_current)
        } else {
            localizedText(R.string.add_account_savings)
        }

        // A null account number is replaced by an empty string in the info text.
        navigateToSuccess(
            description = localizedText(
                R.string.account_create_success_message,
                replacementList = listOf("accountType" to accountType)
            ),
            infoText = localizedText(
                R.string.your_account_number_is,
                replacementList = listOf("accountNumber" to (createAccountResponse.number ?: ""))
            ),
            createAccountResponse = createAccountResponse,
            transactionType = null
        )
    }

    private fun onApprovalResponse(
        baseResponse: BaseResponse<*>?
    ) {
        // The approval path passes only a message, with no info text, bundle or transaction type.
        // If the response or its message is null, the description is empty.
        navigateToSuccess(
            baseResponse?.responseMessage ?: "",
            null,
            null,
            null
        )
    }

    private fun openDocumentViewer(documentViewerData: DocumentViewerData) {
        val intent = DocumentViewerActivity.callingIntent(
            requireContext(),
            documentViewerData
        )
        // The returned result goes to onTermsActivityResult through the launcher's callback.
        resultLauncher.launch(intent)
    }

    private fun navigateToSuccess(
        description: String,
        infoText: String?,
        createAccountResponse: CreateAccountResponse?,
        transactionType: String?
    ) {
        // The tertiary button text is set only when the user holds BETWEEN_MY_ACCOUNTS and is null
        // otherwise. processCode comes from the summary's account type, and requestJson is null
        // when the view model has no request.
        findNavController().navigate(
            AddAccountSummaryFragmentDirections.actionAddSavingsAccountSuccess(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtTertiaryBtn =
                    if (scopeManager.hasRight(Scope.BETWEEN_MY_ACCOUNTS)) {
                        localizedText(R.string.transfer_between_accounts)
                    } else {
                        null
                    },
                    txtPrimaryBtn = localizedText(R.string.return_my_finance),
                    actionButtons = listOf(
                        ActionButton.Save(),
                        ActionButton.Share()
                    ),
                    infoText = infoText,
                    bundle = createAccountResponse?.let {
                        // A bundle is built only when a CreateAccountResponse exists, under the
                        // key "create_account_response_arg". On the approval path the bundle is
                        // null.
                        Bundle().apply {
                            putParcelable(
                                "create_account_response_arg",
                                createAccountResponse
                            )
                        }
                    },
                    transactionType = transactionType,
                    processCode = LanraliaProcessCodeMapper.findByAddAccountType(navArgs.summaryModel.type).code,
                    requestJson = vModel().request?.toJson()
                )
            )
        )
    }

    private fun onTermsActivityResult(result: ActivityResult) {
        // The result code is not checked. A missing intent or a missing extra counts as not
        // approved, so backing out with no data unchecks the box and disables Next.
        val approved = result.data?.getBooleanExtra(
            "KEY_APPROVED", false
        ) ?: false
        // The checkbox and Next follow the same flag, so Next is enabled only after the viewer
        // returns true.
        binding.cbTermsConditions.updateCheck(approved)
        binding.btnNext.isEnabled = approved
    }
}
