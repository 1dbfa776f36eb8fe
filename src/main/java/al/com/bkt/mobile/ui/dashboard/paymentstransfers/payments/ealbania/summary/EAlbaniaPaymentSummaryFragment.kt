package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentSummaryBinding
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentSummaryFragment : BaseFragment<EAlbaniaPaymentSummaryViewModel, FragmentEalbaniaPaymentSummaryBinding>() {

    private val args: EAlbaniaPaymentSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_ealbania_payment_summary

    override val viewModel: Lazy<EAlbaniaPaymentSummaryViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: EAlbaniaPaymentSummaryViewModel,
        dataBinding: FragmentEalbaniaPaymentSummaryBinding
    ) {
        // setData must run before populateViews, which reads summaryData from the model.
        model.setData(args.data, args.ssn)
        // Data binding follows the view's lifecycle, so bound LiveData stops updating once this
        // view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        populateViews()
        // Both responses lead to the success screen. The execute path passes a transaction number;
        // the approval path passes none.
        observe(model.executeResponse, ::onExecuteResponse)
        observe(model.approvalLiveData, ::onApprovalResponse)

        dataBinding.btnConfirm.click { view ->
            onConfirmClick(model, view)
        }
    }

    private fun onApprovalResponse(response: BaseResponse?) {
        // A null response or a null message gives an empty description instead of null.
        val message = response?.responseMessage ?: ""
        navigateToSuccess(message, null)
    }

    private fun onConfirmClick(viewModel: EAlbaniaPaymentSummaryViewModel, view: AppButton) {
        viewModel.executePayment()
    }

    private fun populateViews() {
        val model = vModel()
        val binding = binding

        binding.infoViewOrder.apply {
            AppCompatResources.getDrawable(context, R.drawable.ic_ealbania)?.let { setImageDrawable(it) }
            setInfo(model.summaryData.order.infoList)
        }

        // The header's second value is left empty. The title carries the liability count, so three
        // liabilities pass "3" as "count".
        binding.expandableLiabilities.setData(
            Pair(localizedText(
                resId = al.com.bkt.localization.R.string.liabilities_with_count,
                replacementList = listOf("count" to model.summaryData.order.liabilities.size.toString())
            ), ""),
            model.summaryData.order.liabilitiesInfoList,
            ::createKeyValueView,
            ::createLiabilitiesView
        )

        binding.selectedAccountView.apply {
            // When no account is selected, each field is set to an empty string.
            setAccountImage(model.summaryData.selectedAccount?.iconUrl ?: "")
            setAccountBalance(model.summaryData.selectedAccount?.availableBalance ?: "")
            setAccountName(model.summaryData.selectedAccount?.description ?: "")
        }
    }

    private fun createKeyValueView(data: Pair<String, String>, parent: ViewGroup): View {
        val dropDownView = ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
        dropDownView.apply {
            txtKey.text = data.first
            txtValue.text = data.second
        }
        return dropDownView.root
    }

    /**
     * The view is inflated with attachToRoot false, so the expandable component adds it to the
     * parent itself.
     */
    private fun createLiabilitiesView(liabilities: List<Pair<String, String>>, parent: ViewGroup?): View {
        val liabilitiesView = ItemExpandableEalbaniaOrderLiabilityBinding.inflate(layoutInflater, parent, false)
        liabilitiesView.kvList.setValues(liabilities)
        return liabilitiesView.root
    }

    /**
     * transactionId fills both the header title and the transaction number. The approval path
     * passes null.
     */
    private fun navigateToSuccess(message: String, transactionId: String?) {
        val successArgs = SuccessArgs(
            title = localizedText(al.com.bkt.localization.R.string.success),
            description = message,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.make_another_payment),
            txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_payments_and_transfers),
            referenceNumber = transactionId
        )

        findNavController().navigate(
            EAlbaniaPaymentSummaryFragmentDirections.actionEAlbaniaPaymentSummaryFragmentToEAlbaniaPaymentSuccessFragment(
                successArgs
            )
        )
    }

    private fun onExecuteResponse(response: EAlbaniaPaymentExecuteResponse) {
        val message = localizedText(al.com.bkt.localization.R.string.e_albania_payment_success)
        // A missing transaction number becomes "", so this path never passes null, unlike the
        // approval path.
        val transactionNumber = response.transactionNumber ?: ""
        navigateToSuccess(message, transactionNumber)
    }
}
