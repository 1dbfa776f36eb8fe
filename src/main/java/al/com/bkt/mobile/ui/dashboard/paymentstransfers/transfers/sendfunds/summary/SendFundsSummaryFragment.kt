/*
 * Shows the send-funds summary and handles its confirmation. On binding, the navigation argument
 * goes to the view model, which then supplies the header name, personal info and amount.
 * Confirming asks the view model to send the funds. The screen moves to the success screen
 * whenever the view model emits success arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary

import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendFundsSummaryFragment : BaseFragment<SendFundsSummaryViewModel, FragmentSmartPensionSendFundsSummaryBinding>() {

    private val args: SendFundsSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_smart_pension_send_funds_summary

    override val viewModel: Lazy<SendFundsSummaryViewModel> get() = viewModel()

    override fun bindViewModel(model: SendFundsSummaryViewModel, dataBinding: FragmentSmartPensionSendFundsSummaryBinding) {
        // Passes the navigation argument in before any view-model value below is read.
        model.setData(args.data)
        dataBinding.vm = model

        with(binding) {
            infoView.apply {
                setImageUrlWithDefault("", model.nameSurname)
                setInfo(model.personalInformation)
            }
            // The amount is formatted with its own currency from the same domain data.
            kvAmount.valueText = model.domainData.amount.toMoneyFormatExponentResize(requireContext(), model.domainData.currency, 0.58f)
        }
        // Navigation waits for this emission instead of following the click directly.
        observe(model.successArgsDataReady, ::navigateToSuccess)
        binding.btnConfirm.click { btn -> onConfirmClicked(model, btn) }
    }

    private fun onConfirmClicked(model: SendFundsSummaryViewModel, button: AppButton) {
        model.sendFunds()
    }

    private fun navigateToSuccess(successArgs: SuccessArgs) {
        findNavController().navigate(
            SendFundsSummaryFragmentDirections.actionSendFundsSummaryFragmentToSendFundsSuccessFragment(successArgs)
        )
    }
}
