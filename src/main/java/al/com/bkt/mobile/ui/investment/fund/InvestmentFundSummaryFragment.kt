/*
 * Shows the summary of an investment-fund operation before the user confirms it, then sends the
 * request and moves on to the success screen. The summary model arrives as a navigation argument;
 * it is bound to the layout and also stored on a view model shared with the host activity. Fees
 * are requested only for operations other than ENABLE and ADDACC, and their result comes back
 * through feeLiveData, which triggers a new total. The confirm button picks a view model call by
 * operation type, and the success or partial-success event from that call leads to
 * navigateToSuccess.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.FragmentInvestmentFundSummaryBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DrawableProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvestmentFundSummaryFragment : NavigationFragment<InvestmentFundViewModel, FragmentInvestmentFundSummaryBinding>() {

    private val navArgs by navArgs<InvestmentFundSummaryFragmentArgs>()
    private val drawableProvider: DrawableProvider by inject()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_investment_fund_summary
    }

    /**
     * Scoped to the host activity, so this fragment shares its instance, including the value
     * behind getAmount, with any other fragment of that activity that uses activityViewModel.
     */
    override val viewModel: Lazy<InvestmentFundViewModel> get() = activityViewModel()

    override fun bindViewModel(model: InvestmentFundViewModel, dataBinding: FragmentInvestmentFundSummaryBinding) {

        dataBinding.summaryModel = navArgs.summaryModel
        dataBinding.vm = model
        // Stored on the view model before getFeeData or any confirm action runs, so those calls
        // can read the current summary.
        model.summaryModel = navArgs.summaryModel
        dataBinding.tvSummaryDescription.text = getInvestmentFundSummaryDescription(navArgs.summaryModel.investmentOperation)

        // A null account type is passed as an empty string rather than skipping the icon.
        dataBinding.ivAccount.setImageDrawable(drawableProvider.getTransferAccountIcon(navArgs.summaryModel.selectedAccount.type ?: ""))

        // Adding an account moves no money, so both the total-amount title and value are hidden.
        if (navArgs.summaryModel.investmentOperation == InvestmentAccountType.ADDACC) {
            dataBinding.tvTotalAmountValue.gone()
            dataBinding.tvTotalAmountTitle.gone()
        }

        // Only INVEST, WITHDRAW and any other operation types fetch a fee; the result is handled
        // by the feeLiveData observer in observeResults.
        if (navArgs.summaryModel.investmentOperation != InvestmentAccountType.ENABLE && navArgs.summaryModel.investmentOperation != InvestmentAccountType.ADDACC) {
            model.getFeeData()
        }

        dataBinding.btnConfirm.setOnClickListener {
            // Built on every click, even for ENABLE and ADDACC, which ignore it; a null branch is
            // sent as an empty string.
            val investmentOperationRequest = model.generateInvestmentOperationRequest(
                navArgs.summaryModel.selectedAccount.accountId,
                navArgs.summaryModel.selectedAccount.branch ?: "",
                model.getAmount().value
            )
            when (navArgs.summaryModel.investmentOperation) {
                InvestmentAccountType.ENABLE, InvestmentAccountType.ADDACC -> {
                    model.enableInvestment(navArgs.summaryModel.investmentOperation)
                }
                InvestmentAccountType.INVEST -> {
                    model.addInvestmentFund(investmentOperationRequest)
                }
                InvestmentAccountType.WITHDRAW -> {
                    model.withdrawInvestment(investmentOperationRequest)
                }
                else -> {
                    // Any operation type without a handler here sends nothing and only shows a
                    // short error message.
                    Snackbar.make(dataBinding.root, localizedText(R.string.error_not_supported_operation), Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        observeResults(model)
    }

    private fun observeResults(viewModel: InvestmentFundViewModel) {

        // The fee is stored in the observable field first, because the total is computed from that
        // field together with the amount.
        observe(viewModel.feeLiveData) { fee ->
            viewModel.fee.set(fee)
            viewModel.calculateTotalAmount(viewModel.fee.get(), viewModel.getAmount())
        }
        // A full success supplies the reference number and no secondary text, so the success
        // screen gets the text built by resolveSuccessText.
        observe(viewModel.successEvent) { result ->
            navigateToSuccess(result.referenceNumber, null)
        }
        // A partial success has no reference number; the event's own text replaces the usual
        // description.
        observe(viewModel.partialSuccessEvent) { result ->
            navigateToSuccess(null, result)
        }
    }

    private fun navigateToSuccess(referenceNumber: String?, secondaryText: String?) {
        val operationType = navArgs.summaryModel.investmentOperation
        val description = resolveSuccessText(operationType, referenceNumber)
        findNavController().navigate(
            InvestmentFundSummaryFragmentDirections.actionInvestmentFundSummaryFragmentToInvestmentFundSuccessFragment(
                SuccessArgs(
                    localizedText(R.string.success),
                    secondaryText ?: description,
                    Animation.SUCCESS,
                    getInvestmentFundPrimaryButtonText(operationType),
                    localizedText(R.string.return_my_finance),
                ),
                referenceNumber,
                operationType,
            ),
        )
    }

    /**
     * ENABLE and ADDACC get fixed messages; every other operation gets the transaction message
     * with its referenceNumber placeholder filled, so a null reference leaves that spot empty.
     */
    private fun resolveSuccessText(operationType: InvestmentAccountType, referenceNumber: String?) =
        when (operationType) {
            InvestmentAccountType.ENABLE -> {
                localizedText(R.string.successfully_enabled_invest)
            }
            InvestmentAccountType.ADDACC -> {
                localizedText(R.string.successfully_enabled_usd_account)
            }
            else -> {
                localizedText(
                    R.string.success_investment_transaction_description,
                    replacementList = listOf("referenceNumber" to (referenceNumber ?: "")),
                )
            }
        }

    /**
     * ENABLE offers adding funds next; every other operation offers the investments list.
     */
    fun getInvestmentFundPrimaryButtonText(operation: InvestmentAccountType): String {
        return if (operation == InvestmentAccountType.ENABLE) localizedText(R.string.success_investment_fund_add_fund) else localizedText(R.string.see_my_investments)
    }

    fun getInvestmentFundSummaryDescription(operation: InvestmentAccountType) : String {
        return if (operation == InvestmentAccountType.ENABLE) localizedText(R.string.description_investment_fund_summary_enable) else localizedText(R.string.transaction_summary)
    }
}
