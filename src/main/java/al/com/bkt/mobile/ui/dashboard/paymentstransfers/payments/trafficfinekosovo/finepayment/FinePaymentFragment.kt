/*
 * Collects a fine number from the user, checks it through the view model as it is typed, and on
 * the next button asks the view model to load that fine's details. When the view model publishes
 * the details, the screen navigates to the fine details destination and passes them along as the
 * argument. The info icon on the input opens a bottom sheet with the fine number title and tooltip
 * text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finepayment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.databinding.FragmentFinePaymentKosovoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.BottomSheetInfoImageDialog

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class FinePaymentFragment : BaseFragment<FinePaymentViewModel, FragmentFinePaymentKosovoBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_fine_payment_kosovo

    override val viewModel: Lazy<FinePaymentViewModel>
        get() = viewModel<FinePaymentViewModel>()

    /**
     * The binding gets the view model before any listener is attached. The validation callback
     * defers to validateFineNumber, which also updates isFineNumberValid.
     */
    override fun bindViewModel(model: FinePaymentViewModel, dataBinding: FragmentFinePaymentKosovoBinding) {
        dataBinding.vm = model
        dataBinding.etFineNumber.setValidationFunction {
            model.validateFineNumber(it)
        }
        dataBinding.btnNext.click {
            // The input is read when the click happens, so the latest text is sent. This handler
            // does not check validity itself.
            model.getFineDetails(dataBinding.etFineNumber.currentInput)
        }
        dataBinding.etFineNumber.setOnInfoIconClickListener {
            showFineNumberInfo()
        }
        observeViewModel(model)
    }

    private fun showFineNumberInfo() {
        BottomSheetInfoImageDialog.newInstance(
            localizedText(R.string.fine_number),
            localizedText(R.string.traffic_fine_number_tooltip_link),
        ).show(childFragmentManager, null)
    }

    private fun observeViewModel(vm: FinePaymentViewModel) {
        // Every details value delivered here starts one navigation to the details screen.
        observe(vm.paymentDetailsLiveData) { navigateToFineDetails(it) }
    }

    private fun navigateToFineDetails(fineDetails: FineDetails) {
        val direction = FinePaymentFragmentDirections.actionFinePaymentToFineDetails(fineDetails)
        findNavController().navigate(direction)
    }
}
