/*
 * Shows an e-invoice payment summary built from the navigation argument, lets the user choose who
 * pays the fee and starts the payment from the next button. The view model is given the summary
 * data first, then the views are filled, the button and observers are wired, and only then are the
 * charge options requested. Two results lead to the same success screen: an executed payment,
 * which carries a transaction number, or an approval response, which carries only a message.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.databinding.FragmentEinvoiceSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceSummaryFragment : BaseFragment<EInvoiceSummaryViewModel, FragmentEinvoiceSummaryBinding>() {
    private val args: EInvoiceSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_einvoice_summary

    override val viewModel: Lazy<EInvoiceSummaryViewModel> get() = viewModel()

    /**
     * Order matters here: data must be set before bindSummary reads it, and the observers are
     * registered before getChargeOptions asks for the list they render.
     */
    override fun bindViewModel(model: EInvoiceSummaryViewModel, dataBinding: FragmentEinvoiceSummaryBinding) {
        model.data = args.summaryData
        bindSummary()
        setupNextButton()
        observeData()
        model.getChargeOptions()
    }

    /**
     * Fills the header, the source-account card and the description row from model.data only;
     * nothing here reacts to later changes of that data.
     */
    private fun bindSummary() {
        val model = vModel()
        binding.apply {
            vm = vModel()
            infoView.apply {
                setInfoTitle(model.data.userName)
                setImageUrlWithDefault(model.data.userImageUrl, model.data.userName)
                setImageUrl(model.data.userImageUrl)
                setInfo(model.data.infoList)
                // Re-adds the last info value in bold at index size - 1, so infoList must be
                // non-empty, since last() throws on an empty list.
                SpannableString(model.data.infoList.last().second).also {
                    it.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    infoView.appendSpannableInfoValue(model.data.infoList.size - 1, it)
                }
            }
            savFrom.apply {
                setAccountName(model.data.account.description)
                setAccountBalance(model.data.account.availableBalance)
                setAccountImage(model.data.account.icon)
            }
            // An empty description hides the row; a non-empty one leaves its visibility as the
            // layout sets it.
            if (model.data.description.isEmpty()) {
                kvDescription.gone()
            }
        }
    }

    private fun observeData() {
        val model = vModel()
        // Copied into a local so the charge-list lambda captures this binding instance.
        val binding = binding
        observe(this, model.executeResponse, ::handleExecuteResponse)
        observe(this, model.approvalLiveData, ::handleApprovalResponse)
        // Each new option list resets the selection to index 0, so the model's selection matches
        // the first item the radio group shows before any click.
        observe(this, model.chargeList) { chargeOptions ->
            model.setSelectedCharge(0)
            binding.rbgFeePaidBy.setOptionItems(chargeOptions)
            binding.rbgFeePaidBy.setOnItemClickListener { index ->
                model.setSelectedCharge(index.toInt())
            }
        }
    }

    /**
     * The transaction number is passed both as infoText and as referenceNumber; for a response
     * numbered 12345, the success screen gets 12345 in both places.
     */
    private fun handleExecuteResponse(response: FiscalizationPaymentExecuteResponse) {
        navigateToSuccess(
            localizedText(R.string.einvoice_payment_success_description),
            response.transactionNumber,
            response.transactionNumber
        )
    }

    /**
     * An approval carries no transaction number, so both are null; a null response or message
     * gives an empty description.
     */
    private fun handleApprovalResponse(response: BaseResponse<*>?) {
        navigateToSuccess(response?.responseMessage.orEmpty(), null, null)
    }

    private fun setupNextButton() {
        val model = vModel()
        binding.btnNext.click {
            model.executePayment()
        }
    }

    /**
     * Shared by both result handlers; the title and the button label are fixed, and only the
     * description and the two reference fields vary.
     */
    private fun navigateToSuccess(description: String, infoText: String?, referenceNumber: String?) {
        findNavController().navigate(
            EInvoiceSummaryFragmentDirections.actionEInvoiceSummaryFragmentToEInvoiceSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                )
            )
        )
    }
}
